/*
 * Observer that treats each emitted value as a nullable Int string-resource ID. For a non-null ID
 * it logs a failed change-password analytics event and then shows that resource in an error
 * dialog. Null emissions are ignored.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordFragment

class ChangePasswordErrorObserver<T>(private val fragment: ChangePasswordFragment) : Observer<T> {

    override fun onChanged(t: T?) {
        (t as Int?)?.let { resId ->
            AppUtils.trackGaEvent(
                fragment.getString(R.string.ga_event_category_sys_action),
                fragment.getString(R.string.ga_event_action_user_update),
                fragment.getString(R.string.ga_event_label_profile_change_password),
                fragment.getString(R.string.ga_event_value_failed).toLong(),
                fragment.analytics
            )
            // The dialog appears only after tracking. The value string is parsed with toLong,
            // which throws NumberFormatException if it is not numeric.
            fragment.showErrorDialog(resId)
        }
    }
}
