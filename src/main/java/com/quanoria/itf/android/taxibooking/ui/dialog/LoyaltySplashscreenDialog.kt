package com.quanoria.itf.android.taxibooking.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.TaxiApplication
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import javax.inject.Inject

/**
 * Invites a user with a confirmed phone and no loyalty consent to the loyalty programme; shown
 * once, then remembered in the settings.
 */
class LoyaltySplashscreenDialog : DialogFragment() {

    @Inject
    lateinit var appSettings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TaxiApplication.netComponent.inject(this)
        appSettings.loyaltySplashscreenShown = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.loyalty_splashscreen_title)
                .setMessage(R.string.loyalty_splashscreen_text)
                .setPositiveButton(R.string.button_ok, null)
                .create()
    }
}
