package com.rendaro.rendaro.helper.db.roomdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.rendaro.rendaro.model.Action
import com.rendaro.rendaro.model.SearchModel

/**
 * Room database of the search history; one instance, queried on the main thread like the callers
 * do.
 */
@Database(entities = [SearchModel::class], version = 1, exportSchema = false)
@TypeConverters(SearchDatabase.ActionConverter::class)
abstract class SearchDatabase : RoomDatabase() {
    abstract fun getSearchDao(): SearchDao

    /** A row's action is kept as its JSON. */
    class ActionConverter {
        @TypeConverter
        fun toJson(action: Action?): String? = action?.let { Gson().toJson(it) }

        @TypeConverter
        fun fromJson(json: String?): Action? = json?.let { Gson().fromJson(it, Action::class.java) }
    }

    companion object {
        @Volatile
        private var instance: SearchDatabase? = null

        fun getInstance(context: Context): SearchDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, SearchDatabase::class.java, "search.db")
                .allowMainThreadQueries().build().also { instance = it }
        }
    }
}
