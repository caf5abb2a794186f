/*
 * Zero-argument function that gives a new ByteIterator over the byte array at each call, starting
 * from index 0.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ByteArrayIteratorLambda(val array: ByteArray) : Lambda<ByteIterator>(0), Function0<ByteIterator> {
    override fun invoke(): ByteIterator = array.iterator()
}
