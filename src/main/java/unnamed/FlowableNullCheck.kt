/*
 * Returns each Flowable unchanged, acting as an identity RxJava Function.
 */
package unnamed

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal object FlowableNullCheck : Function<Flowable<Any?>, Flowable<Any?>> {
    override fun apply(flowable: Flowable<Any?>) = flowable
}
