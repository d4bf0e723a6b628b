package com.elvedor.android.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.welnotix.android.Application
import com.elvedor.android.db.dao.IntimacyLevelDao
import com.elvedor.android.db.model.IntimacyLevelModel

/**
 * Schema version 1 with exportSchema on. Changing the entity needs a version bump and a migration,
 * or Room fails when it opens the existing file.
 */
@Database(entities = [IntimacyLevelModel::class], version = 1, exportSchema = true)
abstract class PPDataBase : RoomDatabase() {

    abstract fun intimacyLevelDao(): IntimacyLevelDao

    companion object {
        @Volatile
        private var instance: PPDataBase? = null

        @JvmStatic
        fun getDatabase(): PPDataBase {
            // Reads the volatile field once into a local, so the null check and the returned value
            // come from the same read.
            var instance = PPDataBase.instance
            if (instance == null) {
                synchronized(this) {
                    instance = Room.databaseBuilder(Application.mContext,
                        PPDataBase::class.java, "pp_database").build()
                    PPDataBase.instance = instance
                }
            }
            return instance!!
        }
    }
}
