/*
 * Holds a KotlinType together with nullable default JavaTypeQualifiers. As a data class, its
 * equality, hashing and destructuring cover both fields.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.types.KotlinType

data class TypeAndDefaultQualifiers(
        val type: KotlinType,
        val defaultQualifiers: JavaTypeQualifiers?
)
