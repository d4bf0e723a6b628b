/*
 * Result of a finished small game: win flag, finished tasks, integral change and rank gain.
 */
package com.welnotix.android.cloudapi.data

import com.google.gson.annotations.SerializedName

class SmallGameFinishInfo {
    var win: Boolean = false
    /**
     * Read from the JSON key finish_tasks, not from the property name.
     */
    @SerializedName("finish_tasks")
    var win_finish_tasks: List<WinFinishTask>? = null

    var change_integral: Int = 0
    var winUpRank: Int? = null
}
