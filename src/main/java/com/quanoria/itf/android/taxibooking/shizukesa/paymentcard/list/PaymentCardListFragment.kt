/*
 * Shows the user's payment cards in a RecyclerView and handles the result of the PiaSDK
 * card-registration activity. The card transaction id survives process restarts through onCreate
 * and onSaveInstanceState. onActivityCreated gets the view model and attaches five observers, each
 * given the fragment, to its LiveData streams, and every onResume asks for a wallet reload and a
 * new transaction id. A successful SDK result validates the stored transaction and reloads the
 * list, while a failed or missing result shows an error dialog.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list

import eu.quamera.pia.PiaSDK
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.design.widget.FloatingActionButton
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders

import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.setVisible
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.CardTransaction
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.PaymentCardRouter
import com.quanoria.itf.android.taxibooking.ui.view.ProgressBar
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder

import eu.quamera.pia.data.model.PiaResult

import javax.inject.Inject

import timber.log.Timber

import unnamed.NewCardObserver
import unnamed.PaymentCardClickListener
import unnamed.PaymentCardFabObserver
import unnamed.PaymentCardsObserver
import unnamed.RegisterCardClickListener
import unnamed.TransactionIdObserver
import unnamed.ValidationStatusObserver

class PaymentCardListFragment : Fragment(), Injectable {

    /**
     * Assigned only in onActivityCreated; onResume and onActivityResult dereference it, relying on
     * the lifecycle running onActivityCreated before either of them.
     */
    private lateinit var viewModel: PaymentCardListViewModel

    @Inject
    lateinit var analytics: Analytics

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Created with the fragment, so this one adapter outlives any single view and is attached to
     * the RecyclerView in onViewCreated.
     */
    val adapter = GroupAdapter<ViewHolder>()

    /**
     * Holds the card rows; onViewCreated gives it a header and keeps it visible even when it has
     * no items.
     */
    var updatingPaymentCardGroup = Section()

    var itemHeader: PaymentCardItemHeader? = null

    /**
     * Must be set before a successful result for request code 1000 arrives, because
     * onActivityResult needs it to validate the card. It is kept in the saved state, as the
     * result can reach a process that was started again before a new id is fetched.
     */
    var cardTransaction: CardTransaction? = null

    @Inject
    lateinit var router: PaymentCardRouter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the id string is saved, so a new CardTransaction is rebuilt from it; with no bundle
        // or no key, cardTransaction stays null.
        savedInstanceState?.getString(BUNDLE_CARD_TRANSACTION_ID)?.let { cardTransaction = CardTransaction(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null transaction writes nothing, which makes onCreate restore null again.
        cardTransaction?.let { outState.putString(BUNDLE_CARD_TRANSACTION_ID, it.transactionId) }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so returning from the back stack tracks the screen again.
        analytics.trackScreen(R.string.ga_cards)
        return inflater.inflate(R.layout.fragment_card_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same view model and its last LiveData values survive a
        // configuration change; the re-attached observers then receive the latest values.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaymentCardListViewModel::class.java)

        // The fragment itself is the lifecycle owner here, not its view.
        viewModel.paymentCards.observe(this, PaymentCardsObserver(this))

        viewModel.paymentWallet.observe(this, PaymentCardFabObserver(this))

        viewModel.transactionId.observe(this, TransactionIdObserver(this))

        viewModel.validationStatus.observe(this, ValidationStatusObserver(this))

        viewModel.newCard.observe(this, NewCardObserver(this))
    }

    /**
     * A result that arrives while the fragment is detached or has no activity shows no dialog.
     */
    fun showMessageDialog(@StringRes message: Int) {
        val activity = activity
        if (activity != null && isAdded) {
            MaterialDialog.Builder(activity)
                    .content(message)
                    .positiveText(R.string.button_ok)
                    .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("onActivityResult(requestCode:$requestCode,resultCode:$resultCode, transactionId: $cardTransaction)")
        // Results for any other request code are ignored.
        if (requestCode == PiaSDK.PIA_SDK_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val completeResult: PiaResult? = data?.getParcelableExtra("BUNDLE_COMPLETE_RESULT")
                if (completeResult != null) {
                    Timber.d("onActivityResult(data: ${completeResult.isSuccess})")

                    if (completeResult.isSuccess) {
                        println(completeResult)
                        // With a null transaction, validation is skipped but the list is still
                        // reloaded on the next line.
                        cardTransaction?.let { viewModel.validatePaymentCard(it) }
                        viewModel.fetchPaymentCards()
                    } else {
                        Timber.d("onActivityResult(requestCode:" + requestCode + ",resultCode:" + resultCode + ") Got unsuccessful result")

                        val paymentError = completeResult.error
                        // The error message is resolved with the activity as context, which is
                        // null when detached.
                        Timber.e("onActivityResult(errorCode: " + paymentError.code + ", message: " + completeResult.error.getMessage(activity) + ")")

                        showMessageDialog(R.string.cards_register_card_error_desc)
                    }
                }

                // Covers both a null Intent and a missing extra. When the block above ran, this
                // check is false, so at most one dialog appears per result; for example, data ==
                // null skips the block above and shows the dialog here.
                if (data?.getParcelableExtra<PiaResult>("BUNDLE_COMPLETE_RESULT") == null) {
                    Timber.d("onActivityResult(requestCode:" + requestCode + ",resultCode:" + resultCode + ") Intent or parcelable was null")
                    showMessageDialog(R.string.cards_register_card_error_desc)
                }
            } else {
                // Any non-OK result code, such as RESULT_CANCELED, is only logged.
                Timber.d("onActivityResult: User cancelled adding card. Possibly back button")
            }
        }
    }


    companion object {
        const val TAG = "PaymentCardListFragment"
        /**
         * Bundle key under which the transaction id string is saved and restored.
         */
        const val BUNDLE_CARD_TRANSACTION_ID = "com.quanoria.itf.android.BUNDLE_CARD_TRANSACTION_ID"
        fun newInstance() = PaymentCardListFragment()
    }

    override fun onResume() {
        super.onResume()
        // onActivityResult is delivered before onResume, so after a registration the cards are
        // fetched twice and a new transaction id is requested.
        viewModel.fetchPaymentCards()
        viewModel.fetchTransactionId()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ProgressBar>(R.id.progress_bar).animate()

        linearLayoutManager = LinearLayoutManager(context)

        updatingPaymentCardGroup.setHideWhenEmpty(false)
        // The header is built with true; itemHeader is not set here.
        updatingPaymentCardGroup.setHeader(PaymentCardItemHeader(true))
        adapter.add(updatingPaymentCardGroup)
        // The listener receives the fragment, so it can reach the fragment's members.
        adapter.setOnItemClickListener(PaymentCardClickListener(this))

        view.findViewById<RecyclerView>(R.id.credit_card_list).apply {
            layoutManager = linearLayoutManager
            adapter = this@PaymentCardListFragment.adapter
        }

        // The button starts hidden each time the view is created; the next statement only attaches
        // its click handler.
        view.findViewById<FloatingActionButton>(R.id.button_register_card).setVisible(false)

        view.findViewById<FloatingActionButton>(R.id.button_register_card)
                .setOnClickListener(RegisterCardClickListener(this))
    }
}
