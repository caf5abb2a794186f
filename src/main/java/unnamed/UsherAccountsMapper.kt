/*
 * Turns a Retrofit response for a phone's account list into a Result: the list when there is one,
 * otherwise an exception chosen by status code that carries the HTTP status message.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.exception.AccountNoMatchException
import com.quanoria.itf.android.taxibooking.lib.data.exception.UnauthorizedException
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import io.reactivex.functions.Function
import retrofit2.Response
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

/**
 * The accounts on a phone. No account (404 or an empty list) is AccountNoMatchException, a phone
 * that has not passed the SMS check (401) is UnauthorizedException.
 */
class UsherAccountsMapper(private val repository: AccountDataRepository) : Function<Response<List<UsherAccountProvider>>, Result<List<UsherAccountProvider>>> {
    override fun apply(response: Response<List<UsherAccountProvider>>): Result<List<UsherAccountProvider>> {
        val accounts = response.body()
        // Branch order matters: a success with accounts is taken first, so the second branch
        // catches a success whose body is null or empty. Traced: 200 with [] or 404 gives
        // AccountNoMatchException, 401 gives UnauthorizedException, and 500 gives a plain
        // Exception.
        return when {
            response.isSuccessful && !accounts.isNullOrEmpty() -> Result(accounts)
            response.isSuccessful || response.code() == HTTP_NOT_FOUND -> Result(error = AccountNoMatchException(response.message()))
            response.code() == HTTP_UNAUTHORIZED -> Result(error = UnauthorizedException(response.message()))
            else -> Result(error = Exception(response.message()))
        }
    }
}
