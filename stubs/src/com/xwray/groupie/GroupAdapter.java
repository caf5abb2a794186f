// Stand-in for Groupie 2.x (com.xwray.groupie, not served): a support RecyclerView adapter over groups.
// Each row inflates its item's getLayout(), is bound with bind(viewHolder, position) and reports clicks.
package com.xwray.groupie;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter<VH extends ViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void add(Group group) {
        group.setGroupDataObserver(this);
        groups.add(group);
        // Every add redraws the whole list here. Groupie's GroupAdapter reports only the inserted
        // range of rows, so row animations differ.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public Item getItem(int position) {
        int start = 0;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (position < start + count) return group.getItem(position - start);
            start += count;
        }
        throw new IndexOutOfBoundsException("No item at " + position + " of " + start);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    /** The layout is the view type, so rows of one layout are recycled together. */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        Item item = null;
        for (int i = 0, n = getItemCount(); i < n && item == null; i++) {
            if (getItem(i).getLayout() == layoutResId) item = getItem(i);
        }
        return (VH) (item != null ? item.createViewHolder(itemView) : new ViewHolder(itemView));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        final Item item = getItem(position);
        holder.item = item;
        item.bind(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null && holder.item != null) {
                    onItemClickListener.onItemClick(holder.item, view);
                }
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull VH holder) {
        if (holder.item != null) holder.item.unbind(holder);
        holder.itemView.setOnClickListener(null);
    }

    @Override
    public void onChanged(Group group) {
        // Any change to a group, however small, rebinds every row here. Groupie notifies only the
        // changed positions within that group.
        notifyDataSetChanged();
    }
}
