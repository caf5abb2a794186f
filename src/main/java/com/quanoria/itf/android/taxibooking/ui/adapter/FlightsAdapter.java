package com.quanoria.itf.android.taxibooking.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.model.Flight;
import com.quanoria.itf.android.taxibooking.util.DateTimeUtils;
import com.quanoria.itf.android.taxibooking.util.LogUtils;

import java.util.List;

/**
 * Shows each flight with a direction icon, the other airport, the flight id and the scheduled
 * time.
 */
public class FlightsAdapter extends ArrayAdapter<Flight> {

    public static final String TAG = LogUtils.makeLogTag(FlightsAdapter.class.getSimpleName());

    public Context context;

    /**
     * Creates the adapter for the given flights.
     *  @param context The current context.
     * @param list    A List of {@link Flight} to display in a list
     */
    public FlightsAdapter(Context context, List<Flight> list) {
        // Resource id 0 is never inflated by the superclass, because getView inflates the row
        // itself.
        super(context, 0, list);
        this.context = context;
    }

    /**
     * The row text is built by concatenation, which this lint check flags.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Flight flight = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // Inflates only when no recycled view is given; the views are still looked up on every
            // call.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_at_flight, parent, false);
        }

        // Views for flight
        ImageView flightIcon = (ImageView) convertView.findViewById(R.id.flight_icon);
        TextView flightAndAirport = (TextView) convertView.findViewById(R.id.flight_and_airport);
        TextView flightTime = (TextView) convertView.findViewById(R.id.flight_time);

        // Populate the views
        if (flight.isDeparture()) {
            flightIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_departure));
            flightAndAirport.setText(context.getString(R.string.airporttaxi_flights_to) + " " + flight.getToName() + " - " + flight.getFlightId());
            flightTime.setText(context.getString(R.string.airporttaxi_flights_departure) + " " + DateTimeUtils.formatLocaleDate(context, flight.getScheduledTime(), 17));
        } else {
            flightIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrival));
            flightAndAirport.setText(context.getString(R.string.airporttaxi_flights_from) + " " + flight.getFromName() + " - " + flight.getFlightId());
            flightTime.setText(context.getString(R.string.airporttaxi_flights_arrival) + " " + DateTimeUtils.formatLocaleDate(context, flight.getScheduledTime(), 17));
        }

        return convertView;
    }

    /**
     * ViewHolder to keep a reference to the widget views of a flight item in the list
     */
    public static class ViewHolder {

        public ImageView mFlightIcon;
        public TextView mFlightAndAirportTextView;
        public TextView mFlightTimeTextView;

        public ViewHolder(View view) {
            mFlightIcon = (ImageView) view.findViewById(R.id.flight_icon);
            mFlightAndAirportTextView = (TextView) view.findViewById(R.id.flight_and_airport);
            mFlightTimeTextView = (TextView) view.findViewById(R.id.flight_time);
        }
    }
}
