/*
 * Adapts an untyped one-argument call into a property lookup on a deserialized member scope.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

/**
 * Computes the properties of [scope] for a given name.
 */
class PropertyLookupLambda(val scope: DeserializedMemberScope) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // An argument that is not a Name fails this cast with ClassCastException.
        val name = o as Name
        return scope.computeProperties(name)
    }
}
