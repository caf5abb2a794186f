/*
 * Turns a logon provider HTTP response into a Single. The first provider of a successful,
 * non-empty body succeeds. Otherwise a 404 becomes AccountNoMatchException, and any other outcome
 * becomes a plain Exception, both carrying the response message.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.AccountNoMatchException
import com.quanoria.itf.android.taxibooking.lib.data.model.LogonProvider
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.Response
import java.net.HttpURLConnection

internal object LogonProviderMapper : Function<Response<List<LogonProvider>>, SingleSource<LogonProvider>> {
    override fun apply(logonProviderResponse: Response<List<LogonProvider>>): SingleSource<LogonProvider> {
        val successfulResponse = logonProviderResponse.takeIf { it.isSuccessful }
        // A successful response with a null or empty body leaves logonProvider null. With code 200
        // it then reaches the plain Exception branch.
        val logonProvider = successfulResponse?.body()
            ?.ifEmpty { null }
            ?.firstOrNull()

        return when {
            logonProvider != null -> Single.just(logonProvider)
            logonProviderResponse.code() == HttpURLConnection.HTTP_NOT_FOUND ->  Single.error(AccountNoMatchException(logonProviderResponse.message()))
            else -> Single.error(Exception(logonProviderResponse.message()))
        }
    }
}
