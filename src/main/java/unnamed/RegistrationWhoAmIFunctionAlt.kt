/*
 * Turns an access-token envelope into a request for the current user during registration. The
 * token from the envelope's first component is saved to prefs before whoAmI is called, so the
 * token is already stored when the request is built.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class RegistrationWhoAmIFunctionAlt(private val viewModel: RegistrationPickerViewModel) : Function<AccessTokenEnvelope, SingleSource<User>> {

    override fun apply(accessTokenEnvelope: AccessTokenEnvelope): SingleSource<User> {

        // store the access token
        viewModel.prefs.accessToken = accessTokenEnvelope.component1()

        // then fetch the current account
        return viewModel.repository.whoAmI(viewModel.currentLocale)
    }
}
