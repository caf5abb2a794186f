/*
 * Takes the access token from a login response, saves it in the app settings, and then asks the
 * repository who the current user is, in the current locale.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually.LoginUsingEmailViewModel

import com.quanoria.itf.android.taxibooking.lib.data.model.User
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class LoginTokenMapper(private val viewModel: LoginUsingEmailViewModel) : Function<AccessTokenEnvelope, SingleSource<User>> {

    override fun apply(accessTokenEnvelope: AccessTokenEnvelope): SingleSource<User> {
        val (accessToken) = accessTokenEnvelope

        // The token is stored before whoAmI is called.
        viewModel.appSettings.accessToken = accessToken
        return viewModel.repository.whoAmI(viewModel.currentLocale)
    }
}
