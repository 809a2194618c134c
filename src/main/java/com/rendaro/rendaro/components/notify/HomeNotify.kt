/*
 * Reads the user's name and followed-code count only when setListener runs, so the card shows
 * those values as of that call.
 */
package com.rendaro.rendaro.components.notify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.HomeNotifyBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.ui.profile.login.UserSingleton

/**
 * The price-alert card of the home page: greets the user, counts the followed products and opens
 * the follow tab.
 */
class HomeNotify(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = HomeNotifyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must be called after the user data is loaded. The count is the size of favPrCodes at this
     * moment and is not refreshed later.
     */
    fun setListener() {
        val user = UserSingleton.getInstance()
        binding.userName.text = context.getString(R.string.home_notify_hello, user.name)
        binding.haveNotify.text = context.getString(R.string.home_notify_count, user.favPrCodes.size)
        binding.routingNotify.setOnClickListener {
            // Selecting the bottom-navigation item switches the tab. If Router.host finds no host,
            // or the host has no such view, the tap does nothing.
            Router.host(context)?.findViewById<BottomNavigationView>(R.id.bottomNavigation)?.selectedItemId = R.id.followPage
        }
    }
}
