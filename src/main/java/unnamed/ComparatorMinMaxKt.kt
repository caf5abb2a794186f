/*
 * Comparator-based max and min of two or three values; the two-value forms do the comparing, and
 * the three-value forms nest them, comparing b with c before a.
 */
package unnamed

import java.util.Comparator

@SinceKotlin("1.1")
fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T = maxOf(a, maxOf(b, c, comparator), comparator)

@SinceKotlin("1.1")
fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T = minOf(a, minOf(b, c, comparator), comparator)

@SinceKotlin("1.1")
fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
    // A compare result of 0 counts as a tie and keeps a, so equal values return the first
    // argument.
    return if (comparator.compare(a, b) >= 0) a else b
}

@SinceKotlin("1.1")
fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
    // Mirrors maxOf: compare(a, b) <= 0, ties included, returns a.
    return if (comparator.compare(a, b) <= 0) a else b
}
