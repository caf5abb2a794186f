/*
 * One-argument lambda that, given a function enhancement builder, declares a parameter on it.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

/**
 * Of the ten constructor arguments, only passwordName is kept as a property and read by invoke.
 */
internal class ParameterQualifierEnhancer2(components: SignatureBuildingComponents,
                                           userName: String,
                                           userNameResId: String,
                                           userWebResId: String,
                                           private val passwordName: String,
                                           passwordNameResId: String,
                                           passwordWebResId: String,
                                           passwordVisibility: String,
                                           passwordPureText: String,
                                           savePassword: String) : Lambda<Unit>(1), Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {
    override fun invoke(method: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        // Adds a parameter named by passwordName and passes b as both of the remaining arguments;
        // the builder's return value is not used, and the lambda returns Unit.
        method.parameter(passwordName, b, b)
    }
}
