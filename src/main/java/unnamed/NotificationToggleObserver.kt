/*
 * Mirrors the notification preference onto the profile settings switch. When the preference is
 * off, it disables Firebase Messaging auto-init and starts a 1800 ms timer whose callbacks live in
 * ProfileNotificationCallbacks. For both states it then records an analytics event whose value
 * reflects the new setting. Null values are ignored entirely.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.widget.Switch
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsFragment
import com.google.firebase.messaging.FirebaseMessaging
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class NotificationToggleObserver<T>(val fragment: ProfileSettingsFragment) :
    Observer<T> {

    override fun onChanged(p1: T?) {
        // A null value returns early, so neither the switch nor analytics is touched.
        val isActivated = p1 as Boolean? ?: return
        val switch = fragment.`_$_findCachedViewById`(
            R.id.switch_profile_settings_pref_notifications
        ) as Switch
        switch.isChecked = isActivated

        // Only the off state is handled here; turning notifications on does not re-enable
        // auto-init in this observer.
        if (!isActivated) {
            // Disable automatic token generation when push notifications are disabled
            val messaging = FirebaseMessaging.getInstance()
            messaging.isAutoInitEnabled = false

            // Run the callbacks after a delay of 1800 ms
            Observable.timer(1800L, TimeUnit.MILLISECONDS)
                .doOnNext(ProfileNotificationCallbacks.onTimerNext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileNotificationCallbacks.onTimerSubscribe)
        }

        // Tracking runs for both states, after the switch has been updated.
        val analytics = fragment.analytics
        val gaEventCat: String = fragment.getString(com.edb.taxi.bergentaxi.R.string.ga_event_category_ui_action)
        val gaEventAct: String = fragment.getString(com.edb.taxi.bergentaxi.R.string.ga_event_action_button_press)
        val gaEventLabel: String =
            fragment.getString(com.edb.taxi.bergentaxi.R.string.ga_event_label_profile_toggle_push_notifications)
        // The event value comes from string resources and is parsed with toLong, so a resource
        // that is not a whole number throws NumberFormatException.
        val gaEventValue: Long = if (isActivated) {
            fragment.getString(com.edb.taxi.bergentaxi.R.string.ga_event_value_success).toLong()
        } else {
            fragment.getString(com.edb.taxi.bergentaxi.R.string.ga_event_value_failed).toLong()
        }
        // Sends category, action, label and the parsed value through the fragment's analytics
        // instance.
        AppUtils.trackGaEvent(gaEventCat, gaEventAct, gaEventLabel, gaEventValue, analytics)
    }
}
