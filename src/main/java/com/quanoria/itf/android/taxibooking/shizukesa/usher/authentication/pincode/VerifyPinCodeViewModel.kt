/*
 * Verifies an SMS pin code for one phone number and lets the user request a new code or load the
 * accounts tied to that number. setupUsingPhoneNumber must run first, because every request reads
 * nationalNumber and dialCode from this instance. Each request runs on the io scheduler and is
 * tracked in the inherited disposables. Its result goes to handler objects that are built with
 * this ViewModel. The internal one-shot fields back the getters that the screen observes.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode

import android.arch.lifecycle.LiveData
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import com.quanoria.itf.android.taxibooking.util.ActionLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.LoadAccountsErrorHandler
import unnamed.ResendPinErrorHandler
import unnamed.ValidatePinErrorHandler
import unnamed.ValidatePinSuccessHandler
import unnamed.VerifyPinCodeConsumer
import unnamed.VerifyPinCodeResultConsumer

/**
 * Subscriptions are added to disposables from RxAwareViewModel, so they share its lifetime rather
 * than being held by the caller.
 */
class VerifyPinCodeViewModel @Inject constructor(
        private val accountRepository: AccountDataRepository) : RxAwareViewModel() {

    /**
     * Each outcome has its own one-shot field, so the screen can tell success, no account, several
     * accounts, wrong code, expired code and general failure apart without decoding a payload.
     */
    internal val _verificationCodeValidatedSuccessfully = ActionLiveData<Boolean>()
    internal val _validatedSuccessfullyButNoAccountWasFound = ActionLiveData<Boolean>()
    internal val _validatedSuccessfullyAndMultipleAccountsWasFound = ActionLiveData<List<UsherAccountProvider>>()
    internal val _validationFailedIncorrectCode = ActionLiveData<Boolean>()
    internal val _validationFailedCodeExpired = ActionLiveData<Boolean>()
    internal val _generalError = ActionLiveData<Boolean>()
    internal val _validatePinCodeLoadingStatus = ActionLiveData<Boolean>()
    internal val _resendPinCodeLoadingStatus = ActionLiveData<Boolean>()
    internal val _resendPinCodeWasSuccessful = ActionLiveData<Boolean>()
    /**
     * Carries an Int with the failed resend, whereas the other resend fields only carry a Boolean.
     */
    internal val _resendPinCodeFailedWithCooldown = ActionLiveData<Int>()

    /**
     * Stays 0 until setupUsingPhoneNumber succeeds, so a request made before setup sends "0" and
     * dial code 0.
     */
    internal var nationalNumber = 0L
    internal var dialCode = 0
    /**
     * Reading this before setupUsingPhoneNumber throws UninitializedPropertyAccessException.
     */
    lateinit var phoneNumber: PhoneNumber

    fun getVerificationCodeValidatedSuccessfully(): LiveData<Boolean> = _verificationCodeValidatedSuccessfully
    fun getValidatedSuccessfullyButNoAccountWasFound(): LiveData<Boolean> = _validatedSuccessfullyButNoAccountWasFound
    fun getValidatedSuccessfullyAndMultipleAccountsWasFound(): LiveData<List<UsherAccountProvider>> = _validatedSuccessfullyAndMultipleAccountsWasFound
    fun getValidationFailedIncorrectCode(): LiveData<Boolean> = _validationFailedIncorrectCode
    fun getValidationFailedCodeExpired(): LiveData<Boolean> = _validationFailedCodeExpired
    fun getGeneralError(): LiveData<Boolean> = _generalError
    fun getValidatePinCodeLoadingStatus(): LiveData<Boolean> = _validatePinCodeLoadingStatus
    fun getResendPinCodeLoadingStatus(): LiveData<Boolean> = _resendPinCodeLoadingStatus
    fun getResendPinCodeWasSuccessful(): LiveData<Boolean> = _resendPinCodeWasSuccessful
    fun getResendPinCodeFailedWithCooldown(): LiveData<Int> = _resendPinCodeFailedWithCooldown


    /**
     * A null part becomes 0 so that the require checks reject it: a null dialCode gives 0 and an
     * IllegalArgumentException "Missing dialCode". Fields are assigned only after both checks
     * pass, so a rejected number leaves the earlier state untouched.
     */
    fun setupUsingPhoneNumber(phoneNumber: PhoneNumber) {
        val nationalNumber = phoneNumber.nationalNumber ?: 0L
        val dialCode = phoneNumber.dialCode ?: 0

        require(nationalNumber > 0) { "Missing phone number" }
        require(dialCode > 0) { "Missing dialCode" }

        this.phoneNumber = phoneNumber
        this.nationalNumber = nationalNumber
        this.dialCode = dialCode
    }

    /**
     * Loading is posted before the request starts. The Long is sent as text, so 612345678 becomes
     * "612345678". No observeOn is applied, so the handlers may run off the main thread, which
     * fits the use of postValue.
     */
    fun validatePinCode(code: String) {
        _validatePinCodeLoadingStatus.postValue(true)
        disposables += accountRepository.verifySmsCode(
                nationalNumber = nationalNumber.toString(),
                dialCode = dialCode,
                verificationCode = code
        )
                .subscribeOn(Schedulers.io())
                .subscribe(ValidatePinSuccessHandler(this),
                        ValidatePinErrorHandler(this))
    }

    /**
     * Asks the repository to verify the phone number again, which triggers a new code, and posts
     * resend loading first so the screen can show progress.
     */
    fun resendPinCode() {
        _resendPinCodeLoadingStatus.postValue(true)

        disposables += accountRepository.verifyPhoneNumber(
                nationalNumber = nationalNumber.toString(),
                dialCode = dialCode)
                .subscribeOn(Schedulers.io())
                .subscribe(VerifyPinCodeResultConsumer(this),
                        ResendPinErrorHandler(this))
    }

    /**
     * Unlike the other two requests, this one posts no loading status and passes nationalNumber as
     * a Long rather than a String.
     */
    fun loadUserAccounts() {
        disposables += accountRepository.fetchAccountsForUser(nationalNumber, dialCode)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        VerifyPinCodeConsumer(this),
                        LoadAccountsErrorHandler(this)
                )
    }

}
