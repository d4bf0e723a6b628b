/*
 * Searches the fetched messages for the memorial gift message with the given memorial day id. The
 * first match is passed to onFound.
 */
package com.elvedor.android.im

import com.welnotix.android.framework.support.im.message.MemorialGiftMessage
import com.welnotix.android.framework.utils.PromptUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class FindGiftMessageCallback(
    private val memorialDayId: String,
    private val onFound: (MemorialGiftMessage) -> Unit
) : RongIMClient.ResultCallback<List<Message>>() {
    override fun onSuccess(list: List<Message>?) { findGiftMessage(list) }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        PromptUtils.showToast("1:回赠失败")
    }

    private fun findGiftMessage(list: List<Message>?) {
        // A null or empty result shows the same failure toast as a lookup error.
        if (list.isNullOrEmpty()) {
            PromptUtils.showToast("1:回赠失败")
            return
        }
        // If no message matches, onFound is never called and no toast is shown.
        for (message in list) {
            val content = message.content
            if (content is MemorialGiftMessage && memorialDayId == content.memorialDayId) {
                onFound.invoke(content)
                break
            }
        }
    }
}
