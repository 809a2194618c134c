package com.rendaro.rendaro.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * A search suggestion from the server, or a row of the search history (a Room entity of
 * SearchDatabase; the action is stored as JSON).
 */
@Entity(tableName = "search")
@TypeConverters(SearchModel.ActionConverter::class)
data class SearchModel(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("isTitle") var isTitle: Boolean? = false,
    @SerializedName("isSearchCloseIconVisible") var isSearchCloseIconVisible: Boolean = false,
    @SerializedName("action") var action: Action? = null
) : BaseModel() {
    class ActionConverter {
        @TypeConverter
        fun toJson(action: Action?): String? = action?.let { Gson().toJson(it) }

        @TypeConverter
        fun fromJson(json: String?): Action? = json?.let { Gson().fromJson(it, Action::class.java) }
    }
}
