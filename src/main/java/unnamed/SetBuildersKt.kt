/*
 * Builds a one-element set with Collections.singleton, or a TreeSet filled from varargs and sorted
 * naturally or by a comparator.
 */
package unnamed

import java.util.Collections
import java.util.Comparator
import java.util.Set
import java.util.TreeSet

fun <T> setOf(element: T): Set<T> = Collections.singleton(element)

fun <T> sortedSetOf(vararg elements: T): TreeSet<T> {
    val treeSet = TreeSet<T>()
    // Duplicates are dropped, so the elements 3, 1, 3 give [1, 3].
    elements.toCollection(treeSet)
    return treeSet
}

fun <T> sortedSetOf(comparator: Comparator<in T>, vararg elements: T): TreeSet<T> {
    val treeSet = TreeSet<T>(comparator)
    elements.toCollection(treeSet)
    return treeSet
}
