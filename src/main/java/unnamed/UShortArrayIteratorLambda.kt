/*
 * Each call returns a new iterator over the array viewed as unsigned shorts.
 */
package unnamed

class UShortArrayIteratorLambda(private val array: ShortArray) : () -> UShortIterator {

    override fun invoke(): UShortIterator = array.asUShortArray().iterator()
}
