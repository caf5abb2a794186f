/*
 * Button callback that dismisses the dialog whichever action was pressed; it is a single shared
 * instance with no state.
 */
package unnamed

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
