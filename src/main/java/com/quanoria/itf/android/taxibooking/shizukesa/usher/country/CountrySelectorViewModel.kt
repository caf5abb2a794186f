/*
 * Loads dial codes from the account repository and exposes them as read-only LiveData. Results and
 * errors go to separate consumer objects, and the subscription is added to the inherited
 * disposables.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.country

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import unnamed.DialCodesConsumer
import unnamed.DialCodesErrorConsumer

class CountrySelectorViewModel @Inject constructor(private val accountDataRepository: AccountDataRepository) : RxAwareViewModel() {

    /**
     * Mutable holder, internal so code in the module can publish into it; outside code sees it
     * only through dialCodes.
     */
    internal val dialCodesLiveData = MutableLiveData<List<DialCode>>()
    val dialCodes: LiveData<List<DialCode>> = dialCodesLiveData

    fun fetchDialCodes(language: String?) {
        // A null language falls back to "en", and the same value is passed to the error consumer.
        val lang = language ?: "en"
        // Without observeOn, results arrive on an IO thread rather than the main thread.
        val disposable = accountDataRepository.dialCodes(lang)
                .subscribeOn(Schedulers.io())
                .subscribe(DialCodesConsumer(this), DialCodesErrorConsumer(lang))
        disposables += disposable
    }
}
