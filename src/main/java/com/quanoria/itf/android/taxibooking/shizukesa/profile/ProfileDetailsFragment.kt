/*
 * Shows a user's profile with a read-only panel and an editable panel, and lets the user edit and
 * save it. onCreate restores the edit-mode flag, onCreateView inflates the layout, onViewCreated
 * wires the buttons, spinners and adapters, and onActivityCreated obtains the view models,
 * registers LiveData observers and builds the Rx validation streams. These steps depend on that
 * order, because onActivityCreated reads views and adapters that the earlier callbacks created.
 * populateViews copies a User into both panels, and showEditMode and showReadMode switch which
 * panel is visible. The LiveData observers and the Rx subscriptions are removed or disposed in
 * onDestroyView, so a re-created view does not end up with duplicates.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.profile

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.BuildConfig
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter
import com.quanoria.itf.android.taxibooking.ui.adapter.DialCodeAdapter
import com.quanoria.itf.android.taxibooking.ui.adapter.UserTaxiProviderAdapter
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import unnamed.DeleteMeClickListener
import unnamed.ProfileDialCodesObserver
import unnamed.FieldTextMapper
import unnamed.FieldValidationConsumer
import unnamed.ProfileButtonClickListener
import unnamed.ProfileEditModeObserver
import unnamed.ProfileLazyInitializers
import unnamed.ProfileSaveButtonConsumer
import unnamed.ProfileStateObserver
import unnamed.ProfileUpdateErrorObserver
import unnamed.ProviderListObserver
import unnamed.ValidationErrorHandlers

class ProfileDetailsFragment : Fragment(), Injectable {
    // ({{{ Constants

    companion object {
        /**
         * Key for the edit-mode flag, used both in the creation arguments and in the saved
         * instance state.
         */
        const val BUNDLE_IS_EDIT_MODE = "com.quanoria.itf.android.BUNDLE_IS_EDIT_MODE"
        const val TAG = "ProfileDetailsFragment"

        /**
         * A fragment built here always starts in read mode, because the flag in its arguments is
         * false.
         */
        fun newInstance(): ProfileDetailsFragment {
            return ProfileDetailsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(BUNDLE_IS_EDIT_MODE, false)
                }
            }
        }
    }

    // }}}
    // {{{ Lazily initialized values

    private val isRunningTest: Boolean by lazy(ProfileLazyInitializers.runningTestInitializer)

    /**
     * Set in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formattedDialCodeAdapter: DialCodeAdapter
    lateinit var providersAdapter: UserTaxiProviderAdapter

    // }}}
    // {{{ Properties

    lateinit var viewModel: ProfileDetailsViewModel
    /**
     * Scoped to the host activity rather than the fragment, so it is the same instance as any
     * other holder that obtains it from that activity with the same factory.
     */
    private lateinit var activityViewModel: ProfileActivityViewModel

    var isEditMode: Boolean = false

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var router: UsherRouter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Replaced with a fresh container on every onCreateView and cleared in onDestroyView, so the
     * subscriptions belong to the current view only.
     */
    private var disposables = CompositeDisposable()

    // }}}
    // {{{ UI Changes

    fun populateViews(user: User) {
        // Each field is written twice, once into the read-mode TextView and once into the matching
        // edit-mode input. A null value becomes an empty string.
        view!!.findViewById<TextView>(R.id.textView_profile_name).text = user.name ?: ""
        view!!.findViewById<TextInputEditText>(R.id.editText_profile_name).setText(user.name ?: "")

        val phoneNumber = user.phone
        view!!.findViewById<TextView>(R.id.textView_profile_phone).text = phoneNumber?.dialCodelessFormattedInternationalNumber ?: ""
        // The edit field gets the number with spaces removed, so "12 345 678" becomes "12345678",
        // while the read-mode text keeps the spacing.
        view!!.findViewById<TextInputEditText>(R.id.editText_profile_phone_number).setText(phoneNumber?.dialCodelessFormattedInternationalNumber?.replace(" ", "") ?: "")

        view!!.findViewById<TextView>(R.id.textView_profile_email).text = user.email ?: ""
        view!!.findViewById<TextInputEditText>(R.id.editText_profile_email).setText(user.email ?: "")

        // The provider name comes from the view model, not from the User. A null or blank name
        // shows the placeholder string instead.
        val taxiProvider = viewModel.currentSelectedProviderName ?: ""
        view!!.findViewById<TextView>(R.id.textView_profile_taxi_company).text = if (taxiProvider.isBlank()) getString(R.string.register_taxi_company_pre_load) else taxiProvider

        val campaignCode = user.campaignCode
        view!!.findViewById<TextView>(R.id.textView_profile_campaign_code).apply {
            text = campaignCode ?: ""
            // The code and its header are hidden together when the code is null or blank, for
            // example for a user who never entered one.
            visibility = if (campaignCode == null || campaignCode.isBlank()) View.GONE else View.VISIBLE
        }

        view!!.findViewById<TextView>(R.id.textView_profile_campaign_code_header).apply {
            visibility = if (campaignCode == null || campaignCode.isBlank()) View.GONE else View.VISIBLE
        }

        // Copies from the read-mode TextView, which now holds the code or "", so the edit field
        // never receives null.
        view!!.findViewById<TextInputEditText>(R.id.editText_profile_campaign_code).setText(
                view!!
                        .findViewById<TextView>(R.id.textView_profile_campaign_code).text)


        view!!.findViewById<TextView>(R.id.textView_gdpr_newsletter_profile).apply {
            // Visible when consent is true or null, and hidden only when it is explicitly false.
            // The checkbox below, however, treats null as unchecked.
            visibility = if (user.newsletterConsent != false) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        view!!.findViewById<CheckBox>(R.id.editCheckBox_gdpr_newsletter_profile).apply {
            isChecked = user.newsletterConsent ?: false
        }

        // A confirmed value of false or null counts as unconfirmed. Because this check runs on
        // every populateViews call, each repopulation with an unconfirmed number opens the
        // verification screen again.
        if (phoneNumber != null && phoneNumber.confirmed != true) {
            router.showVerifyPhonenumberActivityExpectingResult(activity!!, phoneNumber)
        }
    }

    // }}}
    // {{{ Fragmeng Lifecycle

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Initialize ViewModel
        viewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(ProfileDetailsViewModel::class.java)

        // activityViewModel stays unset if no activity is attached, and the observe call on
        // userDataUpdate below would then throw.
        activity?.let {
            activityViewModel = ViewModelProviders
                    .of(it, viewModelFactory)
                    .get(ProfileActivityViewModel::class.java)
        }

        // Listen for Login/user-profile state changes
        viewModel.loadingStatus.observe(this, ProfileEditModeObserver(0, this))
        // Observers are registered with the fragment, not the view, as lifecycle owner. This is
        // why onDestroyView removes them explicitly before a new view registers them again.
        viewModel.loginSuccess.observe(this, ProfileStateObserver(0, this))
        viewModel.loginError.observe(this, ProfileUpdateErrorObserver(this))

        activityViewModel.userDataUpdate.observe(this, ProfileStateObserver(1, this))
        viewModel.userProfileDetails.observe(this, ProfileStateObserver(2, this))

        // Listen for provider list and dial code changes
        viewModel.currentProviderList.observe(this, ProviderListObserver(this))
        viewModel.formattedDialCodes.observe(this, ProfileDialCodesObserver(this))

        viewModel.userDeleted.observe(this, ProfileEditModeObserver(1, this))

        // Both fetches run when either list is null or empty, so one missing list also reloads the
        // other.
        if (viewModel.currentProviderList.value.isNullOrEmpty() || viewModel.formattedDialCodes.value.isNullOrEmpty()) {
            val currentLocale = Locale.getDefault()
            viewModel.fetchDialCodes(currentLocale.language)
            // The boolean is true only for the two named build flavors. The string is passed as
            // the label for the no-preference choice.
            viewModel.fetchProviders(
                    BuildConfig.FLAVOR == "harborcab" || BuildConfig.FLAVOR == "valleycab",
                    getString(R.string.register_taxi_company_none_preferred))
        }

        // skipInitialValue drops the text present at subscription time, so a stream emits only
        // after the user edits its field. distinctUntilChanged then suppresses repeated identical
        // mapped values.
        val validName =
                RxTextView.textChanges(view!!.findViewById<TextInputEditText>(R.id.editText_profile_name))
                        .skipInitialValue()
                        .map(FieldTextMapper(2, this))
                        .distinctUntilChanged()

        val validPhone =
                RxTextView.textChanges(view!!.findViewById<TextInputEditText>(R.id.editText_profile_phone_number))
                        .skipInitialValue()
                        .map(FieldTextMapper(3, this))
                        .distinctUntilChanged()

        val validEmail =
                RxTextView.textChanges(view!!.findViewById<TextInputEditText>(R.id.editText_profile_email))
                        .skipInitialValue()
                        .map(FieldTextMapper(1, this))
                        .distinctUntilChanged()

        val validCampaignCode =
                RxTextView.textChanges(view!!.findViewById<TextInputEditText>(R.id.editText_profile_campaign_code))
                        .skipInitialValue()
                        .map(FieldTextMapper(0, this))
                        .distinctUntilChanged()

        // combineLatest emits nothing until all four fields have each been edited at least once.
        // After that it emits true only when every mapped value equals -1. The outer
        // distinctUntilChanged forwards only changes between true and false.
        disposables.add(Observables.combineLatest(
                validName,
                validPhone,
                validEmail,
                validCampaignCode) { nameError: Int?, phoneError: Int?, emailError: Int?, campaignError: Int? -> nameError == -1 && phoneError == -1 && emailError == -1 && campaignError == -1 }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileSaveButtonConsumer(this), ValidationErrorHandlers.formErrorHandler))

        // Validate each field once typing pauses
        disposables.add(validName.debounce(900L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FieldValidationConsumer(1, this), ValidationErrorHandlers.nameErrorHandler))

        // The debounce passes a value only after 900 ms without a newer one. Typing "a", "ab",
        // "abc" quickly therefore validates only the value for "abc".
        disposables.add(validPhone.debounce(900L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FieldValidationConsumer(2, this), ValidationErrorHandlers.phoneErrorHandler))

        disposables.add(validEmail.debounce(900L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FieldValidationConsumer(3, this), ValidationErrorHandlers.emailErrorHandler))

        disposables.add(validCampaignCode.debounce(900L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FieldValidationConsumer(0, this), ValidationErrorHandlers.campaignCodeErrorHandler))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state takes priority over the arguments. A missing key or a non-Boolean value
        // yields false through the safe cast compared with true.
        super.onCreate(savedInstanceState)

        // Restore config from savedInstanceState, if possible. Fall back to config sent through arguments
        isEditMode = (savedInstanceState?.get(BUNDLE_IS_EDIT_MODE)
                ?: arguments?.get(BUNDLE_IS_EDIT_MODE)) as? Boolean == true

        resources.getInteger(android.R.integer.config_longAnimTime)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every view creation, so each return to this screen is tracked again.
        analytics.trackScreen(R.string.ga_profile_edit)
        // A new container is created because the previous view's subscriptions were cleared in
        // onDestroyView.
        disposables = CompositeDisposable()

        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes every observer owned by this fragment on these LiveData. Without it, the next
        // onActivityCreated would add a second set while the fragment object still exists.
        activityViewModel.userDataUpdate.removeObservers(this)
        viewModel.loadingStatus.removeObservers(this)
        viewModel.loginSuccess.removeObservers(this)
        viewModel.loginError.removeObservers(this)
        viewModel.userProfileDetails.removeObservers(this)
        viewModel.currentProviderList.removeObservers(this)
        viewModel.formattedDialCodes.removeObservers(this)
        viewModel.userDeleted.removeObservers(this)
        // clear() disposes all validation and save-button subscriptions tied to the destroyed
        // view's text fields.
        disposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current mode so that onCreate restores it after a configuration change.
        outState.putBoolean(BUNDLE_IS_EDIT_MODE, isEditMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The four buttons share one listener class, told apart by the integer passed in. The
        // delete button uses its own listener.
        view.findViewById<Button>(R.id.button_profile_edit).setOnClickListener(ProfileButtonClickListener(0, this))
        view.findViewById<Button>(R.id.button_profile_save).setOnClickListener(ProfileButtonClickListener(1, this))
        view.findViewById<Button>(R.id.button_profile_cancel).setOnClickListener(ProfileButtonClickListener(2, this))
        view.findViewById<Button>(R.id.button_change_password).setOnClickListener(ProfileButtonClickListener(3, this))
        view.findViewById<Button>(R.id.button_delete_me).setOnClickListener(DeleteMeClickListener(this))

        //setup phone code
        formattedDialCodeAdapter = DialCodeAdapter(context!!).apply {
            setDropDownViewResource(R.layout.spinner_item_inverted)
        }

        view.findViewById<Spinner>(R.id.spinner_dial_code).apply {
            adapter = formattedDialCodeAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // selectDialCodeAtIndex may return null, in which case the content description
                    // is left unchanged. Otherwise a code "+47" with country "Norway" gives the
                    // description "+47, Norway".
                    viewModel.selectDialCodeAtIndex(position)?.let { code ->
                        view?.contentDescription = "${code.formattedCode}, ${code.country}"
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }

        // Setup taxi-provider selection
        providersAdapter = UserTaxiProviderAdapter(context!!).apply {
            setDropDownViewResource(R.layout.spinner_item_inverted)
            // The placeholder entry keeps the spinner non-empty before providers load. Selecting
            // it passes index 0 to selectProviderAtIndex.
            add(getString(R.string.register_taxi_company_pre_load))
        }

        view.findViewById<Spinner>(R.id.spinner_profile_provider).apply {
            adapter = providersAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    viewModel.selectProviderAtIndex(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        // Switch edit mode to true if fragment restarted with isEditMode true
        if (isEditMode) {
            showEditMode()
        }
    }

    // }}}

    fun showEditMode() {
        // Show EditModeView
        view!!.findViewById<View>(R.id.view_profile_details_edit_mode).visibility = View.VISIBLE

        // Hide ReadModeView
        view!!.findViewById<View>(R.id.view_profile_details_read_mode).visibility = View.GONE
    }

    /**
     * The mirror of showEditMode. Both require a created view, because they dereference view with
     * !!.
     */
    fun showReadMode() {
        // Show View
        view!!.findViewById<View>(R.id.view_profile_details_read_mode).visibility = View.VISIBLE

        // Hide EditModeView
        view!!.findViewById<View>(R.id.view_profile_details_edit_mode).visibility = View.GONE
    }

    /**
     * message is a string resource id; shown only while the fragment is attached.
     */
    fun showErrorDialog(message: Int) {
        val currentActivity = activity
        // isAdded is checked as well as activity, so a dialog is never built for a fragment that
        // has been detached.
        if (currentActivity != null && isAdded) {
            MaterialDialog.Builder(currentActivity)
                    .content(message)
                    .positiveText(R.string.button_ok)
                    .show()
        }
    }
}
