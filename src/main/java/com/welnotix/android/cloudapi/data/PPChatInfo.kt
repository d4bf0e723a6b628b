/*
 * Holds one chat message's id, text and type, each allowed null.
 */
package com.welnotix.android.cloudapi.data

data class PPChatInfo(
        var message_id: String?,
        var text: String?,
        var type: String?
)
