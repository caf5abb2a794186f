/*
 * Turns push notifications on: when the fragment is attached to an activity, it re-enables
 * Firebase Messaging auto-init and requests the instance id, handing the result to a
 * PushTokenCompleteListener bound to that activity.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsFragment
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.functions.Consumer

class PushEnableConsumer<T>(
    val fragment: ProfileSettingsFragment
) : Consumer<T> {

    override fun accept(t: T) {
        val push = t as Boolean?
        val context = fragment.activity

        // A detached fragment has no activity, so nothing happens and auto-init keeps its previous
        // setting.
        context?.let {
            val messaging = FirebaseMessaging.getInstance()
            messaging.isAutoInitEnabled = true

            val instanceId = FirebaseInstanceId.getInstance()
            instanceId.instanceId.addOnCompleteListener(context, PushTokenCompleteListener(context))
        }
    }
}
