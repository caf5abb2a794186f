/*
 * Reacts to Boolean updates for the rating screen, with option choosing the role. For option 0 the
 * value is a loading flag that disables the send button and shows the loading dialog, or
 * re-enables the button and dismisses the dialog. For option 1 it is the send result: success logs
 * an analytics event and closes the activity, and failure shows a toast. Null or non-Boolean
 * values are ignored, and any other option throws.
 */
package unnamed

import android.arch.lifecycle.Observer
import android.widget.Button
import android.widget.Toast
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingFragment
import com.quanoria.itf.android.taxibooking.util.analytics.GAEvent
import com.quanoria.itf.android.taxibooking.util.analytics.toEvent

class RatingObserver<T>(private val option: Int,private val fragment: BookingRatingFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        when(option) {
            // Acting only when the dialog's state differs from the flag keeps a repeated value
            // from showing or dismissing the dialog twice.
            0 -> (t as? Boolean)?.let { loading ->
                if (loading && !fragment.loadingDialog.isShowing) {
                    (fragment.`_$_findCachedViewById`(com.quanoria.itf.android.taxibooking.R.id.rating_send) as Button).isEnabled = false
                    fragment.loadingDialog.show()
                } else if (!loading && fragment.loadingDialog.isShowing) {
                    (fragment.`_$_findCachedViewById`(com.quanoria.itf.android.taxibooking.R.id.rating_send) as Button).isEnabled = true
                    fragment.loadingDialog.dismiss()
                }
            }
            1 -> (t as? Boolean)?.let { success ->
                if (success) {
                    fragment.analytics.trackEvent(GAEvent(
                        category = fragment.getString(R.string.ga_event_category_ui_action),
                        action = fragment.getString(R.string.ga_event_action_button_press),
                        label = fragment.getString(R.string.ga_event_label_rate_and_feedback_from_rating),
                        value = fragment.viewModel.getNumberOfStarsSelected().value?.toLong() ?: 0L
                    ).toEvent())
                    // activity is null once the fragment is detached, and then nothing is closed.
                    fragment.activity?.finish()
                } else {
                    fragment.activity?.let { activity -> Toast.makeText(activity, R.string.rating_failed,Toast.LENGTH_LONG).show() }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
