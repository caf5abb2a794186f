/*
 * Returns the larger or smaller of two or three Comparable values; on a tie the first argument
 * wins, and the three-value forms reduce b and c first.
 */
package unnamed

@SinceKotlin("1.1")
fun <T: Comparable<T>> maxOf(a: T, b: T): T = if (a < b) b else a

@SinceKotlin("1.1")
fun <T: Comparable<T>> minOf(a: T, b: T): T = if (a > b) b else a

/**
 * maxOf(1, 3, 2) first takes maxOf(3, 2) = 3, then maxOf(1, 3) = 3.
 */
@SinceKotlin("1.1")
fun <T: Comparable<T>> maxOf(a: T, b: T, c: T): T = maxOf(a, maxOf(b, c))

@SinceKotlin("1.1")
fun <T: Comparable<T>> minOf(a: T, b: T, c: T): T = minOf(a, minOf(b, c))
