/*
 * Routes each raw private-message payload by its "action" field. A friend-accept action, and any
 * action starting with "message.", is parsed into its IM type and published to
 * DataChangeNotification observers under its own issue key; every other action is only logged. The
 * class also holds the chatting friend id that callers set.
 */
package com.welnotix.android.framework.utils;

import com.welnotix.android.cloudapi.data.IM;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;

import org.json.JSONObject;

/**
 * 私信通道的消息分发: 按 action 解析成 IM 消息并通知观察者; 记录正在聊天的好友。
 */
public class IMUtils {
    private static final String TAG = "IMUtils";
    private static final String ACTION_FRIEND_ACCEPT = "system.friend.accept";
    private static final String ACTION_MESSAGE_PREFIX = "message.";

    private static long chattingFriendId;

    public static long getSelfUserId() {
        return UserUtils.getUserId();
    }

    /** 当前打开的会话的好友 id, 0 表示没有 */
    public static void setChattingFriendId(long friendId) {
        chattingFriendId = friendId;
    }

    /** 私信通道收到的一条消息 */
    public static void dispatchMessage(String json) {
        String action;
        try {
            // optString yields an empty string when the key is missing, so the prefix test below
            // never sees a null action; only a payload that fails to parse returns here.
            action = new JSONObject(json).optString("action");
        } catch (Exception e) {
            LogUtils.e(TAG, "bad message: " + json);
            return;
        }
        // The exact friend-accept match is tested before the prefix. A null result from JSONUtils
        // sends no notification.
        if (ACTION_FRIEND_ACCEPT.equals(action)) {
            IM.FriendAcceptMessage message = JSONUtils.fromJson(json, IM.FriendAcceptMessage.class);
            if (message != null) {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.IM_FRIEND_ACCEPT_MSG, message);
            }
        } else if (action.startsWith(ACTION_MESSAGE_PREFIX)) {
            IM.ReceiveMessage message = JSONUtils.fromJson(json, IM.ReceiveMessage.class);
            if (message != null) {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.IM_RECEIVE_MSG, message);
            }
        } else {
            LogUtils.d(TAG, "unhandled action: " + action);
        }
    }

}
