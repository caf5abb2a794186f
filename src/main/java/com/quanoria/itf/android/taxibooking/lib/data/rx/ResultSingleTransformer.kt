/*
 * Maps the single Retrofit Response to a Result, and turns an upstream error into a successful
 * Result instead of an error signal.
 */
package com.quanoria.itf.android.taxibooking.lib.data.rx

import com.quanoria.itf.android.taxibooking.lib.data.model.Result
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import retrofit2.Response
import unnamed.SingleErrorToResultMapper
import unnamed.SingleResponseToResultMapper

class ResultSingleTransformer<T> :
        SingleTransformer<Response<T>, Result<T>> {

    override fun apply(upstream: Single<Response<T>>): SingleSource<Result<T>> {
        // Because it follows map, onErrorReturn also covers exceptions thrown by the response
        // mapper.
        return upstream
                .map(SingleResponseToResultMapper<T>())
                .onErrorReturn(SingleErrorToResultMapper())
    }

}
