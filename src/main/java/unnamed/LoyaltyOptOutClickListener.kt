/*
 * On click, shows a loyalty opt-out confirmation dialog. Confirming runs
 * LoyaltyOptOutConfirmListener, which reaches the fragment through this listener's public fragment
 * field.
 */
package unnamed

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.extensions.orIfNullOrBlank
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileLoyaltyFragment

class LoyaltyOptOutClickListener(val fragment: ProfileLoyaltyFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        // The fragment must be attached, because a null context throws here. The body is the
        // fragment's cancelConfirmText combined by orIfNullOrBlank with the bundled body string.
        MaterialDialog.Builder(fragment.context!!)
                .title(R.string.loyalty_optout_confirmation_title)
                .content(fragment.cancelConfirmText.orIfNullOrBlank(fragment.resources.getString(R.string.loyalty_optout_confirmation_body)))
                .onPositive(LoyaltyOptOutConfirmListener(this@LoyaltyOptOutClickListener))
                .positiveText(R.string.loyalty_optout_confirmation_confirm_btn)
                .negativeText(R.string.button_cancel)
                .build()
                .show()
    }
}
