/*
 * Shows a date picker for the airport taxi order that starts on the order's arrival date, else its
 * departure date, else the app's current time. The continue click stores the picked day, with
 * hour, minute and second set to zero, as the departure date, clears the arrival date and opens
 * the flights screen on the back stack. The host activity must implement
 * OnAirportTaxiOrderChangeListener; onAttach sets the reference before onCreateView reads the
 * order.
 */
package com.quanoria.itf.android.taxibooking.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils;
import com.quanoria.itf.android.taxibooking.ui.callbacks.GoogleAnalyticsTracker;
import com.quanoria.itf.android.taxibooking.ui.callbacks.OnAirportTaxiOrderChangeListener;
import com.quanoria.itf.android.taxibooking.util.LogUtils;

import java.util.Calendar;
import java.util.Date;

import unnamed.AppUtils;

// AirportTaxi date screen
public class ATDateFragment extends Fragment {
    public static final String TAG = LogUtils.makeLogTag(ATDateFragment.class.getSimpleName());
    public OnAirportTaxiOrderChangeListener mAirportTaxiOrderChangeCallbacks;

    /**
     * Kept as a field so the continue lambda reads the picker's values at click time, not at view
     * creation.
     */
    public DatePicker datePicker;

    public static ATDateFragment newInstance() {
        return new ATDateFragment();
    }

    public ATDateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Rethrows a failed cast with a message naming the required interface, so a host
            // activity of the wrong type fails at attach time.
            mAirportTaxiOrderChangeCallbacks = (OnAirportTaxiOrderChangeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnAirportTaxiOrderChangeListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        ((GoogleAnalyticsTracker) activity).trackScreenView(R.string.ga_at_date);
        Toolbar toolbar = (Toolbar) activity.findViewById(com.edb.taxi.bergentaxi.R.id.toolbar);
        toolbar.setTitle(R.string.airporttaxi_date_title);
        View rootView = inflater.inflate(R.layout.fragment_at_date, container, false);
        Button continueButton = (Button) rootView.findViewById(R.id.datetime_button);
        continueButton.setText(R.string.button_continue);
        datePicker = (DatePicker) rootView.findViewById(R.id.order_datepicker);

        Calendar datePickerCalendar = CalendarUtils.getAppCalendar();
        Date calendarDate = null;
        // The arrival date is checked first because the manual flight screen moves the picked day
        // into it for arriving flights. Coming back to this screen then still shows the day that
        // was picked.
        if (mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().getArrivalDate() != null) {
            calendarDate = mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().getArrivalDate();
        } else if (mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().getDepartureDate() != null) {
            calendarDate = mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().getDepartureDate();
        }
        if (calendarDate != null) {
            datePickerCalendar.setTimeInMillis(calendarDate.getTime());
        } else {
            datePickerCalendar.setTimeInMillis(CalendarUtils.getAppCalendar().getTimeInMillis());
        }

        Calendar todayCalendar = CalendarUtils.getAppCalendar();
        // Today's calendar is set to be six days from the App's today Calendar's current time.
        todayCalendar.setTime(CalendarUtils.getAppCalendar().getTime());
        todayCalendar.add(Calendar.DAY_OF_MONTH, 6);
        // AirportTaxi has a minimum date of today (i.e. 'now' - but DatePicker doesn't recognize time)
        datePicker.setMinDate(CalendarUtils.getAppCalendar().getTime().getTime() - 50000);
        //noinspection WrongConstant
        datePicker.updateDate(datePickerCalendar.get(Calendar.YEAR), datePickerCalendar.get(Calendar.MONTH), datePickerCalendar.get(Calendar.DATE));

        continueButton.setOnClickListener(view -> {
            // Starts from the app calendar; only year, month and day are overwritten from the
            // picker, and the time-of-day fields are zeroed below.
            Calendar cal = CalendarUtils.getAppCalendar();
            cal.set(Calendar.YEAR, datePicker.getYear());
            cal.set(Calendar.MONTH, datePicker.getMonth());
            cal.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            // We don't pick hours and minutes for now - it's just the date that matters.
            // Set the calendar's hours, minutes and seconds to zero.
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            // The pick is always stored as the departure date, and any arrival date is cleared.
            // The manual flight screen moves it to the arrival date when the user picks an
            // arriving flight.
            mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().setDepartureDate(cal.getTime());
            mAirportTaxiOrderChangeCallbacks.getActiveAirportTaxiOrder().setArrivalDate(null);
            LogUtils.LOGD(TAG, AppUtils.newBuilderOfString("Selected date: [").append(cal.getTime()).append("]").toString());
            // Replaces this screen in the frame container with the flights screen and adds it to
            // the back stack, so Back returns to the date picker.
            final Fragment fragment = new ATFlightsFragment();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(com.edb.taxi.bergentaxi.R.id.frame_container, fragment, ATFlightsFragment.TAG);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.addToBackStack(ATFlightsFragment.TAG);
            transaction.commit();
        });
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes only one fixed string entry; the picker's date is not saved here.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
    }
}
