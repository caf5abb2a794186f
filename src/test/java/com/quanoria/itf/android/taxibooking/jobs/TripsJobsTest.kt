/*
 * Drives the trip screens end to end under Robolectric against the shared stub server in
 * TestBackend: each test signs in a number of its own, puts trips on the server, opens a screen,
 * taps a control and then checks what the server holds or what the screen shows. Server replies
 * and screen updates arrive asynchronously, so every check on them goes through until, which idles
 * the main looper and polls. openHistory and layOut together make every list row bound, so row can
 * fetch any position by index. The history list puts a header above each group, so an active trip
 * sits at position 1 and, when both groups exist, the past trip sits at position 3.
 */
package com.quanoria.itf.android.taxibooking.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingActivity
import com.quanoria.itf.android.taxibooking.shizukesa.booking.BookingFragment
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryActivity
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsActivity
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.BookingDetailsFragment
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details.rating.BookingRatingActivity
import com.quanoria.itf.android.taxibooking.shizukesa.contact.ContactProviderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.PrintStream

/** Trips, each from the screen and control its user starts it with. */
@RunWith(RobolectricTestRunner::class)
class TripsJobsTest {
    /**
     * Reading TestBackend.server here forces that object to initialise when this class is first
     * loaded, so the server is up before any test or the lazy layer touches it.
     */
    companion object {
        init {
            TestBackend.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on first read, which in every test here comes after signIn; tests use its orders and
     * accounts to check on the server what the screens did.
     */
    private val layer by lazy { TestBackend.NewLayer(app) }

    /**
     * Polls for up to 200 rounds. Each round first runs pending main-looper work, then returns the
     * value if it is non-null, and otherwise sleeps 25 ms, so the call gives up with an
     * AssertionError after about 5 seconds of sleep. Callers turn a yes/no condition into this
     * form with takeIf, which yields null while the condition fails.
     */
    private fun <T> until(value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("nothing arrived")
    }

    /** Opens the booking history as the drawer item does, and waits for the list of [count] rows. */
    private fun openHistory(count: Int): Pair<Activity, RecyclerView> {
        val history = TestBackend.launch(Intent(app, BookingHistoryActivity::class.java)
                .putExtra("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_RESOURCE_ID", R.id.nav_bookings))
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for at least count rows, not exactly count; with count 0 it only waits for the
        // adapter to be set.
        until { list.adapter?.itemCount?.takeIf { it >= count } }
        return history to layOut(list)
    }

    /** Lays the list out tall enough to hold every row. */
    private fun layOut(list: RecyclerView) = list.apply {
        // Both specs are EXACTLY, so the list is 1080 by 20000 pixels whatever its parent says. At
        // this height every row in these tests gets bound, and findViewHolderForAdapterPosition,
        // which only sees bound holders, can find them all.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    /**
     * Collects text depth-first in child order; Buttons are TextViews, so their labels are
     * included, and views of any other kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun historyListsTheActiveAndPastOrdersOfTheServer() {
        TestBackend.signIn(app, "46100021")
        // The first trip stays active and the second is advanced to COMPLETED, so the server holds
        // one of each.
        TestBackend.tripOnServer(app)
        TestBackend.advanceTo(app, TestBackend.tripOnServer(app), OrderStatus.COMPLETED)
        // two headers, one active and one past order
        val (_, list) = openHistory(4)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf(app.getString(R.string.active_order_label), app.getString(R.string.history_order_label))))
        // Both trips from tripOnServer carry the Strandkaien pickup, so exactly two texts contain
        // it, one per order row.
        assertEquals(shown.toString(), 2, shown.count { it.contains("Strandkaien") })
        // each row shows only the buttons its order has use for; a past one offers its details and a new taxi
        fun visible(row: View, vararg ids: Int) = ids.filter { row.findViewById<View>(it).visibility == View.VISIBLE }
        // Row 1 is the active order and row 3 the past one; visible returns those given ids whose
        // view is VISIBLE, so an empty list means none of them is shown.
        assertEquals(emptyList<Int>(), visible(row(list, 1), R.id.rating_wrapper, R.id.send_receipt, R.id.send_feedback))
        assertEquals(emptyList<Int>(), visible(row(list, 3), R.id.call_driver))
        // The labels are read in secondary-then-primary order, so details must be on
        // button_secondary and the new-taxi label on button_primary.
        assertEquals(listOf(app.getString(R.string.order_details), app.getString(R.string.history_order_taxi)),
                listOf(R.id.button_secondary, R.id.button_primary).map { row(list, 3).findViewById<Button>(it).text.toString() })
    }

    /**
     * The !! throws if that position has no bound holder, which is why lists pass through layOut
     * first.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun cancellingAnActiveOrderFromTheListCancelsItOnTheServer() {
        TestBackend.signIn(app, "46100022")
        val active = TestBackend.tripOnServer(app)
        // Two rows: the active header at 0 and the trip at 1.
        val (history, list) = openHistory(2)
        // On an active row the primary button opens a MaterialDialog to confirm; only its positive
        // action sends the cancel.
        row(list, 1).findViewById<View>(R.id.button_primary).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // Waits until the server's copy of the order has a cancellation status, which shows the
        // request arrived.
        until { layer.orders.getOrder(active.uri!!).blockingGet().value!!.cancellationStatus }
        // advanceOrder returns the raw status the stub order moves to, which must be the one for
        // CANCELLED.
        assertEquals(OrderStatus.CANCELLED.status, TestBackend.server.advanceOrder(active.uri))
        // the server says so (as a push does); the refreshed list drops the trip and the snackbar says why
        LocalBroadcastManager.getInstance(history).sendBroadcast(Intent("ORDER_UPDATE").putExtra("ORDER_URI", active.uri))
        // The snackbar text view exists only once the snackbar is shown, so finding it at all is
        // the wait condition.
        val snackbar = until { history.findViewById<TextView>(android.support.design.R.id.snackbar_text) }
        assertEquals(app.getString(R.string.active_order_list_info_cancelled_and_removed), snackbar.text.toString())
    }

    @Test
    fun callingTheDriverAsksTheServerToConnectAndThenDials() {
        TestBackend.signIn(app, "46100023")
        // In the ASSIGNED state the order has a driver phone number, which both the call log and
        // the dial intent must carry.
        val assigned = TestBackend.advanceTo(app, TestBackend.tripOnServer(app), OrderStatus.ASSIGNED)
        val (history, list) = openHistory(2)
        // The call button first opens an AlertDialog; the server is asked to connect only after
        // its positive button is tapped.
        row(list, 1).findViewById<View>(R.id.call_driver).performClick()
        // the stub server writes the calls it connects to its log
        val out = System.out
        val log = StringBuffer()
        // Replaces System.out with a stream that appends every println(String) to log and still
        // prints through to the old stream with autoflush; only that overload is overridden, so
        // prints of other types are not captured.
        System.setOut(object : PrintStream(out, true) { override fun println(x: String?) = super.println(x.also { log.append(it) }) })
        // The finally puts System.out back even when until throws, so later tests do not write
        // into this buffer.
        val dial = try {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            until { shadowOf(history).nextStartedActivity }
        } finally { System.setOut(out) }
        // The logged caller is the signed-in number with a +47 prefix.
        assertTrue(log.toString(), log.contains("Call between +4746100023 and driver ${assigned.driverPhoneNo}"))
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The app opens the dialer rather than placing the call, with the driver's number as a
        // tel: URI.
        assertEquals("tel:${assigned.driverPhoneNo}", dial.dataString)
    }

    @Test
    fun receiptRequestFromThePastOrderReachesTheServer() {
        TestBackend.signIn(app, "46100024")
        TestBackend.advanceTo(app, TestBackend.tripOnServer(app), OrderStatus.COMPLETED)
        val (_, list) = openHistory(2)
        // The only trip is already past, so it is row 1, right under its header, and carries the
        // receipt button.
        row(list, 1).findViewById<View>(R.id.send_receipt).performClick()
        // The address is the signed-in number at example.no; until waits until the stub holds a
        // mail for it, and only the start of that mail is checked.
        assertTrue(until { TestBackend.server.lastEmail("46100024@example.no") }.startsWith("Receipt"))
    }

    @Test
    fun starsGivenInTheListAreSavedOnTheServer() {
        TestBackend.signIn(app, "46100026")
        val finished = TestBackend.advanceTo(app, TestBackend.tripOnServer(app), OrderStatus.COMPLETED)
        // A second trip stays active, so the history shows both groups.
        TestBackend.tripOnServer(app)
        // the active trip and both headers stand above the past trip, which still offers stars
        val (history, list) = openHistory(4)
        assertEquals(View.VISIBLE, row(list, 3).findViewById<View>(R.id.rating_wrapper).visibility)
        // the details of the unrated trip offer the rating screen
        row(list, 3).findViewById<View>(R.id.button_secondary).performClick()
        // Robolectric only records the intent the tap started, so the details screen is launched
        // from it here.
        val details = TestBackend.launch(shadowOf(history).nextStartedActivity)
        val rate = details.findViewById<Button>(R.id.action_primary)
        // Waits until the primary action carries the rating label, then taps it.
        until { rate.takeIf { it.text == app.getString(R.string.details_action_rating) } }.performClick()
        val rating = shadowOf(details).nextStartedActivity
        assertEquals(BookingRatingActivity::class.java.name, rating.component!!.className)
        // The rating screen receives the whole Order as a parcelable extra, and it must be the
        // completed trip.
        assertEquals(finished.uri, rating.getParcelableExtra<Order>(BookingRatingActivity.BUNDLE_KEY_ORDER)!!.uri)

        // The stars in the list row rate directly, without the rating screen; a tap on the fourth
        // star must arrive as rating 4.
        row(list, 3).findViewById<View>(R.id.star_4).performClick()
        // Waits for any positive rating, so a wrong number fails the assertEquals below instead of
        // timing out.
        until { layer.orders.getOrder(finished.uri!!).blockingGet().value!!.rating?.takeIf { it > 0 } }
        assertEquals(4, layer.orders.getOrder(finished.uri!!).blockingGet().value!!.rating)
    }

    @Test
    fun detailsFromTheListFollowTheStatusAndTheCarPosition() {
        TestBackend.signIn(app, "46100025")
        val assigned = TestBackend.advanceTo(app, TestBackend.tripOnServer(app), OrderStatus.ASSIGNED)
        val (history, list) = openHistory(2)
        row(list, 1).findViewById<View>(R.id.button_secondary).performClick()
        val details = TestBackend.launch(shadowOf(history).nextStartedActivity) as BookingDetailsActivity
        val fragment = details.supportFragmentManager.findFragmentByTag("BookingDetailsFragment") as BookingDetailsFragment
        // The marker appears only after the car's position is known, so its existence is the wait
        // condition.
        val marker = until { fragment.taxiMarker }
        // the car drives towards the pickup: where the server has it now, give or take a few metres
        val car = layer.orders.getCarPosition(assigned.assignedCarPositionUri!!).blockingGet().value!!
        // The 1e-3 delta is in degrees on each axis, about 111 metres of latitude.
        assertEquals(car.latitude, marker.position.latitude, 1e-3)
        assertEquals(car.longitude, marker.position.longitude, 1e-3)

        // the user leaves the screen and comes back: the car is followed again from where it is now
        val left = marker.position
        // Pause and then resume, as leaving the screen and returning does; the marker must then
        // move away from where it stood before the pause.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(details); callActivityOnResume(details) }
        until { marker.position.takeIf { it != left } }

        // the server moves the order on and says so (as a push does)
        TestBackend.advanceTo(app, assigned, OrderStatus.AT_LOCATION)
        LocalBroadcastManager.getInstance(details).sendBroadcast(Intent("ORDER_UPDATE").putExtra("ORDER_URI", assigned.uri))
        val status = details.findViewById<TextView>(R.id.order_status)
        // The expected text is the at-location string formatted with the assigned car uppercased;
        // until waits for the status view to show exactly that.
        val atLocation = app.getString(R.string.order_status_taxi_at_location, assigned.assignedCar!!.toUpperCase())
        until { status.text.toString().takeIf { it == atLocation } }
    }

    @Test
    fun cancellingFromTheDetailsCancelsTheOrderOnTheServer() {
        TestBackend.signIn(app, "46100027")
        val active = TestBackend.tripOnServer(app)
        val (history, list) = openHistory(2)
        // On the active trip the secondary button opens its details.
        row(list, 1).findViewById<View>(R.id.button_secondary).performClick()
        val details = TestBackend.launch(shadowOf(history).nextStartedActivity)
        val cancel = details.findViewById<Button>(R.id.action_primary)
        // The cancel action is waited on until it is shown, then tapped; its confirmation here is
        // an AlertDialog, unlike the MaterialDialog used in the list.
        until { cancel.takeIf { it.isShown } }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Passes once the server's order has a cancellation status.
        until { layer.orders.getOrder(active.uri!!).blockingGet().value!!.cancellationStatus }
    }

    @Test
    fun callActionOpensTheProviderListAndTappingOneDials() {
        TestBackend.signIn(app, "46100037")
        // Zero rows suffice because only the history screen and its menu are needed; until still
        // waits for the adapter to be set.
        val (history, _) = openHistory(0)
        shadowOf(history).clickMenuItem(R.id.action_call)
        val contacts = TestBackend.launch(shadowOf(history).nextStartedActivity)
        assertEquals(ContactProviderActivity::class.java, contacts.javaClass)
        // Reads from the server the same provider list the screen shows, so names and phones can
        // be compared.
        val providers = layer.accounts.providers(false, null, null).blockingGet()
        val list = contacts.findViewById<RecyclerView>(R.id.provider_contacts)
        // a header row, then the server's providers
        until { list.adapter?.itemCount?.takeIf { it == providers.size + 1 } }
        assertTrue(texts(layOut(list)).containsAll(providers.map { it.name }))

        // Row 1 is the first provider after the header; the expected phone is looked up by the
        // name shown on that row, not by position.
        val first = row(list, 1)
        first.findViewById<View>(R.id.provider_contact_wrapper).performClick()
        val dial = shadowOf(contacts).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + providers.first { it.name == first.findViewById<TextView>(R.id.provider_contact_name).text }.phone, dial.dataString)
    }

    /** The booking activity has no route in the app: it only starts and shows its booking fragment. */
    @Test
    fun bookingActivityShowsItsBookingFragment() {
        // The !! fails if no fragment was added under BookingFragment.TAG; the fragment must be
        // both resumed and have its view shown.
        TestBackend.signIn(app, "46100018")
        val booking = TestBackend.launch(Intent(app, BookingActivity::class.java)) as BookingActivity
        val fragment = booking.supportFragmentManager.findFragmentByTag(BookingFragment.TAG)!!
        assertTrue(fragment.isResumed && fragment.view!!.isShown)
    }
}
