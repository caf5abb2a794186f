/*
 * Turns a Retrofit response into a Single of the access-token envelope, or into an error Single
 * carrying the response's HTTP message.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Response

class AccessTokenResponseMapper : Function<Response<*>, Single<AccessTokenEnvelope>> {
    override fun apply(response: Response<*>): Single<AccessTokenEnvelope> {
        // A failed response and a successful one with a null body both end in the error branch.
        return (if (response.isSuccessful) response.body() as AccessTokenEnvelope? else null)?.run {
            Single.just(this)
        } ?: Single.error(Exception(response.message()))
    }

    companion object {
        val instance = AccessTokenResponseMapper()
    }
}
