/*
 * Logs a user in with a phone number and password. The password is first checked locally for
 * length. If it passes, loading is posted and the repository login runs on the IO scheduler. Its
 * result goes through LoginTokenMapper and then to LoginResultConsumer or LoginErrorConsumer, each
 * of which receives this view model. The mutable loading, success and error fields are internal
 * rather than private, and observers see them only through the read-only LiveData properties. The
 * subscription is added to disposables from RxAwareViewModel.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually

import android.arch.lifecycle.LiveData

import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import com.quanoria.itf.android.taxibooking.util.ActionLiveData

import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import unnamed.LoginTokenMapper
import unnamed.LoginResultConsumer
import unnamed.LoginErrorConsumer

class LoginUsingEmailViewModel @Inject constructor(
        internal val repository: AccountDataRepository,
        internal val appSettings: AppSettings
) : RxAwareViewModel() {
    internal val _loadingStatus = ActionLiveData<Boolean>()
    internal val _loginSuccess = ActionLiveData<User>()
    internal val _loginError = ActionLiveData<Int>()
    private val passwordValidationErrorData = ActionLiveData<Boolean>()
    private val _accountCredentialsError = ActionLiveData<Boolean>()

    val loadingStatus: LiveData<Boolean> = _loadingStatus
    val loginSuccess: LiveData<User> = _loginSuccess
    val loginError: LiveData<Int> = _loginError
    val passwordValidationError: LiveData<Boolean> = passwordValidationErrorData
    val accountCredentialsError: LiveData<Boolean> = _accountCredentialsError

    fun isValidInputCredentials(password: String): Boolean {
        // A password shorter than 6 characters is invalid, so "abc12" (length 5) posts true and
        // returns false. A valid password posts false, which clears an earlier error.
        val isPasswordInValid: Boolean = password.length < 6
        passwordValidationErrorData.postValue(isPasswordInValid)
        return !isPasswordInValid
    }

    /**
     * App login using manual Phone Number and Password entered by the user.
     */
    fun loginWithManualEmailAccount(phoneNumber: PhoneNumber?, password: String, usherAccountProvider: UsherAccountProvider) {
        // An invalid password returns before loading is posted, so no request starts.
        if (!isValidInputCredentials(password)) return
        // Nothing in this class sets loading back to false.
        _loadingStatus.postValue(true)

        // There is no observeOn, so the mapper and both consumers run on an IO thread rather than
        // the main thread.
        disposables += repository.loginWithEmailAccount(phoneNumber, password, usherAccountProvider)
                .flatMap(LoginTokenMapper(this))
                .subscribeOn(Schedulers.io())
                .subscribe(LoginResultConsumer(this), LoginErrorConsumer(this))
    }
}
