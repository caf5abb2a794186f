package com.quanoria.itf.android.taxibooking.shizukesa.profile

import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode

import java.util.Comparator

/**
 * A Comparator to sort a T list.
 * It will put the T that matches the [dialCode] + [regionCode] at the top of the list.
 */
internal class DialCodeRegionComparator<T>(
    private val regionCode: String,
    private val dialCode: Int
) : Comparator<T> {
    /**
     * Matching items sort first: compareValues(false, true) < 0, so a matching o1 precedes a
     * non-matching o2. For example [A, B(match), C] becomes [B, A, C]. Ties return 0, and a null
     * code never matches.
     */
    override fun compare(o1: T, o2: T): Int =
        compareValues(
            a = (o2 as DialCode).code?.equals(dialCode) == true && o2.regionCode == regionCode,
            b = (o1 as DialCode).code?.equals(dialCode) == true && o1.regionCode == regionCode
        )
}
