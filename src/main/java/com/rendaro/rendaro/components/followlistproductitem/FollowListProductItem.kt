package com.rendaro.rendaro.components.followlistproductitem

import android.view.View
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.FollowListProductItemBinding
import com.rendaro.rendaro.model.follow.FollowList
import com.bumptech.glide.Glide
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A row of the lists tab (follow_list_product_item): two product images, the name and "N Ürün".
 * A tap opens the list, the menu icon its rename / delete sheet.
 */
class FollowListProductItem(
    private val list: FollowList,
    private val onOpen: (FollowList) -> Unit,
    private val onMenu: (FollowList) -> Unit
) : BindableItem<FollowListProductItemBinding>(list.id.toLong()) {

    override fun getLayout() = R.layout.follow_list_product_item

    override fun initializeViewBinding(view: View) = FollowListProductItemBinding.bind(view)

    override fun bind(viewBinding: FollowListProductItemBinding, position: Int) {
        viewBinding.titleTxt.text = list.name
        viewBinding.smallTitleTxt.text = "${list.count} Ürün"
        Glide.with(viewBinding.image1).load(list.images.getOrNull(0)).into(viewBinding.image1)
        Glide.with(viewBinding.image2).load(list.images.getOrNull(1)).into(viewBinding.image2)
        viewBinding.root.setOnClickListener { onOpen(list) }
        viewBinding.otherFrame.setOnClickListener { onMenu(list) }
    }
}
