/*
 * Runs two forgot-password account flows: requesting a reset by email and logging in with a new
 * password. Each flow first posts a validation flag and stops if the input is bad. Otherwise it
 * sets loadingStatus around a repository call subscribed on the IO scheduler, then posts either a
 * result or an error string resource. Results can arrive on background threads, so every update
 * uses postValue. Subscriptions are collected in the inherited disposables.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.ResetPassword
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import com.quanoria.itf.android.taxibooking.util.ActionLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.text.Regex

class ForgotPasswordViewModel @Inject constructor(
  internal val accountRepository: AccountDataRepository,
  internal val appSettings: AppSettings
) : RxAwareViewModel() {
  lateinit var verificationPincode: String

  private val _resetPasswordSuccess = ActionLiveData<Boolean>()
  val resetPasswordSuccess: LiveData<Boolean> = _resetPasswordSuccess
  val resetPasswordError = MutableLiveData<Int>()
  val emailValidationError = MutableLiveData<Boolean>()
  private val _loginSuccess = ActionLiveData<User>()
  val loginSuccess: LiveData<User> = _loginSuccess
  val loginError = MutableLiveData<Int>()
  val newPasswordInputValidationError = MutableLiveData<Boolean>()
  val loadingStatus = MutableLiveData<Boolean>()

  fun loginWithNewPassword(newPassword: String, phoneNumber: PhoneNumber?,
      usherAccountProvider: UsherAccountProvider) {
    // False is posted too, so observers get a fresh value on every attempt, including one that
    // clears an earlier error.
    newPassword.isEmpty().let {
      newPasswordInputValidationError.postValue(it)
      if (it) {
        return
      }
    }

    loadingStatus.postValue(true)

    // The access token is saved in appSettings before whoAmI is called. Any failure in either the
    // login or whoAmI maps to the wrong-password message.
    val disposable = accountRepository.loginWithEmailAccount(
        phoneNumber, newPassword, usherAccountProvider)
        .flatMap { appSettings.accessToken = it.accessToken; accountRepository.whoAmI(currentLocale) }
        .subscribeOn(Schedulers.io())
        .subscribe({ user ->
          loadingStatus.postValue(false)
          _loginSuccess.postValue(user)
        }, {
          loadingStatus.postValue(false)
          loginError.postValue(R.string.login_error_wrong_pwd)
        })

    disposables += disposable
  }

  fun requestPasswordReset(resetCode: String, email: String) {
    ((email.isNotEmpty()
        && Regex("^[A-Z0-9a-z._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,64}$").matches(email)).not())
        .apply {
          emailValidationError.postValue(this)
          if (this) {
            return
          }
        }

    loadingStatus.postValue(true)

    val resetPassword = ResetPassword(resetCode, email, null)
    val disposable =
        accountRepository.resetPassword(resetPassword, currentLocale)
            .subscribeOn(Schedulers.io())
            .subscribe({
              loadingStatus.postValue(false)
              // Only success posts to this channel, and it always posts true. Failures go to
              // resetPasswordError instead.
              _resetPasswordSuccess.postValue(true)
            }, {
              // Here the error is posted before loading stops, which is the reverse of the order
              // used in the login flow.
              resetPasswordError.postValue(R.string.forgot_password_error)
              loadingStatus.postValue(false)
            })

    disposables += disposable
  }
}
