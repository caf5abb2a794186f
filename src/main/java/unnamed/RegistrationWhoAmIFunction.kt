/*
 * Turns an access-token envelope into the repository's OAuth login Single. Because it returns a
 * SingleSource, it fits a flatMap that chains the login after the envelope arrives.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class RegistrationWhoAmIFunction(private val viewModel: RegistrationPickerViewModel) : Function<AccessTokenEnvelope, SingleSource<AccessTokenEnvelope>> {

    override fun apply(accessTokenEnvelope: AccessTokenEnvelope): SingleSource<AccessTokenEnvelope> {

        // log in with the Facebook access token envelope
        return viewModel.repository.loginOAuthFacebook(accessTokenEnvelope)
    }
}
