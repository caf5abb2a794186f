/*
 * Gives back a new iterator over the wrapped char array on every call.
 */
package unnamed

internal class CharArrayIteratorFunction(private val chars: CharArray) : () -> CharIterator {
    override fun invoke(): CharIterator = chars.iterator()
}
