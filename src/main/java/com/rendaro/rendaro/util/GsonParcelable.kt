package com.rendaro.rendaro.util

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Parcelable through Gson: the object travels as its JSON text. A subclass adds
 * `companion object { @JvmField val CREATOR = gsonCreator<It>() }`.
 */
abstract class GsonParcelable : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))
}

inline fun <reified T> gsonCreator() = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), T::class.java)

    override fun newArray(size: Int) = arrayOfNulls<T>(size)
}
