package com.welnotix.android.activity.im

import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import io.rong.imlib.RongIMClient

/**
 * Posts the total unread count as ISSUE_CHAT_UNREADCOUNT while the chat screen is still attached;
 * an error leaves the last count in place.
 */
internal class UnreadCountCallback(private val fragment: CustomConversationFragment) : RongIMClient.ResultCallback<Int>() {
    override fun onSuccess(count: Int?) {
        if (!fragment.isAdded) return
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_CHAT_UNREADCOUNT, count ?: 0)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {}
}
