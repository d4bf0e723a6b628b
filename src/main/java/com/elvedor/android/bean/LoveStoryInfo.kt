/*
 * Summary of one love story for list entries, with short_text in place of the full text and files.
 */
package com.elvedor.android.bean

class LoveStoryInfo{
    /**
    * 恋爱故事ID
    */
    var id: String? = null
    var user: LoveStoryUser? = null
    var lover_user: LoveStoryUser? = null
    var stage: Int? = null
    var stage_str: String? = null
    /**
     * An Int here, while LoveStoryDetail keeps status as a String.
     */
    var status: Int? = null
    var status_str: String? = null
    var cover: LoveStoryCover? = null
    var wish_count: Int = 0
    /**
     * 时间戳
     */
    var timestamp: Long? = null
    var short_text: String? = null
}
