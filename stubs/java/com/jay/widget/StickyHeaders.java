// Stand-in for com.jay.widget's StickyHeaders (sticky-layoutmanager, not served here): an adapter
// implementing it says which rows are section headers.
package com.jay.widget;

public interface StickyHeaders {
    boolean isStickyHeader(int position);
}
