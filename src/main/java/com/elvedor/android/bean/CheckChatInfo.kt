/*
 * Holds two nullable string fields of a chat check response, both null until assigned.
 */
package com.elvedor.android.bean

class CheckChatInfo {
    var check_chat_pay_type: String? = null

    var call_chat: String? = null
}
