/*
 * Returns the type's owner when that owner is itself parameterized, and otherwise null, as for
 * top-level types.
 */
package unnamed

import java.lang.reflect.ParameterizedType

object ParameterizedOwnerMapper : Function1<ParameterizedType, ParameterizedType?> {
  override fun invoke(type: ParameterizedType): ParameterizedType? = type.ownerType as? ParameterizedType
}
