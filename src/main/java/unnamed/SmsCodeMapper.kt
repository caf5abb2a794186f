/*
 * Turns the Retrofit response of the SMS code check into a Result, mapping HTTP failures to typed
 * exceptions.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.UserVerificationCodeExpiredException
import com.quanoria.itf.android.taxibooking.lib.data.exception.UserVerificationIncorrectCodeException
import com.quanoria.itf.android.taxibooking.lib.data.model.ErrorMessage
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import io.reactivex.functions.Function
import retrofit2.Response
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_GONE

/**
 * A matching SMS code yields the reply body. 400 is a wrong code and 410 an expired one, each with
 * the server's message read through the repository's Retrofit converter.
 */
class SmsCodeMapper(private val repository: AccountDataRepository) : Function<Response<Any>, Result<Any>> {
    override fun apply(response: Response<Any>): Result<Any> {
        // A success with no body still carries a value, Unit.
        if (response.isSuccessful) return Result(response.body() ?: Unit)
        // The error body is parsed as ErrorMessage with the repository's Retrofit converter.
        // Without a body or a parsed message, the HTTP status message is used. A body the
        // converter cannot parse throws from apply.
        val message = response.errorBody()?.let {
            repository.retrofit.responseBodyConverter<ErrorMessage>(ErrorMessage::class.java, ErrorMessage::class.java.annotations).convert(it)?.message
        } ?: response.message()
        // Any other failing code, for example 500, gives a plain Exception with the same message.
        return when (response.code()) {
            HTTP_BAD_REQUEST -> Result(error = UserVerificationIncorrectCodeException(message))
            HTTP_GONE -> Result(error = UserVerificationCodeExpiredException(message))
            else -> Result(error = Exception(message))
        }
    }
}
