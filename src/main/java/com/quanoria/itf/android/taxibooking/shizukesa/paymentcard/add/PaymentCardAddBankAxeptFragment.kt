/*
 * Runs a two-step screen that adds a BankAxept account to a payment card passed in through the
 * arguments bundle. The first tap on the primary button only switches the layout into account
 * entry. Later taps hand the typed number to the view model, whose LiveData streams then drive a
 * blocking progress dialog, error dialogs and navigation back to the card list. The view model is
 * only obtained in onActivityCreated, so saveCard must not run before that.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.setVisible
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragment
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.quanoria.itf.android.taxibooking.util.analytics.Event
import unnamed.requireView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PaymentCardAddBankAxeptFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    private lateinit var viewModel: PaymentCardAddBankAxeptViewModel

    private lateinit var disposables: CompositeDisposable

    // True when instrumented UI tests are running
    private val isRunningTest: Boolean by lazy {
        // Detection depends only on whether the Espresso class can be loaded; lazy evaluates this
        // once and caches the result for the fragment's lifetime.
        try {
            Class.forName("android.support.test.espresso.Espresso")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * Built on first use and reused for every save. cancelable(false) stops the user from
     * dismissing it while a save is running, and context!! means it must first be touched while
     * the fragment is attached.
     */
    internal val loadingDialog: MaterialDialog by lazy {
        MaterialDialog.Builder(context!!)
            .progress(true, 0)
            .cancelable(false)
            .build()
    }

    /**
     * Starts false so the first primary-button tap reveals the input instead of saving; nothing in
     * this class sets it back to false.
     */
    private var inputMode = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A fresh container is needed for each view, because the one disposed in onDestroyView
        // cannot accept new subscriptions.
        disposables = CompositeDisposable()
        return inflater.inflate(R.layout.fragment_card_add_bankaxept, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same button serves both steps, and inputMode picks which action runs.
        requireView().findViewById<Button>(R.id.button_primary).setOnClickListener { if (inputMode) saveCard() else enableInputMode() }
        requireView().findViewById<Button>(R.id.button_secondary).setOnClickListener { navigateToCardList() }
    }

    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }

    internal fun saveCard() {
        requireView().findViewById<TextInputEditText>(R.id.editText_account).apply {
            // Sends the raw field text; once input mode is watching the field, the button is
            // disabled while it is empty.
            viewModel.savePaymentCard(text.toString())
        }
    }

    // Switches the form to account number entry and watches the typed account number
    private fun enableInputMode() {
        inputMode = true
        requireView().findViewById<TextView>(R.id.textview_title).setText(R.string.cards_bankaxept_title_2)
        requireView().findViewById<Button>(R.id.button_primary).setText(R.string.cards_save_btn)
        requireView().findViewById<Button>(R.id.button_secondary).setText(R.string.cards_bankaxept_only_payment_btn)
        requireView().findViewById<LinearLayout>(R.id.bankaxept_input_wrapper).setVisible(true)

        // Each text change enables the primary button only while the account field holds at least
        // one character. The subscription sits in disposables, so it ends when the view is
        // destroyed.
        disposables += RxTextView.textChangeEvents(requireView().findViewById<TextInputEditText>(R.id.editText_account))
            .distinctUntilChanged()
            .map { it.text().toString() }
            .subscribe({ accountNumber ->
                requireView().findViewById<Button>(R.id.button_primary).isEnabled = accountNumber.isNotEmpty()
            }, {
                Log.e(PaymentCardAddBankAxeptFragment::class.java.simpleName, "Text change event failed", it)
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment through the injected factory, so the same instance survives
        // configuration changes while the fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentCardAddBankAxeptViewModel::class.java)
        // The key must match the one written in newInstance. If the argument is missing,
        // viewModel.card stays uninitialised and any later read of it throws.
        arguments?.getParcelable<PaymentCard>("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_PAYMENT_CARD")?.let { card -> viewModel.card = card }

        // A value of true shows the dialog, while false or null cancels it. Under Espresso the
        // window also ignores touches while a save is running.
        viewModel.statusSavingCard.observe(this, Observer {
            if (it == true) {
                loadingDialog.show()
                if (isRunningTest) requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            } else {
                loadingDialog.cancel()
                if (isRunningTest) requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        })
        viewModel.cardSaved.observe(this, Observer {
            val card = viewModel.card
            // The event carries the app's package name and the id of the card held by the view
            // model.
            analytics.trackEvent(Event("add_payment_card", mapOf("package" to context!!.packageName, "card" to card.id)))
            navigateToCardList(it)
        })
        viewModel.cardNotSavedError.observe(this, Observer {
            // A generic failure offers Retry, which calls saveCard again with whatever the field
            // holds now. Dismissing with OK leaves for the card list.
            showErrorDialog(R.string.error_data_card_saving, true)
        })
        viewModel.accountAlreadyExistedError.observe(this, Observer {
            // For a duplicate account there is no Retry, and OK only closes the dialog, so the
            // user stays on the form to change the number.
            showErrorDialog(R.string.error_paymentcard_already_exists, false)
        })
    }

    internal fun showErrorDialog(messageRes: Int, showRetry: Boolean) {
        MaterialDialog.Builder(context!!).apply {
            content(messageRes)
            negativeText(R.string.button_ok)
            onNegative { _, _ -> if (showRetry) navigateToCardList() }
            if (showRetry) {
                positiveText(R.string.button_retry)
                onPositive { _, _ -> saveCard() }
            }
        }.build().show()
    }

    private fun navigateToCardList(card: PaymentCard? = null) {
        val fragment = PaymentCardListFragment.newInstance()

        // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears the whole back stack before
        // the list replaces the container, so Back does not return to this form.
        fragmentManager!!.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        fragmentManager!!.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(R.id.frame_container, fragment)
            .commit()
    }

    companion object {
        fun newInstance(card: PaymentCard): PaymentCardAddBankAxeptFragment {
            val bundle = Bundle()
            // Uses the same key that onActivityCreated reads back.
            bundle.putParcelable("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_PAYMENT_CARD", card)
            return PaymentCardAddBankAxeptFragment().apply { arguments = bundle }
        }
    }
}
