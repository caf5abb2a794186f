/*
 * Configures a descriptor renderer to print no modifiers, print classifiers by short name, and
 * show parameter names only when they are not synthesized.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy

object SimpleRendererOptions : (DescriptorRendererOptions) -> Unit {
    override fun invoke(it: DescriptorRendererOptions) {
        it.modifiers = emptySet()
        it.classifierNamePolicy = ClassifierNamePolicy.SHORT
        it.parameterNameRenderingPolicy = ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED
    }
}
