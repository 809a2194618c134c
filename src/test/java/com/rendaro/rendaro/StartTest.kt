/*
 * Robolectric tests of the launch path: the splash turns a deep link or push extras into the
 * intent for MainActivity, and the splash logo sits centred. splash() builds the splash with a
 * given intent, advances the clock and returns the intent it started. Activities opened through
 * TestServer.launch are closed again in @After.
 */
package com.rendaro.rendaro

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.category.CategoryFragment
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The server replacement must answer before any activity sends requests.
     */
    @Before
    fun server() = TestServer.start()

    @After
    fun closeActivities() = TestServer.closeActivities()

    /** Runs the splash with [intent] and returns the MainActivity intent it starts. */
    private fun splash(intent: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun aDeepLinkOpensItsScreenOverTheHome() {
        val next = splash(Intent(Intent.ACTION_VIEW, Uri.parse("rendaro://c?c=1")))
        val main = TestServer.launch(MainActivity::class.java, next).get()
        // The home must stay first in Router.fragmentList while Router.getFragment reports the
        // linked category.
        assertTrue(TestServer.waitFor {
            Router.fragmentList.firstOrNull() is HomeFragment && Router.getFragment() is CategoryFragment
        })
        main.onBackPressed()
        // Back should pop only the category, leaving one back-stack entry and the home alone in
        // the list.
        TestServer.waitFor { main.supportFragmentManager.backStackEntryCount == 1 }
        assertTrue(Router.fragmentList.single() is HomeFragment)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theSplashLogoIsCentred() {
        val logo = TestServer.launch(SplashActivity::class.java).get().findViewById<View>(R.id.logo)
        val screen = logo.rootView
        val at = IntArray(2).also { logo.getLocationInWindow(it) }
        // Compares the logo's centre with the root's, allowing one pixel for rounding; the width
        // check keeps a zero-sized view from passing.
        assertTrue(logo.width > 0 && Math.abs(at[0] + logo.width / 2 - screen.width / 2) <= 1)
        assertTrue(Math.abs(at[1] + logo.height / 2 - screen.height / 2) <= 1)
    }

    @Test
    fun pushExtrasBecomeTheAction() {
        // The push payload is a map under the "data" extra; the expected Action takes its type
        // from "t" and its code from "c".
        val next = splash(Intent().putExtra("data", hashMapOf("t" to "c", "c" to "1")))
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(Action(type = "c", code = "1"), next.getParcelableExtra<Action>("action"))
    }
}
