package com.rendaro.rendaro.helper.db.roomdb

import androidx.room.Dao
import androidx.room.Query

@Dao
interface SearchDao {
    @Query("DELETE FROM search WHERE id = :id")
    fun deleteSearchById(id: Int)
}
