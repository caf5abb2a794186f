/*
 * Observer that treats each emitted value as a nullable User. For a non-null user it logs a
 * successful change-password analytics event and then closes the hosting activity. Null emissions
 * do nothing.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragment

class ChangePasswordSuccessObserver<T>(private val fragment: ChangePasswordFragment) : Observer<T> {

    override fun onChanged(t: T?) {
        (t as User?)?.let {
            AppUtils.trackGaEvent(
                fragment.getString(R.string.ga_event_category_sys_action),
                fragment.getString(R.string.ga_event_action_user_update),
                fragment.getString(R.string.ga_event_label_profile_change_password),
                fragment.getString(R.string.ga_event_value_success).toLong(),
                fragment.analytics
            )
            // If the fragment is detached, activity is null and nothing is finished. The analytics
            // event has still been sent at that point.
            fragment.activity?.finish()
        }
    }
}
