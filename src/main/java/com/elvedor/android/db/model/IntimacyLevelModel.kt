/*
 * Row for one user's level toward one target: the unique (user_id, target_id) index allows one row
 * per pair, and SQLite generates id when it is left at 0.
 */
package com.elvedor.android.db.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "intimacy_level", indices = [androidx.room.Index(unique = true, value = ["user_id", "target_id"])])
data class IntimacyLevelModel(

    @PrimaryKey(autoGenerate = true)
    var id:Long =0,
    @ColumnInfo(name = "user_id")
    var userId: String,
    @ColumnInfo(name = "target_id")
    var targetId: String,

    var level:Int
)
