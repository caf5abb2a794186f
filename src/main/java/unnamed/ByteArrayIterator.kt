package unnamed

/**
 * An iterator over a sequence of the bytes defined by this [Byte] array.
 */
internal class ByteArrayIterator(val array: ByteArray) : ByteIterator() {
    var index = 0
    override fun hasNext() = index < array.size

    override fun nextByte(): Byte {
        try {
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves the index at the end.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
