/*
 * Builds a package's deserialized metadata only when invoked. It obtains a class object through
 * KPackageImpl.a.a, takes its class header, and parses the header's data and strings arrays with
 * JvmProtoBufUtil. The result is a triple of the name resolver, the package proto and the header's
 * metadata version.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolver
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil

/**
 * Reads the package metadata from the class header, or returns null when it is not available.
 */
class PackageMetadataLoader(val packageHolder: KPackageImpl.a) : Lambda<Triple<JvmNameResolver, ProtoBuf.Package, BinaryVersion>?>(0), Function0<Triple<JvmNameResolver, ProtoBuf.Package, BinaryVersion>?> {

    override fun invoke(): Triple<JvmNameResolver, ProtoBuf.Package, BinaryVersion>? {
        // A null from KPackageImpl.a.a, or a missing class header on the next line, ends the load
        // with null.
        val rkc = KPackageImpl.a.a(packageHolder) ?: return null
        val header = rkc.classHeader ?: return null
        val data = header.data
        val strings = header.strings
        // Parsing needs both arrays, so if either one is missing the result is null rather than a
        // partially filled triple.
        if (data != null && strings != null) {
            // readPackageDataFrom returns a pair, which is destructured into the resolver for the
            // proto's string indexes and the package proto itself.
            val (nameResolver, packageProto) = JvmProtoBufUtil.readPackageDataFrom(data, strings)
            return Triple(nameResolver, packageProto, header.metadataVersion)
        }

        return null
    }
}
