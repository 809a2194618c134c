package com.rendaro.rendaro.shell

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.databinding.SettingSwitchBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.bro.utils.CustomSharePreferences
import com.rendaro.rendaro.ui.profile.akakcem.setting.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @After
    fun systemModeAgain() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun darkModeSwitchIsKeptAsTheSettingLocaleFlag() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.openSetting(activity)
        ShadowLooper.idleMainLooper()
        val list = (Router.getFragment() as SettingFragment).binding!!.settingList
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Logged out, the last row is the dark mode switch.
        SettingSwitchBinding.bind(list.getChildAt(list.childCount - 1)).switchLocal.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, CustomSharePreferences(activity, "SettingLocale").getIValue("localControl"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theToolbarShowsABackArrowThatClosesTheSettings() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.openSetting(activity)
        ShadowLooper.idleMainLooper()
        val toolbar = (Router.getFragment() as SettingFragment).binding!!.toolbar
        assertNotNull(toolbar.leftIcon!!.drawable)
        TestServer.tap(toolbar.leftClick!!)
        assertTrue(Router.getFragment() !is SettingFragment)
    }
}
