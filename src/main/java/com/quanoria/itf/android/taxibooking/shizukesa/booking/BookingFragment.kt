/*
 * Hosts a Google map for booking a ride, obtains fine-location permission, checks device location
 * settings and passes fused location results to BookingViewModel. The view model's LiveData
 * streams are rendered by observer and listener classes, each built with this fragment as its
 * argument. Setup runs in lifecycle order: onCreate builds the location client, callback and
 * request; onCreateView creates the map view and calls getMapAsync; onViewCreated puts that map
 * view into the layout; onActivityCreated wires the view model; onMapReady starts the permission
 * and settings flow. Geocoded addresses come back through addressResultReceiver and go into the
 * view model.
 */
package com.quanoria.itf.android.taxibooking.shizukesa.booking

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText

import com.afollestad.materialdialogs.MaterialDialog
import com.quanoria.itf.android.taxibooking.Config
import com.quanoria.itf.android.taxibooking.R
import com.quanoria.itf.android.taxibooking.injector.Injectable
import com.quanoria.itf.android.taxibooking.lib.data.model.Favorite
import com.quanoria.itf.android.taxibooking.lib.data.model.Order
import com.quanoria.itf.android.taxibooking.ui.view.TouchableMapWrapperView
import com.quanoria.itf.android.taxibooking.util.analytics.Analytics
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_booking_new.*

import timber.log.Timber

import unnamed.BookingFieldClickListener
import unnamed.CoordinatesObserver
import unnamed.DialogButtonListener
import unnamed.DatePickerCallback
import unnamed.LocationSettingsFailureListener
import unnamed.LocationSettingsSuccessListener
import unnamed.MapClickListener
import unnamed.PickupAddressObserver
import unnamed.PickupCommentObserver
import unnamed.PickupTimeObserver
import unnamed.ProviderInfoObserver
import unnamed.ShowMyPositionClickListener
import unnamed.WalletObserver

/**
 * Fields marked internal are visible across the module, so the listener and observer classes that
 * receive this fragment can read and change them.
 */
class BookingFragment : SupportMapFragment(), Injectable, OnMapReadyCallback, TouchableMapWrapperView.TouchEventDispatcher {


    /**
     * Assigned in onActivityCreated; reading it earlier throws, because it is lateinit.
     */
    internal lateinit var viewModel: BookingViewModel
    private var googleMap: GoogleMap? = null
    /**
     * Stays null until the first animateMapToCoordinates call adds the marker; later calls only
     * move it.
     */
    internal var marker: Marker? = null
    /**
     * Set in onMapReady and again on a grant in onRequestPermissionsResult; updateLocationUi
     * decides what to enable from it.
     */
    private var hasLocationPermission = false
    internal var fusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var settingsClient: SettingsClient
    internal var locationRequest: LocationRequest? = null
    private var locationSettingsRequest: LocationSettingsRequest? = null
    /**
     * Built once in onCreate; onDestroyView passes this same instance to removeLocationUpdates, so
     * any update request has to use it as well.
     */
    internal lateinit var locationCallback: LocationCallback
    internal var providersAdapter: ArrayAdapter<String>? = null
    internal var paymentAdapter: ArrayAdapter<String>? = null
    private var commentDialog: MaterialDialog? = null
    /**
     * Built in onActivityCreated; it accepts only result code 0 with an Address stored under the
     * RESULT_DATA key.
     */
    internal lateinit var addressResultReceiver: ResultReceiver

    @Inject
    lateinit var analytics: Analytics
    /**
     * Camera target used by updateLocationUi, at zoom 3.5, before any position is known.
     */
    private val defaultLatLng = LatLng(64.0, 12.0)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val TAG = "BookingFragment"

        fun newInstance() = BookingFragment()

        /**
         * The history order and favorite overloads put their value into the arguments Bundle under
         * a fixed key; nothing in this class reads those keys.
         */
        fun newInstance(historyOrder: Order) = BookingFragment().apply {
            arguments = Bundle().apply {
                putParcelable("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_HISTORY_ORDER", historyOrder)
            }
        }

