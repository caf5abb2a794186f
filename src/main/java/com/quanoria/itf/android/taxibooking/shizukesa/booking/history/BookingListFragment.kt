/*
 * Shows the user's taxi bookings as one scrolling list, with active orders above past ones, each
 * under its own header section. The view model publishes orders grouped by ACTIVE and HISTORIC
 * keys, and each emission is diffed into two UpdatingGroups inside Sections that the adapter holds
 * across view rebuilds. Card buttons feed back into the view model (cancel, rate, receipt, call)
 * or hand off to the router, dialer and mail apps. A local broadcast listened to only between
 * onResume and onPause asks the view model to refresh a single order, and calling a driver can be
 * a two-step flow that dials only after the view model reports the call status.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.toEmailSubject
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.shizukesa.BaseActivity
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem.BookingHeaderItem
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem.ActiveBookingItem
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem.BookingItem
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.listitem.HistoricBookingItem
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import com.xwray.groupie.UpdatingGroup
import com.xwray.groupie.ViewHolder

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_order_list.*

import timber.log.Timber

/**
 * Needs injection of analytics and viewModelFactory before onActivityCreated, since the view model
 * is built from that factory there.
 */
class BookingListFragment : Fragment(), Injectable {

    companion object {
        const val TAG = "BookingListFragment"
        fun newInstance() = BookingListFragment()
    }

    /**
     * Set in onActivityCreated, which runs before onResume, so the receiver, listeners and
     * lifecycle calls below can use it.
     */
    private lateinit var viewModel: BookingListViewModel
    @Inject
    lateinit var analytics: Analytics
    /**
     * Replaced in each onViewCreated, because a LayoutManager can serve only one RecyclerView and
     * the view may be rebuilt.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Both sections are created once, in the first onViewCreated, and kept while the view is torn
     * down and rebuilt.
     */
    private lateinit var activeSection: Section
    private lateinit var historicSection: Section

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created with the fragment, so it keeps its sections and rows when only the view is rebuilt.
     */
    private val adapter = GroupAdapter<ViewHolder>()
    /**
     * Each update call diffs the new item list against the current one, so only the rows that
     * changed are redrawn.
     */
    private var updatingActiveOrderGroup = UpdatingGroup()
    private var updatingHistoricGroup = UpdatingGroup()
    // the order whose driver is dialled once callDriverInitiationStatus answers
    private var orderToCall: Order? = null

