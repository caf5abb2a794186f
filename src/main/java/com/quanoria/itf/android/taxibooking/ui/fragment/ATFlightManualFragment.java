/*
 * Lets the user type a flight number and choose departure or arrival for the airport taxi order,
 * then opens the address search for the pickup or drop-off address. onCreateView resets the order
 * to step 3 and routes the two radio buttons and the continue button to onClick. The radio buttons
 * only hide the keyboard. Continue checks the number's length, rewrites the order's dates and
 * flight fields, and replaces this screen. The host activity must implement
 * OnAirportTaxiOrderChangeListener.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnAirportTaxiOrderChangeListener;
import com.quanoria.itf.android.taxibooking.util.LogUtils;
import com.quanoria.itf.android.taxibooking.util.StringUtils;

/**
 * A class extending {@link android.support.v4.app.Fragment} responsible for the AirportTaxi manual flight number screen.
 */
public class ATFlightManualFragment extends Fragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(ATFlightManualFragment.class.getSimpleName());
    public OnAirportTaxiOrderChangeListener mAirportTaxiOrderChangeCallbacks;
    /**
     * View references set in onCreateView and read in onClick, so onClick depends on the view
     * having been created.
     */
    public EditText flightNumberInput;
    public RadioButton arrivalRadioButton;
    public TextInputLayout flightInputLayout;

    public static ATFlightManualFragment newInstance() {
        return new ATFlightManualFragment();
    }

    public ATFlightManualFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Rethrows a failed cast with a message naming the required interfaces, so a host
            // activity of the wrong type fails at attach time.
            mAirportTaxiOrderChangeCallbacks = (OnAirportTaxiOrderChangeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnAirportTaxiOrderChangeListener and OnSelectDrawerItemListener");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flight_departure_radiobutton:
            case R.id.flight_arrival_radiobutton:
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Tapping either radio button closes the soft keyboard that the flight number
                // field may have opened.
                imm.hideSoftInputFromWindow(flightNumberInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.flight_continue_button:

                // Surrounding whitespace is trimmed before the check, and the trimmed value is
                // what gets stored in the order.
                String flightNumber = flightNumberInput.getText().toString().trim();

                // Accepted lengths are 3 to 7 characters. 'AB' and any 8-character entry show the
                // error, while 'AB123' passes. On error, the order is left unchanged and the user
                // stays on this screen.
                if (StringUtils.isEmpty(flightNumber) || flightNumber.length() <= 2 || flightNumber.length() >= 8) {
                    flightInputLayout.setError(getString(R.string.airporttaxi_flights_manual_input_error));
                } else {
                    // The defaults describe a departing flight: the pickup hint and mode 700. An
                    // arrival switches them to the drop-off hint and 800.
                    String hint = getString(R.string.address_search_pickup_hint);
                    int mode = 700;
                    flightInputLayout.setError(null);
                    if (arrivalRadioButton.isChecked()) {
                        // The date screen stores the chosen day as the departure date, so for an
                        // arrival it is copied into the arrival date and the departure date is
                        // cleared.
                        mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().setArrivalDate(mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().getDepartureDate());
                        mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().setDepartureDate(null);
                        hint = getString(R.string.address_search_dropoff_hint);
                        mode = 800;
                    }
                    mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().setFlightId(flightNumber);
                    mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().setUserSpecifiedFlightId(true);
                    // The address search receives the hint, the mode and the order's selected
                    // airport code. It replaces this screen in the frame container and goes on the
                    // back stack, so Back returns here.
                    final Fragment fragment = AddressSearchFragment.newInstance(hint, mode, mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().getSelectedAirportCode());
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(com.edb.taxi.bergentaxi.R.id.frame_container, fragment, AddressSearchFragment.TAG);
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    transaction.addToBackStack(AddressSearchFragment.TAG);

                    Toolbar toolbar = (Toolbar) getActivity().findViewById(com.edb.taxi.bergentaxi.R.id.toolbar);
                    // The toolbar title for the address step is set on the activity before the
                    // transaction commits.
                    toolbar.setTitle(R.string.airporttaxi_location_title);

                    transaction.commit();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        ((GoogleAnalyticsTracker) activity).trackScreenView(R.string.ga_at_flight_manual);
        // onCreateView runs on every view creation, so Back from the address search also resets
        // the order to this step.
        mAirportTaxiOrderChangeCallbacks.resetActiveAirportTaxiOrderToStep(3);
        View rootView = inflater.inflate(R.layout.fragment_at_flight_manual, container, false);

        Toolbar toolbar = (Toolbar) activity.findViewById(com.edb.taxi.bergentaxi.R.id.toolbar);
        toolbar.setTitle(R.string.airporttaxi_flights_manual_title);

        // The departure radio button is not kept in a field; in onClick, the arrival button's
        // checked state alone decides the direction.
        rootView.findViewById(R.id.flight_departure_radiobutton).setOnClickListener(this);
        Button flightContinueButton = (Button) rootView.findViewById(R.id.flight_continue_button);
        flightContinueButton.setOnClickListener(this);
        arrivalRadioButton = (RadioButton) rootView.findViewById(R.id.flight_arrival_radiobutton);
        arrivalRadioButton.setOnClickListener(this);
        flightNumberInput = (EditText) rootView.findViewById(R.id.flight_manual_input);
        flightInputLayout = (TextInputLayout) rootView.findViewById(R.id.flight_manual_input_layout);

        // Set the continue button's elevation once it has been laid out.
        int sdkInt = Build.VERSION.SDK_INT;
        flightContinueButton.post(() -> flightContinueButton.setElevation(3.0F));
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes only one fixed string entry; the typed flight number and the selected direction
        // are not saved here.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
    }
}
