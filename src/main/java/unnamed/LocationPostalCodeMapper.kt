/*
 * Maps each LocationResult in an RxJava stream to its location's postal code, which may be null.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.shizukesa.booking.model.LocationResult
import io.reactivex.functions.Function

object LocationPostalCodeMapper : Function<LocationResult, String?> {

    override fun apply(t: LocationResult): String? {
        return t.location.postalCode
    }
}
