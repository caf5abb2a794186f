/*
 * Handles the result of an instance-ID token request. A failure is logged and nothing else
 * happens. On success, the token is passed to the push-registration job service together with a
 * flag that asks it to register.
 */
package unnamed

import android.content.Intent
import android.support.v4.app.FragmentActivity

import com.quanoria.itf.android.taxibooking.shizukesa.service.notification.PushRegistrationJobIntentService
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult

import timber.log.Timber

class PushTokenCompleteListener (private val activity: FragmentActivity) : OnCompleteListener<InstanceIdResult> {

    override fun onComplete(task: Task<InstanceIdResult>) {
        if (!task.isSuccessful) {
            Timber.d("Push getInstanceId failed" + task.exception)
            return
        }

        // Get new Instance ID token
        val newToken = task.result!!.token
        Timber.d("Push newToken: $newToken")

        // Create the registration intent
        val intent = Intent(activity, PushRegistrationJobIntentService::class.java)
        // Both extras use these exact keys, which the receiving service must read under the same
        // names.
        intent.putExtra("PushRegistrationJobIntentService.DO_REGISTRATION", true)
        intent.putExtra("PushRegistrationJobIntentService.NEW_TOKEN", newToken)
        // Goes through the service's enqueueWork instead of starting the service directly.
        PushRegistrationJobIntentService.enqueueWork(activity, intent)
    }
}
