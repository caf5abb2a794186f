/*
 * Wraps a Java reflection Field in a new ReflectJavaField.
 */
package unnamed

import java.lang.reflect.Field
import kotlin.reflect.jvm.internal.structure.ReflectJavaField

private object ReflectJavaFieldFactory : Function1<Field, ReflectJavaField> {
    override fun invoke(member: Field): ReflectJavaField {
        return ReflectJavaField(member)
    }
}
