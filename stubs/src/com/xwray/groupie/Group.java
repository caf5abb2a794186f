// Stand-in for Groupie 2.x (com.xwray.groupie, not served): a group of items in a GroupAdapter.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item getItem(int position);

    /** Set by the group or adapter that holds this one, so changes reach the adapter. */
    void setGroupDataObserver(GroupDataObserver observer);
}
