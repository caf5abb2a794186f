/*
 * Error path of turning push off: logs the throwable and resets the switch output.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * The switch goes back to the stored setting.
 */
internal class PushRegistrationErrorConsumer(private val viewModel: ProfileSettingsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "Turning push off failed")
        // postValue works from a background thread, and it posts the stored setting.
        viewModel.pushNotificationsOutput.postValue(viewModel.appSettings.shouldReceivePushNotifications)
    }
}
