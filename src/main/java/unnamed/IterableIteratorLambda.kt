/*
 * Returns whatever iterator() yields for the wrapped iterable on each call.
 */
package unnamed

class IterableIteratorLambda(private val iterable: Iterable<*>) : Function0<Iterator<*>> {

    override fun invoke() = iterable.iterator()
}
