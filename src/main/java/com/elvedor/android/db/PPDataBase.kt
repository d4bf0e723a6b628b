/*
 * Keeps one process-wide Room database for the intimacy_level and intimate_friend tables, built on
 * first use from Application.mContext. Every caller reaches either DAO through getDatabase, and
 * the build registers the 1-to-2 migration so a version-1 file gains the intimate_friend table in
 * place.
 */
package com.elvedor.android.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welnotix.android.Application
import com.elvedor.android.db.dao.IntimacyLevelDao
import com.elvedor.android.db.dao.IntimateFriendsDao
import com.elvedor.android.db.model.IntimacyLevelModel
import com.elvedor.android.db.model.IntimateFriendsModel

/**
 * Schema version 2 with exportSchema on: version 2 adds the intimate_friend table that
 * IntimateFriendsDao reads. Changing an entity needs a version bump and a migration, or Room fails
 * when it opens the existing file.
 */
@Database(entities = [IntimacyLevelModel::class, IntimateFriendsModel::class], version = 2, exportSchema = true)
abstract class PPDataBase : RoomDatabase() {

    abstract fun intimacyLevelDao(): IntimacyLevelDao

    abstract fun intimateFriendsDao(): IntimateFriendsDao

    companion object {
        /**
         * The DDL has to match the table Room derives from IntimateFriendsModel column for column,
         * including NOT NULL and the primary key, because Room checks the schema after migrating
         * and throws on any difference.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `intimate_friend` (`user_id` INTEGER NOT NULL, `online` INTEGER NOT NULL, `intimacy_level` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, `raw_data` TEXT, PRIMARY KEY(`user_id`))")
            }
        }

        @Volatile
        private var instance: PPDataBase? = null

        @JvmStatic
        fun getDatabase(): PPDataBase {
            // Double-checked locking: the unlocked read is the fast path, and the second read
            // inside synchronized stops two threads from each building a database.
            var instance = PPDataBase.instance
            if (instance == null) {
                synchronized(this) {
                    instance = PPDataBase.instance
                    if (instance == null) {
                        instance = Room.databaseBuilder(Application.mContext,
                            PPDataBase::class.java, "pp_database").addMigrations(MIGRATION_1_2).build()
                        PPDataBase.instance = instance
                    }
                }
            }
            return instance!!
        }
    }
}
