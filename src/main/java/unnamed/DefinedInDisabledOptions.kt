/*
 * Renderer option setup that switches off rendering of where a descriptor is defined.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object DefinedInDisabledOptions : (DescriptorRendererOptions) -> Unit {
    override fun invoke(it: DescriptorRendererOptions) {
        it.withDefinedIn = false
    }
}
