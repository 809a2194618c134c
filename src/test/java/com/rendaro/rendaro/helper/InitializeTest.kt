/*
 * Runs Initialize against the server replacement and checks what it leaves behind: the user
 * singleton, the listener's bind count, the "RENDARO" preferences and the cached init row in Room.
 * Each test starts from a fresh UserSingleton, and initOnce waits for the init_request flag before
 * any assertion. Requests are observed or rewritten through TestServer.intercepted. The
 * update-dialog tests lay out real dialogs at a fixed screen size and check their order, button
 * height and contrast.
 */
package com.rendaro.rendaro.helper

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDatabase
import com.rendaro.rendaro.ui.main.MainPageRequestListener
import com.rendaro.rendaro.ui.profile.login.LoginListener
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Session start (?a=ia2) against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class InitializeTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Counts LoginListener.bind calls, which the tests read as Initialize finishing with a user.
     */
    private var binds = 0
    private val listener = object : LoginListener {
        override fun bind() {
            binds++
        }
    }
    private val prefs get() = context.getSharedPreferences("RENDARO", Context.MODE_PRIVATE)
    /**
     * A getter: each use builds a new InitRequestDatabase and reads its current rows.
     */
    private val dao get() = InitRequestDatabase(context).initRequestDao()

    @Before
    fun setUp() {
        TestServer.start()
        // A fresh singleton so user fields from one test do not carry into the next.
        UserSingleton.instance = UserSingleton()
    }

    @After
    fun closeActivities() = TestServer.closeActivities()

    private fun initOnce() {
        Initialize(context, listener, false)
        // The reply is handled asynchronously; waiting for init_request orders the assertions
        // after it.
        assertTrue(TestServer.waitFor { prefs.getBoolean("init_request", false) })
    }

    @Test
    fun freshInstallFillsUserAndCache() {
        initOnce()
        val user = UserSingleton.getInstance()
        assertEquals(1, binds)
        assertTrue(user.appId.startsWith("RD"))
        assertFalse(user.isLogin)
        // The same app id must appear in the singleton, the Room row and the preferences under
        // AI_KEY.
        assertEquals(user.appId, dao.allInitRequest()!!.appId)
        assertEquals(user.appId, prefs.getString(Initialize.AI_KEY, ""))
    }

    @Test
    fun secondInitReadsTheCachedRow() {
        initOnce()
        // Writes 10001 into the cached row; finding it in favPrCodes shows the second start read
        // the row rather than the server.
        dao.update("10001")
        UserSingleton.instance = UserSingleton()
        Initialize(context, listener, false)
        assertTrue(TestServer.waitFor { binds == 2 })
        assertEquals(listOf("10001"), UserSingleton.getInstance().favPrCodes)
        // No new ia2: a fresh reply would have replaced the row with the server's empty list.
        TestServer.waitFor(1) { false }
        assertEquals("10001", dao.allInitRequest()!!.selectedFilter)
    }

    @Test
    fun anUpdatedAppSendsItsOwnVersionOnceOverAnOlderCachedRow() {
        initOnce()
        // Deleted and reinserted with appVersion 5.8.0, as an upgrade over an older cache would
        // leave the row.
        val cached = dao.allInitRequest()!!.apply { appVersion = "5.8.0" }
        dao.deleteAllInit()
        dao.insert(cached)
        val sent = mutableListOf<String?>()
        TestServer.intercepted({ chain ->
            if (chain.request().url.queryParameter("a") == "ia2") sent.add(chain.request().url.queryParameter("av"))
            chain.proceed(chain.request())
        }) {
            Initialize(context, listener, false)
            TestServer.waitFor(2) { false }
        }
        // Exactly one ia2, carrying the app's own version rather than the cached 5.8.0.
        assertEquals(listOf("5.9.31"), sent)
    }

    @Test
    fun initErrorRetriesFiveTimesThenAsksForTheMainPage() {
        val retrofit = RetrofitManager.retrofit
        // Nothing is expected to listen on port 1, so each init request fails.
        RetrofitManager.retrofit = retrofit.newBuilder().baseUrl("http://127.0.0.1:1/").build()
        try {
            var mainPage = 0
            Initialize(context, listener, true).mpListener = object : MainPageRequestListener {
                override fun getMainPage() {
                    mainPage++
                }
            }
            // Six attempts in all: the first and five retries.
            assertTrue(TestServer.waitFor { UserSingleton.getInstance().initTryCount == 6 })
            // A further second shows no seventh attempt follows.
            TestServer.waitFor(1) { false }
            assertEquals(6, UserSingleton.getInstance().initTryCount)
            assertEquals(1, mainPage)
            // No bind, since no init ever succeeded.
            assertEquals(0, binds)
        } finally {
            // Restored even when an assertion fails, so later tests reach the server replacement
            // again.
            RetrofitManager.retrofit = retrofit
        }
    }

    /** Runs [block] with each request of the app passing [interceptor] first. */
    /** Starts the session as an app of version [av] and returns the update dialog the reply asks for. */
    private fun updateDialog(av: String): Dialog = TestServer.intercepted({ chain ->
        val url = chain.request().url.newBuilder().setQueryParameter("av", av).build()
        // Rewrites av on every request so the server answers as to that app version.
        chain.proceed(chain.request().newBuilder().url(url).build())
    }) {
        // A real activity gives the dialog a window; closeActivities closes it afterwards.
        val activity = TestServer.launch(AppCompatActivity::class.java).get()
        Initialize(activity, listener, true)
        assertTrue(TestServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog()
    }

    /**
     * The view's top in window pixels, used to compare vertical order.
     */
    private fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /** Title, then message, then each button under them, finger-sized (48 dp), its label reading on its fill. */
    private fun titleMessageThenButtons(title: TextView, text: TextView, vararg buttons: TextView) {
        assertTrue(top(title) + title.height <= top(text))
        for (b in buttons) {
            // 48 dp converted with the display density; at xxhdpi (3.0) that is 144 px.
            assertTrue(top(text) + text.height <= top(b) && b.height >= 48 * b.resources.displayMetrics.density)
            val fill = (b.background as GradientDrawable).color!!.defaultColor
            // 4.5:1 is the WCAG AA contrast minimum for normal text.
            assertTrue(ColorUtils.calculateContrast(b.currentTextColor, fill) >= 4.5)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun anAppBelowTheMinimumVersionIsToldToUpdate() {
        // The app as an older build, 5.8.0 (the server's minimum is 5.9.0): the dialog with no way out ("kill").
        val dialog = updateDialog("5.8.0")
        val title = dialog.findViewById<TextView>(R.id.killTitle)
        val text = dialog.findViewById<TextView>(R.id.killText)
        assertEquals("Güncelleme gerekli", title.text.toString())
        assertTrue(text.text.contains("5.8.0"))
        titleMessageThenButtons(title, text, dialog.findViewById(R.id.kill_update))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun anAppBelowTheSuggestedVersionMayUpdateLater() {
        // 5.9.1 is above the minimum and below the suggested 5.9.31: "Daha Sonra" beside "Güncelle"
        val dialog = updateDialog("5.9.1")
        val later = dialog.findViewById<TextView>(R.id.later)
        val update = dialog.findViewById<TextView>(R.id.update)
        assertEquals(listOf("Daha Sonra", "Güncelle"), listOf(later, update).map { it.text.toString() })
        titleMessageThenButtons(dialog.findViewById(R.id.buzzTitle), dialog.findViewById(R.id.buzzText), later, update)
        // Equal tops: the two buttons sit side by side.
        assertEquals(top(later), top(update))
        TestServer.tap(later)
        // Tapping "Daha Sonra" dismisses the dialog, the way out the minimum-version dialog lacks.
        assertTrue(!dialog.isShowing)
    }
}
