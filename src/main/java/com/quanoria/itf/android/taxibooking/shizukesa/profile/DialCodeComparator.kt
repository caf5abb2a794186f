package com.quanoria.itf.android.taxibooking.shizukesa.profile

import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode

import java.util.Comparator

/**
 * A Comparator to sort a T list.
 * It will put the T that matches the [dialCode] at the top of the list.
 */
internal class DialCodeComparator<T>(
    private val dialCode: Int
) : Comparator<T> {
    /**
     * A matching o1 sorts before a non-matching o2. Equal cases return 0, so a stable sort keeps
     * the input order. A null code never matches.
     */
    override fun compare(o1: T, o2: T): Int =
        compareValues(
            a = (o2 as DialCode).code?.equals(dialCode) == true,
            b = (o1 as DialCode).code?.equals(dialCode) == true
        )
}
