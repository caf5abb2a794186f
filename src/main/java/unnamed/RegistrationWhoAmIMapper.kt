/*
 * Rx mapping step that saves the envelope's first component, the access token, into app settings
 * and then returns the result of the repository's whoAmI call for the current locale.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel
import io.reactivex.functions.Function

class RegistrationWhoAmIMapper<T, R>(val model: RegistrationViewModel) :
    Function<AccessTokenEnvelope, Any> {
    override fun apply(envelope: AccessTokenEnvelope): Any {
        val (accessToken) = envelope
        model.appSettings.accessToken = accessToken
        return model.repository.whoAmI(model.currentLocale)
    }
}
