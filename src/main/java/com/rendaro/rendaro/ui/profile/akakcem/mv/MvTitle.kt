package com.rendaro.rendaro.ui.profile.akakcem.mv

import android.view.View
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.SettingTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Settings row that opens something when tapped.
 */
class MvTitle(var title: String, var click: () -> Unit) : BindableItem<SettingTitleBinding>() {
    override fun bind(viewBinding: SettingTitleBinding, position: Int) {
        viewBinding.title.text = title
        viewBinding.root.setOnClickListener { click() }
    }

    override fun initializeViewBinding(view: View): SettingTitleBinding = SettingTitleBinding.bind(view)

    override fun getLayout(): Int = R.layout.setting_title
}
