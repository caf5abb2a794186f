/*
 * Fragment extension properties for the three switches of the profile settings screen (fixed price
 * offer, max price dialog and notifications), each found by id at every read.
 */
package kotlinx.android.synthetic.main.fragment_profile_settings

import android.support.v4.app.Fragment
import android.widget.Switch
import com.quanoria.itf.android.taxibooking.R

val Fragment.switch_profile_settings_pref_fixed_price_offer: Switch
    get() = view!!.findViewById(R.id.switch_profile_settings_pref_fixed_price_offer)

val Fragment.switch_profile_settings_pref_max_price_dialog: Switch
    get() = view!!.findViewById(R.id.switch_profile_settings_pref_max_price_dialog)

val Fragment.switch_profile_settings_pref_notifications: Switch
    get() = view!!.findViewById(R.id.switch_profile_settings_pref_notifications)
