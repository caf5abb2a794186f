// Stand-in for Groupie 2.x (com.xwray.groupie, not served): a group made of child groups, shown one
// after another; any change of a child is passed up to the adapter.
package com.xwray.groupie;

import java.util.List;

public abstract class NestedGroup implements Group, GroupDataObserver {
    private GroupDataObserver parent;

    /** The child groups as they are shown now, in order. */
    protected abstract List<Group> visibleGroups();

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : visibleGroups()) count += group.getItemCount();
        return count;
    }

    @Override
    public Item getItem(int position) {
        int start = 0;
        for (Group group : visibleGroups()) {
            int count = group.getItemCount();
            if (position < start + count) return group.getItem(position - start);
            start += count;
        }
        throw new IndexOutOfBoundsException("No item at " + position + " of " + start);
    }

    @Override
    public void setGroupDataObserver(GroupDataObserver observer) {
        parent = observer;
    }

    @Override
    public void onChanged(Group group) {
        notifyChanged();
    }

    protected void notifyChanged() {
        if (parent != null) parent.onChanged(this);
    }
}
