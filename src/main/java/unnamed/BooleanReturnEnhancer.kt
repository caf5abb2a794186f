/*
 * Callback for the signature enhancement builder. When invoked on a function builder, it declares
 * one parameter under the stored parameterName and sets the function's return type to the JVM
 * primitive boolean.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class BooleanReturnEnhancer(
    components: SignatureBuildingComponents,
    ownerName: String,
    private val parameterName: String,
    valueName: String,
    descName: String,
    methodName: String,
    receiverType: String,
    resultType: String,
    typeParameters: String,
    annotations: String
) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(functionBuilder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        // The parameter is registered before the return type is set. The constructor argument this
        // step reads is parameterName.
        functionBuilder.parameter(parameterName, b, b)
        functionBuilder.returns(JvmPrimitiveType.BOOLEAN)
    }
}
