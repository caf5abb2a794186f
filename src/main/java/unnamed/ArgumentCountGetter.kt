/*
 * Reads the type-argument count stored on a protobuf type message.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

object ArgumentCountGetter : Function1<ProtoBuf.Type, Int> {

    override fun invoke(type: ProtoBuf.Type) = type.argumentCount
}
