/*
 * Shows one taxi order's details in a map fragment with a bottom sheet of status, ETA, price,
 * addresses, flight, rating and contact actions. The order passed in the arguments seeds the view
 * model and places the pickup and destination markers. Live updates then arrive through the view
 * model's LiveData: order changes redraw the sheet, taxi positions move a car marker, and
 * call-initiation events open the dialer. The view model is created in onActivityCreated and used
 * in every later callback. Between onResume and onPause, a local "ORDER_UPDATE" broadcast asks the
 * view model to refresh the order, and the view model is started and stopped.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking.history.details

import android.Manifest
import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.annotation.VisibleForTesting
import android.support.design.widget.BottomSheetBehavior
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v4.widget.NestedScrollView
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.requireView
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.extensions.formatAsCurrency
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.CarPosition
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderCancellationStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderPaymentStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.OrderStatus
import com.quanoria.itf.android.taxibooking.lib.data.model.Wallet
import com.quanoria.itf.android.taxibooking.shizukesa.BaseActivity
import com.quanoria.itf.android.taxibooking.shizukesa.booking.history.BookingHistoryRouter
import com.quanoria.itf.android.taxibooking.ui.view.TouchableMapWrapperView
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject
import timber.log.Timber

class BookingDetailsFragment : SupportMapFragment(), Injectable, OnMapReadyCallback {

	companion object {
		const val TAG = "BookingDetailsFragment"
		const val BUNDLE_KEY_ORDER = "com.quanoria.itf.android.BUNDLE_KEY_ORDER"

		/**
		 * The order is stored as a Parcelable argument and read back in onActivityCreated,
		 * onViewCreated, onMapReady and showOrderReview, so the markers and rating navigation
		 * always use this initial order, not later updates.
		 */
		fun newInstance(order: Order): BookingDetailsFragment {
			val fragment = BookingDetailsFragment()
			val args = Bundle()
			args.putParcelable(BUNDLE_KEY_ORDER, order)
			fragment.arguments = args
			return fragment
		}
	}

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory
	@Inject
	lateinit var analytics: Analytics

	private lateinit var viewModel: BookingDetailsViewModel
	private lateinit var fragmentView: View
	private var googleMap: GoogleMap? = null
	/**
	 * Stays null until the first taxi position with non-zero coordinates arrives and the map is
	 * ready; TaxiPositionObserver creates it and then reuses it.
	 */
	var taxiMarker: Marker? = null
	var pickupLocationMarker: Marker? = null
	var destinationLocationMarker: Marker? = null
	/**
	 * It is assigned in onViewCreated and read in onMapReady to size the map padding; being
	 * lateinit, reading it before assignment throws.
	 */
	@get:VisibleForTesting
	lateinit var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>

	/**
	 * Indexed by rating minus one, so a rating of 3 selects index 2, history_rating_3_stars; only
	 * ratings from 1 to 5 have an entry.
	 */
	private val ratingStringIds = listOf(
			R.string.history_rating_1_stars,
			R.string.history_rating_2_stars,
			R.string.history_rating_3_stars,
			R.string.history_rating_4_stars,
			R.string.history_rating_5_stars
	)
	/**
	 * A single instance serves the primary button for the whole fragment lifetime, because it
	 * reads the current order from the view model at click time.
	 */
	private val actionClickListener = ActionClickListener(this)
	/**
	 * Only blank-free, non-null "ORDER_URI" extras reach the view model. The receiver is
	 * registered in onResume and unregistered in onPause, so broadcasts sent while paused are not
	 * seen.
	 */
	private val orderUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			intent.getStringExtra("ORDER_URI")?.let {
				if (!it.isNullOrBlank()) {
					viewModel.manualTriggerOrderUpdate(it)
				}
			}
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		// Every other callback that touches viewModel depends on this assignment, because it is
		// lateinit and would throw if read first.
		viewModel = ViewModelProviders.of(this, viewModelFactory).get(BookingDetailsViewModel::class.java)
		arguments?.getParcelable<Order>(BUNDLE_KEY_ORDER)?.let {
			viewModel.setInitialOrder(it)
		}

		// The three observers are bound to the fragment's lifecycle, so LiveData delivers values
		// only while it is at least started.
		viewModel.currentOrder.observe(this, OrderObserver(this))
		viewModel.currentTaxiPosition.observe(this, TaxiPositionObserver(this))
		viewModel.callDriverInitiationStatus.observe(this, CallDriverInitiationObserver(this))
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		// The superclass builds the map view. It is kept in fragmentView and added into
		// map_container in onViewCreated, while the inflated details layout is what this method
		// returns.
		val view = super.onCreateView(inflater, container, savedInstanceState)?.also {
			it.isClickable = true
		}
		// Throws if the superclass returns no view.
		fragmentView = view!!
		// The map instance is delivered asynchronously to onMapReady(...).
		getMapAsync(this)
		return inflater.inflate(R.layout.fragment_order_details, container, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Only the call observer is detached here, so a call event cannot open the dialer once the
		// view is gone.
		viewModel.callDriverInitiationStatus.removeObservers(this)
	}

	override fun onMapReady(googleMap: GoogleMap?) {
		this@BookingDetailsFragment.googleMap = googleMap

		// Throws if the fragment is no longer attached when the map callback arrives.
		val context = context!!
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			this@BookingDetailsFragment.googleMap?.isMyLocationEnabled = true
		}

		// Bottom padding keeps the map's controls and centering clear of the sheet, e.g. a 56 px
		// menu plus a 120 px peek height gives 176 px.
		val stickyMenu = requireView().findViewById<LinearLayout>(R.id.sticky_menu)
		val bottomPadding = stickyMenu.height + bottomSheetBehavior.peekHeight
		this@BookingDetailsFragment.googleMap?.setPadding(0, 0, 0, bottomPadding)

		// First put the pickup location in the map.
		val pickupLocation = arguments?.getParcelable<Order>(BUNDLE_KEY_ORDER)?.pickup
		var latLngBound: LatLng? = null
		if (pickupLocation !== null) {
			val pickupMarker = MarkerOptions()

			// Missing coordinates fall back to 0.0, so a location with a null latitude still gets
			// a marker on the equator line.
			pickupMarker.position(LatLng(pickupLocation.lat ?: 0.0, pickupLocation.lng ?: 0.0))
			latLngBound = LatLng(pickupLocation.lat ?: 0.0, pickupLocation.lng ?: 0.0)

			pickupMarker.title(pickupLocation.getStreetAddressRepresentation())
			pickupMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_map))
			val marker = this@BookingDetailsFragment.googleMap?.addMarker(pickupMarker)
			marker?.let {
				// Centers on the pickup at zoom 15; if a destination follows, its camera move
				// replaces this view.
				this@BookingDetailsFragment.googleMap?.moveCamera(
						CameraUpdateFactory.newLatLngZoom(it.position, 15f)
				)
			}
			pickupLocationMarker = marker
		}

		val destinationLocation = arguments?.getParcelable<Order>(BUNDLE_KEY_ORDER)?.destination
		if (destinationLocation !== null) {
			val destinationMarker = MarkerOptions()

			destinationMarker.position(LatLng(destinationLocation.lat ?: 0.0, destinationLocation.lng ?: 0.0))
			val secondLatLngBound = LatLng(destinationLocation.lat ?: 0.0, destinationLocation.lng ?: 0.0)

			destinationMarker.title(destinationLocation.getStreetAddressRepresentation())
			destinationMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destination_map))
			val marker = this@BookingDetailsFragment.googleMap?.addMarker(destinationMarker)
			val pickupLatLng = latLngBound
			marker?.let {
				// With both points known, the camera fits both markers in a 550 by 550 pixel area
				// with 150 pixels of padding, instead of zooming on one point.
				this@BookingDetailsFragment.googleMap?.moveCamera(
						if (pickupLatLng != null) {
							CameraUpdateFactory.newLatLngBounds(
									LatLngBounds.builder()
											.include(pickupLatLng)
											.include(secondLatLngBound)
											.build(),
									550,
									550,
									150
							)
						} else {
							// Without pickup coordinates, center on the destination alone.
							CameraUpdateFactory.newLatLngZoom(it.position, 15f)
						}
				)
			}
			destinationLocationMarker = marker
		}
	}

	override fun onPause() {
		super.onPause()
		viewModel.stop()
		// Mirrors the registration in onResume, so each resume/pause pair registers and removes
		// the receiver once.
		LocalBroadcastManager.getInstance(context!!).unregisterReceiver(orderUpdateReceiver)
	}

	override fun onResume() {
		super.onResume()

		(activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.order_details)
		// Hidden first, so the icon stays invisible unless consent is given and the level is 1, 2
		// or 3.
		requireView().findViewById<ImageView>(R.id.iv_fr_order_details_loyalty_level).visibility = View.INVISIBLE
		val currentUser = (activity as? BaseActivity)?.appSettings?.currentUser
		// Any other level, or a missing user, maps to 0, which the check below treats as "no
		// icon".
		val loyaltyIconId = when (currentUser?.bonusLevel?.level) {
			1 -> R.drawable.ic_loyalty_crown_1_of_3
			2 -> R.drawable.ic_loyalty_crown_2_of_3
			3 -> R.drawable.ic_loyalty_crown_3_of_3
			else -> 0
		}
		activity?.also {
			if (currentUser?.loyaltyConsent == true && loyaltyIconId != 0) {
				requireView().findViewById<ImageView>(R.id.iv_fr_order_details_loyalty_level)
						.setImageDrawable(VectorDrawableCompat.create(resources, loyaltyIconId, it.theme))
				requireView().findViewById<ImageView>(R.id.iv_fr_order_details_loyalty_level).visibility = View.VISIBLE
			}
		}

		LocalBroadcastManager.getInstance(context!!).registerReceiver(orderUpdateReceiver, IntentFilter("ORDER_UPDATE"))

		// Started after the receiver is registered; onPause stops it again.
		viewModel.start()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The screen is tracked as active or history depending on the order's isActive flag when
		// the fragment was created.
		arguments?.getParcelable<Order>(BUNDLE_KEY_ORDER)?.also {
			analytics.trackScreen(
				if (it.isActive)
					R.string.ga_active_booking_details
				else
					R.string.ga_history_booking_details
			)
		}

		// Inject the map view into the map container. Index 0 ensures the map is inserted behind the UI components.
		requireView().findViewById<TouchableMapWrapperView>(R.id.map_container).addView(fragmentView, 0)
		// The listener is attached once here; updateOrderDetails only changes the button's text
		// and visibility.
		requireView().findViewById<Button>(R.id.action_primary).setOnClickListener(actionClickListener)
		bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<NestedScrollView>(R.id.swipeBottomSheet))
		// The sheet opens fully expanded every time the view is created.
		bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
	}

	/**
	 * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
	 * When no dialer app exists, the error is logged and nothing else happens.
	 */
	internal fun dialNumber(phoneNumber: String?) {
		try {
			val i = Intent(Intent.ACTION_DIAL).also {
				it.data = Uri.parse("tel:$phoneNumber")
			}
			startActivity(i)
		} catch (e: ActivityNotFoundException) {
			Timber.e(e, "Got ActivityNotFoundException while trying to open dialer.")
		}
	}

	@SuppressLint("SetTextI18n")
	private fun updateOrderDetails(order: Order) {
		// Starts from a visible "cancel" button; the status branches below then hide it or change
		// its text.
		requireView().findViewById<Button>(R.id.action_primary).setText(R.string.active_order_cancel)
		requireView().findViewById<Button>(R.id.action_primary).visibility = View.VISIBLE

		// For flight orders ordered before PACKED, dates are shown without a time.
		val etaFormatStyle = if (!order.flightId.isNullOrBlank() && order.status < OrderStatus.PACKED) {
			DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY
		} else {
			DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME
		}

		// =========================================================================================
		// Order status mapping.
		// =========================================================================================

		if (order.cancellationStatus == OrderCancellationStatus.PENDING) {
			// A pending cancellation overrides the status text and hides the primary action,
			// whatever the order status is.
			requireView().findViewById<TextView>(R.id.order_status).setText(R.string.active_order_cancellation_in_progress)
			requireView().findViewById<Button>(R.id.action_primary).visibility = View.INVISIBLE

		} else {
			when (order.status) {
				OrderStatus.CREATED -> {
					requireView().findViewById<TextView>(R.id.order_status).setText(R.string.order_status_created)
				}

				OrderStatus.CONFIRMED -> {
					requireView().findViewById<TextView>(R.id.order_status).setText(R.string.order_status_confirmed)
				}

				OrderStatus.PACKED -> {
					requireView().findViewById<TextView>(R.id.order_status).setText(R.string.order_status_planned)
					// From PACKED on, the primary button text includes the provider's phone
					// number, because a flight order with an assigned car is cancelled by calling.
					requireView().findViewById<Button>(R.id.action_primary).setText(getString(R.string.active_order_cancel_call, order.providerPhone))
				}

				OrderStatus.ASSIGNED -> {
					// Without an assigned car, the ASSIGNED state falls back to the confirmed
					// text.
					requireView().findViewById<TextView>(R.id.order_status).setText(
							order.assignedCar?.let { getString(R.string.order_status_assigned, it.toUpperCase()) }
									?: getString(R.string.order_status_confirmed)
					)
					requireView().findViewById<Button>(R.id.action_primary).setText(getString(R.string.active_order_cancel_call, order.providerPhone))
				}

				OrderStatus.AT_LOCATION -> {
					requireView().findViewById<TextView>(R.id.order_status).setText(getString(R.string.order_status_taxi_at_location, order.assignedCar?.toUpperCase()))
				}

				OrderStatus.IN_CAR -> {
					requireView().findViewById<TextView>(R.id.order_status).setText(R.string.order_status_in_car)
					requireView().findViewById<Button>(R.id.action_primary).visibility = View.INVISIBLE
				}

				OrderStatus.COMPLETED -> {
					requireView().findViewById<TextView>(R.id.order_status).setText(R.string.order_status_completed)
					// Unrated completed order ...
					if ((order.rating ?: 0) <= 0) {
						requireView().findViewById<Button>(R.id.action_primary).setText(R.string.details_action_rating)
					} else {
						requireView().findViewById<Button>(R.id.action_primary).visibility = View.INVISIBLE
					}
				}

				OrderStatus.CANCELLED -> {
					requireView().findViewById<TextView>(R.id.order_status).setText(R.string.order_status_cancelled)
					requireView().findViewById<Button>(R.id.action_primary).visibility = View.INVISIBLE
				}

				OrderStatus.REJECTED -> {
					requireView().findViewById<TextView>(R.id.order_status).setText(R.string.order_status_rejected)
					requireView().findViewById<Button>(R.id.action_primary).visibility = View.INVISIBLE
				}

				else -> {
					// Set to some valid "default" value to prevent corrupted views ...
					requireView().findViewById<TextView>(R.id.order_status).setText(R.string.order_status_unknown)
					// Don't allow any form of communication.
					requireView().findViewById<Button>(R.id.action_primary).visibility = View.INVISIBLE
				}
			}
		}

		// =========================================================================================
		// ETA mapping (i.e. when the trip should begin - status based)
		// =========================================================================================

		val eta = order.assignedCarEta
		// Show the ETA of the assigned car while the order is not yet completed.
		if (order.status < OrderStatus.COMPLETED && eta != null) {
			// The assigned car's ETA takes precedence over the pickup time while the order is
			// still before COMPLETED.
			requireView().findViewById<TextView>(R.id.order_eta).text = getString(
					R.string.active_order_eta_description,
					DateTimeUtils.formatLocaleDate(
							activity,
							eta.time,
							DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_TIME
					)
			)
			requireView().findViewById<TextView>(R.id.order_eta).setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ic_eta,
					0,
					0,
					0
			)
			requireView().findViewById<TextView>(R.id.order_eta).visibility = View.VISIBLE

		} else if (order.pickupTimestamp != null) {
			// If we're dealing with flight orders less than "PACKED" i.e. planned ... hide the eta.
			if (order.flightId != null && order.status < OrderStatus.PACKED) {
				requireView().findViewById<TextView>(R.id.order_eta).visibility = View.GONE
			} else {
				requireView().findViewById<TextView>(R.id.order_eta).text = DateTimeUtils.getRelativeString(
						activity,
						order.pickupTimestamp,
						etaFormatStyle,
						false
				)
				requireView().findViewById<TextView>(R.id.order_eta).setCompoundDrawablesWithIntrinsicBounds(
						R.drawable.ic_clock_card,
						0,
						0,
						0
				)
				requireView().findViewById<TextView>(R.id.order_eta).visibility = View.VISIBLE
			}
		} else {
			requireView().findViewById<TextView>(R.id.order_eta).visibility = View.GONE
		}

		// =========================================================================================
		// Booking reference mapping
		// =========================================================================================

		requireView().findViewById<TextView>(R.id.order_reference).visibility = View.VISIBLE
		// Yields e.g. "<order_reference> ABC123", or the not-available text when the reference is
		// null or blank.
		requireView().findViewById<TextView>(R.id.order_reference).text = order.referenceId
				?.takeUnless { it.isNullOrBlank() }
				?.let {
					"${getString(R.string.order_reference)} $it"
				} ?: "${getString(R.string.order_reference)} ${getString(R.string.not_available)}"

		// =========================================================================================
		// Price/Payment mapping.
		// =========================================================================================

		val priceData = StringBuilder()
		// With a paid amount the result reads "<amount> <currency text> (<payment method>)"; the
		// closing parenthesis is added after the payment part.
		order.paidAmount?.let {
			priceData.append(Wallet.formatAsCurrency(it))
			priceData.append(" ")
			priceData.append(activity?.getString(R.string.price_nok))
			priceData.append(" (")
		}

		// Card details are shown only when the payment status is UNKNOWN or PAID_EPAY; other
		// statuses fall through to the no-show or in-car texts.
		if (order.card != null && (order.paymentStatus == OrderPaymentStatus.UNKNOWN || order.paymentStatus == OrderPaymentStatus.PAID_EPAY)) {
			val cardName = when {
				!order.card?.friendlyName.isNullOrBlank() -> order.card?.friendlyName
				else -> activity?.getString(R.string.cards_default_name)
			}
			priceData.append(cardName) // should have at least "default name" set.
			// Appends ": 1234" only when last digits exist, giving e.g. "Visa: 1234".
			if (!order.card?.lastDigits.isNullOrBlank()) {
				priceData.append(": ")
				priceData.append(order.card?.lastDigits)
			}

		} else if (order.paymentStatus == OrderPaymentStatus.NO_SHOW) {
			priceData.append(activity?.getString(R.string.order_card_no_show))

		} else {
			// Orders not yet completed are paid "in car"; completed ones use the history text.
			priceData.append(
					if (order.status < OrderStatus.COMPLETED)
						activity?.getString(R.string.order_card_in_car)
					else
						activity?.getString(R.string.order_card_in_car_history)
			)
		}
		if (order.paidAmount != null)
			priceData.append(")")

		requireView().findViewById<TextView>(R.id.text_price).setText(priceData)

		// =========================================================================================
		// Pickup location mapping.
		// =========================================================================================

		if (order.pickup !== null) {
			// When there is no pickup address, the airport name is shown; with neither, the row is
			// hidden.
			requireView().findViewById<TextView>(R.id.order_pickup).text = order.pickup?.getStreetAddressRepresentation()
		} else if (!order.airport.isNullOrBlank()) {
			requireView().findViewById<TextView>(R.id.order_pickup).text = order.airport
		} else {
			requireView().findViewById<TextView>(R.id.order_pickup).visibility = View.GONE
		}

		// =========================================================================================
		// Flight number & flight timings mapping.
		// =========================================================================================

		if (!order.flightId.isNullOrBlank()) {
			if (order.departureDate != null || order.arrivalDate != null) {
				// The arrival date is preferred, and the departure date is used only when no
				// arrival date is set.
				val relevantFlightDate = if (order.arrivalDate != null) order.arrivalDate else order.departureDate
				requireView().findViewById<TextView>(R.id.flight_text).text = StringBuilder().apply {
					this.append(order.flightId)
					this.append(" - ")
					this.append(DateTimeUtils.getRelativeString(context, relevantFlightDate, etaFormatStyle, false))
				}.toString()
			} else {
				requireView().findViewById<TextView>(R.id.flight_text).text = order.flightId
			}
			requireView().findViewById<TextView>(R.id.flight_text).visibility = View.VISIBLE

		} else {
			requireView().findViewById<TextView>(R.id.flight_text).visibility = View.GONE
		}

		// =========================================================================================
		// Destination location mapping.
		// =========================================================================================

		if (order.destination !== null) {
			requireView().findViewById<TextView>(R.id.order_destination).text = order.destination?.getStreetAddressRepresentation()
			requireView().findViewById<TextView>(R.id.order_destination).visibility = View.VISIBLE

		} else if (!order.airport.isNullOrBlank()) {
			requireView().findViewById<TextView>(R.id.order_destination).text = order.airport
			requireView().findViewById<TextView>(R.id.order_destination).visibility = View.VISIBLE

		} else {
			requireView().findViewById<TextView>(R.id.order_destination).visibility = View.GONE
		}

		// =========================================================================================
		// Rating mapping.
		// =========================================================================================

		// Always hide review and show them only at order mapping when there's a valid rating value in it.
		val ratingView = requireView().findViewById<TextView>(R.id.rating_result)
		// Only a positive rating is shown; null or zero hides the row.
		order.rating?.takeIf { it > 0 }?.also { rating ->
			requireView().findViewById<TextView>(R.id.rating_result).setText(ratingStringIds[rating - 1])
			ratingView.visibility = View.VISIBLE
		} ?: kotlin.run {
			ratingView.visibility = View.GONE
			// No actions for empty-review. We'll react on the order-status:
			// * COMPLETED should trigger the "rate" button
			// * Otherwise allow no action at all.
		}

		// =========================================================================================
		// Driver contact actions
		// =========================================================================================

		// First prio: Phone number
		if (!order.driverPhoneNo.isNullOrBlank() || (order.callingEnabled == true
						&& !order.flightId.isNullOrBlank() && order.status < OrderStatus.ASSIGNED)) {
			requireView().findViewById<Button>(R.id.action_secondary).visibility = View.VISIBLE
			requireView().findViewById<Button>(R.id.action_secondary).setText(R.string.details_action_call)
			requireView().findViewById<Button>(R.id.action_secondary).setOnClickListener(
					BookingDetailsClickListener(ClickIntent.CALL, this@BookingDetailsFragment, order)
			)

			// Second prio: Email
		} else if (!order.providerEmail.isNullOrBlank() && order.status >= OrderStatus.COMPLETED) {
			requireView().findViewById<Button>(R.id.action_secondary).visibility = View.VISIBLE
			requireView().findViewById<Button>(R.id.action_secondary).setText(R.string.details_action_mail)
			requireView().findViewById<Button>(R.id.action_secondary).setOnClickListener(
					unnamed.BookingDetailsClickListener(1, this@BookingDetailsFragment, order)
			)

		} else {
			// With no contact option, the secondary button is removed from the layout.
			requireView().findViewById<Button>(R.id.action_secondary).visibility = View.GONE
		}
	}

	/**
	 * The OK button asks the view model to initiate the call; the resulting status event is what
	 * opens the dialer.
	 */
	internal fun showCallDialog(order: Order) {
		AlertDialog.Builder(activity!!)
				.setTitle(R.string.details_action_call_dialog_title)
				.setMessage(R.string.details_action_call_dialog_text)
				.setPositiveButton(R.string.button_ok, CallDialogPositiveListener(this@BookingDetailsFragment, order))
				.setNegativeButton(R.string.button_cancel, CallDialogCancelListener.instance)
				.show()
	}

	private class BookingDetailsClickListener(
			private val clickIntent: ClickIntent,
			private val fragmentIn: BookingDetailsFragment,
			private val order: Order
	) : View.OnClickListener {

		override fun onClick(v: View) {
			when (clickIntent) {
				ClickIntent.CALL -> {
					// Direct dialing is used for non-flight orders and for flight orders at
					// ASSIGNED or later.
					if (order.flightId.isNullOrBlank() || order.status >= OrderStatus.ASSIGNED) {
						fragmentIn.dialNumber(order.driverPhoneNo)
					} else {
						fragmentIn.showCallDialog(order)
					}
				}
				ClickIntent.MAIL -> {
					val emailIntent = Intent(Intent.ACTION_SENDTO)
					// The reference id is URI-encoded so it can be carried safely as the mail
					// subject.
					emailIntent.data = Uri.parse("mailto:${order.providerEmail}?subject=${Uri.encode(order.referenceId)}")
					fragmentIn.startActivity(emailIntent)
				}
			}
		}
	}

	private class CallDialogCancelListener : DialogInterface.OnClickListener {

		override fun onClick(dialog: DialogInterface, which: Int) {
			dialog.dismiss()
		}

		companion object {
			/**
			 * Stateless, so one shared instance serves every call dialog.
			 */
			val instance = CallDialogCancelListener()
		}
	}

	private class CallDialogPositiveListener(
			private val fragmentIn: BookingDetailsFragment,
			private val order: Order
	) : DialogInterface.OnClickListener {

		override fun onClick(dialog: DialogInterface, which: Int) {
			dialog.dismiss()
			// Dismisses first, then hands off to the view model; CallDriverInitiationObserver
			// reacts to the outcome.
			fragmentIn.viewModel.initiateCallWithDriver(order)
		}
	}

	/**
	 * Click listener for the primary action button.
	 */
	private class ActionClickListener(
			private val fragmentIn: BookingDetailsFragment
	) : View.OnClickListener {

		private fun showCancelDialog(order: Order) {
			// Flight taxis with an assigned car are cancelled by calling the provider.
			if (!order.flightId.isNullOrBlank() && order.status >= OrderStatus.ASSIGNED) {
				val intent = Intent(Intent.ACTION_DIAL)
				intent.data = Uri.parse("tel:" + order.providerPhone)
				fragmentIn.startActivity(intent)

				// Other orders can be cancelled until the customer is in the car.
			} else if (order.status < OrderStatus.IN_CAR) {
				AlertDialog.Builder(fragmentIn.requireActivity())
						.setTitle(R.string.active_order_cancel_dialog_title)
						.setMessage(R.string.active_order_cancel_dialog_text)
						.setPositiveButton(R.string.button_ok, CancelDialogListener(fragmentIn.viewModel))
						.setNegativeButton(R.string.button_cancel, CancelDialogListener(fragmentIn.viewModel))
						.show()
			}
		}

		private fun showOrderReview() {
			// Uses the order from the fragment arguments, not the latest order from the view
			// model.
			fragmentIn.arguments?.getParcelable<Order>(BUNDLE_KEY_ORDER)?.let {
				BookingHistoryRouter.navigateToRating(fragmentIn.activity, it)
			}
		}

		/**
		 * The same class serves both dialog buttons; only the positive button leads to
		 * cancellation, and the negative one just dismisses.
		 */
		private class CancelDialogListener(private val viewModel: BookingDetailsViewModel) : DialogInterface.OnClickListener {

			override fun onClick(dialog: DialogInterface, which: Int) {
				dialog.dismiss()
				if (which == DialogInterface.BUTTON_POSITIVE) {
					cancelOrder()
				}
			}

			fun cancelOrder() {
				viewModel.cancelOrder()
			}
		}

		override fun onClick(v: View) {
			// A null latest order yields a null status, which falls through to the
			// ignored branch.
			when (fragmentIn.viewModel.currentOrder.value?.status) {
				// Cancellation is offered only while the latest order is still active; for an
				// inactive order, the click does nothing.
				OrderStatus.CREATED,
				OrderStatus.CONFIRMED,
				OrderStatus.PACKED -> fragmentIn.viewModel.currentOrder.value?.takeIf { it.isActive }?.also { showCancelDialog(it) }
				OrderStatus.ASSIGNED -> fragmentIn.viewModel.currentOrder.value?.takeIf { it.isActive }?.also { showCancelDialog(it) }
				OrderStatus.AT_LOCATION -> {
					// No action while the taxi is at the pickup location.
				}
				// A completed order opens the rating screen, which matches the rating text set on
				// the button for unrated orders.
				OrderStatus.COMPLETED -> showOrderReview()
				else -> { // Ignored.
				}
			}
		}
	}

	private class CallDriverInitiationObserver(
			private val fragmentIn: BookingDetailsFragment
	) : Observer<Boolean> {

		/**
		 * Any non-null value, true or false, opens the dialer with the latest order's driver
		 * phone.
		 */
		override fun onChanged(t: Boolean?) {
			t?.also {
				fragmentIn.dialNumber(fragmentIn.viewModel.currentOrder.value?.driverPhoneNo)
			}
		}
	}

	private class OrderObserver(
			private val fragmentIn: BookingDetailsFragment
	) : Observer<Order> {

		/**
		 * Null emissions are ignored, so the sheet keeps its last rendered order.
		 */
		override fun onChanged(event: Order?) {
			event?.also {
				fragmentIn.updateOrderDetails(it)
			}
		}
	}

	private class TaxiPositionObserver(
			private val fragmentIn: BookingDetailsFragment
	) : Observer<CarPosition> {

		override fun onChanged(carPosition: CarPosition?) {
			// Missing positions stop here, and an exact (0, 0) position is treated as "no
			// coordinates" below.
			val event = carPosition?.let { LatLng(it.latitude, it.longitude) }
			if (event == null) {
				return

			} else {
				// Positions without coordinates are not drawn.
				with(event) {
					if (latitude == 0.0 && longitude == 0.0) return
				}

				fragmentIn.taxiMarker?.isVisible = true
				// An existing marker is recentered on at zoom 15 and moved. Otherwise a new car
				// marker is created; if the map is not ready yet, the marker stays null and
				// creation is tried again on the next position.
				fragmentIn.taxiMarker?.apply {
					val center = CameraUpdateFactory.newLatLngZoom(event, 15f)
					fragmentIn.googleMap?.moveCamera(center)
					position = event
				} ?: kotlin.run {
					val carMarker = MarkerOptions()
					carMarker.position(event)
					carMarker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car))
					val marker = fragmentIn.googleMap?.addMarker(carMarker)
					marker?.also {
						fragmentIn.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it.position, 15f))
					}
					fragmentIn.taxiMarker = marker
				}
			}
		}
	}

	/**
	 * Selects between dialing and composing an email in BookingDetailsClickListener.
	 */
	private enum class ClickIntent {
		CALL,
		MAIL
	}
}
