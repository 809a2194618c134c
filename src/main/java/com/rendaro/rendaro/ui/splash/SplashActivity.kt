/*
 * Shows the logo in the light or dark variant, sets up crash reporting and push topics, and syncs
 * the cookie domain once per install. After 500 ms it gathers deep-link parameters from the launch
 * intent into an Action, starts MainActivity with it and closes itself. The companion object keeps
 * the application context, which setContext stores at the very start of onCreate. getLocalValue
 * reads the stored night mode from that context before super.onCreate runs.
 */
package com.rendaro.rendaro.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.components.setShowImageDrawable
import com.rendaro.rendaro.helper.DeepLinkHelper
import com.rendaro.rendaro.helper.AppHelper
import com.rendaro.rendaro.helper.bro.utils.CustomSharePreferences
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.ui.main.mainactivity.MainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

class SplashActivity : AppCompatActivity(){

    lateinit var sharedPreferences: SharedPreferences
    var action: Action = Action()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first because getLocalValue reads the context stored here; without it
        // getLocalValue returns 0 and the default night mode stays.
        setContext(this)
        // The night mode picked in settings (0 while never picked) applies before any screen is made.
        getLocalValue().let { if (it != 0) AppCompatDelegate.setDefaultNightMode(it) }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseMessaging.getInstance().unsubscribeFromTopic("rendaro_genel")
        FirebaseMessaging.getInstance().subscribeToTopic("rendaro_v5_android")

        sharedPreferences = this.getSharedPreferences("RENDARO", Context.MODE_PRIVATE)
        // COOKIESYNC reads 0 until it is first written, so cookieDomainSync runs only on the first
        // launch after the preferences are created.
        if (sharedPreferences.getInt("COOKIESYNC", 0) == 0) {
            AppHelper.cookieDomainSync()
            sharedPreferences.edit().putInt("COOKIESYNC", 1).apply()
        }
        // Passes the AppHelper.isDarkMode value to the site as the APPV5DM cookie. A failure here is
        // ignored so the splash screen still shows.
        try {
            CookieManager.getInstance().setCookie(Host.COOKIE_DOMAIN, "APPV5DM=" + AppHelper.isDarkMode(this))
        } catch (e: Exception) {
        }
        val view = this.findViewById<ImageView>(R.id.logo)
        // API 23 and below get the drawables without the ic_ prefix, and newer versions get the
        // ic_ ones; in both cases isDarkMode == 1 picks the dark drawable.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            if (AppHelper.isDarkMode(this) == 1) {
                view.setShowImageDrawable( R.drawable.rendaro_logo_dark)
            } else {
                view.setShowImageDrawable(R.drawable.rendaro_logo)
            }
        } else {
            if (AppHelper.isDarkMode(this) == 1) {
                view.setShowImageDrawable(R.drawable.ic_rendaro_logo_dark)
            } else {
                view.setShowImageDrawable(R.drawable.ic_rendaro_logo)
            }
        }


        val activity = this@SplashActivity
        // Runs on the main thread after 500 ms, so the logo stays visible for at least that long
        // before MainActivity opens.
        Handler(Looper.getMainLooper()).postDelayed({
            // The "data" extra is expected to be a String-to-String map; each of its entries goes
            // through parseParams into the same action.
            if (getIntent().getExtras()?.getSerializable("data") != null) {
                val map: HashMap<String, String> =
                    (getIntent().getExtras()!!.getSerializable("data") as HashMap<String, String>?)!!
                if (map.size > 0) {
                    for ((key, value) in map.entries) {
                        DeepLinkHelper.parseParams(key, value,action)
                    }
                }
            }

            // Each extra, including "data", is passed again with getString, which yields null for
            // values that are not Strings. Any exception is printed so the launch still goes on.
            try {
                val extras = getIntent().getExtras()
                if (extras != null)
                    for (key in extras.keySet()) {
                        DeepLinkHelper.parseParams(key, extras.getString(key),action)
                    }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            val data = getIntent().getData()
            if (data != null) {
                val str = data.toString()
                if (!str.isEmpty() && str.contains("rendaro://"))
                    action = DeepLinkHelper.createDeepLinkAction(data.toString())
            }
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("action", action)
            startActivity(intent)
            // Finishing removes the splash from the back stack, so Back in MainActivity does not
            // return here.
            finish()
        }, 500)
    }

    companion object {
        /**
         * Only the application context is stored, so no activity is kept alive by this static
         * field.
         */
        @SuppressLint("StaticFieldLeak")
        private var appContext: Context? = null


        fun setContext(context: Context?) {
            appContext = context?.applicationContext
        }
        /**
         * Returns localControl from the "SettingLocale" preferences, or 0 when setContext has not
         * stored a context.
         */
        fun getLocalValue(): Int {
            appContext?.let {
                val controlShared = CustomSharePreferences(
                    it, "SettingLocale"
                )

                return controlShared.getIValue("localControl")
            }

            return 0
        }


    }
}
