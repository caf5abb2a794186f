package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel

import io.reactivex.functions.Function

internal class LoginTokenMapper(private val viewModel: LoginUsingEmailViewModel) : Function<AccessTokenEnvelope, Any> {

    override fun apply(accessTokenEnvelope: AccessTokenEnvelope): Any {
        val (accessToken) = accessTokenEnvelope

        // The token is saved before whoAmI is called, so anything that call reads from appSettings
        // already sees it.
        viewModel.appSettings.setAccessToken(accessToken)
        return viewModel.accountRepository.whoAmI(viewModel.currentLocale)
    }
}
