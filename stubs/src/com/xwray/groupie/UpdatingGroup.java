// Stand-in for Groupie 2.x (com.xwray.groupie, not served): a list of items replaced as a whole by update().
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UpdatingGroup extends NestedGroup {
    private final List<Group> items = new ArrayList<>();

    public void update(Collection<? extends Item> newItems) {
        for (Group item : items) item.setGroupDataObserver(null);
        items.clear();
        items.addAll(newItems);
        for (Group item : items) item.setGroupDataObserver(this);
        notifyChanged();
    }

    @Override
    protected List<Group> visibleGroups() {
        return items;
    }
}
