/*
 * Describes Paytrail payment failures as two parcelable variants of PaymentErrorType: a
 * registration response error or a web view error.
 */
package eu.quamera.pia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaytrailError : PaymentErrorType() {
    @Parcelize
    data class RegistrationResponse(val underlyingError: Parcelable?) : PaytrailError()

    @Parcelize
    data class Webview(val webviewError: WebviewError) : PaytrailError()
}
