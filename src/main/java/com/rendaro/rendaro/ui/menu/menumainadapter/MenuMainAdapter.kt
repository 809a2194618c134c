package com.rendaro.rendaro.ui.menu.menumainadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rendaro.rendaro.R

/**
 * Top categories of the menu, one item_menu_main row each; a tap goes to the view model, which
 * selects the row and opens its popup.
 */
class MenuMainAdapter(private val viewModel: MenuMainAdapterViewModel) :
    RecyclerView.Adapter<MenuMainHolder>() {

    // The popups of the open categories, stacked over the menu.
    interface MenuListener {
        fun removeView(code: String)
        fun closeAll()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuMainHolder =
        MenuMainHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu_main, parent, false))

    override fun onBindViewHolder(holder: MenuMainHolder, position: Int) {
        val data = viewModel.getMenuItemData(position) ?: return
        holder.id = position
        holder.selected = data.isSelected
        holder.categoryName.text = data.name
        holder.categoryIcon.setImageResource(data.imageResourceId)
        // The selected row is drawn in the accent colour, the others plain.
        holder.itemView.setBackgroundColor(
            if (data.isSelected) ContextCompat.getColor(holder.itemView.context, R.color.rendaro_blue_gray50) else 0
        )
        // No separator under the last row.
        holder.categorySeperator.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
        // A tap closes the open popups; on a row that was not selected it then opens that row's.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            val wasSelected = viewModel.getMenuItemData(pos)?.isSelected == true
            viewModel.closeAllPop()
            if (!wasSelected) viewModel.itemClick(pos)
        }
    }

    override fun getItemCount(): Int = viewModel.getMenuItemListSize()
}
