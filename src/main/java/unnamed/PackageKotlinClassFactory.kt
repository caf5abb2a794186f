package unnamed

import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.components.ReflectKotlinClass

private class PackageKotlinClassFactory(private val owner: KPackageImpl.a) : Function0<ReflectKotlinClass?> {
    override fun invoke(): ReflectKotlinClass? {
        return ReflectKotlinClass.Factory.create(owner.`this$0$`.jClass)
    }
}
