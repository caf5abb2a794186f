/*
 * Function that reports each KotlinType it receives as a scopes loop error through the context's
 * loop error reporter.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ScopesLoopErrorLambda(val context: TypeCheckingContext) : Lambda<Unit>(1), Function1<KotlinType, Unit> {
    override fun invoke(e: KotlinType) {
        context.loopErrorReporter.reportScopesLoopError(e)
    }
}
