/*
 * Collects the phone number for sign-in and hands it to the view model that requests a
 * verification code. The dial code lives in the activity-scoped UsherViewModel: the country
 * selector result sets it, and an observer draws it with its flag. The Google Credentials hint
 * picker is offered when the number field first has focus or is clicked, and a picked number is
 * parsed by the view model. On submit, the number is validated and sent with the current dial
 * code. Observers then drive the loading dialog, navigation to PIN entry, or error toasts. They
 * are registered in onActivityCreated and removed in onDestroyView.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.phonenumber

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.setVisible
import com.quanoria.itf.android.taxibooking.extensions.textTrimmed
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_usher_phonenumber.*
import unnamed.CooldownErrorObserver

import timber.log.Timber

import unnamed.FocusPhoneNumberRunnable
import unnamed.PhoneNumberObserver

class PhoneNumberFragment
	: Fragment(),
	  Injectable,
	  GoogleApiClient.OnConnectionFailedListener {

	// Lazy, so the indeterminate progress dialog is built on first use, once a context exists, and
	// is reused after that.
	private val loadingDialog by lazy {
		MaterialDialog.Builder(requireContext())
			.progress(true, 0)
			.build()
	}
	lateinit var viewModel: PhoneNumberViewModel
	lateinit var activityViewModel: UsherViewModel
	private lateinit var credentialsApiClient: GoogleApiClient
	var keyboardVisible = false
	// Shared by the global layout listener and the click listener, so whichever fires first opens
	// the picker and the other then skips it.
	private var hintRequested = false
	// Global layout passes happen often, so the flag check is what stops the picker from opening
	// on every pass.
	private var globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
		// Offer the phone number hint once the phone number field has focus
		if (!hintRequested && editText_phone_number?.hasFocus() == true) {
			hintRequested = true
			requestPhoneNumberHint()
		}
	}

	companion object {
		const val TAG = "PhoneNumberFragment"
		/**
		 * Both request codes are told apart in onActivityResult.
		 */
		const val REQ_CODE_DIAL = 612
		const val REQ_CODE_RESOLVE_HINT = 1000
		fun newInstance(): PhoneNumberFragment {
			return PhoneNumberFragment()
		}
	}

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	@Inject
	lateinit var router: UsherRouter
	@Inject
	lateinit var analytics: Analytics

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
		analytics.trackScreen(R.string.ga_usher_phone_number)
		val view: View = inflater.inflate(R.layout.fragment_usher_phonenumber, container, false)
		return view
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		activity?.let {
			// enableAutoManage ties connect and disconnect to the activity and sends connection
			// failures to onConnectionFailed below; onStop undoes it with stopAutoManage.
			credentialsApiClient = GoogleApiClient.Builder(it)
				.enableAutoManage(it, this)
				.addApi(Auth.CREDENTIALS_API)
				.build()

			// Scoped to the activity, so the dial code is shared with whatever else in the
			// activity reads this view model.
			activityViewModel = ViewModelProviders.of(it, viewModelFactory).get(UsherViewModel::class.java)
			(it.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)?.viewTreeObserver?.addOnGlobalLayoutListener(
				globalLayoutListener)
			// Clears earlier observers owned by this fragment, so a repeated onActivityCreated
			// does not stack duplicate dial code observers.
			activityViewModel.dialCode.removeObservers(this)
			// Both regionCode and formattedCode are asserted non-null, so a DialCode missing
			// either one throws here.
			activityViewModel.dialCode.observe(this, Observer<DialCode> { dialCode ->
				dialCode?.let { updateDialCodeView(it.regionCode!!, it.formattedCode!!) }
			})
		}
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(PhoneNumberViewModel::class.java)
		viewModel.requestVerificationCodeSent.observe(this, Observer { loadingDialog.hide(); router.navigateToVerifyPinCode(activity, it!!) })
		// The toast appears for every emission, but the dialog is hidden only when the value is
		// non-null.
		viewModel.requestVerificationCodeFailed.observe(this, Observer { it?.let { loadingDialog.hide() }; Toast.makeText(context, getString(R.string.login_error_network_problem), Toast.LENGTH_LONG).show() })
		viewModel.requestVerificationCodeFailedWithCooldown.observe(this, CooldownErrorObserver<Int>(this))
		viewModel.parsedPhoneNumberFromUtils.observe(this, PhoneNumberObserver(this))
		viewModel.loadingStatus.observe(this, Observer { if (it == true) loadingDialog.show() else loadingDialog.hide() })
	}

	//region UI TIed
	fun updateDialCodeView(dialCountryCode: String, dialCode: String) {
		// A "+" is added only when missing: "44" becomes "+44", and "+44" stays as it is.
		textView_dial_code_country.text =
					if (!dialCode.startsWith('+')) "+$dialCode" else dialCode

		context?.let {
			// The flag drawable is found by name, so region "GB" looks up ic_flag_gb;
			// getIdentifier returns 0 if no such drawable exists.
			dial_code_country_image.setImageResource(
				it.resources.getIdentifier("ic_flag_${dialCountryCode.toLowerCase()}", "drawable", it.packageName))
		}

	}
	//endregion

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		textView_usher_phone_desc
			.setVisible(true)
		// Gives a direct way to the picker when a tap on the field does not lead to the layout
		// path.
		editText_phone_number.setOnClickListener {
			if (!hintRequested) {
				hintRequested = true
				requestPhoneNumberHint()
			}
		}
		editText_phone_number
			.setOnEditorActionListener { _, actionId, _ ->
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					// Returning true consumes the Done action, so the keyboard's default handling
					// does not also run.
					submitPhoneNumber()
					true
				} else false
			}
		// The chosen country comes back through onActivityResult under REQ_CODE_DIAL.
		button_dial_code.setOnClickListener { router.navigateToCountrySelectorExpectingResult(this, REQ_CODE_DIAL) }
		floatingActionButton.setOnClickListener { submitPhoneNumber() }
	}

	internal fun requestPhoneNumberHint() {
		activity?.let {
			val currentFocus = it.currentFocus
			// Hides the keyboard only when the number field holds focus, so it does not stay open
			// behind the picker.
			if (currentFocus != null && currentFocus == editText_phone_number) {
				(it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
					?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
			}
		}
		val hintRequest = HintRequest.Builder()
			.setHintPickerConfig(CredentialPickerConfig.Builder().setShowCancelButton(true).build())
			.setPhoneNumberIdentifierSupported(true)
			.build()
		val pIntent = Auth.CredentialsApi.getHintPickerIntent(credentialsApiClient, hintRequest)
		try {
			Timber.d("Starting pending intent")
			// Called on the fragment, so the result is delivered to this fragment's
			// onActivityResult under REQ_CODE_RESOLVE_HINT.
			startIntentSenderForResult(pIntent.intentSender, REQ_CODE_RESOLVE_HINT, null, 0, 0, 0, null)
		} catch (e: IntentSender.SendIntentException) {
			Timber.e(e, "Could not start phoneNumber hint picker Intent")
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == REQ_CODE_RESOLVE_HINT) run {
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
					if (credential != null) {
						// Phone number identifiers were requested, so credential.id is the picked
						// number; the parsed result arrives through parsedPhoneNumberFromUtils.
						viewModel.parsePhoneNumberUsingUtils(credential.id)
					}
				}
			} else {
				// The picker was dismissed without a result. Focus and the keyboard come back after
				// 250 ms, once the picker has closed.
				Handler().postDelayed(FocusPhoneNumberRunnable(this), 250L)
			}
		} else if (requestCode == REQ_CODE_DIAL) run {
			if (resultCode == Activity.RESULT_CANCELED) {
				Timber.d("Cancelled dialcode selection")
				editText_phone_number.requestFocus()
				// run is inline, so this return leaves onActivityResult itself, not only the
				// block.
				return
			}
			// The key must match the one the country selector uses when it puts its result.
			val dialCode = data?.getParcelableExtra<DialCode>("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_DIALCODE_RESULT")
			if (dialCode != null) {
				Timber.d("User chose $dialCode")
				activityViewModel.setDialCode(dialCode)
			} else editText_phone_number.requestFocus()
		}
	}

	override fun onStop() {
		super.onStop()
		activity?.let {
			// Releases the client from the activity's auto-management.
			credentialsApiClient.stopAutoManage(it)
		}
	}

	internal fun submitPhoneNumber() {
		val phoneNumberInputView = editText_phone_number
		val phoneNumberString = phoneNumberInputView.textTrimmed()
		// Only a true result sends; false falls to else and shows an error on the field.
		when (viewModel.validatePhoneNumber(phoneNumberString)) {
			true -> {
				(activityViewModel.dialCode.value)?.let {
					// The number goes out with the dial code currently held by the activity view
					// model.
					viewModel.sendPhoneNumber(phoneNumberString, it)
				} ?: run {
					// If we're here it means we failed to get the dialcode for some reason
					Toast.makeText(context, R.string.login_error_network_problem, Toast.LENGTH_LONG).show()
					Timber.e("It seems we didnt have a DialCode for some reason in our activity viewmodel")
				}
			}
			else -> editText_phone_number.error = getString(R.string.register_error_phone_number_required)
		}
	}

	override fun onConnectionFailed(result: ConnectionResult) {

	}

	override fun onDestroy() {
		// The dialog is only hidden while the screen is in use; its window goes with the screen.
		loadingDialog.dismiss()
		super.onDestroy()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// These observers were registered with the fragment as owner, not the view, so they are
		// removed by hand here; otherwise a recreated view would add duplicates.
		viewModel.requestVerificationCodeFailed.removeObservers(this)
		viewModel.requestVerificationCodeSent.removeObservers(this)
		viewModel.loadingStatus.removeObservers(this)
		viewModel.parsedPhoneNumberFromUtils.removeObservers(this)
		viewModel.requestVerificationCodeFailedWithCooldown.removeObservers(this)
		// The listener was added to the first child of the content view, so it is removed from
		// that same child; without this it would keep firing after the view is gone.
		activity?.let {
			(it.findViewById<ViewGroup>(android.R.id.content))?.getChildAt(0)
				?.viewTreeObserver?.removeOnGlobalLayoutListener(
				globalLayoutListener)
		}
	}
}
