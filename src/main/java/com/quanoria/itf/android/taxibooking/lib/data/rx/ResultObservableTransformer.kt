/*
 * Maps each Retrofit Response in the upstream Observable to a Result, and replaces an error with
 * one final Result followed by completion.
 */
package com.quanoria.itf.android.taxibooking.lib.data.rx

import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import retrofit2.Response
import unnamed.SingleErrorToResultMapper
import unnamed.SingleResponseToResultMapper

class ResultObservableTransformer<T> :
        ObservableTransformer<Response<T>, Result<T>> {

    override fun apply(upstream: Observable<Response<T>>): ObservableSource<Result<T>> {
        // Placed after map, onErrorReturn also catches exceptions that the response mapper throws.
        return upstream
                .map(SingleResponseToResultMapper<T>())
                .onErrorReturn(SingleErrorToResultMapper())
    }

}
