/*
 * Greeting submission fields: type, content, optional Float width and height, and audio length.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

/**
 * 打招呼
 */
class PPGreetRequest : BaseResult() {
    // 打招呼类型
    var greet_type: String? = null

    var content: String? = null
    var width: Float? = null
    var height: Float? = null
    var audio_time: Int? = null
}
