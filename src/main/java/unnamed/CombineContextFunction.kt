/*
 * Works as a fold step for coroutine contexts, building a left-nested CombinedContext chain from
 * an accumulated context and one new element.
 */
package unnamed

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Folds an element into a context, keeping any continuation interceptor at the end.
internal object CombineContextFunction : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    /**
     * The element's key is removed first, so an element with a duplicate key replaces the old one
     * instead of being stored twice.
     */
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element) = acc.minusKey(element.key).let { minusKey ->
        when {
            // If nothing else remains, the element alone is the result, with no wrapper around it.
            minusKey === EmptyCoroutineContext -> element
            else -> {
                val interceptor = minusKey[ContinuationInterceptor]
                when {
                    // Without an interceptor, the element is simply appended as the outer
                    // right-hand part.
                    interceptor == null -> {
                        CombinedContext(minusKey, element)
                    }
                    else -> minusKey.minusKey(ContinuationInterceptor).let { minusInterceptorAndKey ->
                        when {
                            minusInterceptorAndKey === EmptyCoroutineContext -> {
                                CombinedContext(element, interceptor)
                            }
                            else -> CombinedContext(
                                CombinedContext(
                                    minusInterceptorAndKey, element
                                ), interceptor
                            )
                        }
                    }
                }
            }
        }
    }
}
