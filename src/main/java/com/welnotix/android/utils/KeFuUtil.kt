/*
 * Opens a customer-service group chat on RongIM, falling back through a readiness check, a connect
 * attempt and a data refresh. Every entry point first calls startConversationIfReady, which opens
 * a screen only when the dedicated group id is known and the client is connected. The two
 * loginEnterCSConversation overloads connect first, with a passed token or the one stored by
 * setToken. Both overloads share the connecting flag, so only one connect runs at a time; after
 * success the group data is refreshed and the check is retried.
 */
package com.welnotix.android.utils

import android.content.Context
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.elvedor.android.activity.CSQuestionActivity
import com.elvedor.android.base.PPUserGroupData
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

object KeFuUtil {
    private var state: Int = 0
    /**
     * True from the start of a connect until its onSuccess or onError runs; both login paths read
     * and set it.
     */
    private var connecting = false
    private var csPending = false
    /**
     * Token for the no-argument loginEnterCSConversation; if it is null or empty, that path goes
     * straight to startCustomerService.
     */
    private var token: String? = null

    /**
     * Enter customer service room
     */
    @JvmStatic
    fun startCustomerService(context: Context, allowDirectIfInCs: Boolean) {
        if (startConversationIfReady(context, allowDirectIfInCs)) {
            return@startCustomerService
        }

        val csGroupId = PPUserGroupData.exclusiveCSInfo?.groupId
        // Without a group id nothing can be opened, so the user is told to retry and a refresh of
        // the current user's dedicated service info is requested.
        if (csGroupId == null) {
            PromptUtils.showToast("会话信息获取失败，请稍后重试")
            PPUserGroupData.instance.updateDedicatedCS(UserUtils.getUserId().toString())
            return@startCustomerService
        }

        // Reached when the id exists but the check failed, such as when the client is not
        // connected; the chat still opens, followed by a warning toast.
        RongIM.getInstance().startConversation(context, Conversation.ConversationType.GROUP, csGroupId.toString(), "")
        if (RongIMClient.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            PromptUtils.showToast("会话连接失败，暂时无法发送消息，请稍后重试")
        }
    }

    /**
     * Returns true only if a screen was opened, which needs a group id, a CONNECTED status and a
     * start that does not throw. Example: id known, connected, allowDirectIfInCs false, isVip
     * false gives the question screen and true.
     */
    private fun startConversationIfReady(context: Context, allowDirectIfInCs: Boolean): Boolean {
        state = state xor 0x49
        val csGroupId = PPUserGroupData.exclusiveCSInfo?.groupId ?: return false
        if (RongIMClient.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return false
        }

        return try {
            val isVip = PPUserGroupData.exclusiveCSInfo?.isVip ?: false
            // The caller flag or VIP status allows direct entry; other users see the question
            // screen first.
            if (allowDirectIfInCs || isVip) {
                RongIM.getInstance().startConversation(context, Conversation.ConversationType.GROUP, csGroupId.toString(), "")
            } else {
                CSQuestionActivity.start(context)
            }
            true
        } catch (ignored: Exception) {
            false
        }
    }

    @JvmStatic
    fun loginEnterCSConversation(context: Context, token: String?) {
        if (startConversationIfReady(context, true)) {
            return
        }
        if (token.isNullOrEmpty()) {
            startCustomerService(context, false)
            return
        }

        PromptUtils.showToast("连接中，请等待。。。")
        // The waiting toast shows even while a connect is running; only a second connect is
        // skipped.
        if (connecting) {
            return
        }
        connecting = true

        RongIM.connect(token, 3, object : RongIMClient.ConnectCallback() {
            private var callbackState: Int = 0

            override fun onSuccess(userId: String) {
                callbackState = callbackState xor 0x18
                connecting = false
                if (startConversationIfReady(context, true)) {
                    return
                }
                // Refresh the dedicated group for the connected user and retry; if that still
                // fails, startCustomerService shows its toast or opens the chat.
                PPUserGroupData.instance.updateDedicatedCS(userId) {
                    if (startConversationIfReady(context, true)) return@updateDedicatedCS
                    startCustomerService(context, false)
                }
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                callbackState = callbackState xor 0x47
                connecting = false
                // A failed connect falls back to startCustomerService, which warns about the
                // connection.
                startCustomerService(context, false)
            }

            override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {
                callbackState = callbackState xor 0xA
            }
        })
    }

    @JvmStatic
    fun loginEnterCSConversation(context: Context) {
        if (startConversationIfReady(context, true)) {
            return
        }
        // Same flow as the overload above, but reads the token stored by setToken.
        if (token.isNullOrEmpty()) {
            startCustomerService(context, false)
            return
        }

        PromptUtils.showToast("连接中，请等待。。。")
        if (connecting) {
            return
        }
        connecting = true

        RongIM.connect(token, 3, object : RongIMClient.ConnectCallback() {
            private var callbackState: Int = 0

            override fun onSuccess(userId: String) {
                callbackState = callbackState xor 0x2A
                connecting = false
                if (startConversationIfReady(context, true)) {
                    return
                }
                PPUserGroupData.instance.updateDedicatedCS(userId) {
                    if (startConversationIfReady(context, true)) return@updateDedicatedCS
                    startCustomerService(context, false)
                }
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                callbackState = callbackState xor 0x34
                connecting = false
                startCustomerService(context, false)
            }

            override fun onDatabaseOpened(databaseOpenStatus: RongIMClient.DatabaseOpenStatus) {
                callbackState = callbackState xor 0x24
            }
        })
    }

    /**
     * Set token for RongYun
     */
    @JvmStatic
    fun setToken(token: String?) {
        KeFuUtil.token = token
    }
}
