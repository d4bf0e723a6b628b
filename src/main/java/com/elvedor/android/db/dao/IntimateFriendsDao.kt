/*
 * Declares storage operations for friend records keyed by userId: bulk insert returning one Long
 * per row, wipe, online-status update, lookups and LiveData observers.
 */
package com.elvedor.android.db.dao

import androidx.lifecycle.LiveData
import com.elvedor.android.db.model.IntimateFriendsModel

interface IntimateFriendsDao {

    fun insertAll(list: List<IntimateFriendsModel>): List<Long>

    fun deleteAll()

    fun updateOnline(userId: Long, online: Int)

    fun findById(userId: Long): IntimateFriendsModel?

    fun getAll(): List<IntimateFriendsModel>

    fun observeAll(): LiveData<List<IntimateFriendsModel>>

    /**
     * Emits the row count as a Long and updates it as the stored data changes.
     */
    fun observeCount(): LiveData<Long>

}
