package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

/**
 * The logged-in user of the home page (HomeResponse "usr"); null when logged out.
 */
data class User(
    @SerializedName("n") @JvmField var name: String? = "",
    @SerializedName("s") @JvmField var surname: String? = "",
    @SerializedName("e") @JvmField var email: String? = "",
    @SerializedName("l") @JvmField var login: String? = ""
) : BaseModel()
