package com.rendaro.rendaro.util

import com.google.gson.Gson
import com.google.gson.JsonElement

object JsonCast {
    private val gson = Gson()

    // Reads a server reply into the given model; throws on a reply of another shape
    @JvmStatic
    fun <T> castClass(json: JsonElement, cls: Class<T>): T? = gson.fromJson(json, cls)
}
