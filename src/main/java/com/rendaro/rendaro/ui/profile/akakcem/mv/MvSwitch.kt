/*
 * Groupie list row showing a title and a switch; each bind sets the switch from switchControl, and
 * each user tap passes the switch's new checked state to click.onItemSwitch.
 */
package com.rendaro.rendaro.ui.profile.akakcem.mv

import android.view.View
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.SettingSwitchBinding
import com.xwray.groupie.viewbinding.BindableItem

class MvSwitch(
    var title: String,
    var click: ItemSwitch,
    var switchControl: Boolean,
) : BindableItem<SettingSwitchBinding>() {

    override fun bind(viewBinding: SettingSwitchBinding, position: Int) {
        viewBinding.title.text = title
        viewBinding.switchLocal.isChecked = switchControl

        // A click listener does not fire for the programmatic isChecked above, and when it runs
        // the tap has already toggled the switch.
        viewBinding.switchLocal.setOnClickListener {
            if (viewBinding.switchLocal.isChecked) {
                click.onItemSwitch(true)
            } else {
                click.onItemSwitch(false)
            }
        }
    }

    override fun initializeViewBinding(view: View): SettingSwitchBinding =
        SettingSwitchBinding.bind(view)

    override fun getLayout(): Int = R.layout.setting_switch
}
