/*
 * Reads an array from index 0 onward without changing it; hasNext turns false once position
 * reaches the size.
 */
package unnamed

import java.util.NoSuchElementException

class ReadOnlyArrayIterator<out T>(val array: Array<out T>) : Iterator<T> {
    private var position = 0

    override fun hasNext(): Boolean = position < array.size

    override fun next(): T {
        try {
            return array[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the failed increment, so position stays at the size after reading past the
            // end.
            position--
            throw NoSuchElementException(e.message)
        }
    }
}
