package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object KotlinTypeToClassDescriptor : Lambda<ClassDescriptor?>(1), Function1<KotlinType, ClassDescriptor?> {
    /**
     * Returns null when the constructor declares no class, for example a type parameter.
     */
    override fun invoke(type: KotlinType): ClassDescriptor? =
        type.constructor.declarationDescriptor as? ClassDescriptor
}
