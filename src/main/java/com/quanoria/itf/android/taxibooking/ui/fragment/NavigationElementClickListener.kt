package com.quanoria.itf.android.taxibooking.ui.fragment

/**
 * Implemented by a host activity that opens a screen for a navigation element of a fragment.
 */
interface NavigationElementClickListener {
    fun onNavigationElementClicked(element: Int)
}
