/*
 * Builds the Room database "search.db" once per process. The double-checked lock in getInstance,
 * with a volatile field, lets concurrent first callers share one instance, and it is built from
 * the application context so no screen is held.
 */
package com.rendaro.rendaro.helper.db.roomdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.rendaro.rendaro.model.SearchModel

// The search history; one instance, queried on the main thread
@Database(entities = [SearchModel::class], version = 1, exportSchema = false)
abstract class SearchDatabase : RoomDatabase() {
    abstract fun getSearchDao(): SearchDao

    companion object {
        @Volatile
        private var instance: SearchDatabase? = null

        fun getInstance(context: Context): SearchDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, SearchDatabase::class.java, "search.db")
                .allowMainThreadQueries().build().also { instance = it }
        }
    }
}
