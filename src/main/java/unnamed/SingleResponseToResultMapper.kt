package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * A 2xx response becomes its body; any other code becomes an error carrying the HTTP status
 * message.
 */
class SingleResponseToResultMapper<T> : Function<Response<T>, Result<T>> {
    override fun apply(response: Response<T>): Result<T> =
            if (response.isSuccessful) Result(response.body()) else Result(error = Exception(response.message()))
}
