package com.rendaro.rendaro.shell

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.databinding.SettingSwitchBinding
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.helper.bro.utils.CustomSharePreferences
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.akakcem.setting.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @After
    fun systemModeAgain() {
        TestServer.closeActivities()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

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
    fun darkModeSwitchRecreatesMainActivityWithTheSettingsStillOnTop() {
        TestServer.start()
        val controller = TestServer.launch(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val home = { (Router.fragmentList.firstOrNull() as? HomeFragment)?.viewModel != null }
        assertTrue(TestServer.waitFor(done = home))
        val before = controller.get()
        Router.openSetting(before)
        val list = { (Router.getFragment() as? SettingFragment)?.binding?.settingList }
        assertTrue(TestServer.waitFor { (list()?.childCount ?: 0) > 0 })
        TestServer.tap(SettingSwitchBinding.bind(list()!!.getChildAt(list()!!.childCount - 1)).switchLocal)
        // A new MainActivity with the restored screens: the home (drawn again) under the settings.
        val after = controller.get()
        assertNotSame(before, after)
        assertTrue(TestServer.waitFor(done = home))
        assertTrue(Router.getFragment() is SettingFragment && Router.getFragment()!!.activity === after)
        assertEquals(2, Router.fragmentList.size)
        assertEquals(2, after.supportFragmentManager.backStackEntryCount)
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
