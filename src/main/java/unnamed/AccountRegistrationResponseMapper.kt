/*
 * Maps a registration response to a Single. A successful response with a body is emitted
 * unchanged. A 400 fails with AccountRegistrationException, and anything else fails with a plain
 * Exception carrying the HTTP message.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.AccountRegistrationException
import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Response

object AccountRegistrationResponseMapper : Function<Response<AccessTokenEnvelope>, Single<AccessTokenEnvelope>> {
  override fun apply(response: Response<AccessTokenEnvelope>): Single<AccessTokenEnvelope> {
    // A successful response whose body is null falls through to the generic Exception.
    response.takeIf { it.isSuccessful }?.body()?.let { return Single.just(it) }
    return when {
      response.code() == 400 -> Single.error(AccountRegistrationException(response.message()))
      else -> Single.error(java.lang.Exception(response.message()))
    }
  }
}
