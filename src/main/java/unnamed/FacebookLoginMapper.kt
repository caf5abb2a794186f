package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.AccountNewUserException
import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.Response
import java.net.HttpURLConnection.HTTP_NOT_FOUND

/**
 * An external login's token. A 404 means the external user has no account yet: its body (provider,
 * providerId, e-mail, name) is read with the repository's Retrofit converter into the registration
 * that AccountNewUserException carries on to the registration screen.
 */
open class FacebookLoginMapper(private val repository: AccountDataRepository) : Function<Response<AccessTokenEnvelope>, SingleSource<AccessTokenEnvelope>> {
    override fun apply(response: Response<AccessTokenEnvelope>): SingleSource<AccessTokenEnvelope> {
        response.takeIf { it.isSuccessful }?.body()?.let { return Single.just(it) }
        val errorBody = response.errorBody()
        if (response.code() == HTTP_NOT_FOUND && errorBody != null) {
            val registration = repository.retrofit.responseBodyConverter<UserRegistration>(UserRegistration::class.java, arrayOf()).convert(errorBody)
            if (registration != null) return Single.error(AccountNewUserException(registration, response.message()))
        }
        return Single.error(Exception(response.message()))
    }
}
