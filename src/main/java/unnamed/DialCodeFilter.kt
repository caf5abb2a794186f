/*
 * Keeps only the dial codes whose formattedCode is neither null nor empty, in their original
 * order.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import io.reactivex.functions.Function

internal object DialCodeFilter : Function<List<DialCode>, List<DialCode>> {
    override fun apply(allCountryDialCodes: List<DialCode>): List<DialCode> {
        return allCountryDialCodes.filter { !(it.formattedCode.isNullOrEmpty()) }
    }
}
