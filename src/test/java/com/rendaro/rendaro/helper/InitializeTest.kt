package com.rendaro.rendaro.helper

import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.rendaro.rendaro.R
import com.rendaro.rendaro.TestServer
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.helper.db.roomdb.InitRequestDatabase
import com.rendaro.rendaro.ui.main.MainPageRequestListener
import com.rendaro.rendaro.ui.profile.login.LoginListener
import com.rendaro.rendaro.ui.profile.login.UserSingleton
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Session start (?a=ia2) against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class InitializeTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private var binds = 0
    private val listener = object : LoginListener {
        override fun bind() {
            binds++
        }
    }
    private val prefs get() = context.getSharedPreferences("RENDARO", Context.MODE_PRIVATE)
    private val dao get() = InitRequestDatabase(context).initRequestDao()

    @Before
    fun setUp() {
        TestServer.start()
        UserSingleton.instance = UserSingleton()
    }

    private fun initOnce() {
        Initialize(context, listener, false)
        assertTrue(TestServer.waitFor { prefs.getBoolean("init_request", false) })
    }

    @Test
    fun freshInstallFillsUserAndCache() {
        initOnce()
        val user = UserSingleton.getInstance()
        assertEquals(1, binds)
        assertTrue(user.appId.startsWith("RD"))
        assertFalse(user.isLogin)
        assertEquals(user.appId, dao.allInitRequest()!!.appId)
        assertEquals(user.appId, prefs.getString(Initialize.AI_KEY, ""))
    }

    @Test
    fun secondInitReadsTheCachedRow() {
        initOnce()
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
    fun initErrorRetriesFiveTimesThenAsksForTheMainPage() {
        val retrofit = RetrofitManager.retrofit
        RetrofitManager.retrofit = retrofit.newBuilder().baseUrl("http://127.0.0.1:1/").build()
        try {
            var mainPage = 0
            Initialize(context, listener, true).mpListener = object : MainPageRequestListener {
                override fun getMainPage() {
                    mainPage++
                }
            }
            assertTrue(TestServer.waitFor { UserSingleton.getInstance().initTryCount == 6 })
            TestServer.waitFor(1) { false }
            assertEquals(6, UserSingleton.getInstance().initTryCount)
            assertEquals(1, mainPage)
            assertEquals(0, binds)
        } finally {
            RetrofitManager.retrofit = retrofit
        }
    }

    @Test
    fun anAppBelowTheMinimumVersionIsToldToUpdate() {
        // The app as an older build, 5.8.0 (the server's minimum is 5.9.0), sends its version.
        val retrofit = RetrofitManager.retrofit
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().setQueryParameter("av", "5.8.0").build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        RetrofitManager.retrofit = retrofit.newBuilder().client(client).build()
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            Initialize(activity, listener, true)
            // The update dialog with no way out ("kill").
            assertTrue(TestServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("Güncelleme gerekli", dialog.findViewById<TextView>(R.id.killTitle).text.toString())
            assertTrue(dialog.findViewById<TextView>(R.id.killText).text.contains("5.8.0"))
        } finally {
            RetrofitManager.retrofit = retrofit
        }
    }
}
