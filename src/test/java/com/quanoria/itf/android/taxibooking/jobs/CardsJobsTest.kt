package com.quanoria.itf.android.taxibooking.jobs

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.PaymentCard
import com.quanoria.itf.android.taxibooking.shizukesa.paymentcard.list.PaymentCardListActivity
import eu.quamera.pia.network.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J33–J36: a signed-in user opens the cards list from the drawer and works with the cards. */
@RunWith(RobolectricTestRunner::class)
class CardsJobsTest {
    companion object {
        init {
            TestBackend.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        ApiClient.acceptingServer = null
    }

    /** Idles the main looper until the condition holds (server answers come on OkHttp threads). */
    private fun await(what: String, done: () -> Boolean) {
        repeat(200) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out: $what")
    }

    /** The signed-in user picks "cards" in the drawer: the list starts as BaseDrawerActivity starts it. */
    private fun openCards(): PaymentCardListActivity = TestBackend.launch(Intent(app, PaymentCardListActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .putExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID", R.id.nav_cards)) as PaymentCardListActivity

    /** A card the server holds for the signed-in user, registered with the terminal set to accept. */
    private fun cardOnServer(pan: String): PaymentCard {
        val cards = TestBackend.NewLayer(app).cards
        val transaction = cards.initiateCardRegistration().blockingGet().value!!
        TestBackend.server.authorizeCardTransaction(transaction.transactionId, pan, 12, 2035)
        return cards.verifyCard(transaction).blockingGet().value!!
    }

    private fun rows(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.credit_card_list)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView?>(R.id.card_row_subtitle)?.text?.toString() }
    }

    @Test
    fun cardsListShowsTheCardsTheServerHolds() {
        TestBackend.signIn(app, "46100001")
        val card = cardOnServer("4111111111111111")
        val list = openCards()
        await("the card row") { rows(list).isNotEmpty() }
        assertEquals(listOf("**** **** **** ${card.lastDigits}"), rows(list))
    }
}
