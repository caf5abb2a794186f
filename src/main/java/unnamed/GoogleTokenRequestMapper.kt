/*
 * Maps each Google ID-token login request to the repository's loginOAuthGoogle Single, whose
 * AccessTokenEnvelope continues down the stream; the view model serves only to reach its
 * repository.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.lib.data.model.OAuthLoginGoogleIdTokenRequest
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class GoogleTokenRequestMapper(private val viewModel: RegistrationPickerViewModel) : Function<OAuthLoginGoogleIdTokenRequest, SingleSource<AccessTokenEnvelope>> {
    override fun apply(request: OAuthLoginGoogleIdTokenRequest): SingleSource<AccessTokenEnvelope> =
            viewModel.repository.loginOAuthGoogle(request)
}
