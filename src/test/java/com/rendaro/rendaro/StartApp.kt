/*
 * A single test boots the splash, carries the activity it starts into MainActivity, and records
 * each screen it reaches through screen(). screen() numbers each capture with count. It gathers
 * the visible texts through collect(). It then draws the decor view into a bitmap and writes that
 * as a PNG.
 */
package com.rendaro.rendaro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rendaro.rendaro.helper.Router
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.rendaro.rendaro.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (see README): runs the app under Robolectric from SplashActivity, with the
 * server replacement, follows it into MainActivity and, for each screen it reaches, prints the
 * visible texts and saves a PNG under target/screens. -Dstart.link=rendaro://… opens a deep link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    /**
     * Numbers both the printout and the PNG file names in capture order.
     */
    private var count = 0

    @Test
    fun start() {
        TestServer.start()
        // An absent property gives the empty string, so the splash starts with no data URI.
        val link = System.getProperty("start.link").orEmpty()
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        if (link.isNotEmpty()) intent.data = Uri.parse(link)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        screen("splash", splash)
        // Advances the main looper's clock 600 ms so the splash's delayed work runs and starts the
        // next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val next = shadowOf(splash).nextStartedActivity ?: error("SplashActivity started nothing")
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Lets the init and main-page requests answer and the screens settle.
        TestServer.waitFor(8) { false }
        // Names the second capture after the fragment Router reports, falling back to "main".
        screen(Router.getFragment()?.javaClass?.simpleName ?: "main", main)
    }

    private fun screen(name: String, activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collect(root, texts)
        println("== screen ${++count}: $name (${activity.javaClass.simpleName})")
        texts.forEach { println("   $it") }
        // A zero-sized decor view cannot back a bitmap, so then only the texts are printed.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The two-digit count keeps files in capture order, e.g. 01-splash.png then
            // 02-main.png.
            val file = File("target/screens/%02d-%s.png".format(count, name))
            // Creates target/screens on first use; the relative path resolves against the test's
            // working directory.
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   -> ${file.path}")
        }
    }

    private fun collect(view: View, into: MutableList<String>) {
        // A view that is not shown prunes its whole subtree from the collected texts.
        if (!view.isShown) return
        // Newlines become spaces so each text prints on one line.
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }
}
