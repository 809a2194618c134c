package com.rendaro.rendaro.ui.market

import android.os.Parcel
import android.os.Parcelable
import com.rendaro.rendaro.model.MarketProduct
import com.google.gson.Gson

/**
 * A basket add or delete refused for want of login; it rides in the login Action and comes back
 * to MarketActivity as the extra "marketReplayRequest", which sends it again.
 */
class MarketReplayRequest(
    @JvmField var marketProduct: MarketProduct,
    @JvmField var productCode: Int,
    @JvmField var position: Int,
    @JvmField var operation: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object CREATOR : Parcelable.Creator<MarketReplayRequest> {
        override fun createFromParcel(source: Parcel): MarketReplayRequest =
            Gson().fromJson(source.readString(), MarketReplayRequest::class.java)
        override fun newArray(size: Int) = arrayOfNulls<MarketReplayRequest>(size)
    }
}
