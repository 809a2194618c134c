package com.rendaro.rendaro.ui.profile.akakcem.mv

import android.view.View
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.SettingSectionTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Heading over a group of settings rows.
 */
class MvSectionTitle(var title: String) : BindableItem<SettingSectionTitleBinding>() {
    override fun bind(viewBinding: SettingSectionTitleBinding, position: Int) {
        viewBinding.title.text = title
    }

    override fun initializeViewBinding(view: View): SettingSectionTitleBinding = SettingSectionTitleBinding.bind(view)

    override fun getLayout(): Int = R.layout.setting_section_title
}
