/*
 * Passes a JVM descriptor string to SignatureBuildingComponents.a and returns the result as an
 * untyped value.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

object StringToJvmSignature : Lambda<Any?>(1),
    Function1<String, Any?> {
    override fun invoke(jvmDesc: String): Any? = SignatureBuildingComponents.a(jvmDesc)
}
