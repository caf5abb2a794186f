/*
 * Rx predicate that passes a character sequence only if it holds a non-whitespace character; kinds
 * 0, 1 and 2 test the same way.
 */
package unnamed

import io.reactivex.functions.Predicate

internal class NotBlankPredicate(private val kind: Int) : Predicate<CharSequence> {
    override fun test(it: CharSequence): Boolean {
        return when (kind) {
            0 -> !it.isBlank()

            1 -> !it.isBlank()

            2 -> !it.isBlank()

            else -> throw NullPointerException()
        }
    }

    /**
     * Shared instances for the three accepted kinds; any other kind throws NullPointerException on
     * test.
     */
    companion object {
        @JvmField
        val NOT_BLANK_0 = NotBlankPredicate(0)
        @JvmField
        val NOT_BLANK_1 = NotBlankPredicate(1)
        @JvmField
        val NOT_BLANK_2 = NotBlankPredicate(2)
    }
}
