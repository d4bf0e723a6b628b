/*
 * Holds one love story's full details; unset fields stay null, except wish_count at zero and
 * has_wished at false.
 */
package com.elvedor.android.bean

class LoveStoryDetail{
    var id: String? = null
    var user: LoveStoryUser? = null
    var lover_user: LoveStoryUser? = null
    var stage: Int? = null
    var stage_str: String? = null
    /**
     * A String here, unlike the Int status in LoveStoryInfo.
     */
    var status: String? = null
    var status_str: String? = null
    var text: String? = null
    var files: MutableList<LoveStoryCover>? = null
    var cover: LoveStoryCover? = null
    var wish_count: Int = 0
    var timestamp: Long? = null
    var has_wished: Boolean = false
}
