/*
 * Intended for retryWhen: each upstream error schedules a resubscription after retryDelayMillis,
 * until the error count reaches maxRetries and the error is passed downstream.
 */
package com.quanoria.itf.android.taxibooking.util

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

/**
 * Resubscribes after a delay while fewer than [maxRetries] errors have occurred.
 */
class RetryWithDelay(private val maxRetries: Int, private val retryDelayMillis: Long) : Function<Observable<out Throwable>, Observable<*>> {

    override fun apply(attempts: Observable<out Throwable>): Observable<*> {
        return attempts.flatMap(object : Function<Throwable, Observable<*>> {
            // The count is shared by all errors of one apply call and is incremented before the
            // comparison. So maxRetries 3 allows two retries, the third error is emitted, and a
            // value of 1 or less never retries.
            private var retryCount = 0

            override fun apply(throwable: Throwable): Observable<Long> {
                return if (++retryCount < maxRetries) {
                    Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
                }
                else {
                    Observable.error(throwable)
                }
            }
        })
    }

}
