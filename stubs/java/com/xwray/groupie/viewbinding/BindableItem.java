// Small working replacement of Groupie's viewbinding BindableItem (not served here): an item whose
// row is filled through a view binding made by initializeViewBinding from the inflated layout.
package com.xwray.groupie.viewbinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {
    public BindableItem() {
    }

    public BindableItem(long id) {
        super(id);
    }

    public abstract void bind(T viewBinding, int position);

    protected abstract T initializeViewBinding(View view);

    @Override
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }
}
