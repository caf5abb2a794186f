/*
 * Ignores its Boolean argument and returns a new AbstractTypeConstructor.a built from
 * CollectionsUtil.listOf applied to the single ErrorUtils.ERROR_TYPE_FOR_LOOP_IN_SUPERTYPES value.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.ErrorUtils

object ErrorSupertypesProvider : Lambda<AbstractTypeConstructor.a>(1), Function1<Boolean, AbstractTypeConstructor.a> {
    override fun invoke(p: Boolean) =
            AbstractTypeConstructor.a(CollectionsUtil.listOf(ErrorUtils.ERROR_TYPE_FOR_LOOP_IN_SUPERTYPES))
}
