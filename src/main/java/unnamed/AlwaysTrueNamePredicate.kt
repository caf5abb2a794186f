/*
 * Supplies a one-argument predicate over Name values that returns true for every name it receives.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.name.Name

object AlwaysTrueNamePredicate : Lambda<Boolean>(1), Function1<Name, Boolean> {
    override fun invoke(name: Name) = true
}
