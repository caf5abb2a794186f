/*
 * Builds the supertype list of an integer literal type. Comparable, in-projected over the
 * constructor's e type, is always first. Number is added only when the constructor holds some
 * signed type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.replace

class IntegerLiteralSupertypesFactory(
  private val typeConstructor: IntegerLiteralTypeConstructor
) : Function0<List<KotlinType>> {
  override operator fun invoke(): List<KotlinType> {
    val result = mutableListOf<KotlinType>(typeConstructor.builtIns.comparable.defaultType.replace(listOf(TypeProjectionImpl(Variance.IN_VARIANCE, typeConstructor.e))))
    // For example, a literal with only unsigned candidates gets one supertype, and any other gets
    // two.
    if (typeConstructor.isContainsOnlyUnsignedTypes()) return result

    result.add(typeConstructor.builtIns.numberType)
    return result
  }
}
