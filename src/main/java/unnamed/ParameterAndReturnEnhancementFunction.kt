/*
 * Describes the enhancement for one function signature on a builder. The constructor takes several
 * names, but only parameterType and returnType are kept and used. The parameter is declared with
 * a, and the return type with b and c.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

class ParameterAndReturnEnhancementFunction(
        components: SignatureBuildingComponents, kotlinPackage: String, packageName: String, name: String,
        jetbrainsNullable: String, ro: String, private val parameterType: String, mu: String, rw: String,
        private val returnType: String
) : Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {

    override fun invoke(it: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        // The parameter is declared before the return type.
        it.parameter(parameterType, a)
        it.returns(returnType, b, c)
    }
}
