/*
 * Shows a list of airports in a RecyclerView, each row giving the name and location text of one
 * Airport from the adapter's list. The list passed to the constructor is stored as is, so addAll,
 * clear and the caller's own reference all act on the same list. Every row view shares one click
 * listener and carries its position as a tag, which lets the listener look the airport up with
 * getAirport.
 */
package com.quanoria.itf.android.taxibooking.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.model.Airport;

import java.util.Collection;
import java.util.List;

/**
 * Adapter for searched airports.
 */
public class AirportAdapter extends RecyclerView.Adapter<AirportAdapter.ViewHolder> {

    public List<Airport> airports;
    public final View.OnClickListener itemClickListener;

    public AirportAdapter(Context context, List<Airport> locations, final View.OnClickListener itemClickListener) {
        this.airports = locations;
        this.itemClickListener = itemClickListener;
    }

    /**
     * No change notification is sent here or in clear, so the rows on screen change only after a
     * notify call is made on this adapter elsewhere.
     */
    public void addAll(Collection<Airport> locations) {
        airports.addAll(locations);
    }

    public void clear() {
       airports.clear();
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException, as List.get does.
     */
    public Airport getAirport(int position) {
        return airports.get(position);
    }

    @Override
    public int getItemCount() {
        return airports.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Populate the text
        holder.mAirportName.setText(airports.get(position).getName());
        holder.mAirportLocation.setText(airports.get(position).getLocation());

        // Set the tag of the itemView to keep track of click position
        holder.itemView.setTag(position);

        // Set the itemClickListener as the onClickListener for the itemView
        holder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The attachToRoot argument is false because the RecyclerView attaches the row view
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_at_airport, parent, false);

        ViewHolder holderItem = new ViewHolder(v);
        return holderItem;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mAirportName;
        public TextView mAirportLocation;

        public ViewHolder(View itemView) {
            super(itemView);

            mAirportName = (TextView) itemView.findViewById(R.id.airport_name);
            mAirportLocation = (TextView) itemView.findViewById(R.id.airport_location);
        }
    }
}
