package unnamed

import rx.functions.Func1

/**
 * Lets through only the bus events that are instances of eventType.
 */
class RegisterTypeFilter<T>(private val eventType: Class<T>) : Func1<Any, Boolean> {
    override fun call(event: Any): Boolean = eventType.isInstance(event)
}
