/*
 * Declares only a function's return type on a signature-enhancement builder, together with c. The
 * constructor takes several names, but only returnType is stored and used.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c
import kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents

class ReturnEnhancementFunction(
        components: SignatureBuildingComponents, kotlinPackage: String, packageName: String, name: String,
        jetbrainsNullable: String, ro: String, private val returnType: String, mu: String, rw: String,
        enhancementPackage: String
) : Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Unit> {

    override fun invoke(it: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        it.returns(returnType, c)
    }
}
