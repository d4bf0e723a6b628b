/*
 * Extends the RongIM MessageListAdapter with lookups over mDataList that change one message's
 * extra field and redraw just that row. Every search walks from the newest entry (last index)
 * backwards and stops at the first match, so with duplicate ids only the latest entry changes. The
 * red-packet methods also write the new status through RongIMClient.setMessageExtra, while
 * markMessageError and setMessageExtra2 only touch the in-memory UiMessage.
 */
package com.elvedor.android.adapter

import com.welnotix.android.framework.support.im.message.ChamberlainRedPacket
import com.welnotix.android.framework.support.im.message.PPRedPacketMessage
import com.elvedor.android.bean.PPRedPacketStatus

import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imlib.RongIMClient

open class PPMessageListAdapter(listener: IViewProviderListener<UiMessage>) :
    MessageListAdapter(listener) {

    /**
     * 获取最后的一条消息
     */
    fun getLastMessage(): UiMessage? {
        // An empty list yields null; otherwise the item at size - 1 is returned.
        val size = mDataList.size
        return if (size == 0) {
            null
        } else getItem(size - 1)
    }
    fun markMessageError(messageId: Int) {
        var i = mDataList.size - 1
        while (i >= 0) {
            val uiMessage = mDataList[i]
            if (uiMessage.messageId == messageId) {
                uiMessage.setExtra("ERROR")
                break
            }
            i--
        }
        notifyItemChanged(i)
    }

    /**
     * 设置消息的扩展字段
     */
    fun setMessageExtra2(messageId: Int, extra: String) {
        var i = mDataList.size - 1
        while (i >= 0) {
            val uiMessage = mDataList[i]
            if (uiMessage.messageId == messageId) {
                uiMessage.setExtra(extra)
                break
            }
            i--
        }
        notifyItemChanged(i)
    }


    /**
     * Only PPRedPacketMessage entries whose getId equals redPacketId qualify. If the newest match
     * already holds the same string, for example "2" for status 2, it fails the check and the scan
     * keeps going to older messages.
     */
    fun updateRedPacketStatus(redPacketId: String, status: Int) {
        for (i in mDataList.size - 1 downTo 0) {
            val uiMessage = mDataList[i]
            val messageContent = uiMessage.content
            if (messageContent is PPRedPacketMessage) {
                if (redPacketId == messageContent.getId()
                    && !status.toString().equals(uiMessage.message.extra)) {
                    uiMessage.message.extra = status.toString()
                    notifyItemChanged(i)
                    // The callback is null, so the result of persisting the status is not observed
                    // here.
                    RongIMClient.getInstance().setMessageExtra(
                        uiMessage.messageId,
                        status.toString(),
                        null)
                    break
                }
            }
        }
    }

    /**
     * Matches on messageId and also requires ChamberlainRedPacket content. Unlike
     * updateRedPacketStatus, it writes the ALR_RECEIVE status even when the extra already holds
     * it.
     */
    fun markRedPacketReceived(messageId: Int) {
        for (i in mDataList.size - 1 downTo 0) {
            val uiMessage: UiMessage = mDataList.get(i)
            if (messageId == uiMessage.messageId
                && uiMessage.getContent() is ChamberlainRedPacket) {
                uiMessage.getMessage().setExtra(PPRedPacketStatus.ALR_RECEIVE.status.toString())
                notifyItemChanged(i)
                RongIMClient.getInstance().setMessageExtra(uiMessage.messageId,
                    PPRedPacketStatus.ALR_RECEIVE.status.toString(),
                    null)
                break
            }
        }
    }

}
