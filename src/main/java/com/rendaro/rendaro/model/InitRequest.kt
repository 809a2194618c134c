package com.rendaro.rendaro.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The init request's device fields and the server's reply (user, login flag, followed product
 * codes in selectedFilter). The last reply is kept as the one row of InitRequestDatabase.
 */
@Entity(tableName = "init_request")
data class InitRequest(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @SerializedName("appId") var appId: String? = null,
    @SerializedName("appVersion") var appVersion: String? = null,
    @SerializedName("appPlatform") var appPlatform: String? = null,
    @SerializedName("deviceId") var deviceId: String? = null,
    @SerializedName("deviceVersion") var deviceVersion: String? = null,
    @SerializedName("deviceModel") var deviceModel: String? = null,
    @SerializedName("pushAllowed") var pushAllowed: String? = null,
    @SerializedName("firebaseToken") var firebaseToken: String? = null,
    @SerializedName("login") var login: String? = null,
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("surname") var surname: String? = null,
    @SerializedName("profilePicture") var profilePicture: String? = null,
    @SerializedName("favoriteProductCount") var favoriteProductCount: Int? = null,
    @SerializedName("selectedFilter") var selectedFilter: String? = null,
    @SerializedName("stImageUrl") var stImageUrl: String? = null,
    @SerializedName("gs") var gs: Int? = null
) {
    // An update the reply asks for (Initialize.buzzOrKill): type "kill" (must update) or "buzz"
    // (may), the dialog's title and message, its update and later buttons. Not kept in the table.
    @Ignore @SerializedName("ut") var updateType: String? = null
    @Ignore @SerializedName("uh") var updateTitle: String? = null
    @Ignore @SerializedName("um") var updateMessage: String? = null
    @Ignore @SerializedName("ub1") var updatePrimary: String? = null
    @Ignore @SerializedName("ub2") var updateSecondary: String? = null
}
