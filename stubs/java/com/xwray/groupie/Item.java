// Small working replacement of com.xwray.groupie's Item (Groupie is not served here): one row, a
// Group of size one, inflated from getLayout() (which is also its view type) and filled by bind.
package com.xwray.groupie;

import android.view.View;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private final long id;
    private Runnable onChanged;

    public Item() {
        this(0);
    }

    public Item(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    /** Called when the row's view is recycled. */
    public void unbind(VH viewHolder) {
    }

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item<?> getItem(int position) {
        return this;
    }

    @Override
    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    /** Redraws this row. */
    public void notifyChanged() {
        if (onChanged != null) onChanged.run();
    }
}
