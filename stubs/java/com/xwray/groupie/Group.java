// Small working replacement of com.xwray.groupie (Groupie, not served here): a Group is one item
// or a list of items (Section) that a GroupAdapter shows flattened, one row per item.
package com.xwray.groupie;

public interface Group {
    int getItemCount();

    Item<?> getItem(int position);

    /** Set by the group's holder (adapter or section); told whenever the group's rows change. */
    void setOnChanged(Runnable onChanged);
}
