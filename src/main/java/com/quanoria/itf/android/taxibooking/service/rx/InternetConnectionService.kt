package com.quanoria.itf.android.taxibooking.service.rx

import android.content.Context
import android.net.NetworkInfo

import com.quanoria.itf.android.taxibooking.data.RestService
import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.functions.Func2
import rx.schedulers.Schedulers

class InternetConnectionService(private val mContext : Context, private val mRestService: RestService) {

	companion object {
		/**
		 * Used both as the delay before the first ping and as the gap between pings.
		 */
		const val pollIntervalSeconds: Long = 15
	}

    // Observes network connectivity changes
	private val networkConnectivity: Observable<Boolean> = ReactiveNetwork.observeNetworkConnectivity(mContext)
            .map { it.state == NetworkInfo.State.CONNECTED }

    // Polls the REST service for reachability on the io scheduler
	private val pollingConnectivity: Observable<Boolean> = Observable
            .interval(pollIntervalSeconds, TimeUnit.SECONDS, Schedulers.io())
            .flatMap { mRestService.ping().map { true }.onErrorReturn { false } }
            .share()


	// Emits true first, then whether both the network and the polled service are reachable;
	// distinctUntilChanged filters out repeated values
	fun reach() : Observable<Boolean> {
		// combineLatest waits for both sources, so the startWith(true) value stands until the
		// first ping finishes, at least 15 seconds. share() gives callers of one returned stream a
		// single upstream subscription.
		return Observable
			.combineLatest<Boolean,Boolean,Boolean>(this.networkConnectivity, this.pollingConnectivity,
				Func2 { network, polling -> network && polling })
			.startWith(true)
			.distinctUntilChanged()
			.share()
	}
}
