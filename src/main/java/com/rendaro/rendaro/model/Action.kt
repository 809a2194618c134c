package com.rendaro.rendaro.model

import com.rendaro.rendaro.ui.market.MarketReplayRequest
import com.google.gson.annotations.SerializedName
import com.rendaro.rendaro.util.GsonParcelable
import com.rendaro.rendaro.util.gsonCreator

/**
 * What a tap, link or push asks for: type says which screen, the rest are its parameters. JSON keys
 * are the letters of the site's links. target is where a login action goes on afterwards ("fd"),
 * replayIntent a market request to repeat after login.
 */
data class Action(
    @SerializedName("t") var type: String = "",
    @SerializedName("c") var code: String? = null,
    @SerializedName("f") var filter: String? = null,
    @SerializedName("m") var makeFilter: String? = null,
    @SerializedName("q") var phrase: String? = null,
    var amount: Int? = null,
    var installment: Int? = null,
    var sortField: String? = null,
    var sortOrder: String? = null,
    var target: String? = null,
    var pageNumber: Int = 0,
    var barcodeType: String? = null,
    var barcode: Boolean = false,
    var replayIntent: MarketReplayRequest? = null,
    @SerializedName("u") var url: String = "",
    @SerializedName("s") var sort: String = "",
    @SerializedName("p1") var p1: String = "",
    @SerializedName("p2") var p2: String = ""
) : GsonParcelable() {
    val marketReplayRequest: MarketReplayRequest? get() = replayIntent

    companion object {
        @JvmField
        val CREATOR = gsonCreator<Action>()
    }
}
