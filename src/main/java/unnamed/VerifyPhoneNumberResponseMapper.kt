/*
 * Converts a phone verification response into a Result. Success carries the body's phone number
 * details. A 403 carries a cooldown exception read from the JSON error body, and a 400 carries the
 * server's error message. Any other code carries the HTTP status message.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.UserVerificationSmsCooldownException
import com.quanoria.itf.android.taxibooking.lib.data.model.ErrorMessage
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumberCooldownResponse
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.functions.Function
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN

internal class VerifyPhoneNumberResponseMapper(private val repository: AccountDataRepository) : Function<Response<PhoneNumberCooldownResponse>, Result<PhoneNumber>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(response: Response<PhoneNumberCooldownResponse>): Result<PhoneNumber> {
        return if (response.isSuccessful) {
            // A successful response with a null body builds the Result from null.
            Result(response.body()?.phoneNumberDetails)
        } else {
            when (response.code()) {
                HTTP_FORBIDDEN -> {
                    try {
                        // The anonymous TypeToken subclass keeps Map<String, Any> available at
                        // runtime for Gson.
                        val responseJsonType = object : TypeToken<Map<String, Any>>() {}.type
                        // Gson reads untyped JSON numbers as Double, hence the cast: a cooldown of
                        // 120 arrives as 120.0 and becomes "120". A missing cooldown key makes
                        // getValue throw, and the catch below turns that into the Result error.
                        Gson().fromJson<Map<String, Any>>(response.errorBody()?.string(), responseJsonType).getValue("cooldown")
                                .let { dateTime ->
                                    Result(null, UserVerificationSmsCooldownException((dateTime as Double).toInt().toString()))
                                }
                    } catch (e: Exception) {
                        // An exception while reading or parsing the error body becomes the Result error.
                        Result(null, e)
                    }
                }
                HTTP_BAD_REQUEST -> {
                    try {
                        // The converter comes from the converter factories registered on the
                        // repository's Retrofit instance.
                        val converter = repository.retrofit.responseBodyConverter<ErrorMessage>(ErrorMessage::class.java, ErrorMessage::class.java.annotations)
                        response.errorBody()?.let { responseBody ->
                            val error = converter.convert(responseBody)
                            // This return leaves apply directly, carrying the parsed message, or
                            // null if conversion yields no ErrorMessage.
                            return Result(null, Exception(error?.message))
                        }
                        // Reached only when there is no error body. The IOException catch below
                        // does not handle this exception, so it leaves apply.
                        throw NullPointerException()
                    } catch (e: IOException) {
                        Result(null, e)
                    }
                }
                else -> Result(null, Exception(response.message())
                )
            }
        }
    }
}
