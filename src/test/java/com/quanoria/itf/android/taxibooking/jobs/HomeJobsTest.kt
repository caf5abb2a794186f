/*
 * Robolectric tests that drive the older home screen, `MainActivity`, as a signed-in user, then
 * read the result back from the test server through `TestBackend.NewLayer`. The flows are booking,
 * favourites, the airport taxi, the about screen, the GPS prompt, loyalty popups, reordering a
 * past trip and the device location. Each test signs in its own number through `home()` and then
 * clicks views directly. Server answers arrive later, so the tests poll with `until()`, which
 * idles the main looper between checks. `search`, `tap` and `pick` build up address picking, and
 * `shown` waits for a tagged fragment to be resumed. `dateScreen`, `flights`, `manual` and `order`
 * walk the airport taxi screens in the order the app shows them. The `DeviceGeocoder` shadow
 * stands in for `Geocoder` in the device-location test.
 */
package com.quanoria.itf.android.taxibooking.jobs

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import com.quanoria.itf.android.taxibooking.service.LocationService
import java.util.Locale
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import unnamed.LocationServiceConnection
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryActivity
import com.quanoria.itf.android.taxibooking.lib.data.model.Location as Place
import android.content.DialogInterface
import android.location.LocationManager
import android.provider.Settings
import android.app.AlertDialog
import android.widget.TextView
import com.quanoria.itf.android.taxibooking.lib.data.model.UserUpdate
import com.quanoria.itf.android.taxibooking.ui.dialog.GPSNotEnabledDialog
import com.quanoria.itf.android.taxibooking.ui.dialog.LoyaltyNewLevelModalDialog
import org.junit.Assert.assertNull
import android.app.job.JobScheduler
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils
import java.util.Calendar
import com.edb.taxi.bergentaxi.R
import com.quanoria.itf.android.taxibooking.shizukesa.service.FavoriteRemovalJobIntentService
import com.quanoria.itf.android.taxibooking.ui.adapter.FavoritesAdapter
import com.quanoria.itf.android.taxibooking.ui.fragment.FavoritesFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.ATAirportsFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.ATDateFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.ATFlightManualFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.ATFlightSearchFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.ATFlightSelectFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.ATFlightsFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.ATOtherNeedsFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.ATSummaryFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.AcknowledgementsFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import com.quanoria.itf.android.taxibooking.MainActivity
import com.quanoria.itf.android.taxibooking.TestBackend
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderCompletionFilter
import com.quanoria.itf.android.taxibooking.model.Flight
import com.quanoria.itf.android.taxibooking.model.Location
import com.quanoria.itf.android.taxibooking.model.Street
import com.quanoria.itf.android.taxibooking.ui.fragment.AddressSearchFragment
import com.quanoria.itf.android.taxibooking.ui.fragment.BookingFragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Home and booking of the older stack, started as a signed-in user starts them. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * Reads `TestBackend.server` once, when the class is initialised and so before any test method
     * runs; the value is thrown away, and only the read itself matters here.
     */
    companion object {
        init {
            TestBackend.server
        }
    }

    /**
     * The Robolectric application of the running test, used as the context for sign-in, intents,
     * system services and resources.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Signs in before the launch, so `MainActivity` starts already signed in; the cast assumes
     * `launch` returns the activity the intent started.
     */
    private fun home(number: String): MainActivity {
        TestBackend.signIn(app, number)
        return TestBackend.launch(Intent(app, MainActivity::class.java)) as MainActivity
    }

    /**
     * Makes up to 150 rounds with 40 ms sleeps, about six seconds plus looper time. Each round
     * idles the main looper first, so callbacks posted by background answers run before `done` is
     * checked; a condition that is already true passes in the first round. On timeout it throws an
     * `AssertionError` naming `what`, so the failing step is readable.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(150) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(40)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * Search rows mix `Street` and `Location` items; either kind matches only when its street
     * equals the text exactly, and any other item, or null, gives false.
     */
    private fun named(item: Any?, text: String) = (item as? Street)?.street == text || (item as? Location)?.street == text

    /** Types into the open address search and waits for the server's streets. */
    private fun search(home: MainActivity, text: String): AddressSearchFragment {
        lateinit var search: AddressSearchFragment
        // `search` is assigned inside the lambda through `also`. The check also needs a non-null
        // view, so once this returns the lateinit field is set and the fragment's edit text exists
        // for `setText`.
        until("address search opens") { home.supportFragmentManager.findFragmentByTag(AddressSearchFragment.TAG)?.also { search = it as AddressSearchFragment }?.view != null }
        search.addressSearchEditText.setText(text)
        // Results come in asynchronously after typing, so this waits until the merge adapter holds
        // an item whose street is exactly the typed text.
        until("streets for $text") { (0 until search.mergeAdapter.count).any { named(search.mergeAdapter.getItem(it), text) } }
        return search
    }

    private fun tap(list: ListView, what: (Any?) -> Boolean) {
        // `first` throws `NoSuchElementException` if no row matches. The click is given a null
        // view, the matched position and id 0, and the looper is then idled so the work the click
        // posts has run.
        list.performItemClick(null, (0 until list.adapter.count).first { what(list.adapter.getItem(it)) }, 0)
        ShadowLooper.idleMainLooper()
    }

    /** Searches a street, opens its addresses and picks the first. */
    private fun pick(home: MainActivity, text: String) {
        val list = search(home, text).addressSearchResultListView
        // Taps the street row first. If the search fragment is still added afterwards, the street
        // opened its list of addresses, so the first `Location` row is tapped; otherwise the
        // street alone closed the search and the second tap is skipped.
        tap(list) { named(it, text) }
        if (home.supportFragmentManager.findFragmentByTag(AddressSearchFragment.TAG)?.isAdded == true) tap(list) { it is Location }
    }

    @Test
    fun bookingWithPickupAndDestinationSendsAnOrderTheServerLists() {
        val home = home("46101301")
        // `single()` fails the test if the home screen holds no `BookingFragment`, or more than
        // one.
        val booking = home.supportFragmentManager.fragments.filterIsInstance<BookingFragment>().single()
        // nothing to order before a pickup is chosen
        assertFalse(booking.mOrderTaxiButton.isEnabled)
        booking.mPickupAddressSearchEditText.performClick()
        pick(home, "Strandkaien")
        // Uses `contains`, not equality, so extra text the field shows around the street still
        // passes.
        until("pickup filled") { booking.mPickupAddressSearchEditText.text.contains("Strandkaien") }
        booking.mAddDestinationButton.performClick()
        pick(home, "Kaigaten")
        until("destination filled") { booking.mDestinationAddressSearchEditText.text.contains("Kaigaten") }
        // the server's fixed price shows on the form and is offered in a dialog the user accepts
        until("price shown") { booking.mOrderPriceAmount.text.toString() != "-" }
        assertEquals("Fixed price", booking.mOrderPriceTitle.text.toString())
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()

        // Ordering comes only after the price dialog has been accepted.
        booking.mOrderTaxiButton.performClick()
        val orders = TestBackend.NewLayer(app).orders
        var listed = emptyList<Order>()
        // Each poll fetches the active orders again. `checkNotNull` fails at once with the
        // response's error if there is no value, so a server error is not mistaken for "not listed
        // yet".
        until("order listed") { listed = orders.getOrders(OrderCompletionFilter.ACTIVE, null).blockingGet().let { r -> checkNotNull(r.value) { "${r.error}" } }; listed.isNotEmpty() }
        assertTrue(listed.single().pickup!!.street!!.contains("Strandkaien"))
        // The accepted price goes through `toLong()` before the text is compared, so a price of
        // 349.0 gives "349", matching a form showing "349"; any fraction is dropped.
        assertEquals(booking.mOrderPriceAmount.text.toString(), listed.single().acceptedPrice!!.toLong().toString())
        // the sending dialog, once the order is in, takes the user to the bookings
        val started = mutableListOf<String?>()
        // Each read of `nextStartedActivity` removes that intent, so the class names are gathered
        // into `started` across polls, and an activity started in an earlier round is still found.
        until("bookings open") { shadowOf(home).nextStartedActivity?.let { started += it.component?.className }; started.any { it!!.endsWith("BookingHistoryActivity") } }
    }

    @Test
    fun starredAddressesBecomeFavouritesThatReorderAndDeleteOnTheServer() {
        // The favourites flow: starring, adding from the favourites screen, reordering and
        // deleting, each checked on the server.
        val home = home("46101401")
        val booking = home.supportFragmentManager.fragments.filterIsInstance<BookingFragment>().single()
        booking.mPickupAddressSearchEditText.performClick()
        val list = search(home, "Torgallmenningen").addressSearchResultListView
        tap(list) { named(it, "Torgallmenningen") }
        // After the street is tapped, the list shows that street's addresses; the first two
        // `Location` rows are starred.
        val starred = (0 until list.adapter.count).filter { list.adapter.getItem(it) is Location }.take(2)
        // `getView` builds a fresh row view for each position; clicking its star is what marks the
        // address as a favourite.
        starred.forEach { list.adapter.getView(it, null, list).findViewById<View>(R.id.imageView_star).performClick() }
        val favourites = TestBackend.NewLayer(app).favorites
        // The favourites on the server, as their uris in server order. `value!!` fails if the
        // listing returns no value.
        fun onServer() = favourites.listAll().blockingGet().value!!.map { it.uri!! }
        until("two favourites") { onServer().size == 2 }

        // Pops the address search so that the booking fragment's menu item opens the favourites
        // screen.
        home.supportFragmentManager.popBackStack()
        booking.onOptionsItemSelected(RoboMenuItem(R.id.action_favorites))
        // the screen's search field adds the address picked there as a favourite
        shown<FavoritesFragment>(home, FavoritesFragment.TAG).view!!.findViewById<View>(R.id.favorites_search).performClick()
        // `pick` runs in the favourites screen's own search, which adds the picked address as a
        // third favourite.
        pick(home, "Kaigaten")
        until("three favourites") { onServer().size == 3 }
        // The server order after the third add; it is the reference for the expected reorder.
        val added = onServer()
        val screen = shown<FavoritesFragment>(home, FavoritesFragment.TAG)
        val rows = screen.view!!.findViewById<RecyclerView>(R.id.list_view).adapter as FavoritesAdapter
        until("favourites listed") { rows.itemCount == 3 }
        // Moves row 0 to position 1; only `onDragFinished` saves the order, so the server is
        // expected to go from [a, b, c] to [b, a, c].
        rows.onItemMove(0, 1)
        screen.onDragFinished()
        until("order saved") { onServer() == listOf(added[1], added[0], added[2]) }

        // Dismissing row 0 after the move removes `added[1]`. Idling the looper lets the rows
        // rebind before they are read.
        screen.onItemDismiss(0)
        ShadowLooper.idleMainLooper()
        // the rows keep their bind through the move and the removal; a tap picks the row's own favourite
        val rowViews = screen.view!!.findViewById<RecyclerView>(R.id.list_view)
        (0 until rowViews.childCount).map { rowViews.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.address_street).text.contains("Kaigaten") }.performClick()
        // Tapping the Kaigaten row must fill the booking form's pickup, which shows that the row
        // still holds its own favourite after the move and the removal.
        until("pickup from the favourite") { booking.mPickupAddressSearchEditText.text.contains("Kaigaten") }
        // the deletion leaves with the screen, as work for the removal service
        assertTrue(app.getSystemService(JobScheduler::class.java).allPendingJobs.any { it.service.className == FavoriteRemovalJobIntentService::class.java.name })
    }

    /**
     * Polls until the fragment with this tag is resumed and has a view. The cast is unchecked, so
     * a wrong `T` surfaces only where the caller uses the result.
     */
    private fun <T> shown(home: MainActivity, tag: String): T {
        var found: Any? = null
        until("$tag shows") { found = home.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed && it.view != null }; found != null }
        @Suppress("UNCHECKED_CAST") return found as T
    }

    /** Opens the airport taxi as on a first visit and picks the first airport: the date screen. */
    private fun dateScreen(home: MainActivity): ATDateFragment {
        // Selects the airport-taxi drawer item directly; the looper is idled so the fragment
        // transaction commits before the info button is looked up.
        home.onNavigationItemSelected(home.mNavigationView.menu.findItem(R.id.nav_airport_taxi))
        ShadowLooper.idleMainLooper()
        // first visit: the info screen, whose button opens the airports
        home.findViewById<View>(R.id.infoOrderButton).performClick()
        val airports = shown<ATAirportsFragment>(home, ATAirportsFragment.TAG)
        until("airports listed") { airports.airportAdapter.itemCount > 0 }
        val list = airports.airportsRecyclerView
        // The list has no child views until it is measured and laid out, so a 1000 by 2000 layout
        // is forced before `getChildAt(0)` is clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        return shown(home, ATDateFragment.TAG)
    }

    /** Sets the date screen to tomorrow. */
    private fun tomorrow(date: ATDateFragment) = CalendarUtils.getAppCalendar().apply {
        add(Calendar.DATE, 1)
        date.datePicker.updateDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DATE))
    }

    /** Opens the airport taxi as on a first visit, picks the first airport and the date (today, or tomorrow), and waits for its flights. */
    private fun flights(home: MainActivity, forTomorrow: Boolean = false): ATFlightsFragment {
        // Today's date stays selected unless `forTomorrow` is set; the date button then opens the
        // flights, and the wait lasts until departures have loaded.
        val date = dateScreen(home)
        if (forTomorrow) tomorrow(date)
        date.view!!.findViewById<View>(R.id.datetime_button).performClick()
        val flights = shown<ATFlightsFragment>(home, ATFlightsFragment.TAG)
        until("flights listed") { flights.mTodayDepartures.isNotEmpty() }
        return flights
    }

    /** A flight not listed: the order info leads to entering it by hand. */
    private fun manual(home: MainActivity, flights: ATFlightsFragment): ATFlightManualFragment {
        // The snackbar action opens the order info dialog held by `flights`. Its positive button
        // leads to the flight selection, whose manual button opens the hand-entry screen.
        shown<ATFlightsFragment>(home, ATFlightsFragment.TAG).view!!.findViewById<View>(R.id.airport_snackbar_action).performClick()
        flights.mInfoDialog.getActionButton(DialogAction.POSITIVE).performClick()
        shown<ATFlightSelectFragment>(home, ATFlightSelectFragment.TAG).view!!.findViewById<View>(R.id.flight_select_manual).performClick()
        return shown(home, ATFlightManualFragment.TAG)
    }

    /** From the other needs on: the summary's price, the order, and the order as the server lists it. */
    private fun order(home: MainActivity): Order {
        // Continues from the other-needs screen to the summary, waits for an enabled order button
        // with a price, orders, then polls the server.
        val needs = shown<ATOtherNeedsFragment>(home, ATOtherNeedsFragment.TAG)
        needs.view!!.findViewById<View>(R.id.other_needs_continue_button).performClick()
        val summary = shown<ATSummaryFragment>(home, ATSummaryFragment.TAG)
        until("price shown") { summary.orderButton.isEnabled && summary.priceValue.text.isNotEmpty() }
        summary.orderButton.performClick()
        val orders = TestBackend.NewLayer(app).orders
        var listed = emptyList<Order>()
        // Unlike the booking test, a fetch without a value counts as empty here and polling goes
        // on. `single()` then fails if more than one order is active.
        until("order listed") { listed = orders.getOrders(OrderCompletionFilter.ACTIVE, null).blockingGet().value.orEmpty(); listed.isNotEmpty() }
        return listed.single()
    }

    @Test
    fun airportTaxiFromServerAirportsAndFlightsSendsAFlightOrder() {
        val home = home("46101701")
        val flights = flights(home, forTomorrow = true)
        // Clicks position 0 of the flight list; the assertions below compare against
        // `mTodayDepartures[0]`, so the list is taken to show that field's order.
        flights.mFlightsListView.performItemClick(null, 0, 0)
        pick(home, "Strandkaien")
        val order = order(home)
        assertTrue(order.pickup!!.street!!.contains("Strandkaien"))
        // The pickup time check divides both times by 1000, so the two may differ only below the
        // second.
        assertEquals(flights.mTodayDepartures[0].flightId, order.flightId)
        // the taxi is ordered for the flight's time, not for the moment of booking
        assertEquals(flights.mTodayDepartures[0].scheduledTime!!.time / 1000, order.pickupTimestamp!!.time / 1000)
    }

    @Test
    fun airportTaxiFlightSearchAndManualArrivalFlightOrderFromTheAirport() {
        val home = home("46101702")
        val flights = flights(home)
        // the flight search is in the toolbar
        assertTrue(home.mToolbar.menu.performIdentifierAction(R.id.flight_search, 0))
        // Waits for the search screen that the toolbar action opened, then pops it to get back to
        // the flight list.
        shown<ATFlightSearchFragment>(home, ATFlightSearchFragment.TAG)
        home.supportFragmentManager.popBackStack()
        // a flight entered by hand, here an arriving one
        val manual = manual(home, flights)
        // the order info the user read on the way shows the airport taxi's text
        assertTrue(flights.mInfoDialog.contentView!!.text.contains(app.getString(R.string.airporttaxi_flights_order_info_text_1)))
        // Here the arrival option is set through `isChecked`; the next test clicks the radio
        // buttons instead.
        manual.flightNumberInput.setText("SK 123")
        manual.arrivalRadioButton.isChecked = true
        manual.view!!.findViewById<View>(R.id.flight_continue_button).performClick()
        pick(home, "Kaigaten")
        val order = order(home)
        assertEquals("SK 123", order.flightId)
        // The pickup latitude is compared with a tolerance of 0.0001.
        assertTrue(order.destination!!.street!!.contains("Kaigaten"))
        // the taxi meets the arriving flight at the airport
        assertEquals(60.2934, order.pickup!!.lat!!, 0.0001)
    }

    @Test
    fun airportTaxiManualDepartureChosenAfterArrivalSendsADepartureFlightOrder() {
        val home = home("46101703")
        val manual = manual(home, flights(home))
        manual.flightNumberInput.setText("SK 456")
        // the user first marks the flight as arriving, then changes it to departing
        manual.view!!.findViewById<View>(R.id.flight_arrival_radiobutton).performClick()
        manual.view!!.findViewById<View>(R.id.flight_departure_radiobutton).performClick()
        manual.view!!.findViewById<View>(R.id.flight_continue_button).performClick()
        pick(home, "Kaigaten")
        val order = order(home)
        assertEquals("SK 456", order.flightId)
        // a departing flight: the taxi picks the user up at the address, not at the airport
        assertTrue(order.pickup!!.street!!.contains("Kaigaten"))
    }

    @Test
    fun airportTaxiArrivalLeftForAnotherDaysDepartureSendsThatDaysDepartureOrder() {
        val home = home("46101705")
        val arrival = manual(home, flights(home))
        arrival.flightNumberInput.setText("SK 123")
        arrival.arrivalRadioButton.isChecked = true
        arrival.view!!.findViewById<View>(R.id.flight_continue_button).performClick()
        // back to the date screen: tomorrow, a departing flight
        home.supportFragmentManager.popBackStackImmediate(ATFlightsFragment.TAG, android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val date = shown<ATDateFragment>(home, ATDateFragment.TAG)
        // The calendar kept here is the expected pickup day for the departure order.
        val tomorrow = tomorrow(date)
        date.view!!.findViewById<View>(R.id.datetime_button).performClick()
        val flights = shown<ATFlightsFragment>(home, ATFlightsFragment.TAG)
        until("flights listed") { flights.mTodayDepartures.isNotEmpty() }
        val departure = manual(home, flights)
        departure.flightNumberInput.setText("SK 456")
        departure.view!!.findViewById<View>(R.id.flight_continue_button).performClick()
        pick(home, "Kaigaten")
        val order = order(home)
        assertTrue(order.pickup!!.street!!.contains("Kaigaten"))
        // Compares the day of year in the app calendar, so only the date of the pickup is checked,
        // not its time.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), CalendarUtils.getAppCalendar().apply { time = order.pickupTimestamp }.get(Calendar.DAY_OF_YEAR))
    }

    @Test
    fun airportTaxiFlightSearchForTomorrowListsTomorrowsFlights() {
        val home = home("46101704")
        // Selects tomorrow on the date screen, then searches flights from the toolbar.
        val date = dateScreen(home)
        val tomorrow = tomorrow(date)
        date.view!!.findViewById<View>(R.id.datetime_button).performClick()
        shown<ATFlightsFragment>(home, ATFlightsFragment.TAG)
        assertTrue(home.mToolbar.menu.performIdentifierAction(R.id.flight_search, 0))
        val search = shown<ATFlightSearchFragment>(home, ATFlightSearchFragment.TAG).view!!
        search.findViewById<EditText>(R.id.autocomplete_address_search).setText("FJ 60")
        val list = search.findViewById<ListView>(R.id.flights_listview)
        fun listed() = (0 until list.adapter.count).mapNotNull { list.adapter.getItem(it) as? Flight }
        // The list may hold items that are not flights; only `Flight` items count.
        until("tomorrow's flights listed") { listed().isNotEmpty() }
        // Exactly these two flights must match the typed prefix, in this order.
        assertEquals(listOf("FJ 601", "FJ 602"), listed().map { it.flightId })
        // Each listed flight must be scheduled on tomorrow's day of the month, read in the app
        // calendar.
        listed().forEach { assertEquals(tomorrow.get(Calendar.DATE), CalendarUtils.getAppCalendar().apply { time = it.scheduledTime }.get(Calendar.DATE)) }
    }

    @Test
    fun aboutShowsTheLicenceTextRendered() {
        val home = home("46103801")
        home.onNavigationItemSelected(home.mNavigationView.menu.findItem(R.id.nav_about))
        ShadowLooper.idleMainLooper()
        val about = home.supportFragmentManager.fragments.filterIsInstance<AcknowledgementsFragment>().single()
        // The loading container is hidden once the licence text has been loaded and rendered.
        until("licence shown") { about.loadingContainer.visibility == View.GONE }
        val text = about.markdownText.text
        // the markdown heading is rendered, not shown as typed
        assertTrue(text.toString(), text.startsWith("Licences") && text.contains("Apache License 2.0"))
        // the list of libraries shows as a list, not as the raw text of a table
        assertFalse(text.toString(), text.contains("|"))
    }

    @Test
    fun gpsOffPromptsOncePerProcessAndLeadsToLocationSettings() {
        // The flag is static and stays set for the whole process, so it is reset here; otherwise
        // an earlier test could stop the prompt from showing.
        MainActivity.userHasBeenAskedToEnableGps = false
        // GPS is switched off in the shadow location manager before launch, so the home screen
        // finds it off as it starts.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val home = home("46101901")
        // The dialog is looked up right after launch, without polling; it must already have been
        // added.
        val prompt = home.supportFragmentManager.findFragmentByTag("gps_dialog") as GPSNotEnabledDialog
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // `generateSequence` drains the started activities until none is left, and `any` stops at
        // the first one that opens the location settings.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.any { it.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS })
        // asked once: the home screen opened again does not ask again
        val again = TestBackend.launch(Intent(app, MainActivity::class.java)) as MainActivity
        // A second launch in the same process must not add the dialog again, since the flag is now
        // set.
        assertNull(again.supportFragmentManager.findFragmentByTag("gps_dialog"))
    }

    @Test
    fun loyaltyInvitationOnceThenNewLevelPopupWithTheServersTexts() {
        val home = home("46102001")
        // The loyalty invitation appears for this fresh user without any server change first.
        until("invitation") { home.supportFragmentManager.findFragmentByTag("LoyaltySplashscreenDialog") != null }
        val layer = TestBackend.NewLayer(app)
        // shown once: the next home screen, once it has the user from the server, does not invite again
        layer.accounts.updateAccount(UserUpdate(name = "Renamed", gdprConsent = true)).blockingGet()
        val next = TestBackend.launch(Intent(app, MainActivity::class.java)) as MainActivity
        until("user refreshed") { next.headerView.findViewById<TextView>(R.id.account_header_drawer_name).text == "Renamed" }
        assertNull(next.supportFragmentManager.findFragmentByTag("LoyaltySplashscreenDialog"))

        // the user joins, and a LOYALTY push has left the new-level flag
        layer.accounts.updateAccount(UserUpdate(loyaltyConsent = true, gdprConsent = true)).blockingGet()
        // Writes the flag directly into the app settings, as the test comment says a LOYALTY push
        // leaves it.
        layer.appSettings.newLoyaltyLevelModal = "LOYALTY:CONGRATULATIONS:LEVEL1"
        val member = TestBackend.launch(Intent(app, MainActivity::class.java)) as MainActivity
        var popup: LoyaltyNewLevelModalDialog? = null
        // A plain `as` cast to a nullable type gives null while the tag is absent; the wait ends
        // once the popup has a view.
        until("new-level popup") { popup = member.supportFragmentManager.findFragmentByTag("LoyaltyNewLevelModalDialog") as LoyaltyNewLevelModalDialog?; popup?.view != null }
        assertEquals("Collect points on every trip.", popup!!.view!!.findViewById<TextView>(R.id.tv_dialog_loyalty_new_level_message_text).text.toString())
        // The flag reads as empty after the popup is shown.
        assertEquals("", layer.appSettings.newLoyaltyLevelModal)
    }

    @Test
    fun reorderOfAPastTripOpensTheBookingFormFilledFromIt() {
        val home = home("46101601")
        // `Place` is the import alias for the data-layer `Location`, not the UI model's
        // `Location`.
        val destination = Place(street = "Kaigaten", no = "1", postalCode = "5016", city = "Bergen", lat = 60.3903, lng = 5.3300)
        // The trip is moved on the server to `COMPLETED`, so it shows as a past trip with a
        // reorder button.
        val trip = TestBackend.advanceTo(app, TestBackend.tripOnServer(app, destination), OrderStatus.COMPLETED)

        home.onNavigationItemSelected(home.mNavigationView.menu.findItem(R.id.nav_bookings))
        // Builds the history activity from the intent that the bookings drawer item started, since
        // Robolectric does not start it by itself.
        val screen = Robolectric.buildActivity(BookingHistoryActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val history = screen.get()
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        var reorder: View? = null
        until("past trip listed") {
            // Each poll scrolls to the last item and lays the list out again; `maxOf` keeps the
            // position at 0 while the adapter is empty.
            list.scrollToPosition(maxOf(0, list.adapter!!.itemCount - 1)); list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            // Takes the first laid-out row that has a primary button; the wait ends once one
            // exists.
            reorder = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.button_primary) }.firstOrNull(); reorder != null
        }
        reorder!!.performClick()
        // the history goes to the background as the booking form opens (and stops hearing app-wide broadcasts)
        screen.pause().stop()
        // The reorder click started a new `MainActivity`; the intent the history activity started
        // is launched here.
        val again = TestBackend.launch(shadowOf(history).nextStartedActivity) as MainActivity
        // Uses the last booking fragment found on the new home screen, which `until` then waits to
        // be filled from the trip.
        val form = again.supportFragmentManager.fragments.filterIsInstance<BookingFragment>().last()
        until("form filled") { form.mDestinationAddressSearchEditText.text.contains("Kaigaten") }
        assertTrue(form.mPickupAddressSearchEditText.text.contains("Strandkaien"))
    }

    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun deviceLocationFromTheBoundServiceFillsThePickup() {
        val home = home("46104301")
        val booking = home.supportFragmentManager.fragments.filterIsInstance<BookingFragment>().single()
        // The booking screen must already have bound the location service through a
        // `LocationServiceConnection` when it started.
        assertTrue(shadowOf(app).boundServiceConnections.any { it is LocationServiceConnection })
        // the service the booking screen binds, handed fixes as the fused location provider hands them
        // (the screen takes its pickup from the fixes after the first)
        val service = Robolectric.buildService(LocationService::class.java, Intent(app, LocationService::class.java)).create().bind().get()
        // Two fixes at the same latitude with slightly different longitudes, so at least one fix
        // after the first reaches the screen.
        listOf(5.3210, 5.3215).forEach { lng -> service.onLocationChanged(android.location.Location("fused").apply { latitude = 60.3957; longitude = lng }) }
        // `DeviceGeocoder` answers "Strandkaien" for any position, so this waits for the geocoded
        // fix to fill the pickup.
        until("pickup from the device location") { booking.mPickupAddressSearchEditText.text.contains("Strandkaien") }
    }
}

/** The device's geocoding service: one street for any position. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    /**
     * Replaces `Geocoder.getFromLocation` while the shadow is active; `maxResults` is ignored and
     * the list always holds one `Address`.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOf(Address(Locale.US).apply {
        thoroughfare = "Strandkaien"; subThoroughfare = "2"; featureName = "2"; postalCode = "5013"; locality = "Bergen"
        // Inside `apply`, the bare `latitude` and `longitude` are the function's parameters, so
        // `this.` is needed to set the `Address` fields; the result echoes the queried position.
        this.latitude = latitude; this.longitude = longitude
    })
}
