/*
 * Maps a callable member to the type of its extension receiver.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal class ExtensionReceiverTypeMapper : (CallableMemberDescriptor) -> KotlinType {
    override fun invoke(it: CallableMemberDescriptor): KotlinType {
        // A member with no extension receiver throws a NullPointerException here.
        return it.extensionReceiverParameter!!.type
    }

    companion object {
        val instance = ExtensionReceiverTypeMapper()
    }
}
