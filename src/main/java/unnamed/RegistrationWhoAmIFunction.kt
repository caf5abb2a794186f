package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel

import io.reactivex.functions.Function

/**
 * Despite the name, this only performs the Facebook OAuth login with the envelope and stores no
 * token.
 */
class RegistrationWhoAmIFunction(private val viewModel: RegistrationPickerViewModel) : Function<AccessTokenEnvelope, Any> {

    override fun apply(accessTokenEnvelope: AccessTokenEnvelope): Any {

        // log in with the Facebook access token envelope
        return viewModel.accountRepository.loginOAuthFacebook(accessTokenEnvelope)
    }
}
