/*
 * Function that maps every ClassId to 0, ignoring its argument.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.name.ClassId

object ClassIdToZeroLambda : Lambda<Int>(1), Function1<ClassId, Int> {
    override fun invoke(classId: ClassId): Int = 0
}
