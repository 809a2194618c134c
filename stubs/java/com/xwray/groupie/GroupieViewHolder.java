// Small working replacement of com.xwray.groupie's GroupieViewHolder (Groupie is not served here):
// the view holder of one item's row, remembering the item bound to it.
package com.xwray.groupie;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    Item<?> item;

    public GroupieViewHolder(View itemView) {
        super(itemView);
    }

    public Item<?> getItem() {
        return item;
    }
}
