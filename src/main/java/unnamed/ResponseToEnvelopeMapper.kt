/*
 * Turns a Retrofit response into a Single of its AccessTokenEnvelope body, failing with the
 * response message when the call was unsuccessful or the body is null.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.AccessTokenEnvelope
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Response

object ResponseToEnvelopeMapper : Function<Response<*>, Single<AccessTokenEnvelope>> {
    override fun apply(response: Response<*>): Single<AccessTokenEnvelope> =
            (response.takeIf { it.isSuccessful })?.run {
                body() as AccessTokenEnvelope?
            }?.let { Single.just(it) }
                    ?: Single.error<AccessTokenEnvelope>(Exception(response.message()))
}
