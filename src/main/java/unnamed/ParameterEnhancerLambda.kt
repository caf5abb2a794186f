/*
 * Acts as a one-argument callback that receives a function enhancement builder and records a fixed
 * signature shape on it, with every parameter and the return value using one type string chosen at
 * construction.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

/**
 * Declares two parameters and the return value of a function with the captured [type].
 */
class ParameterEnhancerLambda(
        components: SignatureBuildingComponents,
        firstType: String,
        secondType: String,
        thirdType: String,
        fourthType: String,
        fifthType: String,
        sixthType: String,
        seventhType: String,
        eighthType: String,
        ninthType: String
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * This one type is used for both parameters and the return value, and it comes from the
     * constructor's sixthType.
     */
    val type: String = sixthType

    override fun invoke(o: Any?): Any? {
        // Any other kind of argument fails this cast with ClassCastException.
        val builder = o as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
        builder.parameter(type, PredefinedEnhancementInfoKt.b)
        builder.parameter(type, PredefinedEnhancementInfoKt.b)
        builder.returns(type, PredefinedEnhancementInfoKt.a)
        return Unit
    }
}
