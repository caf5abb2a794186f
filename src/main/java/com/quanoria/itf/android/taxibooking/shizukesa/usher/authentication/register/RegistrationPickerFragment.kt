/*
 * Lets a user sign up or log in with Facebook, Google or a phone number, and shows the matching
 * buttons and titles. onCreate reads the mode, the provider list and the logon type from the
 * arguments set by the two companion factories. onActivityCreated binds the fragment-scoped and
 * activity-scoped view models, registers the Facebook callback and observes the picker view
 * model's LiveData, and in login mode it also starts the chosen logon automatically. Provider
 * results come back through onActivityResult and go to the view model, whose LiveData then drives
 * the progress dialog, the error dialog, finishing the login or routing to profile details.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.register

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.setVisible
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.LogOnType
import com.quanoria.itf.android.taxibooking.lib.data.model.LogonProvider
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.quanoria.itf.android.taxibooking.util.analytics.GAEvent
import com.quanoria.itf.android.taxibooking.util.analytics.toEvent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

import javax.inject.Inject

import timber.log.Timber

import unnamed.requireView

class RegistrationPickerFragment : Fragment(), Injectable {

    @Inject
    lateinit var analytics: Analytics
    /**
     * Scoped to this fragment; it holds the phone number and runs the Facebook and Google
     * authentication whose outcomes the observers below react to.
     */
    private lateinit var viewModel: RegistrationPickerViewModel
    /**
     * Scoped to the hosting activity and shared with it; assigned only when activity is non-null
     * in onActivityCreated, so reading it before then throws.
     */
    private lateinit var activityViewModel: UsherViewModel

    /** Determines if phone number registration is being performed or if phone number login is being performed */
    private var registrationMode = false

    /**
     * Starts the Facebook login with the companion's permission list. The outcome does not come
     * back here: it arrives through onActivityResult, then the callback manager, then the callback
     * registered in onActivityCreated.
     */
    fun facebookLoginAndRegistration() {
        facebookLoginManager.logInWithReadPermissions(this, facebookPermissionList)
        analytics.trackEvent(
            GAEvent(
                getString(R.string.ga_event_category_ui_action),
                getString(R.string.ga_event_action_button_press),
                getString(R.string.ga_event_label_login_facebook),
                null
            ).toEvent()
        )
    }

    /**
     * The analytics event is sent first, and then the sign-in activity is launched under
     * RC_SIGN_IN. Its result is read in onActivityResult.
     */
    fun googleLoginAndRegistration() {
        analytics.trackEvent(
            GAEvent(
                getString(R.string.ga_event_category_ui_action),
                getString(R.string.ga_event_action_button_press),
                getString(R.string.ga_event_label_login_google),
                null
            ).toEvent()
        )
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    fun manualRegistration() {
        analytics.trackEvent(
            GAEvent(
                getString(R.string.ga_event_category_ui_action),
                getString(R.string.ga_event_action_button_press),
                getString(R.string.ga_event_label_login_manual),
                null
            ).toEvent()
        )
        // Returns without navigating, after the event was already tracked, when the shared view
        // model has no dial code yet.
        val dialCode = activityViewModel.dialCode.value ?: return
        // In the login flow no phone number is passed in, so number and code are both null and
        // UserRegistration receives nulls.
        val number = viewModel.phoneNumber?.nationalNumber?.toString()
        val code = viewModel.phoneNumber?.dialCode?.toString()
        router.navigateToRegisterUserProfileDetails(activity, UserRegistration(phoneNo = number, phoneNoRegionCode = code), dialCode)
    }

    /** Facebook API Access Callback Manager */
    @Inject
    lateinit var facebookCallBackManager: CallbackManager

    /** Facebook API Access Login Manager */
    @Inject
    lateinit var facebookLoginManager: LoginManager

    /** Google API Access Client */
    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var router: UsherRouter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays empty in the registration flow, whose arguments carry no provider list.
     */
    private var logonProviders: List<LogonProvider> = emptyList()

    /**
     * MANUAL is kept when onCreate is in registration mode, and it is not used there because auto
     * logon is skipped.
     */
    private var logOnType: LogOnType = LogOnType.MANUAL

    /**
     * Built on first use and reused afterwards: loadingStatus only shows and hides it, while
     * success and onDestroy dismiss it.
     */
    private val loginDialog: MaterialDialog by lazy {
        MaterialDialog.Builder(requireContext())
            .canceledOnTouchOutside(false)
            .content(R.string.usher_login_picker_login_dialog_loggin_in_do_you_shift)
            .build()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RegistrationPickerViewModel::class.java)
        activity?.let {
            activityViewModel = ViewModelProviders.of(it, viewModelFactory).get(UsherViewModel::class.java)
        }
        // Present only when the fragment was created by newInstanceOfRegistrationFlow; otherwise
        // it is null.
        viewModel.phoneNumber = arguments?.getParcelable("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_PHONE_NUMBER")
        // Facebook results reach this callback only because onActivityResult forwards Facebook
        // request codes to the same callback manager.
        facebookLoginManager.registerCallback(facebookCallBackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                Timber.d("Logged out of facebook...")
                // A cancel is only logged and tracked with value 0. The view model is not told, so
                // no loading state or error follows.
                analytics.trackEvent(
                    GAEvent(
                        getString(R.string.ga_event_category_sys_action),
                        getString(R.string.ga_event_action_user_log_in),
                        getString(R.string.ga_event_label_login_facebook),
                        0L
                    ).toEvent()
                )
            }

            override fun onError(error: FacebookException) {
                Timber.e(error, "Error when logging in with Facebook")
                viewModel.oAuthLoginFailedUnknown()
            }

            override fun onSuccess(loginResult: LoginResult) {
                Timber.d("Logged in to facebook %s", loginResult)
                viewModel.authWithFacebook(loginResult)
            }
        })
        // A null value still dismisses the dialog but hands nothing to the activity's view model.
        viewModel.loginSuccess.observe(this, Observer {
            loginDialog.dismiss()
            it?.let { user -> activityViewModel.finishLogin(user) }
        })
        // A null status leaves the dialog as it is. A false status hides the dialog rather than
        // dismissing it, so the same instance can be shown again.
        viewModel.loadingStatus.observe(this, Observer {
            when (it) {
                false -> loginDialog.hide()
                true -> {
                    loginDialog.show()
                }
                null -> {}
            }
        })
        // The message is a string resource id, as showErrorDialog takes an Int.
        viewModel.loginError.observe(this, Observer {
            loginDialog.hide()
            it?.let { message -> showErrorDialog(message) }
        })

        // Navigates only when both values are non-null. If the dial code has not loaded yet, that
        // registration is not acted on.
        viewModel.newUser.observe(this, Observer { userRegistration ->
            val dialCode = activityViewModel.dialCode.value
            if (userRegistration != null && dialCode != null) {
                router.navigateToRegisterUserProfileDetails(activity, userRegistration, dialCode)
            }
        })

        // Runs only in login mode and only on a fresh creation, so a recreated fragment (for
        // example after rotation) does not relaunch the provider. For example,
        // newInstanceOfLoginFlow(GOOGLE) launches the Google sign-in intent here at once.
        if (!registrationMode && savedInstanceState == null) {
            // Auto log on with the previously selected service
            when (logOnType) {
                LogOnType.MANUAL -> manualRegistration()
                LogOnType.FACEBOOK -> facebookLoginAndRegistration()
                LogOnType.GOOGLE -> googleLoginAndRegistration()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.v("onActivityResult(requestCode: $requestCode, resultCode: $resultCode, data: $data")
        when {
            // The Facebook check comes first, so a request code claimed by the SDK never reaches
            // the RC_SIGN_IN branch.
            FacebookSdk.isFacebookRequestCode(requestCode) -> facebookCallBackManager.onActivityResult(requestCode, resultCode, data)
            requestCode == RC_SIGN_IN -> {
                GoogleSignIn.getSignedInAccountFromIntent(data).run {
                    try {
                        // getResult throws ApiException when sign-in failed. The account is then
                        // asserted non-null before it is handed to the view model.
                        val result = this.getResult(ApiException::class.java)
                        viewModel.authWithGoogle(account = result!!)
                    } catch (e: ApiException) {
                        // The readable status code goes only to the log. The user is shown the
                        // view model's generic failure path.
                        val message = "Failed to sign in using Google Account. Failed with following status code: " +
                            CommonStatusCodes.getStatusCodeString(e.statusCode)
                        Timber.e(e, message)
                        viewModel.oAuthLoginFailedUnknown()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments mean login mode.
        registrationMode = arguments?.getBoolean("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_REGISTRATION_MODE", false) ?: false
        logonProviders = arguments?.getParcelableArrayList<LogonProvider>("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_LOGON_PROVIDERS") ?: emptyList()
        if (!registrationMode) {
            // When arguments exist but lack the key, getInt yields 0, not MANUAL.provider, and
            // that 0 is what LogOnType.from receives.
            logOnType = LogOnType.from(arguments?.getInt("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_LOGON_TYPE") ?: LogOnType.MANUAL.provider)
        }
    }

    override fun onDestroyView() {
        // The observers belong to the fragment, which outlives its view; a view that comes back
        // from the back stack adds them again.
        viewModel.loginSuccess.removeObservers(this)
        viewModel.loadingStatus.removeObservers(this)
        viewModel.loginError.removeObservers(this)
        viewModel.newUser.removeObservers(this)
        super.onDestroyView()
    }

    /**
     * Dismissed here so the dialog window does not outlive the fragment.
     */
    override fun onDestroy() {
        loginDialog.dismiss()
        super.onDestroy()
    }

    /**
     * Inflated without attaching; the fragment manager adds the view to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_usher_registration_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Register facebook registration button click listener
        requireView().findViewById<AppCompatButton>(R.id.button_register_facebook).run {
            // The three click listeners call the same methods that auto logon uses, so a failed or
            // cancelled automatic logon can be retried by hand.
            setOnClickListener { facebookLoginAndRegistration() }
        }

        // Register google registration button click listener
        requireView().findViewById<AppCompatButton>(R.id.button_register_google).run {
            setOnClickListener { googleLoginAndRegistration() }
        }

        // Register manual registration button click listener
        requireView().findViewById<AppCompatButton>(R.id.button_register_manually).run {
            setOnClickListener { manualRegistration() }
        }

        // Generate UI based on if this is the registration flow or the login flow
        if (registrationMode) {
            // Track use
            analytics.trackScreen(R.string.ga_usher_registration_picker)

            // In registration mode all three buttons stay visible and only their texts change.
            requireView().findViewById<TextView>(R.id.textView_title).run {
                setText(R.string.usher_registration_picker_title)
            }
            requireView().findViewById<AppCompatButton>(R.id.button_register_facebook).run {
                setText(R.string.usher_registration_picker_facebook)
            }
            requireView().findViewById<AppCompatButton>(R.id.button_register_google).run {
                setText(R.string.usher_registration_picker_google)
            }
            requireView().findViewById<AppCompatButton>(R.id.button_register_manually).run {
                setText(R.string.usher_registration_picker_manual)
            }
        } else {
            // Track use
            analytics.trackScreen(R.string.ga_usher_login_picker)

            requireView().findViewById<TextView>(R.id.textView_title).run {
                setText(R.string.usher_login_picker_title)
            }
            // In login mode every button is hidden first, and then only the providers in
            // logonProviders are shown again.
            requireView().findViewById<AppCompatButton>(R.id.button_register_facebook).run {
                setText(R.string.usher_login_picker_facebook)
                setVisible(false)
            }
            requireView().findViewById<AppCompatButton>(R.id.button_register_google).run {
                setText(R.string.usher_login_picker_google)
                setVisible(false)
            }
            requireView().findViewById<AppCompatButton>(R.id.button_register_manually).run {
                setText(R.string.usher_login_picker_manual)
                setVisible(false)
            }

            // A provider listed twice just shows the same button twice. For example,
            // newInstanceOfLoginFlow(FACEBOOK) passes one FACEBOOK provider, so only the Facebook
            // button appears.
            for (logOnProvider in logonProviders) {
                when (logOnProvider.logonProviderType) {
                    LogOnType.MANUAL -> requireView().findViewById<AppCompatButton>(R.id.button_register_manually).run {
                        setVisible(true)
                    }
                    LogOnType.GOOGLE -> requireView().findViewById<AppCompatButton>(R.id.button_register_google).run {
                        setVisible(true)
                    }
                    LogOnType.FACEBOOK -> requireView().findViewById<AppCompatButton>(R.id.button_register_facebook).run {
                        setVisible(true)
                    }
                }
            }
        }
    }

    /** Shows a non-cancelable error dialog, only while the fragment is attached */
    private fun showErrorDialog(message: Int) {
        // When the activity is gone or the fragment is not added, the message is dropped without
        // being shown.
        activity?.takeIf { isAdded }?.let {
            MaterialDialog.Builder(it)
                .content(message)
                .positiveText(R.string.button_ok)
                .cancelable(false)
                .show()
        }
    }

    /**
     * The factories write the argument keys that onCreate and onActivityCreated read back, and the
     * key strings must match on both sides.
     */
    companion object {
        /** The permissions to request from users when logging in using the Facebook SDK */
        val facebookPermissionList = listOf("public_profile", "email")

        const val TAG = "RegistrationPickerFragment"

        /**
         * Matched in onActivityResult only after the Facebook request-code check.
         */
        const val RC_SIGN_IN = 9123


        /** Creates the Login and Registration UI used for the login flow with the given log on type  */
        fun newInstanceOfLoginFlow(logOnType: LogOnType): RegistrationPickerFragment {
            // The login flow passes the logon type and offers that provider's button, so a failed
            // or cancelled automatic logon can be started again. The phone number is left absent.
            return RegistrationPickerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_REGISTRATION_MODE", false)
                    putInt("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_LOGON_TYPE", logOnType.provider)
                    // Holds exactly one provider built from the given type, so the login-mode loop
                    // shows a single button.
                    putParcelableArrayList("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_LOGON_PROVIDERS", arrayListOf(LogonProvider(logOnType.provider, logOnType)))
                }
            }
        }

        /** Creates the Login and Registration UI used for the phone number registration flow  */
        fun newInstanceOfRegistrationFlow(phoneNumberDetails: PhoneNumber): RegistrationPickerFragment {
            // No logon type or provider list is written here, so onCreate falls back to an empty
            // list and never reads the logon type.
            return RegistrationPickerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_REGISTRATION_MODE", true)
                    // Read in onActivityCreated into the view model and later used by
                    // manualRegistration to fill the UserRegistration.
                    putParcelable("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_PHONE_NUMBER", phoneNumberDetails)
                }
            }
        }
    }
}