    /**
     * Broadcast receiver for order updates.
     * This will "manually" trigger an API call knowing the "ORDER_URI" for the order
     * that was updated
     */
    private val orderUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent, a missing extra or a blank URI does nothing. Only a real URI triggers
            // the per-order refresh.
            intent?.getStringExtra("ORDER_URI")?.takeUnless(String::isBlank)?.let { orderUri ->
                viewModel.manuallyTriggerUpdate(orderUri)
            }
        }
    }

    /**
     * Click listener for the list items themselves
     */
    private val itemClickListener = OnItemClickListener { item, _ ->
        if (item is BookingItem) {
            // Header rows are not BookingItems, so tapping them is ignored.
            BookingHistoryRouter.navigateToBookingDetails(activity, item.order)
        }
    }

    /**
     * Click listener for order items themselves (buttons in the cards)
     */
    internal val orderClickListener = object : BookingItem.BookingItemClickListener {
        override fun callDriver(v: View, item: BookingItem) {
            Timber.d("Clicked call driver btn on item $item")

            // With calling enabled the call goes through the view model, and the dialer opens only
            // when callDriverInitiationStatus answers. Otherwise the driver's number is dialled at
            // once, and nothing happens if there is no number.
            when (item.order.callingEnabled) {
                true -> {
                    showCallConfirmation(item.order)
                }
                else -> {
                    item.order.driverPhoneNo?.let {
                        dialNumber(it)
                    }
                }
            }
        }

        override fun cancelOrder(v: View, item: BookingItem, haveToCall: Boolean) {
            // Three cases: a cancel URI with haveToCall false opens the confirm dialog; haveToCall
            // true dials the provider; a blank URI with haveToCall false does nothing.
            val canBeCancelledOnline = !item.order.cancelOrderUri.isNullOrBlank() && !haveToCall
            if (canBeCancelledOnline) {
                val theContext = context!!
                MaterialDialog.Builder(theContext)
                    .title(R.string.active_order_cancel_dialog_title)
                    .content(R.string.active_order_cancel_dialog_text)
                    .iconRes(R.drawable.ic_information_inverted)
                    .positiveText(R.string.button_yes_polite)
                    .onPositive { _, _ ->
                        viewModel.cancelOrder(item.order, item)
                    }
                    .negativeText(R.string.button_no)
                    .onNegative { dialog, _ ->
                        dialog.dismiss()
                    }
                    .build()
                    .show()
                // Stops here so an order that can be cancelled online never also dials the
                // provider.
                return
            }
            // Orders that cannot be cancelled in the app have to be cancelled by calling the provider
            if (haveToCall) {
                item.order.providerPhone?.let {
                    dialNumber(it)
                }
            }
        }

        override fun sendFeedback(v: View, item: BookingItem) {
            Timber.d("Clicked send feedback btn on item $item")
            // Holds the provider's email address. When it is null the button does nothing.
            val number = item.order.providerEmail
            if (number != null) {
                // The empty fragment leaves the mailto URI with only the address. The subject is
                // built from the order and passed as an extra.
                val mailUri = Uri.fromParts("mailto", number, "")
                val intent = Intent(Intent.ACTION_SENDTO, mailUri)
                intent.putExtra(Intent.EXTRA_SUBJECT, item.order.toEmailSubject(context!!))

                // The chooser lets the user pick the mail app, and its title comes from a string
                // resource.
                startActivity(Intent.createChooser(intent, getString(R.string.history_feedback_app_list)))
            }
        }

        override fun sendReceipt(v: View, item: BookingItem) {
            Timber.d("Clicked send receipt btn on item $item")

            // The toast is shown before the request is made, so it confirms the tap rather than
            // delivery. Nothing happens when the order has no receipt URI.
            item.order.receiptUri?.let {
                Toast.makeText(activity, getString(R.string.history_send_receipt),
                    Toast.LENGTH_SHORT).show()
                viewModel.sendReceipt(it)
            }
        }

        override fun showDetailsOrTrack(v: View, item: BookingItem) {
            BookingHistoryRouter.navigateToBookingDetails(activity, item.order)
        }

        override fun rateOrder(v: View, item: BookingItem, stars: Int) {
            // Passes the item along with the stars, so the view model knows which row the rating
            // belongs to.
            viewModel.rateOrder(stars, item)
        }

        override fun reOrderHistoricOrder(v: View, item: BookingItem) {
            BookingHistoryRouter.navigateToBooking(activity, item.order)
        }

        override fun reOrderFlightHistoricOrder(v: View, item: BookingItem) {
            // Opens the airport booking flow with no order data, unlike reOrderHistoricOrder,
            // which passes the order for prefilling.
            BookingHistoryRouter.navigateToAirportBooking(activity)
        }
    }

    private val emptyButtonClickListener = View.OnClickListener {
        // This is an empty button, showing when there are no active orders
        BookingHistoryRouter.navigateToAirportBooking(activity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[BookingListViewModel::class.java]

        // Read once per onActivityCreated, and false when the activity is not a BaseActivity or
        // has no current user. Every item built by the observer below uses this value.
        val loyaltyConsent = (activity as? BaseActivity)?.appSettings?.currentUser?.loyaltyConsent ?: false

        // Observe view model orders
        viewModel.ordersData.observe(this, Observer { orders ->
            if (orders == null) return@Observer
            // Update the active orders
            updatingActiveOrderGroup.update(orders[BookingListViewModel.ACTIVE].orEmpty().map { ActiveBookingItem(it, loyaltyConsent, orderClickListener) })
            // Update the historic orders
            updatingHistoricGroup.update(orders[BookingListViewModel.HISTORIC].orEmpty().map { HistoricBookingItem(it, loyaltyConsent, orderClickListener) })
            // The first past trip's row: the active section's rows and the past trips' header
            HistoricBookingItem.STARTING_POSITION = activeSection.itemCount + 1

            // Counts orders across every list in the map, not headers. Zero switches to the empty
            // view. With two active orders, the active section counts its header plus two rows, so
            // STARTING_POSITION above is 4. With none, the hidden section counts 0 and it is 1.
            var totalSize = orders.values.sumBy { it.size }
            adapter.notifyItemRangeChanged(0, totalSize)

            // TODO Move empty state to layout xml
            // Render empty or content view accordingly
            if (totalSize > 0) {
                recycler_view.visibility = View.VISIBLE
                emptyContainer.visibility = View.GONE
            } else {
                recycler_view.visibility = View.GONE
                emptyContainer.visibility = View.VISIBLE
            }
        })

        // Only logs the receipt. The list itself is changed through ordersData.
        viewModel.orderQueuedForCancellation.observe(this, Observer { orderCancellationReceipt ->
            Timber.d("Order queued for cancellation: $orderCancellationReceipt")
        })

        // The snackbar is indefinite so Undo stays available until it is dismissed.
        viewModel.orderCancelled.observe(this, Observer { order ->
            Snackbar.make(recycler_view, getString(order!!), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.button_undo_capital)) {
                        // The view model keeps no undo: the order is already cancelled on the server, so the tap closes the snackbar.
                    }
                    .show()
        })

        // Listen to phone call initiation status updates
        viewModel.callDriverInitiationStatus.observe(this, Observer { status ->
            status?.let { orderToCall?.driverPhoneNo?.let(::dialNumber) }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here. The fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_order_list, container, false)
    }

    override fun onDestroyView() {
        // onActivityCreated runs again after the view is recreated and registers fresh Observers
        // each time. Removing them here keeps a single status update from opening the dialer
        // more than once.
        viewModel.callDriverInitiationStatus.removeObservers(this)
        viewModel.ordersData.removeObservers(this)
        viewModel.orderQueuedForCancellation.removeObservers(this)
        viewModel.orderCancelled.removeObservers(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with start in onResume, so the view model works only while the fragment is in the
        // foreground.
        viewModel.stop()
        // Unregistering here balances the registration in onResume, so order broadcasts are
        // handled only while resumed.
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(orderUpdateReceiver)
    }

    override fun onResume() {
        super.onResume()
        viewModel.start()
        // The "ORDER_UPDATE" action must match what senders use, and they must put the order's URI
        // in the "ORDER_URI" extra that onReceive reads.
        LocalBroadcastManager.getInstance(context!!).registerReceiver(orderUpdateReceiver, IntentFilter("ORDER_UPDATE"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so rebuilding the view records the screen again.
        analytics.trackScreen(R.string.ga_bookings);

        linearLayoutManager = LinearLayoutManager(context)

        // Setting this each time is harmless, since the same listener instance replaces itself.
        adapter.setOnItemClickListener(itemClickListener)
        // The adapter is created with the fragment and outlives its view, while onViewCreated runs
        // again each time the view is rebuilt. Sections are added only the first time,
        // so the headers and groups are never added twice.
        if (!::activeSection.isInitialized) {
            // Inside the also blocks, it is the new Section, not the adapter. The active section
            // is added first, so it sits above the history.
            adapter.let {
                activeSection = Section(
                    BookingHeaderItem(R.string.active_order_label)).also {
                    it.add(updatingActiveOrderGroup)

                }.also {
                    // A section with no orders also hides its header, so a list with only past
                    // trips does not start with an empty "active" header.
                    it.setHideWhenEmpty(true)
                }
                it.add(activeSection)
                historicSection = Section(BookingHeaderItem(R.string.history_order_label)).also {
                    it.add(updatingHistoricGroup)
                }.also {
                    it.setHideWhenEmpty(true)
                }
                it.add(historicSection)
            }
        }

        recycler_view.layoutManager = linearLayoutManager
        // The persistent adapter is re-attached to each new RecyclerView instance.
        recycler_view.adapter = adapter

        // Configure empty view
        emptyLogo.setImageResource(R.drawable.ic_calendar_large)
        emptyTitle.setText(R.string.active_order_empty_list_title)
        emptyDesc.setText(R.string.active_order_empty_list)
        // The empty view's button is always shown, and it leads to airport booking.
        emptyBtn.visibility = View.VISIBLE
        emptyBtn.setOnClickListener(emptyButtonClickListener)
    }



    fun showCallConfirmation(order: Order) {
        // Stored before the dialog so the status observer knows whose driver to dial. A later
        // confirmation overwrites it, so the most recent order wins.
        orderToCall = order
        AlertDialog.Builder(activity!!)
                .setTitle(R.string.details_action_call_dialog_title)
                .setMessage(R.string.details_action_call_dialog_text)
                .setPositiveButton(R.string.button_ok, { _, _ ->
                    viewModel.initiateCallWithDriver(order)
                })
                .setNegativeButton(R.string.button_cancel) { _, _ -> }
                .show()
    }

    /**
     * Dial the given [phone] number
     */
    fun dialNumber(phone: String) {
        try {
            // ACTION_DIAL only fills in the dialer and does not place the call, so no call
            // permission is needed.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            }
            // Throws ActivityNotFoundException when no app handles tel: URIs, for example on
            // devices without telephony. The catch below only logs it.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // TODO make generic error message here and elsewhere
            Timber.e(e, "Got ActivityNotFoundException while trying to open dialer.")
        }
    }

}
