/*
 * Data carried by an outgoing push: how a tap opens the app (jump_type and page) and the page's
 * parameters as a JSON string.
 */
package com.elvedor.android.bean

class PushMessageInfo {
    // 跳转类型
    var jump_type: String? = null
    // 跳转页面
    var page: String? = null
    // 跳转页面的参数
    var extra: String? = null
}
