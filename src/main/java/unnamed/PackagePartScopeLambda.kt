/*
 * Zero-argument function that asks KPackageImpl.a.a about the package data; a non-null answer is
 * looked up in the module's package-part scope cache, and null yields MemberScope.Empty.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class PackagePartScopeLambda(val packageData: KPackageImpl.a) : Lambda<MemberScope?>(0), Function0<MemberScope?> {
    override fun invoke(): MemberScope? {
        val rkc = KPackageImpl.a.a(packageData)
        return if (rkc != null) packageData.moduleData.packagePartScopeCache.getPackagePartScope(rkc) else MemberScope.Empty
    }
}
