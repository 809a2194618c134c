package com.rendaro.rendaro.ui.category.mv

import android.os.Bundle
import android.view.View
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.MvFollowTitleBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.ui.main.follow.FollowRefreshFragment
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Sticky title row of the follow list: a category ("Elektronik", "3 Ürün") or, with isEditable, the
 * whole list, whose tap opens the edit screen on the same query (sort, "k=v;") and reloads the
 * list through refreshFragment afterwards.
 */
class MVFollowTitle(
    val title: String,
    val countText: String,
    private val sort: String?,
    private val refreshFragment: FollowRefreshFragment?,
    private val isEditable: Boolean = true
) : BindableItem<MvFollowTitleBinding>() {

    override fun getLayout() = R.layout.mv_follow_title

    override fun initializeViewBinding(view: View) = MvFollowTitleBinding.bind(view)

    override fun bind(viewBinding: MvFollowTitleBinding, position: Int) {
        viewBinding.titleView.setTitle(title, countText)
        viewBinding.titleView.setOnClickListener(if (!isEditable) null else View.OnClickListener {
            val bundle = Bundle()
            bundle.putString("sort", sort)
            bundle.putString("class_type", "FOLLOW")
            bundle.putString("pageTitle", title)
            Router.createMyFollow(it.context, bundle, refreshFragment)
        })
    }
}
