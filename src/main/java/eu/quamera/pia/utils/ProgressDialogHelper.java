/*
 * Shows a progress dialog fragment and keeps the last one in a field so dismissProgress can close
 * it, and swaps fragments in a container.
 */
package eu.quamera.pia.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import eu.quamera.pia.ui.custom.ProgressDialogFragment;

public final class ProgressDialogHelper {
    public ProgressDialogFragment progressDialog;

    /**
     * With a null manager nothing is shown and the previously stored dialog, or null, is returned.
     */
    public final ProgressDialogFragment showProgress(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            progressDialog = new ProgressDialogFragment();
            progressDialog.show(fragmentManager, "progressDialog");
        }
        return progressDialog;
    }

    public static void replaceFragment(FragmentManager fragmentManager, int fragmentBaseId, Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(fragmentBaseId, fragment, tag);
        // Commits even after state is saved, so the replace may be lost if the activity is
        // recreated.
        transaction.commitAllowingStateLoss();
    }

    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
