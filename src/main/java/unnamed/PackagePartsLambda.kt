/*
 * Builds, on demand, a map from each package part name of a Java package fragment to the Kotlin
 * binary class found for it.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

/**
 * Maps each package part name of [fragment] to its Kotlin binary class, skipping parts without one.
 */
class PackagePartsLambda(val fragment: LazyJavaPackageFragment) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val packagePartProvider = fragment.g.components.packagePartProvider
        val parts = packagePartProvider.findPackageParts(fragment.fqName.asString())
        // Parts for which the class finder returns null are dropped by mapNotNull, so the map can
        // hold fewer entries than the part list.
        return parts.mapNotNull { partName ->
            val classId = ClassId.topLevel(JvmClassName.byInternalName(partName).fqNameForTopLevelClassMaybeWithDollars)
            KotlinClassFinderKt.findKotlinClass(fragment.g.components.kotlinClassFinder, classId)?.let { partName to it }
        }.toMap()
    }
}
