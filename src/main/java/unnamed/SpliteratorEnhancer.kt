/*
 * Callback for the signature enhancement builder that declares only a return type, built by
 * components.javaUtil for Spliterator. It declares no parameters. Of the constructor arguments,
 * only components is kept as a property.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

class SpliteratorEnhancer(
    private val components: SignatureBuildingComponents,
    contextName: String,
    parameterName: String,
    valueName: String,
    ownerName: String,
    methodName: String,
    desc: String,
    resultTypeName: String,
    typeParametersName: String,
    annotationsName: String
) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {
    override fun invoke(functionBuilder: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        functionBuilder
            .returns(components.javaUtil("Spliterator"), b, b)
    }
}
