/*
 * Zero-argument function that builds a new Data object for the given KClassImpl on every call.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KClassImpl

internal class ClassDataLambda(private val impl: KClassImpl<*>) : Lambda<KClassImpl<*>.Data>(0), Function0<KClassImpl<*>.Data> {
    override fun invoke(): KClassImpl<*>.Data {
        return impl.Data()
    }
}
