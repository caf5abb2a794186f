package eu.quamera.pia.data.model

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Why the SDK could not complete: a code and a message resource. */
@Parcelize
data class PiaError(val code: Int, val messageRes: Int) : Parcelable {
    fun getMessage(context: Context?): String? = context?.getString(messageRes)
}
