/*
 * Maps a Retrofit password-reset response to a Single of true on success, or to an error that
 * carries the HTTP message.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.AccountResetPasswordException
import io.reactivex.Single
import io.reactivex.functions.Function
import retrofit2.Response

class ResetPasswordResponseMapper : Function<Response<*>, Single<Boolean>> {
    override fun apply(response: Response<*>): Single<Boolean> {
        return if (response.isSuccessful)
            Single.just(true)
        else if (response.code() == 400)
            Single.error(AccountResetPasswordException(response.message()))
        else
            Single.error(Exception(response.message()))
    }

    companion object {
        val instance = ResetPasswordResponseMapper()
    }
}
