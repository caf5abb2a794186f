/*
 * Supplier that computes the caller for the given property getter, passing true as the boolean
 * argument.
 */
package unnamed

import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.computeCallerForAccessor

class GetterCallerComputer(private val getter: KPropertyImpl.Getter<*>) : () -> Any? {
    override fun invoke(): Any? =
            computeCallerForAccessor<Any?>(this.getter, true)
}
