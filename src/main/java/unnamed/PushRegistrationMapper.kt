/*
 * Turns a Boolean emission into a Result holding the push token kept in app settings.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel
import io.reactivex.functions.Function

/**
 * The registered push token, if there is one.
 */
internal class PushRegistrationMapper(private val viewModel: ProfileSettingsViewModel) : Function<Boolean, Result<String>> {
    /**
     * The Boolean is ignored, and the token is read when apply runs.
     */
    override fun apply(value: Boolean): Result<String> = Result(viewModel.appSettings.pushNotificationId)
}
