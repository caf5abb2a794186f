package unnamed

import io.reactivex.functions.Function

/**
 * A timer tick names no extra order, so OrderUriMapper fetches the shown active orders only.
 */
object TimerTickMapper : Function<Long, String> {
    override fun apply(tick: Long): String = ""
}
