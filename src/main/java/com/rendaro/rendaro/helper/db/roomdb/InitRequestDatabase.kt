package com.rendaro.rendaro.helper.db.roomdb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.rendaro.rendaro.model.InitRequest

/**
 * Holds the last init reply. One instance, built on first use as InitRequestDatabase(context);
 * callers query it on the main thread.
 */
@Database(entities = [InitRequest::class], version = 1, exportSchema = false)
abstract class InitRequestDatabase : RoomDatabase() {
    abstract fun initRequestDao(): InitRequestDao

    companion object {
        @Volatile
        private var instance: InitRequestDatabase? = null

        operator fun invoke(context: Context): InitRequestDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, InitRequestDatabase::class.java, "init_request.db")
                .allowMainThreadQueries().build().also { instance = it }
        }
    }
}
