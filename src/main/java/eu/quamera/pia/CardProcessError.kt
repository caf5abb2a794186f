/*
 * Describes card payment failures as parcelable variants of PaymentErrorType: a registration
 * response error, a 3-D Secure web view error, missing 3-D Secure HTML and a terminal request
 * error.
 */
package eu.quamera.pia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CardProcessError : PaymentErrorType() {
    @Parcelize
    data class RegistrationResponse(val underlyingError: Parcelable?) : CardProcessError()

    @Parcelize
    data class ThreeDSWebview(val webviewError: WebviewError) : CardProcessError()

    @Parcelize
    data class Missing3DSHtml(val html: String?) : CardProcessError()

    /**
     * The bound requires T to be both a TerminalRequestError and Parcelable, so Parcelize can
     * write the generic field.
     */
    @Parcelize
    data class TerminalRequest<T>(val terminalRequestError: T) :
        CardProcessError() where T : TerminalRequestError, T : Parcelable
}
