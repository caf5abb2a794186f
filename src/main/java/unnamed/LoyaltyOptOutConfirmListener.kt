/*
 * Runs when the opt-out dialog's positive button is pressed. It first tracks an analytics event,
 * then asks the fragment's view model to set loyalty participation to false.
 */
package unnamed

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.util.analytics.GAEvent
import com.quanoria.itf.android.taxibooking.util.analytics.toEvent

class LoyaltyOptOutConfirmListener(private val parent: LoyaltyOptOutClickListener) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        // The event takes its category, action and label strings from resources, with null as its
        // fourth argument, and is converted by toEvent before tracking.
        parent.fragment.analytics.trackEvent(GAEvent(parent.fragment.getString(R.string.ga_event_category_ui_action),
                parent.fragment.getString(R.string
                        .ga_event_action_user_update),
                parent.fragment.getString(R.string.ga_event_action_loyalty_optout_button), null).toEvent())
        parent.fragment.viewModel.setLoyaltyParticipationForUser(false)
    }
}
