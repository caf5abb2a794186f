/*
 * A retry handler for RxJava retryWhen. Each error from the attempts stream is mapped through a
 * RetryWithDelayFunc built around this instance, which carries the retry limit, the delay and a
 * mutable count.
 */
package com.quanoria.itf.android.taxibooking.util;

import rx.Observable;
import rx.functions.Func1;

import unnamed.RetryWithDelayFunc;

public class OldRetryWithDelay  implements
	Func1<Observable<? extends Throwable>, Observable<?>> {

	public final int maxRetries;
	public final int delayMillis;
	public int retryCount;

	public OldRetryWithDelay(final int maxRetries, final int delayMillis) {

		this.maxRetries = maxRetries;
		this.delayMillis = delayMillis;
		this.retryCount = 0;
	}

	@Override
	public Observable<?> call(Observable<? extends Throwable> attempts) {
		return attempts
				.flatMap(new RetryWithDelayFunc(this));
	}
}
