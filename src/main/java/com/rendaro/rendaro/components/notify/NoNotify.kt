/*
 * Wires its button once, at construction, to select the home item of the host's bottom navigation.
 */
package com.rendaro.rendaro.components.notify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rendaro.rendaro.R
import com.rendaro.rendaro.databinding.NoNotifyBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rendaro.rendaro.helper.Router

/**
 * The empty state of the notifications list; its button goes back to the home tab.
 */
class NoNotify(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = NoNotifyBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.goHome.setOnClickListener {
            // Does nothing if Router.host gives null or the host has no bottomNavigation view.
            Router.host(context)?.findViewById<BottomNavigationView>(R.id.bottomNavigation)?.selectedItemId = R.id.homePage
        }
    }
}
