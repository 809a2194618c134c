package com.rendaro.rendaro.ui.pci.main

import androidx.recyclerview.widget.RecyclerView
import com.jay.widget.StickyHeaders

/** An adapter whose header rows stick, the kind StickyHeadersLinearLayoutManager lays out. */
abstract class StickyHeadersAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(), StickyHeaders
