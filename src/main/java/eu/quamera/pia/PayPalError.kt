/*
 * Describes PayPal payment failures as parcelable variants of PaymentErrorType: a registration
 * response error, a web view error and a terminal request error.
 */
package eu.quamera.pia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PayPalError : PaymentErrorType() {
    @Parcelize
    data class RegistrationResponse(val underlyingError: Parcelable?) : PayPalError()

    @Parcelize
    data class Webview(val webviewError: WebviewError) : PayPalError()

    /**
     * The dual bound lets Parcelize write the generic field.
     */
    @Parcelize
    data class TerminalRequest<T>(val terminalRequestError: T) :
        PayPalError() where T : TerminalRequestError, T : Parcelable
}
