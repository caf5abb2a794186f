/*
 * Drives the change-password form by binding to ChangePasswordViewModel and passing its loading,
 * success and error LiveData to observer objects. Each of the three password fields becomes a
 * debounced validation stream, and the results go back through PasswordValidationConsumer on the
 * main thread. The button click goes to ChangePasswordClickListener in onViewCreated. The streams
 * are built in onActivityCreated, which runs after onCreateView, so the synthetic field views
 * already exist. Subscriptions live in a CompositeDisposable that is replaced with each new view
 * and disposed when that view is destroyed.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile.changepw

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_change_password.*
import unnamed.ChangePasswordClickListener
import unnamed.ChangePasswordErrorObserver
import unnamed.ChangePasswordSuccessObserver
import unnamed.LoadingStatusObserver
import unnamed.PasswordFieldMapper
import unnamed.PasswordValidationConsumer
import unnamed.PasswordsMatchFunction
import unnamed.ValidPasswordsFilter

class ChangePasswordFragment : Fragment(), Injectable {

    companion object {
        const val TAG: String = "ChangePasswordFragment"

        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onActivityCreated, so it must not be read before then.
     */
    lateinit var viewModel: ChangePasswordViewModel

    /**
     * A disposed CompositeDisposable disposes anything added to it afterwards, which is why
     * onCreateView replaces this instance before the streams are subscribed again.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment stays alive.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
        viewModel.loadingStatus.observe(this, LoadingStatusObserver(this))
        viewModel.loginSuccess.observe(this, ChangePasswordSuccessObserver(this))
        viewModel.loginError.observe(this, ChangePasswordErrorObserver(this))

        // textChanges emits the current text on subscribe, and skipInitialValue drops it so empty
        // fields are not judged at once. Debounce waits until 900 ms pass with no change, on
        // RxJava's computation scheduler, so the mapper runs off the main thread.
        val validOldPassword = RxTextView.textChanges(editText_change_password_old)
                .skipInitialValue()
                .debounce(900, TimeUnit.MILLISECONDS)
                .map(PasswordFieldMapper(2, this))

        val validNewPassword = RxTextView.textChanges(editText_change_password_new)
                .skipInitialValue()
                .debounce(900, TimeUnit.MILLISECONDS)
                .map(PasswordFieldMapper(1, this))

        val validConfirmPassword = RxTextView.textChanges(editText_change_password_confirm)
                .skipInitialValue()
                .debounce(900, TimeUnit.MILLISECONDS)
                .map(PasswordFieldMapper(0, this))

        // combineLatest emits only after both the new and confirm streams have produced a value,
        // and it yields true only when both mapped to true. Each subscription to these cold
        // streams builds its own text watcher and debounce, so the new-password field is watched
        // twice here and below.
        val validPasswordsMatch = Observable
                .combineLatest(validNewPassword, validConfirmPassword,
                        BiFunction<Boolean, Boolean, Boolean> { passwordOk, confirmPasswordOk -> passwordOk && confirmPasswordOk })
                .filter(ValidPasswordsFilter.predicate)
                .map(PasswordsMatchFunction(this))

        // The observeOn step is needed because the debounced values arrive on a background thread,
        // while the consumers run on the main thread.
        disposables += validPasswordsMatch
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PasswordValidationConsumer(0, this))

        disposables += validOldPassword
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PasswordValidationConsumer(1, this))

        disposables += validNewPassword
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PasswordValidationConsumer(2, this))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        analytics.trackScreen(R.string.ga_profile_change_password)
        // Runs before onActivityCreated, so the fresh container is in place before any of the
        // three subscriptions is added.
        disposables = CompositeDisposable()

        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onDestroyView() {
        // Disposing here stops the text watchers from outliving the views they observe.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.button_change_password)
                .setOnClickListener(ChangePasswordClickListener(this))
    }

    fun showErrorDialog(message: Int) {
        val currentActivity = activity
        // The dialog is shown only while the fragment is still attached, because a result can
        // arrive after the user has left the screen.
        if (currentActivity != null && isAdded) {
            MaterialDialog.Builder(currentActivity)
                    .content(message)
                    .positiveText(R.string.button_ok)
                    .show()
        }
    }
}
