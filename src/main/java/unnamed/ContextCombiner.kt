package unnamed

import kotlin.coroutines.experimental.CombinedContext
import kotlin.coroutines.experimental.ContinuationInterceptor
import kotlin.coroutines.experimental.CoroutineContext
import kotlin.coroutines.experimental.EmptyCoroutineContext

object ContextCombiner : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        val removed = acc.minusKey(element.key)
        return if (removed === EmptyCoroutineContext) element else {
            // make sure interceptor is always last in the context
            val interceptor = removed[ContinuationInterceptor]
            if (interceptor == null) CombinedContext(removed, element) else {
                val left = removed.minusKey(ContinuationInterceptor)
                // When only the interceptor was left after removal, the result pairs just the new
                // element and the interceptor.
                if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                    CombinedContext(CombinedContext(left, element), interceptor)
            }
        }
    }
}
