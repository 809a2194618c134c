/*
 * Robolectric tests of the profile tab on MainActivity: logging in and registering from it,
 * logging out from settings, and the home toolbar's initials, with TestServer answering the
 * requests. Most tests log the demo user in first with a direct blocking request, then launch the
 * activity through start, which waits until the first screen in Router.fragmentList is a home with
 * a view. Navigation is checked both on Router.fragmentList and on the activity's back stack
 * count, which the tests expect to agree. After each test the activities are closed and the
 * cookies and login cleared.
 */
package com.rendaro.rendaro.ui.profile

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.webkit.CookieManager
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.main.home.HomeFragment
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.profile.akakcem.profile.ProfileFragment
import com.rendaro.rendaro.ui.profile.akakcem.setting.SettingFragment
import com.rendaro.rendaro.ui.profile.login.LoginFragment
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import com.rendaro.rendaro.ui.profile.register.RegisterFragment
import com.rendaro.rendaro.ui.webview.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun server() = TestServer.start()

    // Logged out again for the tests that follow in this JVM
    @After
    fun loggedOut() {
        TestServer.closeActivities()
        CookieManager.getInstance().removeAllCookies(null)
        UserSingleton.getInstance().login = ""
    }

    /** Starts MainActivity and waits for the home. */
    private fun start(): ActivityController<MainActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val controller = TestServer.launch(MainActivity::class.java, intent)
        // firstOrNull gives null while the list is empty, so the wait keeps polling until the home
        // is added and inflated.
        assertTrue(TestServer.waitFor { (Router.fragmentList.firstOrNull() as? HomeFragment)?.view != null })
        return controller
    }

    private fun launch(): MainActivity = start().get()

    /**
     * reified lets the "as? T" check run on the real type. The function returns waitFor's answer
     * for the caller to assert.
     */
    private inline fun <reified T : Fragment> shown() = TestServer.waitFor { (Router.getFragment() as? T)?.view != null }

    private fun profileTab(activity: MainActivity) {
        // Setting selectedItemId runs the bottom navigation's selection handling without a touch.
        activity.binding.bottomNavigation.selectedItemId = R.id.profilePage
    }

    /**
     * The login is posted straight through Retrofit and blocks for its first answer. The later
     * check on UserSingleton shows that the launched app sees this session as logged in.
     */
    private fun demoLogin() = RendaroService(RetrofitManager.retrofit)
        .postFieldRequest("?a=ulg", hashMapOf("e" to "demo@rendaro.test", "p" to "123456")).toBlocking().first()

    @Test
    fun theProfileTabShowsTheUserAndItsFirstTab() {
        demoLogin()
        val activity = launch()
        assertTrue(UserSingleton.getInstance().isLogin)
        profileTab(activity)
        assertTrue(shown<ProfileFragment>())
        val profile = Router.getFragment() as ProfileFragment
        assertEquals("Deniz", profile.b!!.profileNameSurname.text.split(" ")[0])
        // The profile's first tab loads Host.siparislerim into its web view.
        assertEquals(Host.siparislerim, shadowOf(profile.webView).lastLoadedUrl)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theInitialsReadOnTheirBadgeByDayAndAtNight() {
        demoLogin()
        for (night in listOf(false, true)) {
            // "+night" adds night mode to the current qualifiers, so the second pass launches a
            // fresh activity in night mode.
            if (night) RuntimeEnvironment.setQualifiers("+night")
            val activity = launch()
            TestServer.tap(activity.binding.bottomNavigation.findViewById(R.id.profilePage))
            assertTrue(shown<ProfileFragment>())
            val b = (Router.getFragment() as ProfileFragment).b!!
            // The badge's initials fill in after the profile has loaded, so the test waits for
            // "DY" before reading the colours.
            assertTrue(TestServer.waitFor { b.profileContainerK.isShown && b.loginUserSnameK.text == "DY" })
            val badge = (b.profileContainerK.background as GradientDrawable).color!!.defaultColor
            assertTrue(ColorUtils.calculateContrast(b.loginUserSnameK.currentTextColor, badge) >= 3.0)
            TestServer.closeActivities()
        }
    }

    /** Logs in as demo on the login screen on top. */
    private fun logInOnTheLoginScreen() = (Router.getFragment() as LoginFragment).binding!!.run {
        emailEdt.setText("demo@rendaro.test")
        passwordEdt.setText("123456")
        loginBtn.performClick()
    }

    @Test
    fun loggingInFromTheProfileTabEndsOnTheProfile() {
        val activity = launch()
        profileTab(activity)
        assertTrue(shown<LoginFragment>())
        logInOnTheLoginScreen()
        assertTrue(shown<ProfileFragment>())
        // Only the home and the profile remain: the login screen is gone from both the list and
        // the back stack.
        assertEquals(2, Router.fragmentList.size)
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)
        // The home under it shows the user too (its toolbar's initials), with no pause between.
        val home = Router.fragmentList[0] as HomeFragment
        assertEquals(View.VISIBLE, home.binding!!.homeToolbar.profileContainer!!.visibility)
    }

    @Test
    fun aLoginScreenRecreatedByTheSystemStillLogsIn() {
        val controller = start()
        profileTab(controller.get())
        assertTrue(shown<LoginFragment>())
        // recreate destroys and rebuilds the activity. The rebuilt login screen must still log in
        // and end on exactly home and profile.
        controller.recreate()
        assertTrue(shown<LoginFragment>())
        logInOnTheLoginScreen()
        assertTrue(shown<ProfileFragment>())
        assertEquals(listOf(HomeFragment::class.java, ProfileFragment::class.java), Router.fragmentList.map { it.javaClass })
    }

    @Test
    fun theBottomBarComesBackWithTheLoginScreenGone() {
        val activity = launch()
        profileTab(activity)
        assertTrue(shown<LoginFragment>())
        assertEquals(View.GONE, activity.binding.relativeBottom.visibility)
        TestServer.tap((Router.getFragment() as LoginFragment).binding!!.leftClick)
        // A back stack count of 1 means only the home is left, and the bottom bar, hidden under
        // the login screen, must show again.
        assertTrue(TestServer.waitFor { Router.getFragment() is HomeFragment && activity.supportFragmentManager.backStackEntryCount == 1 })
        assertEquals(View.VISIBLE, activity.binding.relativeBottom.visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun registeringFromTheLoginScreenEndsOnTheProfileWithTheLoginGone() {
        val activity = launch()
        profileTab(activity)
        assertTrue(shown<LoginFragment>())
        TestServer.tap((Router.getFragment() as LoginFragment).binding!!.registerBtn)
        assertTrue(shown<RegisterFragment>())
        // nanoTime keeps the address unregistered on every run.
        val email = "kayit${System.nanoTime()}@rendaro.test"
        (Router.getFragment() as RegisterFragment).binding!!.run {
            listOf(nameEdt to "Ece", surnameEdt to "Demir", emailEdt to email, emailAgEdt to email, passwordEdt to "parola1",
                passwordAgEdt to "parola1", dateEdt to "02.03.1995").forEach { (field, text) -> field.setText(text) }
            privacyCheck.isChecked = true
            TestServer.tap(femaleText)
            TestServer.tap(registerBtn)
        }
        assertTrue(shown<ProfileFragment>())
        assertEquals(listOf(HomeFragment::class.java, ProfileFragment::class.java), Router.fragmentList.map { it.javaClass })
        assertEquals(2, activity.supportFragmentManager.backStackEntryCount)
        // The home under it shows the new user's initials, with no pause between.
        val toolbar = (Router.fragmentList[0] as HomeFragment).binding!!.homeToolbar
        assertEquals(View.VISIBLE, toolbar.profileContainer!!.visibility)
        // The initials and the right icon swap with the login state: here the initials show and
        // the icon is gone. settingsLogOutClosesTheProfileToo checks the opposite.
        assertEquals(View.GONE, toolbar.rightIcon!!.visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun settingsLogOutClosesTheProfileToo() {
        demoLogin()
        val activity = launch()
        profileTab(activity)
        assertTrue(shown<ProfileFragment>())
        // The profile toolbar's right button opens the settings.
        TestServer.tap((Router.getFragment() as ProfileFragment).b!!.toolbar.rightClick!!)
        assertTrue(shown<SettingFragment>())
        val list = (Router.getFragment() as SettingFragment).binding!!.settingList
        assertTrue(TestServer.waitFor { list.childCount > 0 })
        // Logged in, the last row is "Çıkış Yap".
        TestServer.tap(list.getChildAt(list.childCount - 1))
        assertTrue(TestServer.waitFor { !UserSingleton.getInstance().isLogin && Router.getFragment() is HomeFragment })
        assertTrue(TestServer.waitFor { activity.supportFragmentManager.backStackEntryCount == 1 })
        // The home toolbar shows the logged-out icon again, with no pause between.
        val toolbar = (Router.getFragment() as HomeFragment).binding!!.homeToolbar
        assertEquals(View.VISIBLE, toolbar.rightIcon!!.visibility)
        assertEquals(View.GONE, toolbar.profileContainer!!.visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aLogOutAnsweredAfterTheSettingsAreRecreatedClosesThem() {
        demoLogin()
        // The log out's answer waits until the screen has been recreated.
        val recreated = CountDownLatch(1)
        // The interceptor holds only the "ulo" request, for up to 10 seconds until the latch
        // opens, and passes every other request straight on.
        TestServer.intercepted({ chain ->
            if (chain.request().url.queryParameter("a") == "ulo") recreated.await(10, TimeUnit.SECONDS)
            chain.proceed(chain.request())
        }) {
            val controller = start()
            Router.openSetting(controller.get())
            // A lambda re-reads the current screen on each call, so after recreate it finds the
            // new SettingFragment rather than the old binding.
            val list = { (Router.getFragment() as? SettingFragment)?.binding?.settingList }
            assertTrue(TestServer.waitFor { (list()?.childCount ?: 0) > 0 && UserSingleton.getInstance().isLogin })
            // Logged in, the last row is "Çıkış Yap".
            TestServer.tap(list()!!.getChildAt(list()!!.childCount - 1))
            // The activity is recreated before the latch opens, so the log-out answer reaches the
            // rebuilt settings screen.
            controller.recreate()
            recreated.countDown()
            assertTrue(TestServer.waitFor { !UserSingleton.getInstance().isLogin && Router.getFragment() is HomeFragment })
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theToolbarsInitialsAreItsRightControlAndHideWithIt() {
        demoLogin()
        val activity = launch()
        val home = Router.getFragment() as HomeFragment
        // The intro overlay, if it is shown, is tapped away first so the toolbar's initials can
        // show.
        home.binding!!.frameLyt.takeIf { it.isShown }?.let { TestServer.tap(it) }
        val initials = home.binding!!.homeToolbar.profileContainer!!
        assertTrue(TestServer.waitFor { initials.isShown })
        // An account page and a page with a share control show none
        Router.openWebView(activity, Host.kisiselBilgilerim, null)
        // The second page opened is an Action of type "p". With the account page, the list then
        // holds three screens.
        Router.goAction(activity, Action("p", "42"))
        assertTrue(TestServer.waitFor { Router.fragmentList.size == 3 && Router.getFragment()!!.view != null })
        // drop(1) skips the home. Both pages opened above are web views whose toolbars must hide
        // the initials.
        for (page in Router.fragmentList.drop(1)) assertFalse((page as WebViewFragment).binding!!.toolbar.profileContainer!!.isShown)
        // On the home a touch on them is the right control's: it opens the profile
        Router.backStackIndex(0, activity)
        assertTrue(TestServer.waitFor { activity.supportFragmentManager.backStackEntryCount == 1 })
        TestServer.tap(initials)
        assertTrue(shown<ProfileFragment>())
    }
}
