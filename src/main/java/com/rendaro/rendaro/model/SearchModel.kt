package com.rendaro.rendaro.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the search box: a saved phrase of the history (Room table "search", with a close icon)
 * or a suggestion of the server ("sl" of ?a=sg).
 */
@Entity(tableName = "search")
data class SearchModel(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var name: String? = "",
    var isTitle: Boolean? = false,
    var isSearchCloseIconVisible: Boolean = false,
    var action: Action? = null
)
