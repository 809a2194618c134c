package com.rendaro.rendaro.helper.bro.utils

import android.content.Context
import android.content.SharedPreferences

// Typed access to one SharedPreferences file; getBValue is true until set otherwise
class CustomSharePreferences(context: Context, name: String = "Rendaro") {
    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getIValue(key: String): Int = preferences.getInt(key, 0)

    fun setIValue(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getBValue(key: String): Boolean = preferences.getBoolean(key, true)

    fun setBValue(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun setSValue(key: String, value: String) = preferences.edit().putString(key, value).apply()

    // Adds (or with false removes) a followed store's code in the set kept under key
    fun setToFavorite(vendorCode: String, favorite: Boolean, key: String) {
        val codes = preferences.getStringSet(key, setOf())!!.toMutableSet()
        if (favorite) codes.add(vendorCode) else codes.remove(vendorCode)
        preferences.edit().putStringSet(key, codes).apply()
    }

    fun deleteFavorite(key: String) = preferences.edit().remove(key).apply()
}
