package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod

class DeclaredMethodFilter(private val index: ClassDeclaredMemberIndex) : Function1<JavaMethod, Boolean> {

    /**
     * Both conditions must hold; the interface check runs only when index.e accepts the method.
     */
    override fun invoke(method: JavaMethod): Boolean {
        // accepted by the index filter, but no Object method declared in an interface
        return index.e(method) && !DescriptorResolverUtils.isObjectMethodInInterface(method)
    }
}
