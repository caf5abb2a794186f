/*
 * One listener class serves the three profile setting switches, passing the new checked state to
 * the matching view model setter.
 */
package unnamed

import android.widget.CompoundButton
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsFragment

/**
 * switch 0: fixed price offer, 1: max price dialog, 2: push notifications.
 */
internal class ProfileSettingsCheckedListener(private val switch: Int, private val fragment: ProfileSettingsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Any index other than 0 or 1, not only 2, sets the push notification preference.
        when (switch) {
            0 -> fragment.viewModel.setShouldShowFixedPriceOffer(isChecked)
            1 -> fragment.viewModel.setShouldShowMaxPriceOfferDialog(isChecked)
            else -> fragment.viewModel.setShouldReceivePushNotifications(isChecked)
        }
    }
}
