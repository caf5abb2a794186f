/*
 * Reacts to the fragment being shown so that the loyalty fragment refreshes its data once per
 * visit.
 */
package unnamed

import android.support.v4.app.Fragment
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileActivity
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyFragment

internal class ProfileLoyaltyUpdater(private val activity: ProfileActivity) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        if (fragment is ProfileLoyaltyFragment) {
            // The flag blocks repeat refreshes until any other fragment resets it to false.
            if (!activity.profileLoaded) {
                activity.profileLoaded = true

                fragment.updateData()
            }
        } else
            activity.profileLoaded = false
    }
}
