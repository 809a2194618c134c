/*
 * Room queries on the search table: reads return at most the ten newest rows by id, and deletes go
 * by name or by id.
 */
package com.rendaro.rendaro.helper.db.roomdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.rendaro.rendaro.model.SearchModel

@Dao
interface SearchDao {
    // The search history, newest first
    @Query("SELECT * FROM search ORDER BY id DESC LIMIT 10")
    fun getAllSearch(): List<SearchModel>

    @Insert
    fun insert(searchModel: SearchModel)

    /**
     * Removes every row with that name, duplicates included.
     */
    @Query("DELETE FROM search WHERE name = :name")
    fun deleteSearchByName(name: String?)

    @Query("DELETE FROM search WHERE id = :id")
    fun deleteSearchById(id: Int)
}
