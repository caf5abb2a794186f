package unnamed

import io.reactivex.functions.Predicate

/**
 * Passes a switch to off; a switch to on is registered by the fragment (PushEnableConsumer).
 */
object ChangeFilter : Predicate<Boolean> {
    override fun test(value: Boolean): Boolean = !value
}
