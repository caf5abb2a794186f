/*
 * Robolectric tests for payment cards that run the PiaSDK entry screen against the test backend.
 * Each test signs up a new account first. Card entry goes through `enterCard`, which fills in
 * PaymentActivity and returns the SDK's PiaResult. The list, details and BankAxept view models
 * then validate, list, number or delete the card on the server. `after` runs an action and waits
 * until the given LiveData holds a different object, which is how the asynchronous HTTP results
 * are awaited. ApiClient.acceptingServer is set only in the test that expects the SDK to succeed,
 * and reset clears it again.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.paymentcard

import android.app.Activity
import android.app.Application
import android.arch.lifecycle.LiveData
import android.os.Looper
import android.widget.EditText
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.CardTransaction
import com.quanoria.itf.android.taxibooking.lib.data.model.UserRegistration
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.details.PaymentCardDetailsViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListViewModel
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.RegisterPaymentHandlerImpl
import eu.quamera.pia.PiaSDK
import eu.quamera.pia.R
import eu.quamera.pia.data.model.PiaResult
import eu.quamera.pia.network.ApiClient
import eu.quamera.pia.ui.main.PaymentActivity
import eu.quamera.pia.utils.validation.ExpiryDateValidator
import eu.quamera.pia.utils.validation.LuhnValidator
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentCardTest {
    private val layer = TestBackend.NewLayer(RuntimeEnvironment.getApplication())

    @Before
    fun signUp() {
        // Same sign-up order as the history tests: verify the number, confirm the SMS code the
        // server recorded, then register and store the token.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val number = "4" + (1000000 + UUID.randomUUID().hashCode().and(0xfffff))
        layer.accounts.verifyPhoneNumber(number, 47).blockingGet()
        layer.accounts.verifySmsCode(number, 47, TestBackend.server.lastSmsCode(number)).blockingGet()
        layer.appSettings.accessToken = layer.accounts.registerAccount(UserRegistration(email = "$number@example.no",
                fullName = "Kari", password = "secret1", phoneNo = number, phoneNoRegionCode = "NO")).blockingGet().accessToken
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        // Clears the server given to the SDK's ApiClient, so a later test starts without it.
        ApiClient.acceptingServer = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the step and waits (the HTTP answer arrives on another thread) until the LiveData gets a new value. */
    private fun <T> after(live: LiveData<T>, step: () -> Unit): T {
        // The old value is captured before the step runs. The comparison is by identity, so a
        // freshly posted object counts as new even if it equals the old one. `!!` fails the test
        // if the new value is null.
        val old = live.value
        step()
        repeat(200) { idle(); if (live.value !== old) return live.value!!; Thread.sleep(25) }
        throw AssertionError("no new value")
    }

    /** Types the card into the SDK's entry screen for the transaction and presses its button. */
    private fun enterCard(list: PaymentCardListViewModel, transaction: CardTransaction, pan: String): PiaResult {
        // The order info and a payment handler bound to this transaction are set on the SDK
        // singleton before the activity is built.
        PiaSDK.getInstance().orderInfo = list.orderInfo
        PiaSDK.getInstance().registerPaymentHandler = RegisterPaymentHandlerImpl(transaction)
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are filled in.
        val activity = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.card_number_et).setText(pan)
        // "12/35" is the expiry that cardEntryChecksLuhnLengthAndExpiry shows the validator
        // accepts.
        activity.findViewById<EditText>(R.id.expiry_date_et).setText("12/35")
        activity.findViewById<EditText>(R.id.cvc_et).setText("123")
        assertTrue(activity.findViewById<android.view.View>(R.id.action_button).isEnabled)
        activity.findViewById<android.view.View>(R.id.action_button).performClick()
        // The screen finishes with RESULT_OK whether or not the card was accepted.
        // unpaidTerminalRefusesTheCardAndTheServerDoesNotVerifyIt gets RESULT_OK with isSuccess
        // false, so the outcome must be read from the PiaResult extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getParcelableExtra("BUNDLE_COMPLETE_RESULT")!!
    }

    private fun newTransaction(list: PaymentCardListViewModel): CardTransaction {
        // Each call asks the list view model for a new transaction, and the wait returns once
        // transactionId holds a new object.
        return after(list.transactionId) { list.fetchTransactionId() }
    }

    @Test
    fun cardEntryChecksLuhnLengthAndExpiry() {
        assertTrue(LuhnValidator.isValidLuhn("4111 1111 1111 1111"))
        assertFalse(LuhnValidator.isValidLuhn("4111 1111 1111 1112"))   // check digit
        assertFalse(LuhnValidator.isValidLuhn("4111 1111 1111 11"))     // Visa length
        assertFalse(LuhnValidator.isValidLuhn("9111 1111 1111 1111"))   // no scheme
        assertTrue(ExpiryDateValidator.isValidExpiry("12/35"))
        // An expiry month of 13 and "01/20" are both refused, while "12/35" passes.
        assertFalse(ExpiryDateValidator.isValidExpiry("01/20"))
        assertFalse(ExpiryDateValidator.isValidExpiry("13/35"))
    }

    @Test
    fun unpaidTerminalRefusesTheCardAndTheServerDoesNotVerifyIt() {
        val list = PaymentCardListViewModel(layer.cards)
        val transaction = newTransaction(list)
        // Without acceptingServer set, the SDK reports a failed registration for a card that
        // passes Luhn.
        assertFalse(enterCard(list, transaction, "4111 1111 1111 1111").isSuccess)

        // Because the SDK refused the card, server-side validation reports false and no card is
        // added to the account.
        assertEquals(false, after(list.validationStatus) { list.validatePaymentCard(transaction) })
        assertTrue(after(list.paymentCards) { list.fetchPaymentCards() }.isEmpty())
    }

    @Test
    fun registeredCardIsVerifiedListedAndGetsBankAxeptNumberOnce() {
        ApiClient.acceptingServer = TestBackend.server
        val list = PaymentCardListViewModel(layer.cards)
        val transaction = newTransaction(list)
        // With acceptingServer pointing at the test server, the same card now goes through.
        assertTrue(enterCard(list, transaction, "4111 1111 1111 1111").isSuccess)

        // Validation turns the authorized transaction into a card whose lastDigits are the PAN's
        // final four.
        val card = after(list.newCard) { list.validatePaymentCard(transaction) }
        assertEquals("1111", card.lastDigits)
        assertEquals(listOf(card.id), after(list.paymentCards) { list.fetchPaymentCards() }.map { it.id })

        // Draws 11-digit candidates from 10000000000 up to 89999999999 and keeps the first one
        // that isValidAccountNumber accepts. For example, a random value of 0.5 gives 10000000000
        // + 40000000000 = 50000000000.
        val number = generateSequence { (10000000000L + (Math.random() * 8e10).toLong()).toString() }
                .first { com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard.isValidAccountNumber(it) }
        val add = PaymentCardAddBankAxeptViewModel(layer.cards).apply { this.card = card }
        // Saving stores the number on the card, and cardSaved returns the card carrying it.
        assertEquals(number, after(add.cardSaved) { add.savePaymentCard(number) }.accountNumber)

        val second = newTransaction(list)
        assertTrue(enterCard(list, second, "5555 5555 5555 4444").isSuccess)
        // A second card, with another PAN, is validated and given to a new BankAxept view model
        // inside apply.
        val again = PaymentCardAddBankAxeptViewModel(layer.cards).apply { this.card = after(list.newCard) { list.validatePaymentCard(second) } }
        // Saving the same account number for a second card sets accountAlreadyExistedError rather
        // than cardSaved.
        assertEquals(true, after(again.accountAlreadyExistedError) { again.savePaymentCard(number) })
    }

    @Test
    fun removingACardRemovesItOnTheServer() {
        val list = PaymentCardListViewModel(layer.cards)
        val transaction = newTransaction(list)
        // Authorizes the transaction on the server directly, with the PAN without spaces and a
        // numeric expiry, so this test skips the SDK screen.
        TestBackend.server.authorizeCardTransaction(transaction.transactionId, "4111111111111111", 12, 2035)
        val card = after(list.newCard) { list.validatePaymentCard(transaction) }

        val details = PaymentCardDetailsViewModel(layer.cards)
        // Waits for the details view model to hold the card before deleteCard, which acts on that
        // held card.
        after(details.paymentCard) { details.setPaymentCard(card) }
        assertEquals(true, after(details.cardRemovedSuccess) { details.deleteCard() })
        assertTrue(after(list.paymentCards) { list.fetchPaymentCards() }.isEmpty())
    }
}
