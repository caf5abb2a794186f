/*
 * Keeps three profile settings in AppSettings. Two are written straight through. Push
 * notifications instead go into a PublishSubject that is debounced before a chain of filter, map
 * and flatMap helpers, which ends in the success and error consumers. The view model registers
 * itself as a preference listener at construction and unregisters in onCleared. Whenever the push
 * key changes, it posts the stored value to LiveData. shouldDoPushRegistrationObservable gives a
 * second debounced view of the same subject, with its own timer.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.SharedPreferences

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import unnamed.ChangeFilter
import unnamed.PushRegistrationMapper
import unnamed.SuccessFilter
import unnamed.ResultMapper
import unnamed.PushRegistrationFlatMapper
import unnamed.PushRegistrationSuccessConsumer
import unnamed.PushRegistrationErrorConsumer
import unnamed.ValueFilter

class ProfileSettingsViewModel
@Inject constructor(
        val accountRepository: AccountDataRepository,
        val appSettings: AppSettings,
        private val debounceScheduler: Scheduler
) : RxAwareViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {
    companion object {
        /**
         * In milliseconds. If the switch is toggled at 0, 400 and 900 ms, only the 900 ms value is
         * emitted, at 2400 ms.
         */
        const val DEBOUNCE_DELAY = 1500L
    }

    // Hot and without replay, so a value sent before a chain subscribes is lost to that chain.
    private val pushNotificationSubject = PublishSubject.create<Boolean>()
    val pushNotificationsOutput = MutableLiveData<Boolean>()

    init {
        disposables += pushNotificationSubject.debounce(DEBOUNCE_DELAY, TimeUnit.MILLISECONDS, debounceScheduler)
                .filter(ChangeFilter)
                .map(PushRegistrationMapper(this))
                .filter(SuccessFilter)
                .map(ResultMapper)
                .flatMap(PushRegistrationFlatMapper(this))
                .subscribeOn(Schedulers.io())
                .subscribe(PushRegistrationSuccessConsumer(this),
                           PushRegistrationErrorConsumer(this))

        // Registered only after the chain is built. The matching unregister in onCleared keeps
        // AppSettings from calling back into a cleared view model.
        appSettings.registerAppSettingsChangeListener(this)
    }

    fun getShouldReceivePushNotifications() = appSettings.shouldReceivePushNotifications
    // Writes nothing to appSettings itself; the value only enters the debounced chains.
    fun setShouldReceivePushNotifications(newValue: Boolean) {
        pushNotificationSubject.onNext(newValue)
    }

    fun getShouldReceivePushNotificationsOutput(): LiveData<Boolean> = pushNotificationsOutput

    fun getShouldShowFixedPriceOffer() = appSettings.showFixedPriceOffer
    fun setShouldShowFixedPriceOffer(newValue: Boolean) {
        appSettings.showFixedPriceOffer = newValue
    }

    fun getShouldShowMaxPriceOfferDialog() = appSettings.showMaxPriceOfferDialog
    fun setShouldShowMaxPriceOfferDialog(newValue: Boolean){
        appSettings.showMaxPriceOfferDialog = newValue
    }

    override fun onCleared() {
        super.onCleared()
        appSettings.unregisterAppSettingsChangeListener(this)
    }

    // postValue may be called from any thread. If several posts land before the main thread runs,
    // observers see only the last one. Other keys, and a null key, change nothing.
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "pref_should_receive_push_notifications" -> pushNotificationsOutput.postValue(appSettings.shouldReceivePushNotifications)
        }
    }

    // Each call builds a fresh debounce with its own timer, separate from the one in init.
    fun shouldDoPushRegistrationObservable(): Observable<Boolean> =
            pushNotificationSubject.debounce(DEBOUNCE_DELAY, TimeUnit.MILLISECONDS, debounceScheduler)
                    .filter(ValueFilter)
}
