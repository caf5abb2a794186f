/*
 * Supplies the three profile pages to a ViewPager in the order details, loyalty, settings, with
 * matching uppercase titles and tab icons in ICONS. getCount, the when branches and ICONS must
 * keep the same length and order; any other position throws IllegalStateException. setPrimaryItem
 * stores the shown fragment in currentFragment and passes it to onSetPrimaryItem.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.quanoria.itf.android.taxibooking.R

/**
 * Initialize Viewpager with fragments.
 *
 * @param onSetPrimaryItem
 * Called at the end of [setPrimaryItem] call.
 */
class ProfilePagerAdapter(fm: FragmentManager,
                          private val context: Context,
                          private val onSetPrimaryItem: (Fragment) -> Unit) : FragmentPagerAdapter(fm) {

    companion object {
        /**
         * Tab icons, in page order.
         */
        val ICONS: IntArray = intArrayOf(R.drawable.ic_profiletab_profile, R.drawable.ic_loyalty_profile, R.drawable.ic_profiletab_settings)
    }

    /**
     * Null until the first setPrimaryItem call.
     */
    var currentFragment: Fragment? = null

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> ProfileDetailsFragment.newInstance()
            1 -> ProfileLoyaltyFragment.newInstance()
            2 -> ProfileSettingsFragment.newInstance()
            else -> throw IllegalStateException("ProfilePagerAdapter.getItem: wrong position: $position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            // toUpperCase() with no argument uses the device's default locale.
            0 -> context.getString(R.string.profile_title).toUpperCase()
            1 -> context.getString(R.string.profile_points_btn).toUpperCase()
            2 -> context.getString(R.string.profile_settings_btn).toUpperCase()
            else -> throw IllegalStateException("ProfilePagerAdapter.getPageTitle: wrong position: $position")
        }
    }

    /**
     * Called when the active fragment is set.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)

        if (obj != currentFragment)
            currentFragment = obj as Fragment

        // The callback runs on every setPrimaryItem call, even when the fragment has not changed,
        // so it must cope with being called more than once for the same page.
        currentFragment?.let { onSetPrimaryItem(it) }
    }

    override fun getCount(): Int = 3
}
