/*
 * Holds an id and an eventId, both required non-null strings, under JSON keys of the same names.
 */
package com.rendaro.rendaro.model.bro

import com.rendaro.rendaro.model.BaseModel
import com.google.gson.annotations.SerializedName

data class CalendarInsert(@SerializedName("id")  var id:String, @SerializedName("eventId") var eventId:String):BaseModel()
