// Stand-in for Groupie 2.x (com.xwray.groupie, not served): told when an item's row is clicked.
// The parameter is raw as in the library, so Kotlin overrides it as Item<ViewHolder> or Item<*>.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    @SuppressWarnings("rawtypes")
    void onItemClick(Item item, View view);
}
