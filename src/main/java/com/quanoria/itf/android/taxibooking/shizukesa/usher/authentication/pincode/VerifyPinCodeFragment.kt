/*
 * Runs the screen where a user types a PIN code for the phone number passed in the fragment
 * arguments, and reacts to every outcome that VerifyPinCodeViewModel reports. onViewCreated wires
 * the field and buttons. onActivityCreated fetches the fragment-scoped and activity-scoped view
 * models and registers the observers. onDestroyView removes the observers and the keyboard layout
 * listener. Submitting copies the phone number and trimmed code onto the shared UsherViewModel
 * before validation starts. Navigation after success goes through the injected UsherRouter.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.pincode

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Rect
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.Snackbar
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.Button

import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.onChange
import com.quanoria.itf.android.taxibooking.extensions.textTrimmed
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics

import javax.inject.Inject
import unnamed.VerifyPinCodeObserver
import unnamed.requireView

class VerifyPinCodeFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var router: UsherRouter

    @Inject
    lateinit var analytics: Analytics

    /**
     * Kept in a field so the same instance added in onActivityCreated can be removed in
     * onDestroyView, because removal only matches that exact listener object.
     */
    private var keyboardVisibilityListener: ViewTreeObserver.OnGlobalLayoutListener = this.KeyboardVisibilityListener()
    var footerHidden = false

    /**
     * Built lazily because requireContext only works once the fragment is attached. Not
     * cancelable, so only the loading-status observer closes it.
     */
    internal val validatePinCodeLoadingDialog by lazy {
        MaterialDialog.Builder(requireContext())
            .content(R.string.common_loading_body)
            .cancelable(false).build()
    }

    /**
     * Same lazy, non-cancelable pattern as the validation dialog, but with a resend message and
     * its own loading status.
     */
    internal val resendingPinCodeLoadingDialog by lazy {
        MaterialDialog.Builder(requireContext())
            .content(R.string.usher_resending_pin_code)
            .cancelable(false).build()
    }

    lateinit var viewModel: VerifyPinCodeViewModel
    internal lateinit var activityViewModel: UsherViewModel

    /**
     * Checks only that the trimmed field is non-empty. Empty or whitespace-only input sets the
     * empty-code error and sends nothing. Otherwise the error is cleared and the phone number and
     * code are stored on the activity view model before validatePinCode is called, so other
     * screens of the activity can read them.
     */
    fun submitPinCode() {
        if (requireView().findViewById<TextInputEditText>(R.id.editText_pin_code).textTrimmed().isNotEmpty()) {
            this@VerifyPinCodeFragment.requireView().findViewById<TextInputLayout>(R.id.input_layout_pin_code).error = null
            activityViewModel.phoneNumberModel = viewModel.phoneNumber
            activityViewModel.verificationPincode = requireView().findViewById<TextInputEditText>(R.id.editText_pin_code).textTrimmed()
            viewModel.validatePinCode(requireView().findViewById<TextInputEditText>(R.id.editText_pin_code).textTrimmed())
        } else {
            requireView().findViewById<TextInputLayout>(R.id.input_layout_pin_code).error = getString(R.string.usher_pin_error_code_empty)
        }
    }

    /**
     * The activity exists by this point, so both view models can be fetched here from the injected
     * factory.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            val content: ViewGroup = it.findViewById(android.R.id.content)
            // The listener is attached to the first child of the activity content frame.
            // onDestroyView looks up the same child to detach it.
            content.getChildAt(0)?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardVisibilityListener)
            // Scoped to the activity, so other fragments in it get this same UsherViewModel
            // instance.
            activityViewModel = ViewModelProviders.of(it, viewModelFactory).get(UsherViewModel::class.java)
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyPinCodeViewModel::class.java)

        // Without a phone number argument, setup is skipped. If setupUsingPhoneNumber throws
        // IllegalArgumentException, the router navigates back instead of leaving the screen in
        // place.
        arguments?.getParcelable<PhoneNumber>(BUNDLE_KEY_PHONE_NUMBER)?.let {
            try {
                viewModel.setupUsingPhoneNumber(it)
            } catch (e: IllegalArgumentException) {
                router.navigateBack(activity)
            }
        }

        viewModel.getVerificationCodeValidatedSuccessfully().observe(this, VerifyPinCodeObserver<Boolean>(2, this))

        // The emitted value goes to the account picker together with the phone number held by the
        // view model.
        viewModel.getValidatedSuccessfullyAndMultipleAccountsWasFound().observe(this, Observer {
            router.navigateToUserAccountPicker(activity, it!!, viewModel.phoneNumber)
        })

        viewModel.getValidatedSuccessfullyButNoAccountWasFound().observe(this, Observer {
            // This route reads the phone number again from the arguments rather than from the view
            // model.
            router.navigateToRegistrationPicker(activity, arguments?.getParcelable(BUNDLE_KEY_PHONE_NUMBER)!!)
        })

        viewModel.getValidationFailedIncorrectCode().observe(this, Observer {
            requireView().findViewById<TextInputLayout>(R.id.input_layout_pin_code).error = getString(R.string.usher_pin_error_incorrect)
        })

        // Expired-code and general errors also select the whole entry, so the next typing replaces
        // the old code.
        viewModel.getValidationFailedCodeExpired().observe(this, Observer {
            requireView().findViewById<TextInputLayout>(R.id.input_layout_pin_code).error = getString(R.string.usher_pin_error_code_expired)
            requireView().findViewById<TextInputEditText>(R.id.editText_pin_code).selectAll()
        })

        viewModel.getGeneralError().observe(this, Observer {
            requireView().findViewById<TextInputLayout>(R.id.input_layout_pin_code).error = getString(R.string.api_internal_server_error)
            requireView().findViewById<TextInputEditText>(R.id.editText_pin_code).selectAll()
        })

        viewModel.getResendPinCodeWasSuccessful().observe(this, Observer {
            Snackbar.make(this.requireView(), getString(R.string.verify_pin_code_verification_code_was_resend), Snackbar.LENGTH_LONG)
                .show()
        })

        // The remaining cooldown is formatted into the generic dialog text. If the fragment is
        // detached, context is null and no dialog appears.
        viewModel.getResendPinCodeFailedWithCooldown().observe(this, Observer { remainingCooldownTime ->
            this.context?.let { safeContext ->
                MaterialDialog.Builder(safeContext)
                    .content(safeContext.getString(R.string.dialog_generic_text, remainingCooldownTime))
                    .title(R.string.dialog_generic_failure_title)
                    .positiveText(R.string.dialog_universal_ok)
                    .show()
            }
        })

        // Comparing with true treats both false and null as not loading, so either value dismisses
        // the dialog.
        viewModel.getValidatePinCodeLoadingStatus().observe(this, Observer {
            if (it == true) {
                validatePinCodeLoadingDialog.show()
            } else {
                validatePinCodeLoadingDialog.dismiss()
            }
        })

        viewModel.getResendPinCodeLoadingStatus().observe(this, Observer {
            if (it == true) {
                resendingPinCodeLoadingDialog.show()
            } else {
                resendingPinCodeLoadingDialog.dismiss()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        analytics.trackScreen(R.string.ga_usher_phone_number_confirm_pin)
        return inflater.inflate(R.layout.fragment_usher_verify_pincode, container, false)
    }

    /**
     * All ten registrations in onActivityCreated use the fragment as owner, and each has a
     * matching removeObservers(this) call here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.getValidatedSuccessfullyAndMultipleAccountsWasFound().removeObservers(this)
        viewModel.getVerificationCodeValidatedSuccessfully().removeObservers(this)
        viewModel.getValidatedSuccessfullyButNoAccountWasFound().removeObservers(this)
        viewModel.getValidationFailedIncorrectCode().removeObservers(this)
        viewModel.getValidationFailedCodeExpired().removeObservers(this)
        viewModel.getGeneralError().removeObservers(this)
        viewModel.getResendPinCodeWasSuccessful().removeObservers(this)
        viewModel.getValidatePinCodeLoadingStatus().removeObservers(this)
        viewModel.getResendPinCodeLoadingStatus().removeObservers(this)
        viewModel.getResendPinCodeFailedWithCooldown().removeObservers(this)

        // Detaches the listener from the same content child it was added to, if the activity is
        // still present.
        this.activity?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardVisibilityListener)
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clearing the error and disabling the error area makes the layout start without an error
        // message or its reserved space.
        requireView().findViewById<TextInputLayout>(R.id.input_layout_pin_code).error = null
        requireView().findViewById<TextInputLayout>(R.id.input_layout_pin_code).isErrorEnabled = false

        requireView().findViewById<TextInputEditText>(R.id.editText_pin_code).setOnClickListener { submitPinCode() }
        // Only the keyboard Done action submits and consumes the event. Other actions return false
        // and keep their default handling.
        requireView().findViewById<TextInputEditText>(R.id.editText_pin_code).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitPinCode()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Requests a new code. The result arrives through the resend success, cooldown and loading
        // observers.
        requireView().findViewById<Button>(R.id.button_usher_pin_help).setOnClickListener { viewModel.resendPinCode() }

        requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton).setOnClickListener { submitPinCode() }

        // Keeps the submit button in step with the field: shown while it has text, hidden when it
        // is empty. The isOrWillBeHidden and isOrWillBeShown checks skip a call when the button is
        // already in or heading to that state.
        requireView().findViewById<TextInputEditText>(R.id.editText_pin_code).onChange { editable ->
            if (editable.isNotEmpty()) {
                if (requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton).isOrWillBeHidden) {
                    requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton).show()
                }
            } else {
                if (requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton).isOrWillBeShown) {
                    requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton).hide()
                }
            }
        }
    }


    // Hides the submit button while the soft keyboard covers part of the window.
    private inner class KeyboardVisibilityListener : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Subtracts the bottom of the visible display frame from the decor view height. For
         * example, a height of 1920 with a visible bottom of 1100 gives 820, which is above 100,
         * so the button becomes invisible. A missing activity or window makes heightDiff null, and
         * the button stays visible. INVISIBLE keeps the button's space in the layout.
         */
        override fun onGlobalLayout() {
            val rect = Rect()

            val rootView: View? = activity?.window?.decorView
            rootView?.getWindowVisibleDisplayFrame(rect)
            val heightDiff = rootView?.height?.minus(rect.bottom)

            if (heightDiff != null && heightDiff > 100) {
                requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton).visibility = View.INVISIBLE
            } else {
                requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton).visibility = View.VISIBLE
            }
        }
    }


    companion object {
        const val TAG = "VerifyPinCodeFragment"
        const val BUNDLE_KEY_PHONE_NUMBER = "com.quanoria.itf.android.taxibooking.BUNDLE_KEY_PHONE_NUMBER"

        /**
         * Stores the phone number under BUNDLE_KEY_PHONE_NUMBER. onActivityCreated reads it back
         * for setup, and the no-account route reads it back for navigation.
         */
        fun newInstance(phoneNumber: PhoneNumber): VerifyPinCodeFragment {
            val usherVerifyPinCodeFragment = VerifyPinCodeFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KEY_PHONE_NUMBER, phoneNumber)
            usherVerifyPinCodeFragment.arguments = bundle
            return usherVerifyPinCodeFragment
        }
    }
}
