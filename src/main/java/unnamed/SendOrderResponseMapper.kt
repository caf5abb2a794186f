/*
 * Maps a Retrofit response for a sent order into a Result. A successful body is saved to the local
 * database and the result is marked true. A failed response with an error body is converted to the
 * REST error type, and the result is marked false with that error's status. Failures in either
 * path are rethrown through RxJava's Exceptions.propagate.
 */
package unnamed

import com.quanoria.itf.android.taxibooking.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.ErrorMessage as RestError
import com.quanoria.itf.android.taxibooking.model.Result
import com.quanoria.itf.android.taxibooking.ui.dialog.SendingOrderDialogFragment
import retrofit2.Response
import rx.exceptions.Exceptions
import rx.functions.Func1
import timber.log.Timber
import java.io.IOException

class SendOrderResponseMapper<T, R>(
    val fragment: SendingOrderDialogFragment
) : Func1<T, R> {

    override fun call(t: T): R {
        // Starts with no data set; a failed response without an error body is returned in that
        // state.
        var result = Result<Boolean>()
        val response = t as Response<*>

        if (response.isSuccessful) {
            // The body may be null even on success and is handed to addOrder as it is.
            val order = response.body() as Order?
            try {
                // Now store the same order in local database
                fragment.mDatabaseAdapter.open()
                fragment.mDatabaseAdapter.addOrder(order)
                Timber.d("Order [%s] was successfully sent to server and added in local database.", order)
                result.setData(true)
            } catch (e: Exception) {
                Timber.e("Got exception when trying to add order [%s] in local database after successfully sending it to the server.", order)
                // propagate throws the exception, wrapping it if it is checked, so setData(true)
                // is skipped and the finally block still closes the database.
                Exceptions.propagate(e)
            } finally {
                // Always close the database
                fragment.mDatabaseAdapter.close()
            }
        } else {
            // If successful response isn't received then try to get the REST error
            if (response.errorBody() != null) {
                // Try to use retrofit converter to get error
                val annotations = RestError::class.java.annotations
                // The converter comes from the fragment's Retrofit instance for the REST error
                // class, passing that class's own annotations.
                val converter = fragment.mRetrofit
                    .responseBodyConverter<RestError>(RestError::class.java, annotations)
                try {
                    val error = converter.convert(response.errorBody()!!)

                    result.setData(false)
                    // When conversion yields null, the status code falls back to 42.
                    result.setStatusCode(error?.status ?: 42)
                } catch (e: IOException) {
                    // A conversion failure is rethrown before any field of the result is set.
                    Exceptions.propagate(e)
                }

            }
        }
        // Unchecked cast: callers must expect a Result as R, otherwise the failure surfaces at the
        // call site.
        return result as R
    }
}
