package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.ErrorMessage
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import com.quanoria.itf.android.taxibooking.lib.data.repository.CardDataRepository
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.HttpException
import retrofit2.Response
import java.net.HttpURLConnection.HTTP_BAD_REQUEST

/**
 * The saved card becomes a Result. A 400 carries the server's message, read with the repository's
 * Retrofit converter; any other failure (such as 409, an account number already in use) fails the
 * stream with an HttpException whose message holds the code.
 */
class CardUpdateResponseMapper(private val repository: CardDataRepository) : Function<Response<PaymentCard>, SingleSource<Result<PaymentCard>>> {
    override fun apply(response: Response<PaymentCard>): SingleSource<Result<PaymentCard>> = when {
        response.isSuccessful -> Single.just(Result(response.body()))
        response.code() == HTTP_BAD_REQUEST && response.errorBody() != null -> {
            val error = repository.retrofit.responseBodyConverter<ErrorMessage>(ErrorMessage::class.java, ErrorMessage::class.java.annotations).convert(response.errorBody()!!)
            Single.just(Result(error = Exception(error?.message)))
        }
        else -> Single.error(HttpException(response))
    }
}
