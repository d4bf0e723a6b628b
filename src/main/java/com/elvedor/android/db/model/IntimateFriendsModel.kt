/*
 * Mutable record of one friend's status and counters, plus its raw data string. One row of the
 * intimate_friend table per user; raw_data is the only nullable column.
 */
package com.elvedor.android.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "intimate_friend")
data class IntimateFriendsModel(
    @PrimaryKey
    @ColumnInfo(name = "user_id")
    var userId: Long,
    @ColumnInfo(name = "online")
    var online: Int,
    @ColumnInfo(name = "intimacy_level")
    var intimacyLevel: Int,
    @ColumnInfo(name = "unread_count")
    var unreadCount: Int,
    @ColumnInfo(name = "raw_data")
    var rawData: String?,
)
