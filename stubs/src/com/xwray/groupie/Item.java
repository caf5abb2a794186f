// Stand-in for Groupie 2.x (com.xwray.groupie, not served): one row; the adapter inflates getLayout()
// and calls bind(viewHolder, position).
package com.xwray.groupie;

import android.support.annotation.LayoutRes;
import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends ViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    private final long id = ID_COUNTER.decrementAndGet();
    private GroupDataObserver observer;

    public abstract void bind(VH viewHolder, int position);

    @LayoutRes
    public abstract int getLayout();

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new ViewHolder(itemView);
    }

    public void unbind(VH holder) {
        holder.unbind();
    }

    public long getId() {
        return id;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) throw new IndexOutOfBoundsException("Item has one row, asked for " + position);
        return this;
    }

    @Override
    public void setGroupDataObserver(GroupDataObserver observer) {
        this.observer = observer;
    }

    public void notifyChanged() {
        // This goes through onChanged, which the adapter turns into a full redraw. Groupie's Item
        // instead reports only its own row as changed.
        if (observer != null) observer.onChanged(this);
    }
}
