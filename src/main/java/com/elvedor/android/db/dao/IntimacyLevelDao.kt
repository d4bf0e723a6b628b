/*
 * Reads and writes the intimacy level stored for one user toward one target.
 */
package com.elvedor.android.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvedor.android.db.model.IntimacyLevelModel

@Dao
interface IntimacyLevelDao {

    /**
     * Returns null when the pair has no row; the unique index on the pair allows at most one.
     */
    @Query("SELECT * FROM intimacy_level WHERE user_id=:userId AND target_id=:targetId")
    suspend fun findLevel(userId: String, targetId: String): IntimacyLevelModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: IntimacyLevelModel)
}
