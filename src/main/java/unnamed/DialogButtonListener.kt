/*
 * Handles one button of the pickup-comment dialog, chosen by the index given at construction, and
 * always dismisses the dialog afterwards.
 */
package unnamed

import android.widget.EditText
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.textTrimmed
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment

/**
 * button 0 (positive) stores the typed comment, 1 (negative) only closes the comment dialog.
 */
class DialogButtonListener(private val button: Int, private val fragment: BookingFragment) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        if (button == 0) {
            // Both lookups are null-safe, so a dialog without the custom view or the field saves
            // nothing and still closes.
            dialog.customView?.findViewById<EditText>(R.id.pickup_comment)?.let {
                fragment.viewModel.setCommentForOrder(it.textTrimmed())
            }
        }
        dialog.dismiss()
    }
}
