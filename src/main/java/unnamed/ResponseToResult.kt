/*
 * Converts a Retrofit Response into a Result. A 2xx status carries the body, which may be null,
 * and any other status carries an Exception built from the HTTP message.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import io.reactivex.functions.Function
import retrofit2.Response

object ResponseToResult : Function<Response<Any>, Result<Any>> {
    override fun apply(t: Response<Any>): Result<Any> = if (t.isSuccessful) Result(value = t.body()) else Result(error = Exception(t.message()))
}
