/*
 * Observes User values for the profile details fragment: each non-null user logs one analytics
 * event for a successful registration and then tells the view model that registration is finished.
 * A null user changes nothing.
 */
package unnamed

import android.arch.lifecycle.Observer
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.usher.profile.UserProfileDetailsFragment

class UserRegisteredObserver(val fragment: UserProfileDetailsFragment) : Observer<User> {
    override fun onChanged(user: User?) {
        if (user != null) {
            val firebaseGaAnalyticInstance = fragment.analytics
            val eventCategory = fragment.getString(R.string.ga_event_category_sys_action)// category
            val eventAction = fragment.getString(R.string.ga_event_action_user_register)// action
            val eventLabel = fragment.getString(R.string.ga_event_label_register_user)// label
            // The value is kept as a string resource and parsed with toLong, so a non-numeric
            // resource throws before the event is tracked or the view model is told.
            val eventValue = fragment.getString(R.string.ga_event_value_success).toLong()// value
            AppUtils.trackGaEvent(eventCategory,
                                  eventAction,
                                  eventLabel,
                                  eventValue,
                                  firebaseGaAnalyticInstance)
            fragment.userProfileDetailsViewModel.userRegistrationIsFinished()


        }
    }
}
