/*
 * Scans unread conversations on a background coroutine and picks the one whose cached user has the
 * highest intimacy value, with ties going to the later sentTime. Each call cancels the previous
 * scan and clears the candidate. getUnreadConversation returns the current best, which is null or
 * a partial result while a scan is still running.
 */
package com.elvedor.android.helper

import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.isPeiPei
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 从未读会话中选出排序最高的一个
 *
 * 1.筛选亲密度最高的conversation
 * 2.若亲密度相同，取时间戳最大的
 *
 */
object UnreadConversationHelper {

    private const val TAG = "UnreadConversationH"

    private var unreadJob: Job? = null

    /**
     * 未读消息亲密度最大的会话
     */
    @Volatile
    private var unreadCandidate: Pair<Conversation, Int>? = null

    /**
     * 更新未读消息亲密度最高的会话
     */
    fun setUnreadConversationList(list: List<Conversation>) {
        // When isPeiPei() is true, nothing changes and any earlier job and candidate remain.
        if (isPeiPei()) {
            return
        }
        unreadJob?.cancel()
        unreadCandidate = null
        if (list.isEmpty()) {
            return
        }
        unreadJob = GlobalScope.launch(Dispatchers.Default) {
            // Iterates over a copy, so later changes to the caller's list don't affect this scan.
            val unreadList = ArrayList(list)
            for (conversation in unreadList) {
                if (!isActive) {
                    break
                }
                // Conversations with no cached user info are skipped.
                val userInfo =
                    PPUserGroupData.instance
                        .getCachedUserInfo(conversation.targetId) ?: continue
                val currentIntimacy = userInfo.data.intimacy_value
                when {
                    // With no candidate the baseline is 0, so intimacy 0 with sentTime above 0
                    // still becomes the first candidate; with A(5, 100) and B(5, 200), B wins.
                    currentIntimacy > (unreadCandidate?.second ?: 0) -> {
                        unreadCandidate = Pair(conversation, currentIntimacy)
                    }
                    currentIntimacy == (unreadCandidate?.second ?: 0) -> {
                        if (conversation.sentTime > (unreadCandidate?.first?.sentTime ?: 0)) {
                            unreadCandidate = Pair(conversation, currentIntimacy)
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取未读消息亲密度最大的会话
     */
    fun getUnreadConversation(): Conversation? {
        return unreadCandidate?.first
    }

}
