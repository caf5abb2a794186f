/*
 * Keeps dial codes whose regionCode equals isoCode ignoring case, so "no" matches "NO"; a null
 * regionCode never matches.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import io.reactivex.functions.Predicate

class DialCodeIsoFilter(private val isoCode: String) : Predicate<DialCode> {
    override fun test(dialCode: DialCode): Boolean = dialCode.regionCode.equals(isoCode, ignoreCase = true)
}
