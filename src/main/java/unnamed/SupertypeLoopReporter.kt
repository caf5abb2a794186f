/*
 * For each supertype it is called with, reports a supertype loop error through the checker's error
 * reporter; it returns nothing.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class SupertypeLoopReporter(val checker: TypeCheckingContext) : Lambda<Unit>(1), Function1<KotlinType, Unit> {
    override fun invoke(supertype: KotlinType) {
        checker.errorReporter.reportSupertypeLoopError(supertype)
    }
}
