/*
 * RxJava Function that converts a CharSequence to a String with leading and trailing whitespace
 * removed.
 */
package unnamed

import io.reactivex.functions.Function

val TRIM_FUNCTION = Function<CharSequence, String> { it.toString().trim() }
