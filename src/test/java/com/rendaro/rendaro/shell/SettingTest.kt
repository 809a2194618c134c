/*
 * Covers the settings screen opened through Router.openSetting: its dark mode switch, its section
 * titles and its toolbar back arrow. Some tests host the screen in a bare AppCompatActivity and
 * lay the list out by hand. Others launch MainActivity against TestServer and tap the way a user
 * would. Turning dark mode on changes AppCompatDelegate's process-wide default night mode and
 * recreates the activity, which is why the @After step cleans up. Contrast is checked with
 * ColorUtils against 4.5 for text and 3.0 for tab icons and labels.
 */
package com.rendaro.rendaro.shell

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.databinding.SettingSectionTitleBinding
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /**
     * Launched activities, Router.fragmentList and the default night mode all outlive a test.
     * Without this reset, a later test would start dark or with leftover screens.
     */
    @After
    fun systemModeAgain() {
        TestServer.closeActivities()
        Router.fragmentList.clear()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun darkModeSwitchIsKeptAsTheSettingLocaleFlag() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.openSetting(activity)
        ShadowLooper.idleMainLooper()
        val list = (Router.getFragment() as SettingFragment).binding!!.settingList
        // The list is measured and laid out at 1080 by 1920 so its rows exist as children before
        // the last one is bound and clicked.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Logged out, the last row is the dark mode switch.
        SettingSwitchBinding.bind(list.getChildAt(list.childCount - 1)).switchLocal.performClick()
        // The chosen mode is stored as an int under "localControl" in the "SettingLocale"
        // preferences, and the same value becomes the default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, CustomSharePreferences(activity, "SettingLocale").getIValue("localControl"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun darkModeSwitchRecreatesMainActivityWithTheSettingsStillOnTop() {
        TestServer.start()
        val controller = TestServer.launch(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        // True once Router's first fragment is the home and its view model is set. Both waits use
        // it, at start and again after recreation.
        val home = { (Router.fragmentList.firstOrNull() as? HomeFragment)?.viewModel != null }
        assertTrue(TestServer.waitFor(done = home))
        val before = controller.get()
        Router.openSetting(before)
        val list = { (Router.getFragment() as? SettingFragment)?.binding?.settingList }
        assertTrue(TestServer.waitFor { (list()?.childCount ?: 0) > 0 })
        // Tapping the switch in a launched MainActivity recreates it, and from then on the
        // controller hands back the new instance.
        TestServer.tap(SettingSwitchBinding.bind(list()!!.getChildAt(list()!!.childCount - 1)).switchLocal)
        // A new MainActivity with the restored screens: the home (drawn again) under the settings.
        val after = controller.get()
        // The activities before and after the tap must be different objects, which shows the
        // recreation happened.
        assertNotSame(before, after)
        assertTrue(TestServer.waitFor(done = home))
        // The settings screen must be on top and attached to the new activity, with the home under
        // it: two Router entries and two back stack entries.
        assertTrue(Router.getFragment() is SettingFragment && Router.getFragment()!!.activity === after)
        assertEquals(2, Router.fragmentList.size)
        assertEquals(2, after.supportFragmentManager.backStackEntryCount)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun darkModeMakesTheHomeDarkAndReadableAndKeepsEveryTabSeen() {
        TestServer.start()
        val controller = TestServer.launch(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val home = { (Router.fragmentList.firstOrNull() as? HomeFragment)?.binding }
        // The settings row's switch, tapped; the activity is made again with the new mode.
        val toggle = {
            Router.openSetting(controller.get())
            val list = { (Router.getFragment() as? SettingFragment)?.binding?.settingList }
            assertTrue(TestServer.waitFor { (list()?.childCount ?: 0) > 0 })
            TestServer.tap(SettingSwitchBinding.bind(list()!!.getChildAt(list()!!.childCount - 1)).switchLocal)
            assertTrue(TestServer.waitFor { home() != null })
        }
        // The colour of the nearest opaque surface behind a view.
        val surface = { view: View ->
            generateSequence(view) { it.parent as? View }.map { it.background }
                .filterIsInstance<ColorDrawable>().first { Color.alpha(it.color) == 255 }.color
        }
        // The home must be loaded first, because toggle opens the settings over it and then waits
        // for the home binding to come back.
        assertTrue(TestServer.waitFor { home() != null })
        toggle()
        val title = home()!!.campaignTitle
        // surface climbs from the view through its parents and returns the first fully opaque
        // ColorDrawable background. first throws if there is none, which fails the test.
        val back = surface(title)
        // In dark mode the surface behind the campaign title must be near black (luminance under
        // 0.1). The title colour, composited over that surface in case it is translucent, must
        // reach a 4.5 to 1 contrast.
        assertTrue(ColorUtils.calculateLuminance(back) < 0.1)
        assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(title.currentTextColor, back), back) >= 4.5)
        // Each tab's icon and label against the bar as drawn: at night Material lightens the dark
        // bar's fill for its elevation. Returns the drawn bar colour.
        val tabsRead = {
            val bar = controller.get().binding.bottomNavigation
            val drawn = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888)
            bar.draw(Canvas(drawn))
            val barColor = drawn.getPixel(1, bar.height - 2)
            for (i in 0 until bar.menu.size()) {
                // Each tab's tint is read for its own state: checked for the selected tab, the
                // empty state otherwise.
                val state = if (bar.menu.getItem(i).isChecked) intArrayOf(android.R.attr.state_checked) else intArrayOf()
                for (tint in listOf(bar.itemIconTintList!!, bar.itemTextColor!!)) {
                    // Both the icon tint and the label colour are composited onto the drawn bar
                    // colour, so a translucent tint is judged as it appears. Each must reach 3 to
                    // 1.
                    val tab = ColorUtils.compositeColors(tint.getColorForState(state, 0), barColor)
                    assertTrue(ColorUtils.calculateContrast(tab, barColor) >= 3.0)
                }
            }
            barColor
        }
        // tabsRead draws the bottom bar into a bitmap and samples the pixel one in from the left
        // and two up from the bottom as the bar colour, then checks every tab against it.
        tabsRead()
        // Off again: the light surface is back.
        Router.closeFragment(Router.getFragment()!!)
        // Closing the settings first leaves the home on top, so toggle can open them again and
        // switch dark mode back off.
        toggle()
        // With dark mode off, both the campaign title's surface and the drawn bar must be plain
        // white.
        assertEquals(Color.WHITE, surface(home()!!.campaignTitle))
        assertEquals(Color.WHITE, tabsRead())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun sectionTitlesRead() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.openSetting(activity)
        ShadowLooper.idleMainLooper()
        val list = (Router.getFragment() as SettingFragment).binding!!.settingList
        // The section rows are the ones painted with a colour; their titles read on it
        val sections = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.background is ColorDrawable }
        // Rows with a ColorDrawable background are taken as section titles, and there must be at
        // least two of them.
        assertTrue(sections.size >= 2)
        for (row in sections) {
            val back = (row.background as ColorDrawable).color
            val title = SettingSectionTitleBinding.bind(row).title
            // Each section title's text, composited on its row's colour, must reach 4.5 to 1.
            assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(title.currentTextColor, back), back) >= 4.5)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theToolbarShowsABackArrowThatClosesTheSettings() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Router.openSetting(activity)
        ShadowLooper.idleMainLooper()
        val toolbar = (Router.getFragment() as SettingFragment).binding!!.toolbar
        // The left icon must hold a drawable, so an arrow is actually drawn. Tapping the left
        // click area must then take the settings off the top.
        assertNotNull(toolbar.leftIcon!!.drawable)
        TestServer.tap(toolbar.leftClick!!)
        assertTrue(Router.getFragment() !is SettingFragment)
    }
}
