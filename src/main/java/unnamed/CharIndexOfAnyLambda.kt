/*
 * Finds the first of the given chars at or after startIndex and returns its index paired with a
 * match length of 1, or null when none occurs; for "a;b" with ';' from 0 it gives (1, 1).
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CharIndexOfAnyLambda(val chars: CharArray, val ignoreCase: Boolean) : Lambda<Pair<Int, Int>?>(2), Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index = input.indexOfAny(chars, startIndex, ignoreCase)
        return if (index >= 0) index to 1 else null
    }
}
