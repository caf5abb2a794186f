/*
 * Turns a Retrofit access-token response into a Single. Status 400 fails with
 * AccountCredentialsException, a missing body fails with IllegalStateException, and otherwise a
 * new envelope is emitted with the token, expiry and type.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.AccountCredentialsException
import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Response

object AccessTokenLoginMapper : Function<Response<AccessTokenEnvelope>, Single<AccessTokenEnvelope>> {
  override fun apply(response: Response<AccessTokenEnvelope>): Single<AccessTokenEnvelope> {
    when {
      // The 400 check runs before the body check, so a 400 is always reported as a credentials
      // error.
      response.code() == 400 -> return Single.error(AccountCredentialsException(response.message()))
    }

    // Any other failing status, such as 500, has no body and ends here as "HTTP 500 <message>".
    val body = response.body() ?: return Single.error(IllegalStateException("HTTP ${response.code()} ${response.message()}"))
    return Single.just(AccessTokenEnvelope(body.accessToken, body.expiresIn, tokenType = body.tokenType))
  }
}
