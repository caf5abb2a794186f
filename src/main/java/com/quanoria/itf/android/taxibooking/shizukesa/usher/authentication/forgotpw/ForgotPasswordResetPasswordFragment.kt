/*
 * Shows the reset-password step, where the user types a new password and submits it through the
 * ForgotPasswordViewModel shared with the host activity. The account provider and optional phone
 * number arrive as arguments from newInstance and are read in onCreate. They are written out in
 * onSaveInstanceState and read again in onActivityCreated, which runs later, so saved values
 * override the arguments after recreation. A tap on the floating button, or the keyboard's next
 * action, hides the keyboard and passes the trimmed text with both stored values to
 * loginWithNewPassword. Validation errors, loading status and login errors come back through
 * observed view-model values.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.TextInputEditText
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.textTrimmed
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.UsherAccountProvider
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordActivity.Companion.BUNDLE_KEY_PHONENUMBER
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.forgotpw.ForgotPasswordActivity.Companion.BUNDLE_KEY_USHER_ACCOUNT_PROVIDER
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import javax.inject.Inject
import unnamed.FragmentObserver
import unnamed.LoginErrorObserver
import unnamed.ShowKeyboardRunnable

class ForgotPasswordResetPasswordFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    private lateinit var viewModel: ForgotPasswordViewModel
    private lateinit var mUsherAccountProvider: UsherAccountProvider
    private var mPhoneNumber: PhoneNumber? = null
    /**
     * An indeterminate progress dialog, built once in onCreate. It is internal, so code elsewhere
     * in the module can reach it.
     */
    internal lateinit var mLoggingInWithNewPasswordDialog: MaterialDialog

    @SuppressLint("RxSubscribeOnError")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        savedInstanceState?.let {
            mUsherAccountProvider = it.getParcelable(BUNDLE_KEY_USHER_ACCOUNT_PROVIDER)
            mPhoneNumber = it.getParcelable(BUNDLE_KEY_PHONENUMBER)
        }


        activity?.let {
            // Uses the activity as scope, so this is the instance ForgotPasswordActivity created,
            // already holding the verification pin.
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(ForgotPasswordViewModel::class.java)
        }

        // These observers are tied to this fragment's lifecycle and stop receiving values once it
        // is destroyed.
        viewModel.newPasswordInputValidationError.observe(this, FragmentObserver(0, this))

        viewModel.loadingStatus.observe(this, FragmentObserver(1, this))

        viewModel.loginError.observe(this, LoginErrorObserver(this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            mUsherAccountProvider = it.getParcelable(BUNDLE_KEY_USHER_ACCOUNT_PROVIDER)
            mPhoneNumber = it.getParcelable(BUNDLE_KEY_PHONENUMBER)
        }

        // context!! throws if the fragment is not attached when onCreate runs.
        mLoggingInWithNewPasswordDialog = MaterialDialog.Builder(context!!)
                .content(R.string.login_logging_in)
                .progress(true, 0)
                .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_forgot_password_reset_password, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Set on every resume, so the host's up arrow shows this icon while the fragment is in front.
     * A host that is not an AppCompatActivity is left unchanged.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(BUNDLE_KEY_USHER_ACCOUNT_PROVIDER, mUsherAccountProvider)
        outState.putParcelable(BUNDLE_KEY_PHONENUMBER, mPhoneNumber)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tracked each time the view is created, so a recreation counts as another screen view.
        analytics.trackScreen(R.string.ga_forgot_password_reset)
        showKeyboard()
        view.findViewById<FloatingActionButton>(R.id.floatingActionButton).setOnClickListener {
            loginWithNewPassword()
        }

        // The keyboard's next action on the password field submits like the button and consumes
        // the event. Any other action returns false, so the default handling runs.
        view.findViewById<TextInputEditText>(R.id.editText_new_password).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                loginWithNewPassword()
                true
            } else {
                false
            }
        }


    }

    private fun loginWithNewPassword() {
        hideKeyboard()
        // view!! holds because this runs only from listeners set on the fragment's view.
        val newPassword = view!!.findViewById<TextInputEditText>(R.id.editText_new_password).textTrimmed()
        viewModel.loginWithNewPassword(newPassword, mPhoneNumber, mUsherAccountProvider)
    }

    /**
     * Hides the keyboard using the token of whichever view has focus in the activity. Does nothing
     * if no view is focused or the input service is unavailable.
     */
    fun hideKeyboard() {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            val view = it.currentFocus
            if (view != null && imm != null) {
                imm.hideSoftInputFromWindow(view.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    fun showKeyboard() {
        // Handler() binds to the calling thread's looper, which is the main thread when called
        // from onViewCreated. It runs the runnable 250 ms later.
        Handler().postDelayed(ShowKeyboardRunnable(this), 250)
    }

    companion object {

        const val TAG = "ForgotPasswordResetPasswordFragment"

        /**
         * Either value may be null. Both are stored under the activity's bundle keys, which
         * onCreate reads back.
         */
        fun newInstance(usherAccountProvider: UsherAccountProvider?, phoneNumber: PhoneNumber?): ForgotPasswordResetPasswordFragment {
            val fragment = ForgotPasswordResetPasswordFragment()

            val args = Bundle()
            args.putParcelable(BUNDLE_KEY_USHER_ACCOUNT_PROVIDER, usherAccountProvider)
            args.putParcelable(BUNDLE_KEY_PHONENUMBER, phoneNumber)
            fragment.arguments = args
            return fragment
        }
    }

}
