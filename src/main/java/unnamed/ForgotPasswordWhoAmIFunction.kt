/*
 * Maps a token envelope to the current-account request for the forgot-password flow. The token is
 * written to settings first, so it is already stored when whoAmI is called. The result is typed
 * Any, so callers must cast it.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordViewModel

import io.reactivex.functions.Function

class ForgotPasswordWhoAmIFunction(private val viewModel: ForgotPasswordViewModel) : Function<AccessTokenEnvelope, Any> {

    override fun apply(accessTokenEnvelope: AccessTokenEnvelope): Any {

        // store the access token
        viewModel.appSettings.accessToken = accessTokenEnvelope.component1()

        // then fetch the current account
        return viewModel.accountRepository.whoAmI(viewModel.currentLocale)
    }
}
