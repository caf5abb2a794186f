/*
 * Renders a KotlinType through its own toString, as a function value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

object KotlinTypeToStringMapper : Function1<KotlinType, String> {
  override fun invoke(type: KotlinType): String = type.toString()
}
