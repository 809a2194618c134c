/*
 * Lays the code-label pairs out as RecyclerView rows. Each row shows the check icon only where its
 * code equals selected. A tap first dismisses the sheet and then passes that row's code to onPick.
 */
package com.rendaro.rendaro.components.filtersort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.SortCellBinding
import com.rendaro.rendaro.databinding.SortingBottomSheetBinding

/**
 * The sort picker (sorting_bottom_sheet with sort_cell rows): shows [sorts] (code to label),
 * marks [selected] and hands the picked code to [onPick]. Recreated by the system (no-arg), it
 * has no [onPick] and closes.
 */
class SortBottomSheet(
    private val sorts: List<Pair<String, String>> = listOf(),
    private val selected: String = "",
    private val onPick: ((String) -> Unit)? = null
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = SortingBottomSheetBinding.inflate(inflater, container, false)
        // onCreateView must still return a view, so the empty layout is returned.
        // dismissAllowingStateLoss closes the sheet even if the state has already been saved.
        val onPick = onPick ?: return b.root.also { dismissAllowingStateLoss() }
        b.sortingRecyclerView.layoutManager = LinearLayoutManager(inflater.context)
        b.sortingRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = sorts.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(SortCellBinding.inflate(inflater, parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The cell binding is looked up again on every bind instead of being kept in the
                // holder.
                val cell = SortCellBinding.bind(holder.itemView)
                val (code, label) = sorts[position]
                cell.sortName.text = label
                // INVISIBLE keeps the icon's space, so labels stay aligned across rows. For
                // example, with selected "2" and PCI's sorts, only the second row shows the icon.
                cell.sortIcon.visibility = if (code == selected) View.VISIBLE else View.INVISIBLE
                cell.sortIcon.setImageResource(R.drawable.ic_filter_right)
                holder.itemView.setOnClickListener {
                    dismiss()
                    // This onPick is the non-null local taken at the top of onCreateView, so no
                    // null check is needed here; it runs after dismiss has been called.
                    onPick(code)
                }
            }
        }
        return b.root
    }
}
