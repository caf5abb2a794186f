package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel

import io.reactivex.functions.Function

/**
 * Same steps as the forgot-password variant: stores the token, then returns whoAmI for the current
 * locale.
 */
class RegistrationWhoAmIFunctionAlt(private val viewModel: RegistrationPickerViewModel) : Function<AccessTokenEnvelope, Any> {

    override fun apply(accessTokenEnvelope: AccessTokenEnvelope): Any {

        // store the access token
        viewModel.appSettings.setAccessToken(accessTokenEnvelope.component1())

        // then fetch the current account
        return viewModel.accountRepository.whoAmI(viewModel.currentLocale)
    }
}
