/*
 * A button callback that only dismisses its dialog, used as CooldownErrorObserver's OK handler.
 */
package unnamed

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogClickListener : MaterialDialog.SingleButtonCallback {
  override fun onClick(dialog: MaterialDialog, action: DialogAction) {
    dialog.dismiss()
  }
}
