/*
 * Enumerates three targets, each with a Chinese description in the mutable desc.
 */
package com.elvedor.android.bean

enum class MAINROM(var desc: String) {
    PICK_INVITE("邀请连麦"),
    webView("页面跳转"),
    imPage("私聊页面"),
}
