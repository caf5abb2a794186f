package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel
import io.reactivex.functions.Consumer

/**
 * Stores the new push setting and forgets the unregistered token.
 */
internal class PushRegistrationSuccessConsumer(private val viewModel: ProfileSettingsViewModel) : Consumer<Boolean> {
    override fun accept(enabled: Boolean) {
        viewModel.appSettings.shouldReceivePushNotifications = enabled
        viewModel.appSettings.pushNotificationId = null
    }
}
