// Stand-in for Groupie 2.x (com.xwray.groupie, not served): the support RecyclerView holder of one item.
package com.xwray.groupie;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ViewHolder extends RecyclerView.ViewHolder {
    Item item;

    public ViewHolder(View rootView) {
        super(rootView);
    }

    public Item getItem() {
        return item;
    }

    /** Forgets the item bound to this holder. */
    public void unbind() {
        item = null;
    }
}
