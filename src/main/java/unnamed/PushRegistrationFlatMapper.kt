package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.DeviceRegistration
import com.quanoria.itf.android.taxibooking.shizukesa.profile.ProfileSettingsViewModel
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Removes the device's push registration on the server; emits false (push off) when done.
 */
internal class PushRegistrationFlatMapper(private val viewModel: ProfileSettingsViewModel) : Function<DeviceRegistration, ObservableSource<Boolean>> {
    override fun apply(registration: DeviceRegistration): ObservableSource<Boolean> =
            viewModel.accountRepository.unregisterPushToken(registration).andThen(io.reactivex.Observable.just(false))
}
