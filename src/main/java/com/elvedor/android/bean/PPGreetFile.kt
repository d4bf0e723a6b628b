/*
 * One greeting list entry with id, type, content, status and optional audio length.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

/**
 * 打招呼
 * list item
 */
class PPGreetFile : BaseResult() {
    var id: String? = null

    // 打招呼类型
    var greet_type: String? = null
    var content: String? = null

    var status: String? = null

    /**
     * Null when the entry carries no audio length.
     */
    var audio_time: Int? = null
}
