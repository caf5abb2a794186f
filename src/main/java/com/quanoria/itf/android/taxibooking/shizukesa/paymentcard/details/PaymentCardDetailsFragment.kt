/*
 * Shows and edits one payment card through PaymentCardDetailsViewModel. onCreateView creates the
 * disposables and inflates the layout. onViewCreated wires the card number text stream and the
 * save and remove buttons. onActivityCreated builds the view model, seeds it with the argument
 * card and attaches observers to its LiveData. Those observers, the text consumer and the click
 * listeners are all constructed with this fragment. The public methods drive the loading and
 * message dialogs and end the host activity with a result. onDestroyView disposes the
 * subscriptions and dismisses the loading dialog.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.PaymentCardRouter
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_card_details.*
import timber.log.Timber
import unnamed.ErrorLogConsumer
import unnamed.IsRunningTestInitializer
import unnamed.LiveDataObserver
import unnamed.CardNumberValidationConsumer
import unnamed.PaymentCardObserver
import unnamed.RemoveClickListener
import unnamed.SaveClickListener
import unnamed.TextChangeToStringFunction

class PaymentCardDetailsFragment : Fragment(), Injectable {

    //region Properties & Fields

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var router: PaymentCardRouter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onActivityCreated, and scoped to this fragment so it survives configuration
     * changes; callbackForResult throws if called before it is assigned.
     */
    private lateinit var viewModel: PaymentCardDetailsViewModel

    /**
     * Recreated in each onCreateView so every view lifetime gets a fresh container, and cleared in
     * onDestroyView.
     */
    private lateinit var disposables: CompositeDisposable
    /**
     * Built on the first displayLoadingDialog call and reused afterwards, so its content stays the
     * message passed first.
     */
    private var loadingDialog: MaterialDialog? = null

    /**
     * Evaluated once, on first access.
     */
    private val isRunningTest: Boolean by lazy(IsRunningTestInitializer.INSTANCE)

    //endregion

    //region Static

    companion object {
        const val TAG = "PaymentCardDetailsFragment"

        // With a null card the fragment has no arguments, so onActivityCreated leaves the view
        // model unseeded.
        fun newInstance(card: PaymentCard?): PaymentCardDetailsFragment = PaymentCardDetailsFragment().apply {

            card?.let {
                val bundle = Bundle()
                bundle.putParcelable(PaymentCardDetailsActivity.BUNDLE_KEY_CARD, card)

                this.arguments = bundle
            }

        }
    }

    //endregion

    //region Methods

    fun callbackForResult() {

        // This is the view model's current value, which may differ from the card passed in the
        // arguments.
        val card = viewModel.paymentCard.value

        if (card == null) {
            Timber.e("callbackForResult card was null")

            // The activity is null when the fragment is detached, and then neither call has any
            // effect.
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()

        } else {
            val result = Intent().apply {
                val bundle = Bundle().apply {
                    // This key differs from BUNDLE_KEY_CARD, so the caller must read the result
                    // under this literal.
                    putParcelable("com.quanoria.itf.android.BUNDLE_KEY_NEW_CARD", card)
                }

                putExtras(bundle)
            }

            activity?.setResult(Activity.RESULT_OK, result)

            Timber.d("callbackForResult everything was OK")

            activity?.finish()
        }
    }

    fun displayLoadingDialog(@StringRes messageRes: Int, visible: Boolean) {

        if (loadingDialog == null) {
            // This throws if the fragment is not attached to a context.
            loadingDialog = MaterialDialog.Builder(context!!)
                    .content(messageRes)
                    .progress(isRunningTest.not(), 0)
                    .build()
        }

        // Both branches check the current state, so two visible=true calls show the dialog only
        // once, and visible=false on a hidden dialog does nothing.
        if (visible && loadingDialog?.isShowing != true) {
            loadingDialog?.show()

        } else if (visible.not() && loadingDialog?.isShowing == true) {
            // hide keeps the instance for later reuse; only onDestroyView dismisses it.
            loadingDialog?.hide()
        }
    }

    fun showMessageDialog(@StringRes messageRes: Int) {

        // This dialog can only be closed with OK, and it is not held in a field, so onDestroyView
        // does not dismiss it.
        MaterialDialog.Builder(context!!)
                .content(messageRes)
                .cancelable(false)
                .positiveText(R.string.button_ok)
                .build()
                .show()
    }

    //endregion

    //region Events

    @SuppressLint("SimpleDateFormat")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Needs the injected factory, so injection must have run before this point.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentCardDetailsViewModel::class.java)

        // This runs on every onActivityCreated, including after recreation, so the argument card
        // is handed to the view model again each time.
        arguments?.getParcelable<PaymentCard>(PaymentCardDetailsActivity.BUNDLE_KEY_CARD)?.let {
            viewModel.setPaymentCard(it)
        }

        // The index selects which handler the shared observer runs
        viewModel.walletError.observe(this, LiveDataObserver(0, this))

        viewModel.paymentCard.observe(this, PaymentCardObserver(this))

        viewModel.statusRemovingCard.observe(this, LiveDataObserver(1, this))
        viewModel.cardRemovedSuccess.observe(this, LiveDataObserver(2, this))

        viewModel.statusUpdatingCards.observe(this, LiveDataObserver(3, this))
        viewModel.cardUpdatedSuccess.observe(this, LiveDataObserver(4, this))
        viewModel.cardUpdateExistingAccountError.observe(this, LiveDataObserver(5, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The screen is tracked on every view creation, including after configuration changes.
        analytics.trackScreen(R.string.ga_card_details)

        disposables = CompositeDisposable()

        return inflater.inflate(R.layout.fragment_card_details, container, false)
    }

    override fun onDestroyView() {
        // clear disposes the text subscription but leaves the container usable.
        disposables.clear()
        loadingDialog?.dismiss()

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.cards_edit_card_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progress_bar.animate()

        // Setup TextView
        val textChangeDisposable: Disposable = RxTextView.textChangeEvents(edittext_card_details_bankaxept)
                .distinctUntilChanged()
                .map(TextChangeToStringFunction)
                .subscribe(CardNumberValidationConsumer(this), ErrorLogConsumer.INSTANCE)

        // Adding the subscription here ties it to the view lifetime, ending it in onDestroyView.
        disposables.add(textChangeDisposable)

        // Setup button click
        btn_card_details_action_save.setOnClickListener(SaveClickListener(this))

        // Setup Button click
        btn_card_details_action_remove.setOnClickListener(RemoveClickListener(this))
    }

    //endregion
}
