package eu.quamera.pia

import android.os.Parcelable

/** An error reported by the SDK's web view. */
interface WebviewError : Parcelable
