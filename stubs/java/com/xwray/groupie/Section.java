// Small working replacement of com.xwray.groupie's Section (Groupie is not served here): an
// ordered list of groups; every change is passed up so the adapter redraws.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

public class Section implements Group {
    private final List<Group> groups = new ArrayList<>();
    private Runnable onChanged;

    public void add(Group group) {
        add(groups.size(), group);
    }

    public void add(int index, Group group) {
        group.setOnChanged(this::notifyChanged);
        groups.add(index, group);
        notifyChanged();
    }

    public void remove(Group group) {
        if (groups.remove(group)) {
            group.setOnChanged(null);
            notifyChanged();
        }
    }

    public void clear() {
        for (Group group : groups) group.setOnChanged(null);
        groups.clear();
        notifyChanged();
    }

    /** A copy, so callers may remove groups while walking it. */
    public List<Group> getGroups() {
        return new ArrayList<>(groups);
    }

    public int getGroupCount() {
        return groups.size();
    }

    public Group getGroup(int index) {
        return groups.get(index);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    @Override
    public Item<?> getItem(int position) {
        for (Group group : groups) {
            if (position < group.getItemCount()) return group.getItem(position);
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    @Override
    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    /** Redraws this section's rows. */
    public void notifyChanged() {
        if (onChanged != null) onChanged.run();
    }
}
