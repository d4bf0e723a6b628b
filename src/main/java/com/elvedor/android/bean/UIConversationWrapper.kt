/*
 * Wraps a UIConversation so conversations can be sorted and matched. compareTo puts pinned
 * conversations ahead of unpinned ones and orders each group newest first by conversation time.
 * equals and hashCode both rely only on conversation type and target id, so two wrappers of the
 * same conversation match in hash-based collections.
 */
package com.elvedor.android.bean

import android.util.Log

import io.rong.imkit.model.UIConversation

import java.util.Objects

class UIConversationWrapper(val uiConversation: UIConversation) : Comparable<UIConversationWrapper> {

    /**
     * For example, if A is pinned and B is not, the result is -1 and A goes first. When both or
     * neither are pinned, compareTime decides.
     */
    override fun compareTo(other: UIConversationWrapper): Int {
        return if (uiConversation.isTop) {
            if (other.uiConversation.isTop)
                compareTime(other)
            else
                -1
        } else {
            if (other.uiConversation.isTop)
                1
            else
                compareTime(other)
        }
    }

    override fun equals(other: Any?): Boolean {
        val targetId = uiConversation.conversationTargetId
        if (other is UIConversationWrapper) {
            if (other === this) {
                if (targetId == "23393") {
                    Log.i("UIConversationWrapper", "true ->${other.uiConversation.conversationTargetId}")
                }
                return true
            } else {
                val equal = uiConversation.conversationType == other.uiConversation.conversationType &&
                        uiConversation.conversationTargetId == other.uiConversation.conversationTargetId
                if (equal && targetId == "23393") {
                    Log.i("UIConversationWrapper", "true ->${other.uiConversation.conversationTargetId}")
                }
                return equal
            }
        } else {
            return false
        }
    }

    /**
     * Hashes the same two keys that equals compares, so equal wrappers always land in the same
     * hash bucket.
     */
    override fun hashCode() = Objects.hash(
        uiConversation.conversationType,
        uiConversation.conversationTargetId
    )

    /**
     * Returns only the reversed sign of the time difference. Times 200 and 100 give a diff of 100
     * and a result of -1, so the later conversation sorts first; equal times give 0.
     */
    private fun compareTime(other:UIConversationWrapper): Int {
        val diff = uiConversation.getUIConversationTime() - other.uiConversation.getUIConversationTime()
        return when {
            diff > 0 -> {
                -1
            }
            diff < 0 -> {
                1
            }
            else -> {
                0
            }
        }
    }

}
