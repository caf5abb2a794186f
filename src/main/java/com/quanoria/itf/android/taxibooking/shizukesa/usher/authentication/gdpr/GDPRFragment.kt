package com.quanoria.itf.android.taxibooking.shizukesa.usher.authentication.gdpr

import android.annotation.SuppressLint
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.User
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_usher_gdpr.*
import unnamed.GdprObserver
import unnamed.NewsletterCheckedListener
import unnamed.UpdateSuccessObserver

/**
 * Fragment for the GDPR consent
 * Mostly controls the UI and button clicks
 */
class GDPRFragment : Fragment(), Injectable, View.OnClickListener {

    /**
     * Analytics for the events.
     * Injected...
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * User object with all info
     */
    private lateinit var user: User

    /**
     * Whether the newsletter should be accepted
     */
    var mNewsletterconsent = false

    /**
     * loadingDialog - shows the loaderDialog
     */
    lateinit var loadingDialog: MaterialDialog

    /**
     * Static singleton items...
     */
    companion object {
        /**
         * Tag for the fragment transaction
         */
        const val TAG = "GDPRFragment"

        /**
         * Returns new instance of the fragment
         */
        fun newInstance(user: User): GDPRFragment {
            val fragment = GDPRFragment()
            val args = Bundle().apply {
                putParcelable(GDPRActivity.BUNDLE_KEY_USER, user)

            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The activity-scoped GDPRViewModel
     */
    lateinit var activityViewModel: GDPRViewModel

    /**
     * The ViewModelProvider.Factory to inject
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Over-ridden the onCreate to inject and init stuff
     *
     * @param savedInstanceState - if the instance is re-created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // take from the arguments to the fragment
        arguments?.let {
            // If the arguments hold no user, user stays uninitialised and any later read throws
            // UninitializedPropertyAccessException.
            it.getParcelable<User>(GDPRActivity.BUNDLE_KEY_USER)?.let {
                user = it
                // A null newsletterConsent counts as not consented.
                mNewsletterconsent = user.newsletterConsent == true

            }
        }

        // onCreate runs after the fragment is attached, so context is non-null here. One dialog is
        // built per fragment instance and reused.
        loadingDialog = MaterialDialog.Builder(context!!)
                .contentGravity(GravityEnum.CENTER)
                .content(R.string.profile_updating_message)
                .progress(true, 0)
                .build()
    }

    /**
     * Over-ridden the onActivityCreated to handle bind viewmodel
     *
     * @param savedInstanceState - if the instance is re-created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // When state is restored, the user is replaced only if one was saved. mNewsletterconsent
        // is always reset from that user's stored consent.
        savedInstanceState?.run {
            getParcelable<User>(GDPRActivity.BUNDLE_KEY_USER)?.let { user = it }
            mNewsletterconsent = user.newsletterConsent == true
        }

        activity?.let {
            // Activity scope rather than fragment scope, so this is the same GDPRViewModel
            // instance GDPRActivity observes.
            activityViewModel = ViewModelProviders.of(it, viewModelFactory).get(GDPRViewModel::class.java)
        }

        // All observers use the fragment's lifecycle and stop delivering once it is destroyed. The
        // int passed to GdprObserver is what distinguishes the failure handler from the
        // loading-status handler.
        activityViewModel.apply {
            updateSuccess.observe(
                    this@GDPRFragment,
                    UpdateSuccessObserver(this@GDPRFragment))

            updateFailed.observe(
                    this@GDPRFragment,
                    GdprObserver(0, this@GDPRFragment))

            loadingStatus.observe(
                    this@GDPRFragment,
                    GdprObserver(1, this@GDPRFragment))

        }
    }

    /**
     * Inflates the view for this fragment
     *
     * @param inflater  inflater used to inflate the view
     * @param container view group containing this fragment
     * @return the actual fragment layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_usher_gdpr, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Over-ridden the onResume to update the action bar titles etc
     */
    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.gdpr_title)
    }

    /**
     * Over-ridden onViewCreated to setup the forms
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val infoTextList = listOf(R.string.gdpr_privacy_policy_summary_first,
                R.string.gdpr_privacy_policy_summary_second,
                R.string.gdpr_privacy_policy_summary_third,
                R.string.gdpr_privacy_policy_summary_fourth).map { getString(it) }

        // Adapter changes never resize the RecyclerView, so it can skip re-measuring.
        gdpr_list_rv.setHasFixedSize(true)
        gdpr_list_rv.layoutManager = LinearLayoutManager(activity)
        val gdprListAdapter = GDPRInfoTextAdapter()
        gdpr_list_rv.adapter = gdprListAdapter
        // The list is replaced wholesale and then notifyDataSetChanged redraws all four summary
        // items.
        gdprListAdapter.list.clear()
        gdprListAdapter.list.addAll(infoTextList)
        gdprListAdapter.notifyDataSetChanged()

        button_gdpr_continue.setOnClickListener(this)

        checkBox_gdpr_newsletter.setOnCheckedChangeListener(NewsletterCheckedListener(this))

        val encodedUrl = getString(R.string.gdpr_web_link)
        val text = getString(R.string.gdpr_privacy_policy_link)
        // Wrapping the text in an anchor lets Html.fromHtml turn it into a URLSpan.
        // LinkMovementMethod below makes that span open the link on tap.
        val webContent = "<a href=\"$encodedUrl\">$text</a>"
        val textView = view.findViewById<TextView>(R.id.textView_gdpr_link)

        // FROM_HTML_MODE_LEGACY on API 24+ gives the same parsing as the deprecated one-argument
        // overload used on older versions.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(webContent, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(webContent)
        }

        textView.apply {

            this.text = result
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Over-ridden the onClick method of the clickable View interface. Makes sure the keyboard is
     * out of the way once a button is clicked
     *
     * @param v the clicked view
     */
    override fun onClick(v: View) {
        // Hides the keyboard from whichever view has focus before handling the click. Nothing
        // happens when no view has focus or the fragment is detached.
        with(activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager) {
            this?.let { manager -> activity?.currentFocus ?.run { manager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)}
            }
        }

        when (v.id) {
            com.edb.taxi.bergentaxi.R.id.button_gdpr_continue -> {
                // Disabling the button stops a second tap from sending another update request
                // while the first is pending.
                v.findViewById<Button>(R.id.button_gdpr_continue)?.apply { isEnabled = false }
                activityViewModel.updateAccountWithGDPR(user, mNewsletterconsent)
            }
        }
    }

}
