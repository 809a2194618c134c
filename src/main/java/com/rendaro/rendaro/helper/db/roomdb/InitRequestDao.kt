package com.rendaro.rendaro.helper.db.roomdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.rendaro.rendaro.model.InitRequest

@Dao
interface InitRequestDao {
    @Query("SELECT * FROM init_request LIMIT 1")
    fun allInitRequest(): InitRequest?

    @Query("DELETE FROM init_request")
    fun deleteAllInit()

    @Insert
    fun insert(init: InitRequest)

    // Stores the comma-joined followed product codes, read back as selectedFilter at the next start
    @Query("UPDATE init_request SET selectedFilter = :favCodes")
    fun update(favCodes: String)
}
