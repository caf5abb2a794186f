/*
 * Adds the built-in parameter-name annotation to a renderer's excluded type annotations. The sum
 * builds a new collection that is assigned back, so earlier exclusions are kept.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object ExcludeParameterNameAnnotationFunction : Function1<DescriptorRendererOptions, Unit> {

    override fun invoke(it: DescriptorRendererOptions) {
        it.excludedTypeAnnotationClasses = it.excludedTypeAnnotationClasses + listOf(KotlinBuiltIns.FQ_NAMES.parameterName)
    }
}
