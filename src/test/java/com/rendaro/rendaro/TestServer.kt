package com.rendaro.rendaro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.rendaro.rendaro.api.RetrofitManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.Socket
import java.net.URI

/**
 * Starts the server replacement (stubs/server/server.py) at the address of the rendaro.server
 * property, once per test JVM, unless it already answers there.
 */
object TestServer {
    val url: String = System.getProperty("rendaro.server") ?: "http://127.0.0.1:8765"

    fun start() {
        val uri = URI(url)
        if (answers(uri)) return
        val process = ProcessBuilder("python3", File("stubs/server/server.py").absolutePath, uri.port.toString())
            .redirectErrorStream(true).redirectOutput(File("target/server.log")).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy(); process.waitFor() })
        val end = System.currentTimeMillis() + 10_000
        while (!answers(uri) && System.currentTimeMillis() < end) Thread.sleep(50)
        check(answers(uri)) { "server replacement did not start" }
    }

    private fun answers(uri: URI) = try {
        Socket(uri.host, uri.port).close(); true
    } catch (e: Exception) {
        false
    }

    private val launched = mutableListOf<ActivityController<*>>()

    /** Robolectric.buildActivity(type, intent).setup(), kept for [closeActivities]. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { launched += it }

    /**
     * Destroys what [launch] started, called from a test's @After: a window left open can get a layout
     * pass in Robolectric's teardown, when HomeFragment's global-layout listener finds no application.
     */
    fun closeActivities() {
        launched.forEach { it.close() }
        launched.clear()
    }

    /** Runs [block] with [interceptor] in the app's client: the services made meanwhile send through it. */
    fun <T> intercepted(interceptor: Interceptor, block: () -> T): T {
        val retrofit = RetrofitManager.retrofit
        val client = (retrofit.callFactory() as OkHttpClient).newBuilder().addInterceptor(interceptor).build()
        RetrofitManager.retrofit = retrofit.newBuilder().client(client).build()
        try {
            return block()
        } finally {
            RetrofitManager.retrofit = retrofit
        }
    }

    /** Runs the main looper until [done] holds, for at most [seconds]. */
    fun waitFor(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Taps [view] as a finger does: a down and an up touch at its centre, sent to its window. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
