package com.elvedor.android.bean

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable strings; body is kept as plain text, not a parsed object.
 */
class PPPushMessageInfo {
    // 跳转类型
    var type: String? = null
    // 跳转页面
    var page: String? = null
    // 跳转地址 (a chat's own push, PushMessageInfo, names its page's parameters extra)
    @SerializedName(value = "url", alternate = ["extra"])
    var url: String? = null
    // 跳转页面的参数
    var body: String? = null
}
