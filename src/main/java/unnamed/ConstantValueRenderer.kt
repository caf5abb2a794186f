/*
 * Turns a constant value into its string form by delegating to the descriptor renderer given at
 * construction, so rendering can be passed around as a plain function.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

class ConstantValueRenderer(val renderer: DescriptorRendererImpl) :
    (ConstantValue<*>) -> String {

    override operator fun invoke(value: ConstantValue<*>): String {
        return renderer.a(value)
    }
}
