/*
 * Groupie row for one list in the list sheet. It shows the first image and "name (count)", and
 * hands the list to onClick when tapped.
 */
package com.rendaro.rendaro.components.followlistproductitem.followlistbottom

import android.view.View
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.ListProductItemAddBinding
import com.rendaro.rendaro.model.follow.FollowList
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem

/** A list row of the list sheet (list_product_item_add): first image and "name (count)". */
class FollowListAddItem(private val list: FollowList, private val onClick: (FollowList) -> Unit) :
    BindableItem<ListProductItemAddBinding>(list.id.toLong()) {

    override fun getLayout() = R.layout.list_product_item_add

    override fun initializeViewBinding(view: View) = ListProductItemAddBinding.bind(view)

    override fun bind(viewBinding: ListProductItemAddBinding, position: Int) {
        viewBinding.listText.text = "${list.name} (${list.count})"
        // With no images, firstOrNull gives null to Glide.
        Glide.with(viewBinding.listImage).load(list.images.firstOrNull()).into(viewBinding.listImage)
        viewBinding.root.setOnClickListener { onClick(list) }
    }
}
