/*
 * Declares one parameter on a function enhancement builder: when given the builder, it registers
 * the parameter named at construction, passing the qualifier value b as both remaining arguments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

class ParameterQualifierEnhancer(
    components: SignatureBuildingComponents,
    val parameterName: String,
    extra1: String,
    extra2: String,
    extra3: String,
    extra4: String,
    extra5: String,
    extra6: String,
    extra7: String,
    extra8: String
) : (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit {

    override operator fun invoke(p1: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        // The name comes from the constructor, so one instance adds the same parameter on every
        // builder it is applied to.
        p1.parameter(parameterName, b, b)
    }
}
