/*
 * Dialog click listener that runs the callback's onConfirm(), when a callback is given, and then
 * cancels the dialog.
 */
package eu.quamera.pia.ui.base;

import android.content.DialogInterface;

final class DialogConfirmListener implements DialogInterface.OnClickListener {

	private final BaseActivity2.DialogCallback callback;

	DialogConfirmListener(BaseActivity2 activity, BaseActivity2.DialogCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (callback != null) {
			callback.onConfirm();
		}
		// Cancelling after the callback keeps the dialog open while onConfirm() runs.
		dialog.cancel();
	}
}
