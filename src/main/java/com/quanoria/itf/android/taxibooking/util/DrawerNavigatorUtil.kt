/*
 * Maps a navigation drawer menu item id to a destination and hands it to callbacks from the
 * caller. The booking, airport and about items become fragments when the context is already
 * MainActivity; otherwise an intent to start MainActivity is built. The bookings, cards and
 * profile items build an intent only when the context is not already that activity. Logout runs
 * logOutBlock directly. Fragments are always delivered, but an intent is delivered only when
 * navigate is true, and it carries the menu item id as an extra.
 */
package com.quanoria.itf.android.taxibooking.util

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment

import com.quanoria.itf.android.taxibooking.MainActivity
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryActivity
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListActivity
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivity
import com.quanoria.itf.android.taxibooking.ui.fragment.ATAirportsFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.AcknowledgementsFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment

object DrawerNavigatorUtil {

    /**
     * Extra key under which the chosen menu item id is put on every intent this object delivers.
     */
    const val BUNDLE_KEY_RESOURCE_ID = "com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID"

    @JvmStatic
    fun navigationItemHandler(activityContext: Context,
                              menuItemId: Int,
                              navigate: Boolean,
                              navigateToFragmentBlock: (fragment: Fragment) -> Unit,
                              navigateToIntent: (intent: Intent) -> Unit,
                              logOutBlock: () -> Unit) {

        var suggestedFragment: Fragment? = null
        var suggestedIntent: Intent? = null
        // Unknown ids, and items whose activity is already showing, leave both suggestions null,
        // so the call does nothing.
        when (menuItemId) {
            R.id.nav_booking -> {
                // Outside MainActivity no fragment can be swapped in, so MainActivity is started
                // and receives the item id through BUNDLE_KEY_RESOURCE_ID.
                if (activityContext !is MainActivity) {
                    suggestedIntent = Intent(activityContext, MainActivity::class.java)
                } else
                    suggestedFragment = BookingFragment()
            }
            R.id.nav_bookings -> {
                if (activityContext !is BookingHistoryActivity) {
                    suggestedIntent = Intent(activityContext, BookingHistoryActivity::class.java)
                }
            }
            R.id.nav_cards -> {
                if (activityContext !is PaymentCardListActivity) {
                    suggestedIntent = Intent(activityContext, PaymentCardListActivity::class.java)
                }
            }
            R.id.nav_airport_taxi -> {
                if (activityContext !is MainActivity) {
                    suggestedIntent = Intent(activityContext, MainActivity::class.java)
                } else suggestedFragment = ATAirportsFragment()
            }
            R.id.nav_profile -> {
                if (activityContext !is ProfileActivity) {
                    suggestedIntent = Intent(activityContext, ProfileActivity::class.java)
                }
            }
            R.id.nav_about -> {
                if (activityContext !is MainActivity) {
                    suggestedIntent = Intent(activityContext, MainActivity::class.java)
                } else
                    suggestedFragment = AcknowledgementsFragment()
            }
            R.id.nav_logout -> {
                // Logout suggests nothing, so the delivery steps below are skipped.
                logOutBlock()
            }

        }

        // Fragment swaps ignore navigate; only intents depend on it.
        if (suggestedFragment != null) {
            navigateToFragmentBlock.invoke(suggestedFragment)
        }

        if (suggestedIntent != null) {
            // When navigate is false the intent is dropped, so activity destinations have no
            // effect.
            if (!navigate) {
                suggestedIntent = null
            }
            suggestedIntent?.let {
                // CLEAR_TOP reuses an existing instance of the target and removes the activities
                // above it. NEW_TASK allows starting from a non-activity context, and NO_ANIMATION
                // suppresses the transition.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                it.putExtra(BUNDLE_KEY_RESOURCE_ID, menuItemId)
                navigateToIntent.invoke(it)
            }
        }

    }

}
