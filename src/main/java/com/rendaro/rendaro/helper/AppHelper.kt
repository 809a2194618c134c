package com.rendaro.rendaro.helper

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.model.MarketRayonList
import com.rendaro.rendaro.helper.tryAgain.TryListener
import java.net.URLDecoder
import kotlin.math.roundToInt

/**
 * Small helpers used all over the app: units and screen size, dark mode, cookies, logging, keyboard,
 * text and URL helpers.
 */
object AppHelper {
    fun density(): Float = Resources.getSystem().displayMetrics.density

    fun toPx(dp: Float): Int = (dp * density()).roundToInt()

    fun toPx(dp: Int): Int = toPx(dp.toFloat())

    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    // 1 when the app shows in night mode, else 0; the site gets it as cookie APPV5DM
    fun isDarkMode(context: Context): Int =
        if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) 1 else 0

    // A count the site keeps in a cookie (e.g. AAXCQ basket items); 0 when absent
    fun getCookieValue(name: String): Int {
        val cookies = CookieManager.getInstance().getCookie(Host.COOKIE_DOMAIN) ?: return 0
        return cookies.split(";").map { it.trim().split("=", limit = 2) }
            .firstOrNull { it[0] == name }?.getOrNull(1)?.toIntOrNull() ?: 0
    }

    // Copies the cookies set on the API root onto the cookie domain, so the web pages share the session
    fun cookieDomainSync() {
        val manager = CookieManager.getInstance()
        manager.getCookie(Host.API_URI__RENDARO_LEGACY)?.split(";")?.forEach {
            manager.setCookie(Host.COOKIE_DOMAIN, it.trim())
        }
        manager.flush()
    }

    fun isNotificationChannelEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    // No analytics service is linked; events go to the log
    fun analytics(context: Context, event: String, screen: String, value: String? = null) {
        Log.i("Analytics", "$screen ${event.replace(' ', '_')}" + (value?.let { " $it" } ?: ""))
    }

    fun Context.analytics(event: String, screen: String) = analytics(this, event, screen)

    // Diagnostics worth keeping apart from the usual log
    fun logDiagnostic(message: String) {
        Log.w("JEN", message)
    }

    fun hideKeyboardFrom(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmName("hideKeyboardFromContext")
    fun Context.hideKeyboardFrom(view: View) = hideKeyboardFrom(this, view)

    // The error card of a screen; tag names the screen
    fun createTryAgain(context: Context?, owner: LifecycleOwner, listener: TryListener, tag: String) =
        TryAgain(context, owner, listener, tag)

    // False for no context or a finishing/destroyed activity, where Glide and dialogs must not run
    fun isValidContext(context: Context?): Boolean =
        context != null && !(context is Activity && (context.isFinishing || context.isDestroyed))

    // URL-decodes; text with a stray '%' comes back unchanged
    fun decode(s: String): String = try {
        URLDecoder.decode(s, "UTF-8")
    } catch (e: IllegalArgumentException) {
        s
    }

    /**
     * "12.345,67" as "12.345" at mainSp, ",67" at decSp and " TL" at tlSp (sizes in dp); a price
     * already ending in TL keeps it.
     */
    fun fixPriceTL(price: String, mainSp: Int, decSp: Int, tlSp: Int): CharSequence {
        val p = price.trim().removeSuffix("TL").trim()
        val comma = p.indexOf(',').let { if (it < 0) p.length else it }
        val text = SpannableStringBuilder(p).append(" TL")
        text.setSpan(AbsoluteSizeSpan(mainSp, true), 0, comma, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(AbsoluteSizeSpan(decSp, true), comma, p.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(AbsoluteSizeSpan(tlSp, true), p.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    // Badge text for a price fall of d percent
    fun discount(d: String): String = "%$d"

    // Price history chart of a product; the price makes a new picture when it changes
    fun graphUrl(code: String, price: String): String = Host.ROOT + "/chart/?p=$code&pr=" + price.replace(" ", "")

    // Links that leave for a seller's site
    fun isRedirect(url: String): Boolean = url.contains("/out/?")

    fun getMarketVendorImageUrl(vendorCode: Int): String = Host.API_URI__AKAMAI_IMAGE_SERVICE_ROOT + "im/m7/mv$vendorCode.png"

    fun getMarketVendorHorizontalImageUrl(vdCode: Int): String = Host.API_URI__AKAMAI_IMAGE_SERVICE_ROOT + "im/m7/mvh$vdCode.png"

    // Logos of the vendors holding the whole basket (isLogo empty)
    fun getMarketVendorListUrl(marketRayonList: MarketRayonList): MutableList<String> =
        marketRayonList.marketInit?.marketBasketProductList.orEmpty()
            .filter { it.isLogo.isNullOrEmpty() }.mapTo(ArrayList()) { getMarketVendorImageUrl(it.vendorCode!!) }

    // Text of a raw resource, null if it can't be read
    fun loadJsonFromAsset(context: Context, rawRes: Int): String? = try {
        context.resources.openRawResource(rawRes).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        null
    }
}
