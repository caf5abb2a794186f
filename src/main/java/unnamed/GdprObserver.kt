/*
 * Observes a LiveData Boolean for the GDPR screen and acts on the GDPRFragment passed as target.
 * Null values are ignored in both kinds. Kind 0 logs a failed-acceptance analytics event,
 * re-enables the continue button and reports false to the activity view model; kind 1 keeps the
 * loading dialog in step with the value.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.widget.Button
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr.GDPRFragment
import com.quanoria.itf.android.taxibooking.util.analytics.GAEvent
import com.quanoria.itf.android.taxibooking.util.analytics.toEvent

// kind 0 handles a failed GDPR acceptance, kind 1 shows or hides the loading dialog
class GdprObserver(val kind: Int, val target: Any) : Observer<Boolean?> {
    override fun onChanged(result: Boolean?) {
        when (kind) {
            // Any non-null value, true or false, runs the failure path.
            0 -> if (result != null) {
                val fragment = target as GDPRFragment
                // The value string resource is parsed with toLong, so it must hold a number or
                // this throws.
                fragment.analytics.trackEvent(
                    GAEvent(
                        fragment.getString(R.string.ga_event_category_sys_action),
                        fragment.getString(R.string.ga_event_action_user_accept_gdpr),
                        fragment.getString(R.string.ga_event_label_gdpr_continue),
                        fragment.getString(R.string.ga_event_value_failed).toLong()
                    ).toEvent()
                )
                val continueButton = fragment.view
                    ?.findViewById<Button>(com.quanoria.itf.android.taxibooking.R.id.button_gdpr_continue)!!
                continueButton.isEnabled = true
                fragment.activityViewModel.gdprWasAccepted(false)
            }
            1 -> if (result != null) {
                val fragment = target as GDPRFragment
                // Showing only when hidden and dismissing only when shown means a repeated true or
                // false does nothing.
                if (result && !fragment.loadingDialog.isShowing) {
                    fragment.loadingDialog.show()
                } else if (!result && fragment.loadingDialog.isShowing) {
                    fragment.loadingDialog.dismiss()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