        fun newInstance(favorite: Favorite): Fragment = BookingFragment().apply {
            arguments = Bundle().apply {
                putParcelable("com.quanoria.itf.android.taxibooking.BUNDLE_KEY_FAVORITE", favorite)
            }
        }

    }

    /**
     * Only logs the outcome for request code 1. No location work restarts here, and other request
     * codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
        // Result of the location settings change request.
            1 -> when (resultCode) {
                Activity.RESULT_OK -> Timber.d("User agreed to make required location settings changes.")
                Activity.RESULT_CANCELED -> Timber.d("User chose not to make required location settings changes.")
            }
        }

    }

    /**
     * Cleared in onDestroyView; clear() rather than dispose() keeps the container usable for a
     * later view.
     */
    var disposables = CompositeDisposable()
    /**
     * Holds the view that SupportMapFragment creates; onViewCreated moves it into map_container,
     * since onCreateView returns a different layout.
     */
    var mapView: View? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment and built by the injected factory, so viewModelFactory has to be
        // injected before this line.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BookingViewModel::class.java)

        // Synthetic view references work here because onActivityCreated runs after onViewCreated.
        show_my_position.setOnClickListener(ShowMyPositionClickListener(this))

        // Built once and reused; DialogButtonListener id 0 is wired to the positive button and id
        // 1 to the negative button.
        commentDialog = MaterialDialog.Builder(context!!)
                .customView(R.layout.dialog_pickup_comment, true)
                .positiveText(R.string.order_comment_add_btn)
                .negativeText(R.string.order_comment_close_btn)
                .negativeColor(ContextCompat.getColor(context!!, R.color.buttonFlatDialogSecondaryText))
                .onPositive(DialogButtonListener(0, this))
                .onNegative(DialogButtonListener(1, this))
                .build()

        // Handler() binds to the Looper of the thread running onActivityCreated, so
        // onReceiveResult runs on that thread.
        addressResultReceiver = object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                if (resultCode == 0 && resultData != null) {
                    val address: Address? = resultData.getParcelable("com.quanoria.itf.android.taxibooking.RESULT_DATA")

                    // Any other result code, or a missing bundle or Address, is dropped without a
                    // message.
                    if (address != null)
                        viewModel.setGeocodePickupAddress(address)

                }
            }
        }

        // Each stream removes the observers owned by this fragment before adding one. The owner is
        // the fragment, not its view, so a second onActivityCreated would otherwise stack
        // duplicate observers.
        viewModel.coordinatesWhichNeedAddressGeocoding.removeObservers(this)
        viewModel.coordinatesWhichNeedAddressGeocoding.observe(this, CoordinatesObserver(this))
        viewModel.currentPickupAddress.removeObservers(this)
        viewModel.currentPickupAddress.observe(this, PickupAddressObserver(this))
        viewModel.availableProviders.removeObservers(this)
        viewModel.availableProviders.observe(this, ProviderInfoObserver(this))
        viewModel.currentSelectedPickupTime.removeObservers(this)
        viewModel.currentSelectedPickupTime.observe(this, PickupTimeObserver(this))
        viewModel.currentPickupComment.removeObservers(this)
        viewModel.currentPickupComment.observe(this, PickupCommentObserver(this))
        viewModel.currentWallet.removeObservers(this)
        viewModel.currentWallet.observe(this, WalletObserver(this))
    }


    fun showDatePicker() {

        val datePickerDialog = DatePickerDialog.newInstance(DatePickerCallback(this))

        // Both limits come from the view model, and dismissOnPause closes the picker when the
        // activity pauses. The dialog is shown through the framework fragmentManager, not the
        // support one.
        datePickerDialog.minDate = viewModel.getPickupTimeMinDate()
        datePickerDialog.maxDate = viewModel.getPickupTimeMaxDate()
        datePickerDialog.dismissOnPause(true)
        datePickerDialog.show(requireActivity().fragmentManager, "DatePickerDialog")
    }

    /**
     * Moves the camera to the given coordinates and places the pickup marker there.
     */
    fun animateMapToCoordinates(coordinates: LatLng) {
        Timber.v("animateMapToCoordinates - coordinates: %s", coordinates.toString())

        // Does nothing until onMapReady has stored the map.
        googleMap?.let { map ->
            val zoom = Math.max(15f, map.cameraPosition.zoom)
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates, zoom))

            if (marker == null) {
                marker = map.addMarker(MarkerOptions()
                        .position(coordinates)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_map)))
            } else {
                marker?.position = coordinates
            }
        }
    }

    internal fun orderCommentWrapperClicked() {
        // Prefills the field with the view model's current comment each time, so edits that were
        // not confirmed are dropped.
        commentDialog?.customView?.findViewById<EditText>(R.id.pickup_comment)?.setText(viewModel.currentComment)
        commentDialog?.show()

        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // SHOW_FORCED opens the soft keyboard together with the dialog.
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu would not run.
        setHasOptionsMenu(true)

        // context!! throws if the fragment is not yet attached.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context!!)
        settingsClient = LocationServices.getSettingsClient(context!!)

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {

                // A null result is ignored; otherwise only lastLocation is passed to the view
                // model.
                if (locationResult != null)
                    viewModel.geoLocationUpdated(LatLng(locationResult.lastLocation.latitude, locationResult.lastLocation.longitude))
            }
        }

        // Updates come after a move of at least 10 m, at a nominal 10 s interval and no more often
        // than every 5 s, with high accuracy.
        locationRequest = LocationRequest().apply {
            smallestDisplacement = 10f
            interval = 10000L
            fastestInterval = 5000L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Wraps the single request so that checkLocationSettings can check the device against it,
        // both in onMapReady and after a grant.
        locationSettingsRequest = locationRequest?.let {
            LocationSettingsRequest.Builder()
                    .addLocationRequest(it)
                    .build()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        // Inflates through the activity's menuInflater, not the inflater that is passed in.
        activity?.menuInflater?.inflate(R.menu.favorites, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs on every view creation, so a recreated view is tracked again.
        analytics.trackScreen(R.string.ga_booking)

        // The super call creates the map view; it is kept in mapView and made clickable, and
        // getMapAsync later calls onMapReady on this fragment.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        v?.isClickable = true
        mapView = v
        getMapAsync(this)
        return inflater.inflate(R.layout.fragment_booking_new, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposables and location updates are tied to the view's lifetime, not the fragment's.
        disposables.clear()
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    override fun onMapReady(map: GoogleMap?) {
        // The parameter is nullable and is stored as is; the other methods reach the map only
        // through safe calls.
        googleMap = map

        // performLocationPermissionCheck
        hasLocationPermission = (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)

        // Location settings are checked only once permission is held; otherwise the grant result
        // leads into the settings check and updateLocationUi.
        if (!hasLocationPermission) {
            requestLocationPermission()
        } else {
            updateLocationUi()

            activity?.let {
                settingsClient.checkLocationSettings(locationSettingsRequest)
                        .addOnSuccessListener(it, LocationSettingsSuccessListener(this))
                        .addOnFailureListener(it, LocationSettingsFailureListener(it))
            }
        }


    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        when (requestCode) {
            // 34 is the request code that requestLocationPermission sends.
            34 -> {

                if (grantResults.isEmpty()) {
                    // If user interaction was interrupted, the permission request is cancelled and you
                    // receive empty arrays.
                    Timber.d("User interaction was cancelled.")
                } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted.
                    hasLocationPermission = true
                    // The settings check runs only on a grant; a denial leaves location settings
                    // unchecked.
                    activity?.let {
                        settingsClient.checkLocationSettings(locationSettingsRequest)
                                .addOnSuccessListener(it, LocationSettingsSuccessListener(this))
                                .addOnFailureListener(it, LocationSettingsFailureListener(it))
                    }

                }
                // Runs only once permission is held, so a denial or cancellation does not ask
                // again.
                if (hasLocationPermission) updateLocationUi()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The map view goes in at index 0, so it is drawn behind the other children of the
        // container.
        map_container.setTouchEventDispatcher(this)
        map_container.addView(mapView, 0)

        providersAdapter = ArrayAdapter(context, R.layout.spinner_item_custom)
        providersAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        spinner_provider.adapter = providersAdapter
        spinner_provider.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 never reaches the view model; later entries select a provider by
                // their adapter index.
                if (position > 0) {
                    viewModel.selectProviderAtIndex(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        paymentAdapter = ArrayAdapter(context, R.layout.spinner_item_custom)
        paymentAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // No selection listener is set on the payment spinner in this class.
        spinner_payment.adapter = paymentAdapter


        // Id 0 is wired to the date-time field and id 1 to the comment field, both handled by
        // BookingFieldClickListener.
        wrapper_datetime.setOnClickListener(BookingFieldClickListener(0, this))
        wrapper_comment.setOnClickListener(BookingFieldClickListener(1, this))

    }


    /**
     * Prompts the user for permission to use the device location.
     */
    private fun requestLocationPermission() {

        // The rationale branch only logs; the request below runs whether or not a rationale would
        // be shown.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Timber.d("Displaying permission rationale to provide additional context")

            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the permission
            // previously and checked "Never ask again".
        }
        // Asks for every permission in Config.getDangerousPermissions, not only fine location; the
        // answer arrives in onRequestPermissionsResult under code 34.
        requestPermissions(
                Config.getDangerousPermissions().toTypedArray(),
                34)


    }


    override fun dispatchTouchEvent(event: MotionEvent?) {

    }


    /**
     * Updates the map's UI settings based on whether the user has granted location permission.
     */
    private fun updateLocationUi() {

        // Returns early when the map is not ready yet.
        if (googleMap == null)
            return

        // Runs on every call, with or without permission, so the camera jumps back to the default
        // view each time.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(defaultLatLng, 3.5f))
        // isMyLocationEnabled can throw SecurityException when the permission is missing, so the
        // exception is caught and logged.
        try {

            if (hasLocationPermission) {
                googleMap?.isMyLocationEnabled = true
                googleMap?.uiSettings?.isMyLocationButtonEnabled = true
                googleMap?.setOnMapClickListener(MapClickListener(this))


            } else {
                // onRequestPermissionsResult calls this method only when permission is held, so a
                // denial does not reach this branch from there and start a new request.
                googleMap?.isMyLocationEnabled = false
                googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                googleMap?.setOnMapClickListener(null)
                // Request Location Permission
                requestLocationPermission()
            }
        } catch (e: SecurityException) {
            Timber.e(e, "Exception while trying to updateLocationUI")
        }

    }


}
