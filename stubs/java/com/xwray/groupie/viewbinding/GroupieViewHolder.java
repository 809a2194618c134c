// Small working replacement of Groupie's viewbinding GroupieViewHolder (not served here): a row
// holder that carries the row's view binding.
package com.xwray.groupie.viewbinding;

import androidx.viewbinding.ViewBinding;

public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
