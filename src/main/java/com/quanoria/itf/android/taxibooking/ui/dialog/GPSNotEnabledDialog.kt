/*
 * Alert dialog fragment that asks the user to turn on location and logs a screen view on the host
 * when it is built. Yes opens the system location source settings, and No just dismisses.
 */
package com.quanoria.itf.android.taxibooking.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.DialogFragment
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import javax.inject.Inject

class GPSNotEnabledDialog : DialogFragment() {

    /**
     * Supplied by field injection; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analytics : Analytics

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        (activity as GoogleAnalyticsTracker).trackScreenView(R.string.ga_gps_not_enabled)
        val builder = AlertDialog.Builder(activity)
                .setTitle(R.string.gps_disabled_dialog_title)
                .setMessage(R.string.gps_disabled_dialog_text)
                .setIcon(R.drawable.ic_information_inverted)
                .setPositiveButton(R.string.button_yes_polite) { _, _ ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .setNegativeButton(R.string.button_no) { dialog, _ -> dialog.dismiss() }
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "GPSNotEnabledDialog"

        fun newInstance(): GPSNotEnabledDialog {
            return GPSNotEnabledDialog()
        }
    }
}
