/*
 * Lets a user whose email is already known enter a password to log in. The email arrives in an
 * UsherAccountProvider passed as a parcelable argument by newInstance and read back in onCreate.
 * onViewCreated fills the email field and wires the forgot-password, submit and password-edit
 * handlers. onActivityCreated then gets the activity-scoped UsherViewModel and this fragment's
 * LoginUsingEmailViewModel and observes their loading, success, error and validation LiveData. A
 * global layout listener on the activity's root view clears both field errors, and it is removed
 * together with the observers in onDestroyView.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.loginmanually

import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.onChange
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_usher_login_using_email.*

import timber.log.Timber

import unnamed.LoginErrorObserver2
import unnamed.LoginSuccessObserver2

class LoginUsingEmailFragment : Fragment(), Injectable {

    @Inject
    lateinit var analytics: Analytics

    internal lateinit var viewModel: LoginUsingEmailViewModel
    internal lateinit var activityViewModel: UsherViewModel
    /**
     * Set only in onCreate from the fragment arguments; a fragment created without newInstance
     * leaves it unset, and its first read throws.
     */
    internal lateinit var usherAccountProvider: UsherAccountProvider
    private var loginFlagSet = false

    @Inject
    lateinit var router: UsherRouter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Runs on each layout pass of the activity's root view, so any error on either field is
     * cleared at the next layout; once the view is gone, view is null and the safe calls do
     * nothing.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
            ViewTreeObserver.OnGlobalLayoutListener {
                val usernameLayout = view?.findViewById<TextInputLayout>(R.id.input_layout_email)
                usernameLayout?.error = null
                usernameLayout?.isErrorEnabled = false

                val passwordLayout = view?.findViewById<TextInputLayout>(R.id.input_layout_password)
                passwordLayout?.error = null
                passwordLayout?.isErrorEnabled = false
            }

    /**
     * Built on first use from activity!!, so it must first be touched while attached; the user
     * cannot cancel it, and it shows an indeterminate spinner.
     */
    private val loadingDialog by lazy {
        MaterialDialog.Builder(activity!!)
                .cancelable(false)
                .content(R.string.please_wait)
                .progress(true, 0)
                .build()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity != null) {
            val rootView = activity!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            rootView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)

            activityViewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(
                    UsherViewModel::class.java
            )
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
                LoginUsingEmailViewModel::class.java
        )

        // A blank email sends the whole flow back to its start through the shared activity view
        // model, and the rest of setup still runs.
        if (usherAccountProvider.email.isBlank()) {
            Timber.e("Email address is required to display this fragment, user login" +
                             "process reset to beginning")

            activityViewModel.restartFromBeginning()
        }

        // loading == true treats both null and false as not loading, so the dialog is dismissed
        // for either.
        viewModel.loadingStatus.observe(this, Observer { loading ->
            if (loading == true) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })

        viewModel.loginSuccess.observe(this, LoginSuccessObserver2(this))
        viewModel.loginError.observe(this, LoginErrorObserver2(this))

        viewModel.passwordValidationError.observe(this, Observer { error ->

            if (error == true) {
                with(input_layout_password) {
                    isErrorEnabled = true
                    setError(getString(R.string.please_enter_password))
                }
            } else {
                input_layout_password.apply {
                    this.error = null
                    isErrorEnabled = false
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        editText_username.setText(
                usherAccountProvider.email
        )
        input_layout_password.apply {
            error = null
            isErrorEnabled = false
        }

        button_forgot_password.setOnClickListener {
            router.showForgotPasswordActivityExpectingResult(activity!!, usherAccountProvider, activityViewModel.phoneNumberModel, activityViewModel.verificationPincode)
        }

        // These handlers read activityViewModel only when clicked, after onActivityCreated has set
        // it; onViewCreated runs before onActivityCreated, so reading it directly here would
        // throw.
        floatingActionButton.setOnClickListener {
            viewModel.loginWithManualEmailAccount(activityViewModel.phoneNumberModel, editText_password.text.toString(), usherAccountProvider)
        }
        editText_password.onChange {
            input_layout_password.apply {
                error = null
                isErrorEnabled = false
            }
        }
    }

    /**
     * Takes a string resource id. Dismisses the loading dialog before showing the message, and
     * shows it only while added, since context!! throws once detached.
     */
    internal fun showErrorDialog(message: Int) {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        if (activity != null && isAdded) {
            MaterialDialog.Builder(context!!)
                    .content(message)
                    .positiveText(R.string.button_ok)
                    .show()
        }
    }


    companion object {

        const val TAG = "LoginUsingEmailFragment"

        fun newInstance(usherAccountProvider: UsherAccountProvider): LoginUsingEmailFragment {
            return LoginUsingEmailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_USHER_ACCOUNT", usherAccountProvider)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Tracked each time the view is created, so coming back from the back stack counts as
        // another screen view.
        analytics.trackScreen(R.string.ga_usher_login_manually)
        return inflater.inflate(R.layout.fragment_usher_login_using_email, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val retrievedAccountProvider =
            arguments?.getParcelable<UsherAccountProvider>("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_USHER_ACCOUNT")
        if (retrievedAccountProvider != null) {
            this.usherAccountProvider = retrievedAccountProvider
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Observers were bound to the fragment, not its view, so they would outlive the view;
        // removing them stops a recreated view from adding a second set in onActivityCreated.
        viewModel.loadingStatus.removeObservers(this)
        viewModel.loginSuccess.removeObservers(this)
        viewModel.loginError.removeObservers(this)
        viewModel.passwordValidationError.removeObservers(this)

        if (activity != null) {
            val rootView = activity?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }
}
