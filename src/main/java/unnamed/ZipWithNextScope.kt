/*
 * Yields lambda for each adjacent pair: 1, 2, 3 gives lambda(1, 2) and then lambda(2, 3), while a
 * sequence with fewer than two elements yields nothing.
 */
package unnamed

import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope

suspend fun <T, R> SequenceScope<R>.zipWithNextScope(sequence: Sequence<T>, lambda: (a: T, b: T) -> R) {
    val iterator = sequence.iterator()
    if (!iterator.hasNext()) return
    var current = iterator.next()
    while (iterator.hasNext()) {
        val next = iterator.next()
        yield(lambda(current, next))
        current = next
    }
}
