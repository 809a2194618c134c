/*
 * Builds the custom Toolbar directly from an attribute set and checks where its buttons lead. With
 * isHome set, the left button opens the menu. Without it, the left button calls the back listener
 * and the right one, while logged out, opens login.
 */
package com.rendaro.rendaro.shell

import androidx.appcompat.app.AppCompatActivity
import com.rendaro.rendaro.R
import com.rendaro.rendaro.components.toolbar.Toolbar
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.ui.menu.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ToolbarTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * A null attr builds the toolbar with no attributes; otherwise that one attribute is set to
     * "true".
     */
    private fun toolbar(attr: Int?) = Toolbar(activity,
        Robolectric.buildAttributeSet().apply { attr?.let { addAttribute(it, "true") } }.build())

    @Test
    fun homeLeftButtonOpensTheMenu() {
        toolbar(R.attr.isHome).leftClick!!.performClick()
        // Routing is posted, so the looper is idled before Router's top fragment is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(Router.getFragment() is MenuFragment)
    }

    @Test
    fun backModeCallsBackListenerAndLoggedOutRightButtonOpensLogin() {
        val bar = toolbar(null)
        var backs = 0
        bar.setBackListener(object : Toolbar.BackListener {
            override fun goBack() {
                // Counts the calls so the test can show one left click calls goBack exactly once.
                backs++
            }
        })
        bar.leftClick!!.performClick()
        assertEquals(1, backs)
        bar.rightClick!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(Router.getFragment() is com.rendaro.rendaro.ui.profile.login.LoginFragment)
    }
}
