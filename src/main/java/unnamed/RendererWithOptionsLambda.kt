/*
 * Creates a copy of the renderer whose type annotations leave out the parameter-name annotation,
 * through ExcludeParameterNameAnnotationFunction.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl

class RendererWithOptionsLambda(private val renderer: DescriptorRendererImpl) : Function0<DescriptorRenderer> {

    override fun invoke() = renderer.withOptions(ExcludeParameterNameAnnotationFunction)
}
