/*
 * Collects a new user's name, phone, email and password, with the dial code and any prefilled
 * registration coming from the arguments set by newInstance. It lists taxi providers in a spinner
 * and sends the form to RegistrationViewModel. The lifecycle sets the order: onCreate builds the
 * progress dialog, onCreateView makes a fresh CompositeDisposable, and onViewCreated reads the
 * arguments and wires the views. onActivityCreated then gets the view models, observes their
 * LiveData and subscribes the validation streams, and onDestroyView clears those subscriptions.
 * The view model's loading, success and error LiveData drive the progress dialog,
 * UserRegisteredObserver and the error popup.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.profile

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.BuildConfig
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.RegistrationViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter
import com.quanoria.itf.android.taxibooking.ui.adapter.UserTaxiProviderAdapter
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_user_register_details.*

import timber.log.Timber

import unnamed.UserRegisteredObserver

class UserProfileDetailsFragment : Fragment(), Injectable {

  @Inject
  lateinit var router: UsherRouter

  @Inject
  lateinit var analytics: Analytics

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  internal lateinit var viewModel: RegistrationViewModel
  /**
   * Scoped to the hosting activity in onActivityCreated, so fragments of that activity share one
   * instance.
   */
  lateinit var userProfileDetailsViewModel: UserProfileDetailsViewModel

  private lateinit var providersAdapter: UserTaxiProviderAdapter
  private lateinit var userProfileDetailsLoadingspinnerDialog: MaterialDialog

  /**
   * Holds every Rx subscription made for the current view; onDestroyView clears it so no stream
   * writes to destroyed widgets.
   */
  private var disposables = CompositeDisposable()

  private lateinit var registration: UserRegistration
  private lateinit var dialCode: DialCode

  /**
   * True only when the registration's provider is exactly "Facebook" or "Google". It hides the
   * password field and makes the register button ignore the password result.
   */
  internal var oAuthRegistration: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Built once per fragment instance. It is shown or dismissed by the loadingStatus observer and
    // also dismissed by showErrorDialog.
    userProfileDetailsLoadingspinnerDialog = MaterialDialog.Builder(context!!)
        .content(R.string.register_registering_user)
        .progress(true, 0)
        .build()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    analytics.trackScreen(R.string.ga_usher_user_profile_details)

    // Each new view gets its own container, so subscriptions from an earlier view cannot leak into
    // this one.
    disposables = CompositeDisposable()
    return inflater.inflate(R.layout.fragment_user_register_details, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()

    disposables.clear()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    arguments?.let {
      val userRegistration: UserRegistration? = it.getParcelable("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_USER_REGISTRATION")
      // registration stays uninitialised without a parcel, but it is only read when
      // oAuthRegistration is true, and that requires a non-null registration.
      userRegistration?.let { reg -> registration = reg }
      dialCode = it.getParcelable("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_DIALCODE")
      editText_email.setText(userRegistration?.email ?: "")
      editText_name.setText(userRegistration?.fullName ?: "")
      editText_phone_number.setText(userRegistration?.phoneNo ?: "")

      // A null or unrecognised provider leaves oAuthRegistration false, so the password field is
      // shown and required.
      if (userRegistration?.provider == "Facebook") {
        oAuthRegistration = true
      } else if (userRegistration?.provider == "Google") {
        oAuthRegistration = true
      }
    }
    button_register.setOnClickListener {
      onRegisterButtonCLicked()
    }
    checkbox_accept_user_conditions.setOnCheckedChangeListener { buttonView, isChecked ->
      // The acceptance gates the register button through tocIsChecked (checkedChanges) below.
    }
    accept_user_conditions_text.setOnClickListener {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.gdpr_web_link))))
    }

    providersAdapter = UserTaxiProviderAdapter(context!!)
    providersAdapter.shouldIgnoreFirstElement = true
    providersAdapter.setDropDownViewResource(R.layout.spinner_item_inverted)

    // add stub item to adapter
    providersAdapter.add(getString(R.string.register_taxi_company_pre_load))

    provider_spinner.apply {
      adapter = providersAdapter
      onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
          // Position 0 is the prompt and is ignored; spinner position 3 selects provider index 2.
          if (position > 0) viewModel.selectProviderAtIndex(position.dec())
        }
      }
    }

    val conditionsTitle = getString(R.string.register_conditions_title)
    val conditionsLink = getString(R.string.register_conditions_title_link)
    val allTandCText = conditionsTitle + " " + conditionsLink
    val spannable = SpannableString(allTandCText)
    // The colour covers only the link text after the joining space: with a 6-character title and a
    // 5-character link, the span runs from 7 to 12.
    spannable.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context!!, R.color.textLink)),
        conditionsTitle.length.inc(),
        conditionsTitle.length.inc().plus(conditionsLink.length),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    accept_user_conditions_text.text = spannable

  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Scoped to this fragment; onViewCreated has already run, so dialCode and oAuthRegistration
    // are set when used below.
    viewModel = ViewModelProviders.of(this, viewModelFactory)[RegistrationViewModel::class.java]
    activity?.apply {
      userProfileDetailsViewModel = ViewModelProviders.of(this, viewModelFactory)[UserProfileDetailsViewModel::class.java]
    }

    viewModel.currentSelectedDialCode = dialCode
    // Falls back to "no" and "47" when the dial code lacks a region or formatted code.
    val locale = dialCode.regionCode?.toLowerCase() ?: "no"
    val dialCodeStrings = dialCode.formattedCode ?: "47"
    // A code such as "47" is shown as "+47", and one already starting with '+' is left unchanged.
    textView_dial_code_country.text = if (!dialCodeStrings.startsWith('+')) "+$dialCodeStrings" else dialCodeStrings
    context?.let {
      // Finds the flag drawable by name, for example "ic_flag_no" for the fallback locale.
      dial_code_country_image.setImageResource(it.resources.getIdentifier("ic_flag_${locale.toLowerCase()}", "drawable", it.packageName))
    }

    if (oAuthRegistration) {
      viewModel.setLoginProviderFromOAuthRegistration(registration)
      editText_password_layout.visibility = View.GONE
    } else {
      editText_password_layout.visibility = View.VISIBLE
    }

    // The observers are bound to the fragment, so each is removed before being added again in case
    // onActivityCreated runs again for the same fragment.
    viewModel.currentProviderList.removeObservers(this)
    viewModel.currentProviderList.observe(this, Observer { providers ->
      providersAdapter.clear()
      providersAdapter.add(getString(R.string.register_taxi_company_pre_load))
      providers?.forEach { providersAdapter.add(it.name) }
    })
    // Providers are fetched only when the list is null or empty; the first argument is true just
    // for the two named build flavours.
    if (viewModel.currentProviderList.value?.size ?: 0 == 0) {
      viewModel.fetchProviders(BuildConfig.FLAVOR == "bergentaxi" || BuildConfig.FLAVOR == "trondertaxi", getString(R.string.register_taxi_company_none_preferred))
    }

    viewModel.loadingStatus.removeObservers(this)
    // A null or false value dismisses the dialog.
    viewModel.loadingStatus.observe(this, Observer { isLoading ->
      if (isLoading == true) userProfileDetailsLoadingspinnerDialog.show()
      else userProfileDetailsLoadingspinnerDialog.dismiss()
    })
    viewModel.loginSuccess.removeObservers(this)
    viewModel.loginSuccess.observe(this, UserRegisteredObserver(this))
    viewModel.loginError.removeObservers(this)
    viewModel.loginError.observe(this, Observer { errorRes ->
      errorRes?.let { showErrorDialog(it) }
    })

    // Validation streams; a result of -1 means the field is valid, anything else is an error string resource
    val validName = RxTextView.textChanges(editText_name)
        .filter { it.isNotBlank() }
        .map { viewModel.validateProfileName(it.toString()) }
        .distinctUntilChanged()

    val validPhone = RxTextView.textChanges(editText_phone_number)
        .filter { it.isNotBlank() }
        .map { viewModel.validatePhoneNumber(it.toString()) }
        .distinctUntilChanged()

    // The register button also sees blank name and phone text, so clearing either disables it again.
    val nameState = RxTextView.textChanges(editText_name)
        .map { viewModel.validateProfileName(it.toString()) }

    val phoneState = RxTextView.textChanges(editText_phone_number)
        .map { viewModel.validatePhoneNumber(it.toString()) }

    val validEmail = RxTextView.textChanges(editText_email)
        .filter { it.isNotBlank() }
        .map { viewModel.validateEmail(it.toString()) }
        .distinctUntilChanged()

    // For OAuth even a blank password passes the filter, so this stream emits at once and never
    // holds back the register button.
    val validPassword = RxTextView.textChanges(editText_password)
        .filter { oAuthRegistration || it.isNotBlank() }
        .map { viewModel.validatePassword(it.toString(), oAuthRegistration) }
        .distinctUntilChanged()

    // Skipping the initial value keeps the button disabled until the checkbox is toggled at least
    // once, even if it starts checked.
    val tocIsChecked = RxCompoundButton.checkedChanges(checkbox_accept_user_conditions)
        .skipInitialValue()
        .map { it }

    // combineLatest waits for every stream to emit, and blank email and password fields are
    // filtered out, so nothing is emitted until those fields have had non-blank text. The password
    // result is ignored for OAuth.
    disposables += Observables.combineLatest(nameState, phoneState, validEmail, validPassword, tocIsChecked) { vName, vPhone, vEmail, vPass, tV ->
      return@combineLatest vName == -1
          && vPhone == -1
          && vEmail == -1
          && (oAuthRegistration || vPass == -1)
          && tV
    }.distinctUntilChanged().subscribe { button_register.isEnabled = it }

    // Visual feedback validation streams
    disposables += validName.debounce(700, TimeUnit.MILLISECONDS).filter { it != -1 }.observeOn(AndroidSchedulers.mainThread()).subscribe(
        {
          // debounce delivers on a background scheduler, hence observeOn before touching the view.
          // Errors appear only after 700 ms without typing, and valid results are filtered out.
          editText_name.error = getString(it)
        },
        {
          // Boy, that escalated quickly.
          Timber.e(it)
        })

    disposables += validPhone.debounce(700, TimeUnit.MILLISECONDS).filter { it != -1 }.observeOn(AndroidSchedulers.mainThread()).subscribe(
        {
          editText_phone_number.error = getString(it)
        },
        {
          // Boy, that escalated quickly.
          Timber.e(it)
        })

    disposables += validEmail.debounce(700, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
        {
          // This is the only feedback stream that also handles -1, and it clears the email error
          // when the email becomes valid.
          editText_email.error = if (it == -1) null else getString(it)
        },
        {
          // Boy, that escalated quickly.
          Timber.e(it)
        })

    disposables += validPassword.debounce(700, TimeUnit.MILLISECONDS).filter { it != -1 }.observeOn(AndroidSchedulers.mainThread()).subscribe(
        {
          editText_password.error = getString(it)
        },
        {
          // Boy, that escalated quickly.
          Timber.e(it)
        })
  }

  /**
   * The popup is skipped when the fragment is not attached, but the progress dialog is dismissed
   * either way.
   */
  private fun showErrorDialog(messageRes: Int) {
    activity?.let {
      if (isAdded) {
        MaterialDialog.Builder(it)
            .content(messageRes)
            .positiveText(R.string.button_ok)
            .show()
      }
    }
    userProfileDetailsLoadingspinnerDialog.dismiss()
  }

  /**
   * Nothing happens while the provider list is null. An empty list sends an empty email, and a
   * non-empty list sends the typed one.
   */
  private fun onRegisterButtonCLicked() {
    viewModel.currentProviderList.value?.isNotEmpty()?.let {
      // Sets the email field to its own text, which makes textChanges emit again for the
      // validation streams.
      if (!it) editText_email.setText(editText_email.text.toString())
      viewModel.registerUserAndLogin(editText_name.text.toString(), editText_phone_number.text.toString(),
          if (it) editText_email.text.toString() else "", editText_password.text.toString())
    }
  }

  companion object {

    /**
     * The bundle keys must match those read in onViewCreated. The registration may be null for a
     * non-prefilled sign-up, but the dial code is always stored.
     */
    fun newInstance(userRegistration: UserRegistration?, dialCode: DialCode): UserProfileDetailsFragment {
      return UserProfileDetailsFragment().apply {
        val args = Bundle()
        args.putParcelable("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_USER_REGISTRATION", userRegistration)
        args.putParcelable("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_DIALCODE", dialCode)
        arguments = args
      }
    }

    /**
     * Fixed tag string, kept alongside newInstance for callers that need to refer to this
     * fragment.
     */
    const val TAG: String = "UserProfileDetailsFragment"
  }
}
