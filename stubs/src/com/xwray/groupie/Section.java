// Stand-in for Groupie 2.x (com.xwray.groupie, not served): an optional header over child groups; with
// setHideWhenEmpty(true) the whole section (header too) is hidden while its children hold no item.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section extends NestedGroup {
    private Group header;
    private final List<Group> children = new ArrayList<>();
    private boolean hideWhenEmpty;

    public Section() {
    }

    public Section(Group header) {
        setHeader(header);
    }

    public void add(Group group) {
        group.setGroupDataObserver(this);
        children.add(group);
        notifyChanged();
    }

    /** Replaces the children with the given groups. */
    public void update(Collection<? extends Group> groups) {
        for (Group child : children) child.setGroupDataObserver(null);
        children.clear();
        for (Group group : groups) {
            group.setGroupDataObserver(this);
            children.add(group);
        }
        notifyChanged();
    }

    public void setHeader(Group header) {
        if (this.header != null) this.header.setGroupDataObserver(null);
        this.header = header;
        if (header != null) header.setGroupDataObserver(this);
        notifyChanged();
    }

    public void removeHeader() {
        setHeader(null);
    }

    public void setHideWhenEmpty(boolean hide) {
        hideWhenEmpty = hide;
        notifyChanged();
    }

    @Override
    protected List<Group> visibleGroups() {
        List<Group> shown = new ArrayList<>();
        int childItems = 0;
        for (Group child : children) childItems += child.getItemCount();
        if (hideWhenEmpty && childItems == 0) return shown;
        if (header != null) shown.add(header);
        shown.addAll(children);
        return shown;
    }
}
