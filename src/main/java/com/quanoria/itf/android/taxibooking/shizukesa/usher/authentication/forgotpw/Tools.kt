package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw

import android.content.Context
import android.support.annotation.StringRes
import android.widget.Toast

object Tools {
    /** Shows msg as a toast when error is true; false or null shows nothing. */
    fun makeErrorToastAlert(context: Context?, error: Boolean?, @StringRes msg: Int) {
        if (error == true && context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    }
}
