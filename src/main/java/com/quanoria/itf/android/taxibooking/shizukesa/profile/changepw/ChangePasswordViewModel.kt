/*
 * Holds the change-password request state. changePassword marks loading, builds a ChangePassword
 * request and sends it through AccountDataRepository, then passes the result through
 * ChangePasswordFlatMapFunction before the success or error consumer runs. Outcomes are published
 * through three LiveData, and the consumers, which receive this view model, can reach the public
 * mutable fields behind them.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.quanoria.itf.android.taxibooking.lib.data.AppSettings
import com.quanoria.itf.android.taxibooking.lib.data.model.ChangePassword
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.lib.data.repository.AccountDataRepository
import com.quanoria.itf.android.taxibooking.mvvm.RxAwareViewModel
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.ChangePasswordErrorConsumer
import unnamed.ChangePasswordFlatMapFunction
import unnamed.ChangePasswordSuccessConsumer
import unnamed.StringChecks

class ChangePasswordViewModel @Inject constructor (
        val accountRepository: AccountDataRepository,
        val appSettings: AppSettings) : RxAwareViewModel() {

  val _loadingStatus = MutableLiveData<Boolean>()
  val _loginSuccess = MutableLiveData<User>()
  val _loginError = MutableLiveData<Int>()

  val loadingStatus: LiveData<Boolean> = _loadingStatus
  val loginSuccess: LiveData<User> = _loginSuccess
  val loginError: LiveData<Int> = _loginError

  fun changePassword(oldPassword: String, newPassword: String, confirmedNewPassword: String) {
    // postValue is safe to call from any thread, and observers see the new value on the main
    // thread.
    _loadingStatus.postValue(true)

    val changePasswordRequest = ChangePassword(oldPassword, newPassword, confirmedNewPassword)

    // The request is subscribed on the io scheduler, and no observeOn is applied here. Its
    // disposable joins the view model's container.
    disposables += accountRepository.changePassword(changePasswordRequest)
        .flatMap(ChangePasswordFlatMapFunction(this))
        .subscribeOn(Schedulers.io())
        .subscribe(ChangePasswordSuccessConsumer(this), ChangePasswordErrorConsumer(this))
  }

  /**
   * Rejects any password that StringChecks.isBlank reports as blank, and any password shorter than
   * six characters. For example, "abc12" has length 5 and gives false, while "abcdef" gives true.
   */
  fun isValidPassword(password: String): Boolean =
          !(StringChecks.isBlank(password) || password.length < 6)
}
