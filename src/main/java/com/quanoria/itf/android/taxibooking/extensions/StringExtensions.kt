package com.quanoria.itf.android.taxibooking.extensions

/**
 * If we are `null` or `blank`, then the function returns `replacement`,
 * otherwise it returns the string.
 */
fun String?.orIfNullOrBlank(replacement: String): String {
    // Whitespace-only strings count as blank, so "  " also gets the replacement.
    return if (this.isNullOrBlank()) replacement else this
}
