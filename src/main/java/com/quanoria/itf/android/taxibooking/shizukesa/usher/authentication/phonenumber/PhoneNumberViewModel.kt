/*
 * Turns raw phone input into values a screen observes: it parses text into national number, region
 * and dial code off the main thread, checks that enough digits were entered, and asks the account
 * repository to send a verification code. Results leave only through values posted to action
 * holders, each exposed read-only as LiveData. Every subscription is added to the base view
 * model's disposables. sendPhoneNumber turns loading on first; a failure turns it off and flags
 * the error, while success is handed to VerificationCodeResultConsumer.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber

import android.arch.lifecycle.LiveData

import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber.util.PhoneNumber
import com.quanoria.itf.android.taxibooking.util.ActionLiveData
import com.google.i18n.phonenumbers.PhoneNumberUtil

import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import unnamed.VerificationCodeResultConsumer

import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber as AccountPhoneNumber

class PhoneNumberViewModel @Inject constructor(private val accountRepository: AccountDataRepository) : RxAwareViewModel() {

    private val parsedPhoneNumberAction = ActionLiveData<PhoneNumber>()
    /**
     * These holders are internal, not private, so other code in the module can post to them; the
     * view only sees the LiveData fields below.
     */
    internal val loadingStatusAction = ActionLiveData<Boolean>()
    internal val requestVerificationCodeSentAction = ActionLiveData<AccountPhoneNumber>()
    internal val requestVerificationCodeFailedAction = ActionLiveData<Boolean>()
    internal val requestVerificationCodeFailedWithCooldownAction = ActionLiveData<Int>()

    val parsedPhoneNumberFromUtils: LiveData<PhoneNumber> = parsedPhoneNumberAction
    val loadingStatus: LiveData<Boolean> = loadingStatusAction
    val requestVerificationCodeSent: LiveData<AccountPhoneNumber> = requestVerificationCodeSentAction
    val requestVerificationCodeFailed: LiveData<Boolean> = requestVerificationCodeFailedAction
    val requestVerificationCodeFailedWithCooldown: LiveData<Int> = requestVerificationCodeFailedWithCooldownAction

    /**
     * With a null region, PhoneNumberUtil only accepts input written in international form with a
     * leading "+". Other input makes parse throw, so the error is printed and nothing is posted.
     * For example, "+4791234567" posts national number "91234567", region "NO" and code "47".
     */
    fun parsePhoneNumberUsingUtils(unformattedPhoneNumber: String) {
        disposables += Single.just(unformattedPhoneNumber)
            .map {
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                val parsed = phoneNumberUtil.parse(unformattedPhoneNumber, null)
                PhoneNumber(
                    parsed.nationalNumber.toString(),
                    phoneNumberUtil.getRegionCodeForNumber(parsed) ?: "",
                    parsed.countryCode.toString()
                )
            }
            .subscribeOn(Schedulers.computation())
            .subscribe({ parsedPhoneNumberAction.postValue(it) }, { error -> error.printStackTrace() })
    }

    fun sendPhoneNumber(phoneNumber: String, dialCode: DialCode) {
        // postValue is used because results arrive on background scheduler threads.
        loadingStatusAction.postValue(true)
        // Keeps only digits and dots, so "+47 912-34 567" becomes "4791234567". This cleared form
        // is the one that is sent; the server's number for it is posted.
        val clearedPhoneNumber = phoneNumber.replace("[^\\d.]".toRegex(), "")
        // dialCode.code must be non-null, because the !! throws here after loading has already
        // been posted as true.
        disposables += accountRepository.verifyPhoneNumber(clearedPhoneNumber, dialCode.code!!)
            .subscribeOn(Schedulers.io())
            .subscribe(
                VerificationCodeResultConsumer(this, dialCode, clearedPhoneNumber),
                {
                    loadingStatusAction.postValue(false)
                    requestVerificationCodeFailedAction.postValue(true)
                }
            )
    }

    /**
     * The input must contain 8 to 22 digits once cleared. The cleared form of "+47 912-34 567" has
     * 10 digits, so it passes. A leftover dot makes the match fail.
     */
    fun validatePhoneNumber(phoneNumber: String): Boolean {
        val clearedPhoneNumber = phoneNumber.trim().replace("[^\\d.]".toRegex(), "")
        return clearedPhoneNumber.isNotEmpty() && clearedPhoneNumber.matches("(\\+)?(\\d{8,22})".toRegex())
    }
}
