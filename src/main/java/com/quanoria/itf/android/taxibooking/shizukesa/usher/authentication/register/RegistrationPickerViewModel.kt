/*
 * Turns a Facebook LoginResult or a GoogleSignInAccount into an app login by running a chain of
 * mapping and lookup steps on the io scheduler. The results reach the screen through four one-shot
 * streams: loading status, an error string resource id, a new registration or a logged-in User.
 * The helper objects in the chains are built with this ViewModel.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import com.quanoria.itf.android.taxibooking.util.ActionLiveData
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.FacebookLoginErrorHandler
import unnamed.FacebookLoginSuccessHandler
import unnamed.GoogleIdTokenMapper
import unnamed.GoogleLoginErrorHandler
import unnamed.GoogleLoginMapper
import unnamed.GoogleLoginSuccessHandler
import unnamed.GoogleTokenRequestMapper
import unnamed.LoginResultToTokenMapper
import unnamed.RegistrationWhoAmIFunction
import unnamed.RegistrationWhoAmIFunctionAlt

/**
 * repository and prefs are internal, so helper objects that receive this ViewModel can reach them.
 */
class RegistrationPickerViewModel @Inject constructor(
        internal val repository: AccountDataRepository,
        internal val prefs: AppSettings
) : RxAwareViewModel() {

    /**
     * Each stream is an ActionLiveData behind a read-only LiveData, so only this module can post
     * to it.
     */
    internal val _loadingStatus: MutableLiveData<Boolean> = ActionLiveData()
    val loadingStatus: LiveData<Boolean> = _loadingStatus

    internal val _loginError: MutableLiveData<Int> = ActionLiveData()
    val loginError: LiveData<Int> = _loginError

    internal val _newUser: MutableLiveData<UserRegistration> = ActionLiveData()
    val newUser: LiveData<UserRegistration> = _newUser

    internal val _loginSuccess: MutableLiveData<User> = ActionLiveData()
    val loginSuccess: LiveData<User> = _loginSuccess

    /**
     * Nullable and never set in this class, so it stays null unless a caller or helper assigns it.
     */
    var phoneNumber: PhoneNumber? = null


    /**
     * The steps run in order: token mapping, then RegistrationWhoAmIFunction, then
     * RegistrationWhoAmIFunctionAlt. Any error skips the rest and reaches
     * FacebookLoginErrorHandler.
     */
    fun authWithFacebook(loginResult: LoginResult) {
        _loadingStatus.postValue(true)

        disposables += Single.just(loginResult)
                .map(LoginResultToTokenMapper)
                .flatMap(RegistrationWhoAmIFunction(this))
                .flatMap(RegistrationWhoAmIFunctionAlt(this))
                .subscribeOn(Schedulers.io())
                .subscribe(FacebookLoginSuccessHandler(this),
                        FacebookLoginErrorHandler(this))
    }

    fun authWithGoogle(account: GoogleSignInAccount) {
        // A null idToken becomes "", so one isEmpty check covers both missing and blank tokens.
        val token = account.idToken ?: ""

        if (token.isEmpty()) {
            // Returns before loading is posted, so in this case no loading indicator is shown.
            _loginError.postValue(R.string.login_error_general_problem)
            return
        }

        _loadingStatus.postValue(true)

        // The token checked above goes to GoogleIdTokenMapper, so the chain does not read idToken
        // again.
        disposables += Single.just(account)
                .map(GoogleIdTokenMapper(token))
                .flatMap(GoogleTokenRequestMapper(this))
                .flatMap(GoogleLoginMapper(this))
                .subscribeOn(Schedulers.io())
                .subscribe(GoogleLoginSuccessHandler(this),
                        GoogleLoginErrorHandler(this))

    }

    /**
     * Clears loading and posts the general error, for sign-in flows that fail before either chain
     * starts.
     */
    fun oAuthLoginFailedUnknown() {
        _loadingStatus.postValue(false)
        _loginError.postValue(R.string.login_error_general_problem)
    }
}
