/*
 * Holds the views of one main-menu row, found by id once when the holder is built, so binding code
 * can set the name, icon and separator without searching again.
 */
package com.rendaro.rendaro.ui.menu.menumainadapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rendaro.rendaro.R

class MenuMainHolder (itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    var categoryName: TextView = itemView.findViewById(R.id.category_main_name)
    var categoryIcon: ImageView = itemView.findViewById(R.id.category_icon_imageView)
    var categorySeperator: View = itemView.findViewById(R.id.category_seperator)

    var selected: Boolean = false
    var id: Int = 0
}
