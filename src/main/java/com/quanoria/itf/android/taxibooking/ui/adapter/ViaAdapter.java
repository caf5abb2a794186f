/*
 * Lists the via stops of a ride as rows with an address and a delete icon, both wired to one
 * shared click listener. Each bind stores the row position as the tag of both views so the
 * listener can tell which stop was tapped, and every add and remove triggers a full rebind that
 * keeps those tags in step after positions shift. The list passed to the constructor is the one
 * changed by add and remove.
 */
package com.quanoria.itf.android.taxibooking.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoria.itf.android.taxibooking.R;
import com.quanoria.itf.android.taxibooking.model.Location;
import com.quanoria.itf.android.taxibooking.util.LogUtils;

import java.util.List;

/**
 * The recycler view adapter for vias added to a taxi ride calculation.
 */
public class ViaAdapter extends RecyclerView.Adapter<ViaAdapter.ViewHolder> {

    public List<Location> locations;
    public View.OnClickListener itemClickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView viaLocation;
        public ImageView viaDelete;

        public ViewHolder(View itemView, View.OnClickListener itemClickListener) {
            super(itemView);

            viaLocation = (TextView) itemView.findViewById(R.id.via_address);
            viaDelete = (ImageView) itemView.findViewById(R.id.via_delete);

            viaLocation.setOnClickListener(itemClickListener);
            viaDelete.setOnClickListener(itemClickListener);
        }
    }

    public ViaAdapter(List<Location> locations, Context ctx, final View.OnClickListener itemClickListener) {
        String TAG = LogUtils.makeLogTag(ViaAdapter.class.getSimpleName());
        this.locations = locations;
        this.itemClickListener = itemClickListener;
    }


    /**
     * Appends the stop at the end of the list.
     */
    public void add(Location location) {
        locations.add(location);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return locations == null ? 0 : locations.size();
    }

    public Location getLocation(int position) {
        return locations.get(position);
    }

    /**
     * List.remove(Object) deletes the first element equal to location, and the list is unchanged
     * if none matches.
     */
    public void remove(Location location) {
        locations.remove(location);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViaAdapter.ViewHolder holder, int position) {
        Location bindLocation = locations.get(position);
        // A null location leaves the previous text of a recycled row in place.
        if (bindLocation != null) {
            holder.viaLocation.setText(bindLocation.getNiceStreetNameAndNo());
        }
        // The tags are set even for null entries, so the listener always gets the current
        // position.
        holder.viaLocation.setTag(position);
        holder.viaDelete.setTag(position);
    }

    @Override
    public ViaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_price_calculation_via, parent, false);
        ViewHolder viewHolder = new ViewHolder(v, this.itemClickListener);
        return viewHolder;
    }

    /**
     * Example: adding X at 0 to [A, B] gives [X, A, B], and the full refresh retags A and B as 1
     * and 2.
     */
    public void add(int position, Location location) {
        locations.add(position, location);
        notifyDataSetChanged();
    }

    /**
     * Removes by index, while remove(Location) matches by equality.
     */
    public void remove(int position) {
        locations.remove(position);
        notifyDataSetChanged();
    }
}
