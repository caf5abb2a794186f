package unnamed

import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import io.reactivex.Single
import retrofit2.Response

/**
 * The extension form of AppUtils.composeResult: wraps each response of the Single in a Result.
 */
fun <T> Single<Response<T>>.composeResultSingleTransformer(): Single<Result<T>> = AppUtils.composeResult(this, "")
