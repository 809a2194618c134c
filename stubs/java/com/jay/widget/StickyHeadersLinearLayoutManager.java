// Stand-in for com.jay.widget's StickyHeadersLinearLayoutManager (sticky-layoutmanager, not served
// here): a vertical LinearLayoutManager that lays out the list; header rows are not pinned.
// The type parameter is unbounded because the app's callers name several types for it
// (RecyclerView.Adapter, RecyclerView.ViewHolder?, Any, a StickyHeaders adapter).
package com.jay.widget;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyHeadersLinearLayoutManager<T> extends LinearLayoutManager {
    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }
}
