/*
 * Reacts to profile update errors. A non-null error type first records a failed profile-update
 * analytics event, then shows the fragment's error dialog for that type. A null value does
 * nothing.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileDetailsFragment

internal class ProfileUpdateErrorObserver(private val fragment: ProfileDetailsFragment) : Observer<Int> {
    override fun onChanged(errorType: Int?) {
        errorType?.let {
            // The failed-value string resource is parsed with toLong, which throws if it is not
            // numeric.
            AppUtils.trackGaEvent(
                    fragment.getString(R.string.ga_event_category_sys_action),
                    fragment.getString(R.string.ga_event_action_user_update),
                    fragment.getString(R.string.ga_event_label_profile_update),
                    fragment.getString(R.string.ga_event_value_failed).toLong(),
                    fragment.analytics)

            fragment.showErrorDialog(errorType)
        }
    }
}
