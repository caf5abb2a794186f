/*
 * Used as the flatMap step after a password change. The Single it returns becomes the rest of the
 * stream, so downstream receives a User rather than the token envelope.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw.ChangePasswordViewModel
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Stores the new token the password change returns, then loads the user with it.
 */
internal class ChangePasswordFlatMapFunction(private val viewModel: ChangePasswordViewModel) : Function<AccessTokenEnvelope, SingleSource<User>> {
    override fun apply(envelope: AccessTokenEnvelope): SingleSource<User> {
        // The token is stored before whoAmI is called, so the lookup is started only after
        // appSettings holds the new token.
        viewModel.appSettings.accessToken = envelope.accessToken
        return viewModel.accountRepository.whoAmI(viewModel.currentLocale)
    }
}
