/*
 * Turns app deep links and in-app web URLs into Action objects and routes them to native screens.
 * createDeepLinkAction accepts a URI only when its authority is in Constants.deeplinks, uses that
 * authority as the action type, and feeds each query parameter through parseParams. webToNative
 * and manualLoginRedirect test a web URL against fixed path substrings and open the matching
 * screen through Router, reading values with getUrlParam. stillSamePage and isProductPage are pure
 * URL tests with no side effects.
 */
package com.rendaro.rendaro.helper

import android.content.Context
import android.net.Uri
import com.rendaro.rendaro.api.Constants
import com.rendaro.rendaro.api.Host
import com.rendaro.rendaro.model.Action
import kotlin.jvm.JvmStatic

object DeepLinkHelper {

    fun createDeepLinkAction(url: String?): Action {
        val action = Action()
        val uri = Uri.parse(url)
        // If the authority is not listed, the returned Action holds only its default values.
        if (Constants.deeplinks.contains(uri.authority)) {
            action.type = uri.authority!!
            if (uri.queryParameterNames.size > 0) {
                for (key in uri.queryParameterNames) {
                    // Each key is parsed on its own, so a failing value, such as a missing value
                    // hitting !!, skips only that key.
                    try {
                        val value = uri.getQueryParameter(key)
                        // Keys are handled in the order queryParameterNames yields them, and
                        // parseParams reads action.type each time. A "t" key can therefore change
                        // how later keys are handled: under authority "c", "?t=bc&i=3" first sets
                        // the type to "bc", and then "i" becomes installment 3.
                        parseParams(key!!, value, action)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return action
    }

    fun parseParams(key: String, value: String?, action: Action) {
        // For "bc", only "t" and "i" are read, as integers. A non-numeric value becomes null
        // instead of throwing, and any other key is ignored.
        if (action.type == "bc") {
            when (key) {
                "t" -> action.amount = value?.toIntOrNull()
                "i" -> action.installment = value?.toIntOrNull()
            }
        } else {
            // Here both "t" and "fd" overwrite the type taken from the authority, so the last one
            // processed wins.
            when (key) {
                "c" -> action.code = value
                "f" -> action.filter = value!!
                "m" -> action.makeFilter = value!!
                "q" -> action.phrase = (if (value == null) null else AppHelper.decode(value)).toString()
                "fd" -> action.type = "fd"
                "s" -> action.sort = value!!
                "t" -> action.type = value!!
                "u" -> action.url = value!!
                "p1" -> action.p1 = value!!
                "p2" -> action.p2 = value!!
            }
        }
    }

    fun manualLoginRedirect(context: Context,
                            url: String
    ): Boolean {
        val action = Action()
        // The match is against the still-encoded "ru" value, so a decoded "/siparis/sepetim" in
        // the URL does not take this branch.
        if (url.contains("ru=%2Fsiparis%2Fsepetim")) {
            action.type = "profil"
            // The "ru" value, passed through AppHelper.decode, is appended to Host.ROOT and
            // becomes the page to open after login.
            action.url = Host.ROOT + AppHelper.decode(getUrlParam(url, "ru"))
            Router.openLogin(context, action)
        } else if (url.contains("/?ru=")) {
            action.type = "w"
            action.url = Host.ROOT + AppHelper.decode(getUrlParam(url, "ru"))
            Router.openLogin(context, action)
        } else {
            // The method returns true only on this plain-login path. Both redirect branches return
            // false.
            Router.openLogin(context)
            return true
        }
        return false
    }

    fun getUrlParam(url: String?, key: String?): String {
        val uri = Uri.parse(url)
        val param = uri.getQueryParameter(key)
        // A missing or empty parameter gives "" and never null. Callers can therefore chain
        // toIntOrNull: a missing "t" becomes "" and then a null amount.
        return if (param.isNullOrEmpty()) "" else param
    }

    @JvmStatic
    fun webToNative(context: Context, url: String): Boolean {
        // The tests run in order and the first substring match wins. True means a native screen
        // was opened; false means none was.
        return if (url.contains("/siparis-detayi/")) {
            Router.openWebView(context, url, null)
            true
        } else if (url.contains("/siparis/sepetim")
                || url.contains("/akakcem/siparislerim")
                || url.contains("/son-baktiklarim")) {
            Router.openProfileFromExistActivity(context, url)
            true
        } else if (url.contains(Host.ROOT + "/c/?c=")) {
            val action = Action()
            action.type = "c"
            action.code = getUrlParam(url, "c")
            action.filter = getUrlParam(url, "f")
            action.makeFilter = getUrlParam(url, "m")
            Router.openCategory(context, action)
            true
        } else if (url.contains(Host.ROOT + "/bc/?t=")) {
            val action = Action()
            action.type = "bc"
            action.amount = getUrlParam(url, "t").toIntOrNull()
            action.installment = getUrlParam(url, "i").toIntOrNull()
            Router.openCredit(context, action)
            true
        } else if (url.contains(Host.ROOT + "/g/?g=")) {
            val action = Action()
            // A "/g/?g=" link also opens a category with type "c", taking its code from "g"
            // instead of "c".
            action.type = "c"
            action.code = getUrlParam(url, "g")
            Router.openCategory(context, action)
            true
        } else if (url.contains(Host.ROOT + "/arama/?q=")) {
            val action = Action()
            action.type = "q"
            // Unlike the other branches, the whole URL is decoded first and "q" is read from the
            // decoded form.
            action.phrase = getUrlParam(AppHelper.decode(url), "q")
            Router.openSearchCategory(context, action)
            true
        } else {
            false
        }
    }

    fun stillSamePage(url: String?, lastUrl: String?): Boolean {
        val nextUrl = Uri.parse(url)
        val originUrl1 = Uri.parse(lastUrl)
        return nextUrl.scheme + "/" + nextUrl.authority + nextUrl.path == originUrl1.scheme + "/" + originUrl1.authority + originUrl1.path
    }

    fun isProductPage(url: String): Boolean {
        // These are plain substring checks, so a pattern that appears anywhere in the URL,
        // including inside a query value, matches.
        return url.contains("/siparis/?p") || url.contains("/p/?") ||
                url.contains("/cl/?") || url.contains("/r/?")
    }
}
