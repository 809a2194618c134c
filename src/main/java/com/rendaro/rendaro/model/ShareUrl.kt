package com.rendaro.rendaro.model

import com.google.gson.annotations.SerializedName

// Web address of a product to share; empty for an unknown product
data class ShareUrl(@SerializedName("url") var url: String = "") : BaseModel()
