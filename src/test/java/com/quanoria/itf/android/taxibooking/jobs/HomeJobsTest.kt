package com.quanoria.itf.android.taxibooking.jobs

import android.content.Intent
import android.widget.ListView
import com.quanoria.itf.android.taxibooking.MainActivity
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderCompletionFilter
import com.quanoria.itf.android.taxibooking.model.Location
import com.quanoria.itf.android.taxibooking.model.Street
import com.quanoria.itf.android.taxibooking.ui.dialog.SendingOrderDialogFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.AddressSearchFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Home and booking of the older stack (jobs J13–J20, J38, J43), started as a signed-in user starts them. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        init {
            TestBackend.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun home(number: String): MainActivity {
        TestBackend.signIn(app, number)
        return TestBackend.launch(Intent(app, MainActivity::class.java)) as MainActivity
    }

    private fun until(what: String, done: () -> Boolean) {
        repeat(150) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(40)
        }
        throw AssertionError("timed out: $what")
    }

    private fun named(item: Any?, text: String) = (item as? Street)?.street == text || (item as? Location)?.street == text

    /** Types into the open address search and waits for the server's streets. */
    private fun search(home: MainActivity, text: String): AddressSearchFragment {
        lateinit var search: AddressSearchFragment
        until("address search opens") { home.supportFragmentManager.findFragmentByTag(AddressSearchFragment.TAG)?.also { search = it as AddressSearchFragment }?.view != null }
        search.addressSearchEditText.setText(text)
        until("streets for $text") { (0 until search.mergeAdapter.count).any { named(search.mergeAdapter.getItem(it), text) } }
        return search
    }

    private fun tap(list: ListView, what: (Any?) -> Boolean) {
        list.performItemClick(null, (0 until list.adapter.count).first { what(list.adapter.getItem(it)) }, 0)
        ShadowLooper.idleMainLooper()
    }

    /** Searches a street, opens its addresses and picks the first. */
    private fun pick(home: MainActivity, text: String) {
        val list = search(home, text).addressSearchResultListView
        tap(list) { named(it, text) }
        if (home.supportFragmentManager.findFragmentByTag(AddressSearchFragment.TAG)?.isAdded == true) tap(list) { it is Location }
    }

    @Test
    fun bookingWithPickupAndDestinationSendsAnOrderTheServerLists() {
        val home = home("46101301")
        val booking = home.supportFragmentManager.fragments.filterIsInstance<BookingFragment>().single()
        booking.mPickupAddressSearchEditText.performClick()
        pick(home, "Strandkaien")
        until("pickup filled") { booking.mPickupAddressSearchEditText.text.contains("Strandkaien") }
        booking.mAddDestinationButton.performClick()
        pick(home, "Kaigaten")
        until("destination filled") { booking.mDestinationAddressSearchEditText.text.contains("Kaigaten") }

        booking.mOrderTaxiButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.supportFragmentManager.findFragmentByTag(SendingOrderDialogFragment::class.java.name) is SendingOrderDialogFragment)
        val orders = TestBackend.NewLayer(app).orders
        var listed = emptyList<String?>()
        until("order listed") { listed = orders.getOrders(OrderCompletionFilter.ACTIVE, null).blockingGet().let { r -> checkNotNull(r.value) { "${r.error}" } }.map { it.pickup?.street }; listed.isNotEmpty() }
        assertTrue(listed.single()!!.contains("Strandkaien"))
    }
}
