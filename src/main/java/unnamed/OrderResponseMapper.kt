/*
 * Turns a Retrofit response into a Result for an RxJava map step, so failures travel as a Result
 * error instead of being thrown. A successful response yields its body as the value. A 400
 * response has its error body read as ErrorMessage through the repository's Retrofit converter, so
 * the server's message reaches the caller inside an OrderResponseException; any other code carries
 * only the HTTP status message.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.OrderResponseException
import com.quanoria.itf.android.taxibooking.lib.data.model.ErrorMessage
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.repository.OrderDataRepository
import io.reactivex.functions.Function
import java.io.IOException
import retrofit2.Response

class OrderResponseMapper(val repository: OrderDataRepository): Function<Response<*>, Result<*>> {

    override fun apply(response: Response<*>): Result<*> {

        return when {
            response.isSuccessful -> {
                Result(response.body())
            }
            //check if the response code is bad request
            response.code() == 400 -> {
                try {
                    val converter = repository.retrofit
                            .responseBodyConverter<ErrorMessage>(ErrorMessage::class.java, ErrorMessage::class.java.annotations)
                    // The error body is asserted non-null, and an IOException while converting it
                    // becomes the Result's error.
                    val error = converter.convert(response.errorBody()!!)

                    Result<Any>(error = OrderResponseException(error?.message))

                } catch (e: IOException) {
                    Result<Any>(error = e)
                }


            }

            //response code is something other than bad request
            else -> {
                Result<Any>(error = Exception(response.message()))
            }
        }

    }





}
