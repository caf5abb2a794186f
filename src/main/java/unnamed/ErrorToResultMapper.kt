/*
 * Turns an error into a Result value: the throwable is wrapped in an Exception with the same
 * message, kept as its cause, and set as the Result's error.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import io.reactivex.functions.Function

object ErrorToResultMapper : Function<Throwable, Result<AccessTokenEnvelope?>> {
    override fun apply(t: Throwable): Result<AccessTokenEnvelope?> {
        return Result(error = Exception(t.message, t))
    }
}
