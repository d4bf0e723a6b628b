/*
 * Filters the IM conversation list before it is shown, dropping conversations that should not
 * appear. filtered walks the list and asks filterConversation about each entry. That method relies
 * on isHiddenConversation and normalizeTargetId to decide whether the entry is hidden. A hidden
 * conversation is also deleted from the local RongIMClient store and has its unread status
 * cleared, so building the list changes stored data. The list passed in is edited in place and
 * returned.
 */
package com.welnotix.android.activity.im.provider

import com.welnotix.android.framework.support.im.RongImHelper
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.base.PPUserGroupData
import io.rong.imkit.config.BaseDataProcessor
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 会话列表数据处理器
 * 用于过滤不需要展示的会话
 */
class PPConversationListProcessor : BaseDataProcessor<Conversation>() {

    /**
     * 指定处理的会话类型
     * 包括：
     * - 单聊会话 (PRIVATE)
     * - 群组会话 (GROUP)
     * - 系统会话 (SYSTEM)
     */
    override fun supportedTypes(): Array<Conversation.ConversationType> {
        // Declares the three conversation types this processor is registered for; how the base
        // class uses this list is up to BaseDataProcessor.
        return arrayOf(
            Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.GROUP,
            Conversation.ConversationType.SYSTEM
        )
    }

    /**
     * 过滤会话列表
     * @param data 原始会话列表
     * @return 过滤后的会话列表
     */
    override fun filtered(data: MutableList<Conversation?>?): MutableList<Conversation?>? {
        // A null input becomes a new empty list, which the next check returns at once, so callers
        // never get null back.
        val list = data ?: CopyOnWriteArrayList<Conversation?>()
        if (list.isEmpty()) return list

        // Each entry is logged with its type, target id and the filter decision before any
        // removal.
        list.forEach { conversation ->
            val result = filterConversation(conversation!!)
            
            LogUtils.d("ConversationFilter", 
                "conversation->" + conversation.conversationType + ":" + conversation.targetId + ", result:" + result)

            if (result) {
                // A true result means hide, so the conversation is taken out of the list that is
                // returned.
                list.remove(conversation)
            }
        }
        return list
    }

    /**
     * 判断会话是否需要过滤掉（返回true表示需要过滤，即不展示）
     * @param conversation 会话对象
     * @return true表示过滤掉，false表示保留
     */
    private fun filterConversation(conversation: Conversation): Boolean {
        // 校验数据有效性
        if (conversation.targetId.isNullOrEmpty() || conversation.conversationType == null) {
            // Entries with no target id or no type are dropped without calling the IM store,
            // because both removal calls below need these values.
            return true
        }

        // 判断是否为隐藏会话（屏蔽、隐藏、无效群ID）
        val isHiddenConversation = isHiddenConversation(conversation)
        // Only hidden conversations are also removed from the IM store; entries dropped by the
        // validity check above are just left out of the list.
        if (isHiddenConversation) {
            // 同时删除该会话并清除未读状态
            RongIMClient.getInstance().removeConversation(
                conversation.conversationType,
                conversation.targetId,
                null
            )
            // The unread status is cleared as well, so a hidden conversation leaves no unread
            // count behind.
            RongIMClient.getInstance().clearMessagesUnreadStatus(
                conversation.conversationType,
                conversation.targetId,
                null
            )
        }
        return isHiddenConversation
    }

    /**
     * 屏蔽、隐藏、无效群ID会话处理
     * @param conversation 会话对象
     * @return true表示隐藏会话，false表示正常会话
     */
    private fun isHiddenConversation(conversation: Conversation): Boolean {
        // A target id that is not a positive integer counts as hidden: "0", "-5" or "abc" return
        // true here, while "123" goes on to the checks below.
        val targetIdNormal = normalizeTargetId(conversation.targetId) ?: return true
        
        // A group stays visible if it is the user's family group or PPUserGroupData accepts it;
        // only when both checks fail is it hidden.
        if (Conversation.ConversationType.GROUP == conversation.conversationType) {
            // 群组：非当前用户的群 且 非有效群组
            return (targetIdNormal != UserUtils.getFamilyGroupId() && 
                    !PPUserGroupData.isGroupConversation(conversation.conversationType, targetIdNormal))
        } else if (Conversation.ConversationType.SYSTEM == conversation.conversationType &&
                   conversation.targetId == "2339") {
            // One fixed system target id is always hidden. Other system conversations and all
            // private ones fall through to the muted or hidden lookup in RongImHelper.
            return true
        }
        // 检查当前会话是否需要隐藏
        return RongImHelper.getInstance().isTargetMuted(conversation.targetId) ||
               RongImHelper.getInstance().isTargetHidden(conversation.targetId)
    }

    /**
     * 标准化targetId，确保其为有效的正整数
     * @param targetId 原始targetId
     * @return 标准化后的targetId，无效则返回null
     */
    private fun normalizeTargetId(targetId: String?): String? {
        // toLong throws for non-numeric or out-of-range text, and the catch turns that into null.
        // For example, "42" is returned unchanged, while "0" and "99999999999999999999" both give
        // null.
        return try {
            if (targetId.isNullOrEmpty()) {
                null
            } else {
                if (targetId.toLong() <= 0) {
                    null
                } else {
                    targetId
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
