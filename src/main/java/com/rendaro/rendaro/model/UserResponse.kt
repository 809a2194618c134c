package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the account calls (log in, register, forgotten password, log out): r < 0 is a refusal
 * with message m about field e; pc = 1 marks a missing consent; pl is the login kind kept in
 * UserSingleton.passedLogin.
 */
data class UserResponse(
    @SerializedName("r") var r: Int = 0,
    @SerializedName("m") var m: String? = null,
    @SerializedName("e") var e: String? = null,
    @SerializedName("pc") var pc: Int? = null,
    @SerializedName("faks") var faks: Int = 0,
    @SerializedName("pl") var pl: Int = 0
) : BaseModel()
