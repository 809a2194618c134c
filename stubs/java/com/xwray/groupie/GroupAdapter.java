// Small working replacement of com.xwray.groupie's GroupAdapter (Groupie is not served here): a
// RecyclerView adapter over a list of groups, one row per item of the flattened groups. The view
// type of a row is its item's layout id. Any change inside a group redraws the whole list.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Group> groups = new ArrayList<>();
    private final Runnable onChanged = this::notifyDataSetChanged;

    public void add(Group group) {
        add(groups.size(), group);
    }

    public void add(int index, Group group) {
        group.setOnChanged(onChanged);
        groups.add(index, group);
        notifyDataSetChanged();
    }

    public void remove(Group group) {
        if (groups.remove(group)) {
            group.setOnChanged(null);
            notifyDataSetChanged();
        }
    }

    /** Position of the group's first row, or -1 if the group was not added to this adapter. */
    public int getAdapterPosition(Group group) {
        int position = 0;
        for (Group g : groups) {
            if (g == group) return position;
            position += g.getItemCount();
        }
        return -1;
    }

    public Item<?> getItem(int position) {
        for (Group group : groups) {
            if (position < group.getItemCount()) return group.getItem(position);
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException("No item at " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) count += group.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (int i = 0; i < getItemCount(); i++) {
            Item<?> item = getItem(i);
            if (item.getLayout() == viewType) return (VH) item.createViewHolder(view);
        }
        throw new IllegalStateException("No item with layout " + viewType);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(VH holder, int position) {
        Item item = getItem(position);
        holder.item = item;
        item.bind(holder, position);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewRecycled(VH holder) {
        Item item = holder.item;
        if (item != null) item.unbind(holder);
        holder.item = null;
    }
}
