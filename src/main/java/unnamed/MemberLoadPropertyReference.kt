/*
 * Callable reference to MemberDeserializer.loadProperty that takes the deserializer and a property
 * proto as its two arguments.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

object MemberLoadPropertyReference : FunctionReference(2), Function2<MemberDeserializer, ProtoBuf.Property, PropertyDescriptor> {
    /**
     * Calling it runs p1.loadProperty(p2) and returns the resulting PropertyDescriptor.
     */
    override operator fun invoke(p1: MemberDeserializer, p2: ProtoBuf.Property): PropertyDescriptor = p1.loadProperty(p2)

    /**
     * The name, owner class and JVM signature describe the referenced function for reflection, and
     * FunctionReference also uses them when it compares references for equality.
     */
    override fun getName(): String = "loadProperty"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
    override fun getSignature(): String = "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"
}
