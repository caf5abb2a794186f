/*
 * Drives the phone verification screen's two network steps through AccountDataRepository:
 * requesting a PIN for a number, then checking the PIN the user typed. Each call sets
 * loadingStatus to true and subscribes on the io scheduler. When the call ends, it posts the
 * step's outcome and then false to loadingStatus. An unsuccessful response and an error both
 * surface as false, so observers see the same value for either. Subscriptions are added to
 * disposables from RxAwareViewModel.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import com.quanoria.itf.android.taxibooking.util.ActionLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VerifyPhonenumberViewModel @Inject constructor(
        private val accountRepository: AccountDataRepository,
        private val appSettings: AppSettings
) : RxAwareViewModel() {

    //region Request PIN-code
    private val _requestPinCodeWasSuccessful = ActionLiveData<Boolean>()
    val requestPinCodeWasSuccessful: LiveData<Boolean> = _requestPinCodeWasSuccessful

    /**
     * The dial code is sent as its decimal string, so 46 is sent as "46".
     */
    fun requestVerificationCode(dialCode: Int, nationalNumber: String) {
        _loadingStatus.postValue(true)
        disposables += accountRepository.requestVerificationCode(dialCode.toString(), nationalNumber)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // postValue is needed here because, with subscribeOn and no observeOn, this
                    // callback runs on an io thread.
                    _requestPinCodeWasSuccessful.postValue(it.isSuccess())
                    _loadingStatus.postValue(false)
                }, {
                    _requestPinCodeWasSuccessful.postValue(false)
                    _loadingStatus.postValue(false)
                })

    }
    //endregion

    //region Verify PIN-code
    private val _verifyPinCodeWasSuccessful = ActionLiveData<Boolean>()
    val verifyPinCodeWasSuccessful: LiveData<Boolean> = _verifyPinCodeWasSuccessful

    fun verifyPinCode(code: String) {
        _loadingStatus.postValue(true)
        disposables += accountRepository.verifyVerificationCode(code)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    _verifyPinCodeWasSuccessful.postValue(it.isSuccess())
                    _loadingStatus.postValue(false)
                }, {
                    _verifyPinCodeWasSuccessful.postValue(false)
                    _loadingStatus.postValue(false)
                })
    }
    //endregion

    //region Common
    private val _loadingStatus = MutableLiveData<Boolean>()
    val loadingStatus: LiveData<Boolean>
        get() = _loadingStatus
    //endregion
}
