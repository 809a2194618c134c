package com.rendaro.rendaro.model.follow

import com.rendaro.rendaro.model.BaseModel
import com.google.gson.annotations.SerializedName

/** One of the user's follow lists (ufll): id, name, product count and up to three images. */
data class FollowList(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("images")
    var images: List<String> = arrayListOf()
) : BaseModel()

/** Reply of ufll. */
data class FollowLists(
    @SerializedName("r")
    var r: Int? = 0,
    @SerializedName("lists")
    var lists: List<FollowList> = arrayListOf()
) : BaseModel()
