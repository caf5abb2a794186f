/*
 * Stream predicate that passes only successful string Results.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import io.reactivex.functions.Predicate

object SuccessFilter : Predicate<Result<String>> {
    override fun test(result: Result<String>): Boolean = result.isSuccess()
}
