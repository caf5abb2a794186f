/*
 * Runs phone-number verification as a full-screen dialog that cannot be cancelled, with three view
 * modes: entering the number, entering the SMS PIN, and a completion animation. It prefills the
 * number from its arguments. It observes dial codes from an activity-scoped UsherViewModel and
 * request/verify results from its own VerifyPhonenumberViewModel. Debounced phone-number edits go
 * through filter and consumer objects that are given this fragment. The host
 * VerifyPhonenumberActivity hears the outcome through phoneNumberWasVerified: false when the
 * passed number cannot be shown, true one second after the success animation ends.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.verifyphonenumber

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.DialogFragment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.DialCode
import com.quanoria.itf.android.taxibooking.lib.data.model.PhoneNumber
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherRouter
import com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.UsherViewModel
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_usher_confirm_phone.*

import timber.log.Timber

import unnamed.CurrentDialCodeObserver
import unnamed.DialCodeObserver
import unnamed.PhoneNumberInputConsumer
import unnamed.PhoneNumberInputFilter
import unnamed.TRIM_FUNCTION
import unnamed.UsherActivitySubcomponentImpl
import unnamed.VerifyPhonenumberClickListener

/**
 * Implements AnimatorListener only to react when the completion animation finishes.
 */
class VerifyPhonenumberFragment : DialogFragment(), Injectable, Animator.AnimatorListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment and assigned in onActivityCreated.
     */
    private lateinit var viewModel: VerifyPhonenumberViewModel
    /**
     * Scoped to the activity, so it is shared with other screens of the same activity; it stays
     * unassigned if activity is null, and the observe call in onActivityCreated then throws.
     */
    private lateinit var usherViewModel: UsherViewModel

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var router: UsherRouter

    /**
     * Replaced in onCreateView and cleared in onDestroyView, so each view instance gets its own
     * subscription container.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Must be assigned before sendConfirmationCode runs, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedDialCode: DialCode

    /**
     * Assigned only when the arguments carry a PhoneNumber under BUNDLE_KEY_PHONENUMBER.
     */
    lateinit var phoneNumber: PhoneNumber

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    /**
     * Holds the last mode passed to setViewMode; the initial 0 equals VIEW_MODE_TYPE_NUMBER_STATE.
     */
    var mViewMode = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        analytics.trackScreen(R.string.ga_confirm_phone_number)

        // Back presses and outside taps do not dismiss the dialog.
        isCancelable = false

        disposables = CompositeDisposable()

        return inflater.inflate(R.layout.fragment_usher_confirm_phone, container, false)
    }

    @SuppressLint("RxSubscribeOnError", "RxDefaultScheduler")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VerifyPhonenumberViewModel::class.java)
        // Shared view-model:

        activity?.let {
            usherViewModel = ViewModelProviders.of(it, viewModelFactory).get(UsherViewModel::class.java)
        }

        // Handle arguments:
        arguments?.let { widget ->
            val p = widget.getParcelable<PhoneNumber>(BUNDLE_KEY_PHONENUMBER)
            if (p != null) {

                // If reading or showing the passed number throws IllegalArgumentException, the
                // dialog closes and the host is told verification failed.
                try {
                    phoneNumber = p

                    // Only the national part is shown, for example 41234567 without its dial code.
                    editText_phone_number.setText(phoneNumber.nationalNumber.toString())
                } catch (e: IllegalArgumentException) {
                    dismissAllowingStateLoss()
                    activity?.let { (it as VerifyPhonenumberActivity).phoneNumberWasVerified(false) }
                }

            }
        }

        usherViewModel.dialCode.observe(this, CurrentDialCodeObserver(this))

        usherViewModel.dialCodes.observe(this, DialCodeObserver(this))

        val default = Locale.getDefault()
        // Dial codes are requested for the device locale's country code, for example "NO" for a
        // Norwegian locale.
        usherViewModel.fetchDialCodes(default.country)

        // The same observer class is reused for both results and differs only by the int passed
        // in, 0 for the request and 1 for the verification.
        viewModel.requestPinCodeWasSuccessful.observe(this, UsherActivitySubcomponentImpl(0, this))
        viewModel.verifyPinCodeWasSuccessful.observe(this, UsherActivitySubcomponentImpl(1, this))

        // textChanges emits the current text on subscribe, so skip(1) drops that first value,
        // which is the number prefilled above. Debounce emits only after 900 ms without typing and
        // delivers on a background scheduler, so observeOn is needed before the consumer touches
        // views. Because values are trimmed first, distinctUntilChanged swallows edits that only
        // add or remove surrounding spaces.
        disposables += RxTextView.textChanges(editText_phone_number)
            .skip(1)
            .map(TRIM_FUNCTION)
            .debounce(900, TimeUnit.MILLISECONDS)
            .filter(PhoneNumberInputFilter(this))
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PhoneNumberInputConsumer(this))
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // One listener class serves all four buttons, selected by index 0 to 3.
        button_dial_code.setOnClickListener(VerifyPhonenumberClickListener(0, this))

        phone_send.setOnClickListener(VerifyPhonenumberClickListener(1, this))

        phone_resend_code.setOnClickListener(VerifyPhonenumberClickListener(2, this))
        verify_phone_logout.setOnClickListener(VerifyPhonenumberClickListener(3, this))

        // Lets onAnimationEnd report success once the completion animation stops.
        phone_animate_ok.addAnimatorListener(this)

        val notReceivedText = getString(R.string.register_sms_not_received)
        val linkText = getString(R.string.register_sms_not_received_link)

        val completeText = notReceivedText + " " + linkText

        val spannable = SpannableString(completeText)
        // The +1 skips the joining space; with a 13-character prompt and a 6-character link, the
        // accent span covers indices 14 to 20.
        val start = notReceivedText.length + 1
        val end = start + linkText.length

        spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.accent)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        phone_resend_code.text = spannable
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the text-change subscription that holds the destroyed view's EditText.
        disposables.clear()
    }

    // Requests an SMS code for the entered number with the selected dial code
    fun sendConfirmationCode() {
        // A null code becomes -1, which the guard below treats as "no dial code".
        val code = selectedDialCode.code ?: -1
        val number = editText_phone_number.text.toString().trim()
        if (number.isNotEmpty() && code != -1) {
            // Parsing to Long and back drops leading zeros, so "040123" is sent as "40123".
            val parsedNumber = number.toLong()

            // The button stays hidden and the spinner visible until the next setViewMode call,
            // which always hides the spinner.
            phone_send.isEnabled = false
            phone_send.visibility = View.INVISIBLE

            progress_bar.visibility = View.VISIBLE

            viewModel.requestVerificationCode(code, parsedNumber.toString())
        }
    }

    fun submitConfirmationCode() {
        // The PIN is sent untrimmed; only a completely empty field is ignored.
        val text = phone_confirmation_code.text.toString()
        if (text.isEmpty())
            return

        phone_send.isEnabled = false
        phone_send.visibility = View.INVISIBLE

        progress_bar.visibility = View.VISIBLE

        viewModel.verifyPinCode(text)
    }

    fun showDialCode(code: String?, dialCode: String?) {

        // Adds a leading plus only when it is missing: "47" becomes "+47", while "+47" stays
        // unchanged. A null argument throws here.
        textView_dial_code_country.text = dialCode!!.takeIf { it.startsWith('+') } ?: "+$dialCode"

        context?.let {
            // The flag drawable is looked up by name, for example "ic_flag_no" for code "NO";
            // getIdentifier returns 0 when no such drawable exists.
            dial_code_country_image.setImageResource(
                it.resources.getIdentifier(
                    StringBuilder("ic_flag_").append(code!!.toLowerCase()).toString(), "drawable",
                    it.packageName
                )
            )
        }
    }

    /**
     * Sets/Changes the view mode of this fragment.
     *
     * @param step view mode to show
     */
    fun setViewMode(step: Int) {

        mViewMode = step
        when (mViewMode) {
            VIEW_MODE_TYPE_NUMBER_STATE -> {

                phone_desc1.setText(R.string.register_sms_header_1)
                phone_desc2.visibility = View.VISIBLE

                phone_code_label.visibility = View.GONE
                phone_confirmation_code.visibility = View.GONE
                phone_code_divider.visibility = View.GONE

                phone_send.setText(R.string.register_sms_send_button)
                phone_send.isEnabled = true
                phone_send.visibility = View.VISIBLE

                verify_phone_logout.visibility = View.VISIBLE
                phone_resend_code.visibility = View.GONE
                // Focus moves to the header, so a screen reader starts there.
                phone_desc1.requestFocus()
            }
            VIEW_MODE_TYPE_PIN_STATE -> {

                phone_desc1.setText(R.string.register_sms_header_2)
                phone_desc2.visibility = View.GONE

                phone_code_label.visibility = View.VISIBLE
                phone_confirmation_code.visibility = View.VISIBLE
                phone_code_divider.visibility = View.VISIBLE

                phone_send.setText(R.string.register_sms_button)
                phone_send.isEnabled = true
                phone_send.visibility = View.VISIBLE

                verify_phone_logout.visibility = View.GONE
                phone_resend_code.visibility = View.VISIBLE

                // Announces the PIN header followed by the entered number, so screen-reader users
                // hear which number the code went to.
                view?.let { it.announceForAccessibility(getString(R.string.register_sms_header_2) + " " + editText_phone_number.text.toString()) }
                phone_confirmation_code.requestFocus()
                phone_confirmation_code.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
            // Hides every input and shows the confirmation; playAnimation leads to onAnimationEnd,
            // which reports success.
            VIEW_MODE_TYPE_COMPLETE_STATE -> {

                phone_desc1.visibility = View.GONE

                dial_code_country_image.visibility = View.GONE
                dial_code_country_down_arrow.visibility = View.GONE
                textView_dial_code_country.visibility = View.GONE
                button_dial_code.visibility = View.GONE
                editText_phone_number.visibility = View.GONE
                divider.visibility = View.GONE
                phone_confirmed_desc.visibility = View.GONE
                phone_confirmation_code.visibility = View.GONE
                phone_code_label.visibility = View.GONE
                phone_code_divider.visibility = View.GONE
                verify_phone_logout.visibility = View.GONE
                phone_resend_code.setText(R.string.register_sms_complete)
                view?.let { it.announceForAccessibility(getString(R.string.register_sms_complete)) }

                phone_send.visibility = View.GONE
                phone_resend_code.visibility = View.GONE
                phone_confirmed_desc.visibility = View.VISIBLE
                phone_animate_ok.visibility = View.VISIBLE
                phone_animate_ok.playAnimation()
            }
        }

        // Runs after every mode, including values outside the three constants, so a pending
        // spinner never stays visible.
        progress_bar.visibility = View.INVISIBLE
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // The Handler binds to the calling thread's looper, which is the main thread for animator
        // callbacks. The as? cast yields null when the fragment is detached or hosted elsewhere,
        // and nothing is reported then.
        Handler().postDelayed({ (activity as? VerifyPhonenumberActivity)?.phoneNumberWasVerified(true) }, 1000)
    }

    companion object {
        const val TAG = "VerifyPhonenumberFragment"

        const val BUNDLE_KEY_PHONENUMBER = "com.quanoria.itf.android.KEY_PHONENUMBER"

        /**
         * Request code that onActivityResult matches for the dial-code picker result.
         */
        const val REQ_CODE_DIAL = 662

        private const val VIEW_MODE_TYPE_NUMBER_STATE = 0
        private const val VIEW_MODE_TYPE_PIN_STATE = 1
        private const val VIEW_MODE_TYPE_COMPLETE_STATE = 2

        /**
         * Passing the number through arguments keeps it across fragment recreation, unlike a
         * constructor parameter.
         */
        fun newInstance(phoneNumber: PhoneNumber): VerifyPhonenumberFragment {
            val f = VerifyPhonenumberFragment()
            val b = Bundle()
            b.putParcelable(BUNDLE_KEY_PHONENUMBER, phoneNumber)
            f.arguments = b
            return f
        }
    }

    /**
     * Results with other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE_DIAL) {

            // A cancelled picker keeps the previous dial code and only returns focus to the number
            // field.
            if (resultCode == Activity.RESULT_CANCELED) {

                Timber.d("Cancelled dialcode selection")
                editText_phone_number.requestFocus()

                return
            } else {
                val dialCode: DialCode? = data?.getParcelableExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_DIALCODE_RESULT")

                if (dialCode != null) {
                    Timber.d("User chose $dialCode")

                    selectedDialCode = dialCode

                    // When the picked code lacks a region or formatted code, "no" and "47" are
                    // shown instead.
                    val dialCodeCountry = selectedDialCode.regionCode?.toLowerCase() ?: "no"
                    val dialCodeCode = selectedDialCode.formattedCode ?: "47"

                    this.showDialCode(dialCodeCountry, dialCodeCode)
                    // Switching dial code drops back to number entry, even from the PIN step, so a
                    // new SMS must be requested.
                    setViewMode(VIEW_MODE_TYPE_NUMBER_STATE)

                    return
                }
            }
            // Reached when the picker succeeded but returned no dial code; the selection is left
            // unchanged.
            editText_phone_number.requestFocus()

            return
        }
    }
}
