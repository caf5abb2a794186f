package com.quanoria.itf.android.taxibooking.shizukesa.profile

import com.quanoria.itf.android.taxibooking.lib.data.model.ProviderInfo

import java.util.Comparator

/**
 * A Comparator to sort a T list.
 * It will put the T that matches the [providerId] at the top of the list.
 */
internal class ProviderIdComparator<T>(
    private val providerId: Int
) : Comparator<T> {
    /**
     * A matching o1 sorts before a non-matching o2. A null id never matches, and the cast throws
     * ClassCastException if T is not a ProviderInfo.
     */
    override fun compare(o1: T, o2: T): Int =
        compareValues(
            a = (o2 as ProviderInfo).id?.equals(providerId) == true,
            b = (o1 as ProviderInfo).id?.equals(providerId) == true
        )
}
