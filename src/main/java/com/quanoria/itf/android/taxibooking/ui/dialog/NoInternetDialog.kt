package com.quanoria.itf.android.taxibooking.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import com.quanoria.itf.android.taxibooking.R

/**
 * Shown by the activities while the device is offline; they dismiss it once connected again.
 */
class NoInternetDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(activity)
                .setTitle(R.string.no_internet_title)
                .setMessage(R.string.no_internet_text)
                .create()
    }
}
