/*
 * Returns each Boolean unchanged, acting as an identity RxJava Function.
 */
package unnamed

import io.reactivex.functions.Function

internal object NonNullBooleanFunction : Function<Boolean, Boolean> {
    override fun apply(it: Boolean): Boolean {
        return it
    }
}
