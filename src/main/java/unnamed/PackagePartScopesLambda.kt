/*
 * Builds one member scope for each binary class in scope.e through the deserialized descriptor
 * resolver. Classes for which no scope is created are dropped.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class PackagePartScopesLambda(private val scope: JvmPackageScope) : Function0<List<MemberScope>> {

    override fun invoke() = scope.e.binaryClasses.values.mapNotNull { kotlinJvmBinaryClass ->
        scope.d.components.deserializedDescriptorResolver.createKotlinPackagePartScope(scope.e, kotlinJvmBinaryClass)
    }.toList()
}
