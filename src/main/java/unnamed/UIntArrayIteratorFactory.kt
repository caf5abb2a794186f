/*
 * Each invoke creates a new iterator that yields the int array's elements as UInt values.
 */
package unnamed

class UIntArrayIteratorFactory(val array: IntArray) : Function0<UIntIterator> by { array.asUIntArray().iterator() }
