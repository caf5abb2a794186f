/*
 * Returns the given dial-code list itself as an Iterable, without copying; mapper is one shared
 * instance that Java callers can reach as a field.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import io.reactivex.functions.Function

class DialCodesToIterable : Function<List<DialCode>, Iterable<DialCode>> {
    override fun apply(dialCodes: List<DialCode>): Iterable<DialCode> = dialCodes

    companion object {
        @JvmField
        val mapper = DialCodesToIterable()
    }
}
