package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import io.reactivex.functions.Function

/**
 * Turns a stream error into a failed Result, keeping the throwable as the cause.
 */
class SingleErrorToResultMapper<T> : Function<Throwable, Result<T>> {
    override fun apply(t: Throwable): Result<T> = Result(error = Exception(t.message, t))
}
