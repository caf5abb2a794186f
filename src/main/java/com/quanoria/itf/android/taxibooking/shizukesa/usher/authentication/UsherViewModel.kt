/*
 * Holds the login flow's shared state as LiveData: the loaded dial-code list, the dial code for
 * the current country, a restart signal and the user once login finishes. Dial codes come from
 * AccountDataRepository on an IO thread, and setting countryIso looks up the matching code,
 * reusing the loaded list when there is one. fetchDialCodes must run before any lookup that finds
 * no loaded list, because that path reads the lateinit language.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import com.quanoria.itf.android.taxibooking.util.ActionLiveData

import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import unnamed.DialCodeFoundHandler
import unnamed.DialCodeIsoFilter
import unnamed.DialCodesErrorHandler
import unnamed.DialCodesLoadedHandler
import unnamed.DialCodesToIterable
import unnamed.ErrorLogger

/**
 * This view model is not responsible for persisting the User, it merely handles the
 * state of login case.
 */
class UsherViewModel @Inject constructor(private val accountDataRepository: AccountDataRepository) : RxAwareViewModel() {

    private lateinit var language : String
    lateinit var verificationPincode : String
    var phoneNumberModel : PhoneNumber? = null
    internal val mutableDialCodes = MutableLiveData<List<DialCode>>()
    private val mutableDialCode = MutableLiveData<DialCode>()
    private val restartFromBeginningAction = ActionLiveData<Boolean>()
    private val mutableLoggedInSuccessfully = MutableLiveData<User>()
    val dialCodes : LiveData<List<DialCode>>
        get() = mutableDialCodes
    var dialCode : LiveData<DialCode> = mutableDialCode
    val shouldRestartFromBeginning : LiveData<Boolean>
        get() = restartFromBeginningAction
    var loggedInSuccessfully : LiveData<User> = mutableLoggedInSuccessfully

    /**
     * Only a change triggers a lookup, so assigning the same ISO code twice runs
     * createDialCodeFromData once.
     */
    var countryIso : String = ""
        set(value) {
            if (field != value) {
                field = value
                createDialCodeFromData(value)
            }
        }

    fun createDialCodeFromData(isoCode: String) {
        // Reuses the already loaded list when present; otherwise it fetches again with the
        // language set by fetchDialCodes.
        val obs: Single<out List<DialCode>> = dialCodes.value?.let {
            Single.just(it)
        } ?: accountDataRepository.dialCodes(language)
        // Flattens the list, keeps entries matching isoCode and takes only the first. If none
        // match, the stream completes and the found handler is never called.
        disposables += obs.toObservable().flatMapIterable(DialCodesToIterable.mapper)
                .filter(DialCodeIsoFilter(isoCode))
                .take(1)
                .subscribeOn(Schedulers.io())
                .subscribe(DialCodeFoundHandler(this), ErrorLogger.handler)
    }

    fun fetchDialCodes(language: String?) {
        // Lower-cases the language and falls back to "en" for null, so "NB" becomes "nb".
        this.language = language?.toLowerCase() ?: "en"
        disposables +=
                accountDataRepository.dialCodes(this.language)
                .subscribeOn(Schedulers.io())
                .subscribe(DialCodesLoadedHandler(this), DialCodesErrorHandler(this))
    }

    fun finishLogin(user: User) {
        // postValue works from any thread and delivers on the main thread. If several values are
        // posted before that, only the last one reaches observers.
        mutableLoggedInSuccessfully.postValue(user)
    }

    fun restartFromBeginning() {
        restartFromBeginningAction.postValue(true)
    }

    fun setDialCode(dialCode: DialCode) {
        mutableDialCode.postValue(dialCode)
    }
}
