/*
 * Fragment-managed dialog that covers the screen with the spinner background color and the
 * progress layout. Dismissal is deferred while the fragment is not resumed.
 */
package eu.quamera.pia.ui.custom;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import eu.quamera.pia.R;

/**
 * Shows a full-screen loading indicator that cannot be cancelled by touching outside.
 */
public final class ProgressDialogFragment extends DialogFragment {

    /**
     * Set when dismiss is called outside the resumed state and read in onResume to complete the
     * dismissal.
     */
    public boolean dismissPending;

    @Override
    public final void dismiss() {
        // Dismissing while not resumed is deferred until onResume
        if (isResumed()) {
            super.dismiss();
        } else {
            dismissPending = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (dismissPending) {
            // Performs the deferred dismissal as soon as the fragment resumes again.
            super.dismiss();
        }
    }

    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Window setup runs only when the dialog has a window. It sets the fullscreen flag, turns
        // off dimming, applies a solid pia_spinner_background_color background and uses
        // match-parent size, so that color alone covers the content beneath.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        // Touches outside the dialog cannot cancel it; the back key is not blocked here.
        dialog.setCanceledOnTouchOutside(false);
        // The no-title feature has to be requested before setContentView, as Android requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pia_custom_dialog_progress);
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.pia_spinner_background_color)));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            final WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        return dialog;
    }
}
