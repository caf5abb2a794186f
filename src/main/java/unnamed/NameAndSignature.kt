/*
 * Value holder that pairs a Name with a signature string; equality and the hash both use the two
 * fields, so equal pairs work as the same map or set key.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

class NameAndSignature(val name: Name, val signature: String) {
    override fun equals(other: Any?): Boolean =
        this === other || other is NameAndSignature &&
                name == other.name && signature == other.signature

    override fun hashCode(): Int = 31 * name.hashCode() + signature.hashCode()

    override fun toString(): String = "NameAndSignature(name=$name, signature=$signature)"
}
