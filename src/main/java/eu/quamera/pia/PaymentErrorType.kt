package eu.quamera.pia

import android.os.Parcelable

/** Base of the SDK's payment errors. */
abstract class PaymentErrorType : Parcelable
