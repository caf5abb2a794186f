package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.DeviceRegistration
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import io.reactivex.functions.Function

/**
 * The registration of this device's token, as it was sent when push was turned on.
 */
object ResultMapper : Function<Result<String>, DeviceRegistration> {
    override fun apply(result: Result<String>): DeviceRegistration = DeviceRegistration(handle = result.value)
}
