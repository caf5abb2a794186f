/*
 * Mutable list view over a delegate. size and clear pass straight through. get, set and removeAt
 * map indices via reverseElementIndex, and add via reversePositionIndex, so all changes land in
 * the delegate.
 */
package unnamed

import kotlin.collections.AbstractMutableList

class ReversedList<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {

    override val size: Int
        get() = delegate.size

    override fun add(index: Int, element: T) = delegate.add(reversePositionIndex(index), element)

    override fun clear() = delegate.clear()

    override fun get(index: Int) = delegate[reverseElementIndex(index)]

    override fun removeAt(index: Int) = delegate.removeAt(reverseElementIndex(index))

    override fun set(index: Int, element: T) = delegate.set(reverseElementIndex(index), element)
}
