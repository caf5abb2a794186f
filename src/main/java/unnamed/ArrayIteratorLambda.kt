/*
 * Zero-argument function that returns a fresh iterator over the array on every call, so iteration
 * can start over.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ArrayIteratorLambda<T>(val array: Array<out T>) : Lambda<Iterator<T>>(0),
    Function0<Iterator<T>> {
    override fun invoke(): Iterator<T> {
        return array.iterator()
    }
}
