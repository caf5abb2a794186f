/*
 * Wraps a BuiltInsResourceLoader as a callable reference to its loadResource method, so the loader
 * can be passed where a (String) -> InputStream? function is expected while still reporting a
 * reflective name, owner and JVM signature.
 */
package unnamed

import java.io.InputStream
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader

class BuiltInsResourceLoaderFunction(builtInsResourceLoader: BuiltInsResourceLoader) :
    FunctionReference(1, builtInsResourceLoader), (String) -> InputStream? {

    override operator fun invoke(path: String): InputStream? {
        // The loader given to the constructor is stored as the reference's receiver and cast back
        // here; a null result is passed through unchanged.
        return (receiver as BuiltInsResourceLoader).loadResource(path)
    }

    override val name: String
        get() = "loadResource"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BuiltInsResourceLoader::class.java)
    }

    override fun getSignature(): String {
        // JVM descriptor for one String argument returning InputStream, matching the invoke
        // signature above.
        return "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"
    }
}
