/*
 * The token is written to the preferences first. Then the whoAmI Single, requested with the view
 * model's current locale, replaces the token in the stream, so subscribers further down receive
 * the User.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register.RegistrationPickerViewModel
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/** Stores the token the Google login gave, then fetches the account. */
class GoogleLoginMapper(private val viewModel: RegistrationPickerViewModel) : Function<AccessTokenEnvelope, SingleSource<User>> {
    override fun apply(accessTokenEnvelope: AccessTokenEnvelope): SingleSource<User> {
        viewModel.prefs.accessToken = accessTokenEnvelope.accessToken
        return viewModel.repository.whoAmI(viewModel.currentLocale)
    }
}
