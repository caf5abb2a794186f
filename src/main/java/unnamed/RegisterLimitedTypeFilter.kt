package unnamed

import rx.functions.Func1

/**
 * Lets through only the bus events, before the count is taken, that are instances of eventType.
 */
class RegisterLimitedTypeFilter<T>(private val eventType: Class<T>) : Func1<Any, Boolean> {
    override fun call(event: Any): Boolean = eventType.isInstance(event)
}
