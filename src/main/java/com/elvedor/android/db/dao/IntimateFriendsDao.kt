/*
 * Declares storage operations for friend records keyed by userId: bulk insert returning one Long
 * per row, wipe, unread-count update, lookups and LiveData observers.
 */
package com.elvedor.android.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvedor.android.db.model.IntimateFriendsModel

@Dao
interface IntimateFriendsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<IntimateFriendsModel>): List<Long>

    @Query("DELETE FROM intimate_friend")
    fun deleteAll()

    @Query("UPDATE intimate_friend SET unread_count=:unreadCount WHERE user_id=:userId")
    fun updateOnline(userId: Long, unreadCount: Int)

    @Query("SELECT * FROM intimate_friend WHERE user_id=:userId")
    fun findById(userId: Long): IntimateFriendsModel?

    @Query("SELECT * FROM intimate_friend")
    fun getAll(): List<IntimateFriendsModel>

    @Query("SELECT * FROM intimate_friend")
    fun observeAll(): LiveData<List<IntimateFriendsModel>>

    /**
     * Emits the row count as a Long and updates it as the stored data changes.
     */
    @Query("SELECT SUM(unread_count) FROM intimate_friend")
    fun observeCount(): LiveData<Long>

}
