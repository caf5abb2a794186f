/*
 * Drives the payment card screens against the stub backend in Robolectric. Each test signs in a
 * fresh number on the server, opens the cards list as the drawer would, and checks both the
 * screens and the wallet the server then holds. Server answers arrive on OkHttp threads, so checks
 * wait through await. Card entry runs through the payment SDK's own activity, whose result is fed
 * back to the list by hand.
 */
package com.quanoria.itf.android.taxibooking.jobs

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.add.PaymentCardAddBankAxeptFragment
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListActivity
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListFragment
import eu.quamera.pia.R as PiaR
import eu.quamera.pia.network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A signed-in user opens the cards list from the drawer and works with the cards. */
@RunWith(RobolectricTestRunner::class)
class CardsJobsTest {
    companion object {
        /**
         * Touching the server before any test starts the stub and points the app's URLs and proxy
         * properties at it.
         */
        init {
            TestBackend.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // Only the accepting-card test sets the SDK's accepting server. Clearing it keeps later
        // tests on null, the state under which the unpaid test expects a refusal.
        ApiClient.acceptingServer = null
    }

    /** Idles the main looper until the condition holds (server answers come on OkHttp threads). */
    private fun await(what: String, done: () -> Boolean) {
        // Runs at most 200 rounds, each advancing the looper 20 ms and sleeping 25 ms of real
        // time, so it waits about 5 seconds before failing with the reason.
        repeat(200) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out: $what")
    }

    /** The signed-in user picks "cards" in the drawer: the list starts as BaseDrawerActivity starts it. */
    private fun openCards(): PaymentCardListActivity = TestBackend.launch(Intent(app, PaymentCardListActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .putExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID", R.id.nav_cards)) as PaymentCardListActivity

    private fun rows(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.credit_card_list)
        // Rows without a subtitle view are dropped, so only card rows count.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.card_row_subtitle)?.text?.toString() }
    }

    @Test
    fun cardsListShowsTheCardsTheServerHolds() {
        TestBackend.signIn(app, "46330001")
        val card = TestBackend.cardOnServer(app, "4111111111111111")
        val list = openCards()
        await("the card row") { rows(list).isNotEmpty() }
        // One card on the server shows as one row, with its number masked down to its last digits.
        assertEquals(listOf("**** **** **** ${card.lastDigits}"), rows(list))
    }

    /**
     * Throws NoSuchElementException if the list fragment is not attached yet.
     */
    private fun listFragment(list: PaymentCardListActivity) =
            list.supportFragmentManager.fragments.first { it is PaymentCardListFragment } as PaymentCardListFragment

    /** Taps the add button, types the card into the payment SDK's entry screen and hands its result back to the list. */
    private fun addCardThroughFab(list: PaymentCardListActivity, pan: String) {
        val fab = list.findViewById<View>(R.id.button_register_card)
        // The click is only tried once the button is shown and the list fragment holds a card
        // transaction from the server.
        await("the add button and a transaction") { fab.isShown && listFragment(list).cardTransaction != null }
        fab.performClick()
        val request = shadowOf(list).nextStartedActivityForResult
        // The support library puts a fragment's index in the upper 16 bits of its request code,
        // and masking keeps the fragment's own code: 66536 and 0xffff gives 1000.
        assertEquals(1000, request.requestCode and 0xffff)
        // Robolectric only records the start, so the recorded intent is launched here as the SDK
        // screen.
        val sdk = TestBackend.launch(request.intent)
        sdk.findViewById<EditText>(PiaR.id.card_number_et).setText(pan)
        sdk.findViewById<EditText>(PiaR.id.expiry_date_et).setText("12/35")
        sdk.findViewById<EditText>(PiaR.id.cvc_et).setText("123")
        sdk.findViewById<View>(PiaR.id.action_button).performClick()
        // The SDK's result is handed back to the list under the original request, as a return from
        // the screen would deliver it.
        shadowOf(list).receiveResult(request.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
    }

    /**
     * Returns null when the latest dialog is not a MaterialDialog or has no content text.
     */
    private fun dialogText(): String? = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString()

    /**
     * Reads the wallet straight from the server, not from the screen.
     */
    private fun walletOnServer() = TestBackend.NewLayer(app).cards.getPaymentWallet().blockingGet().value!!.cards

    @Test
    fun unpaidTerminalRefusesANewCardAndTheListShowsTheError() {
        TestBackend.signIn(app, "46330002")
        val list = openCards()
        addCardThroughFab(list, "4111 1111 1111 1111")
        await("the error dialog") { dialogText() == app.getString(R.string.cards_register_card_error_desc) }
        assertTrue(walletOnServer().isEmpty())
    }

    @Test
    fun acceptedCardIsVerifiedAndTheBankAxeptScreenSavesANumberOnce() {
        ApiClient.acceptingServer = TestBackend.server
        TestBackend.signIn(app, "46330003")
        // Draws a random 11-digit number from 10000000000 up to 90000000000, again and again until
        // one passes the account number check.
        val number = generateSequence { (10000000000L + (Math.random() * 8e10).toLong()).toString() }.first { PaymentCard.isValidAccountNumber(it) }
        val list = openCards()

        addCardThroughFab(list, "4111 1111 1111 1111")
        saveBankAxept(list, number)
        await("back on the list") { list.supportFragmentManager.fragments.any { it is PaymentCardListFragment && it.isResumed } }
        assertEquals(listOf(number), walletOnServer().map { it.accountNumber })

        addCardThroughFab(list, "5555 5555 5555 4444")
        saveBankAxept(list, "12345678901") // fails the check digit: the server refuses it with a 400
        await("the not-saved error") { dialogText() == app.getString(R.string.error_data_card_saving) }
        ShadowDialog.getLatestDialog().cancel() // closed with back
        // The field stays open after the refusal, so this save goes straight to typing; the same
        // number a second time is refused with a 409.
        saveBankAxept(list, number, afterRefusal = true)
        await("the 409 error") { dialogText() == app.getString(R.string.error_paymentcard_already_exists) }
        // The second card stays on the server without an account number, listed after the first.
        assertEquals(listOf(number, null), walletOnServer().map { it.accountNumber })
    }

    /** On the BankAxept screen that opens for the new card: "add number" (the field stays open after a refusal), type it, save. */
    private fun saveBankAxept(list: PaymentCardListActivity, number: String, afterRefusal: Boolean = false) {
        await("the BankAxept screen") { list.supportFragmentManager.fragments.any { it is PaymentCardAddBankAxeptFragment && it.isResumed } }
        val screen = list.supportFragmentManager.fragments.first { it is PaymentCardAddBankAxeptFragment }.view!!
        // The first press opens the number field and the second saves it; after a refusal only the
        // second press is needed.
        if (!afterRefusal) screen.findViewById<View>(R.id.button_primary).performClick()
        screen.findViewById<EditText>(R.id.editText_account).setText(number)
        screen.findViewById<View>(R.id.button_primary).performClick()
    }

    @Test
    fun cardDetailsRenameSetPrimaryAndRemoveReachTheServer() {
        TestBackend.signIn(app, "46330004")
        val card = TestBackend.cardOnServer(app, "4111111111111111")
        val list = openCards()
        await("the card row") { rows(list).isNotEmpty() }
        // The row list drops child 0 for lacking a subtitle, so the single card is child 1.
        val row = list.findViewById<RecyclerView>(R.id.credit_card_list).getChildAt(1)

        row.performClick()
        val details = TestBackend.launch(shadowOf(list).nextStartedActivity)
        // The details screen shows the card once its loading view is hidden.
        await("the card on screen") { !details.findViewById<View>(R.id.loadingContainer).isShown }
        details.findViewById<EditText>(R.id.edittext_card_details_friendlyname).setText("Jobb")
        details.findViewById<CheckBox>(R.id.checkbox_card_details_primary).isChecked = true
        details.findViewById<View>(R.id.btn_card_details_action_save).performClick()
        await("saved") { details.isFinishing }
        val saved = walletOnServer().single()
        assertEquals(listOf(card.id, "Jobb", true), listOf(saved.id, saved.friendlyName, saved.primaryCard))

        // Clicking the same row again starts a fresh details screen for the saved card.
        row.performClick()
        val again = TestBackend.launch(shadowOf(list).nextStartedActivity)
        again.findViewById<View>(R.id.btn_card_details_action_remove).performClick()
        await("removed") { again.isFinishing }
        assertTrue(walletOnServer().isEmpty())
    }
}
