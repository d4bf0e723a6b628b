/*
 * Listens for IM messages through ImHelper and handles the global system commands. onReceived
 * posts each message to Manager's mainHandler, where doParse takes the command name and JSON data
 * from SYSTEM-conversation CommandNotificationMessage content. Three actions are recognised:
 * master_invite, master_accept and master_recommend. Each is deserialized with JSONUtils, looked
 * up in ChatInfoManager, and then sent to DataChangeNotification observers. Invites and
 * recommendations received offline are not announced.
 */
package com.welnotix.android.framework.utils

import com.google.gson.reflect.TypeToken
import com.welnotix.android.cloudapi.data.Message.MasterAccept
import com.welnotix.android.cloudapi.data.Message.MasterInvite
import com.welnotix.android.cloudapi.data.Message.MasterRecommend
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.ChatInfoManager
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.im.OnImReceiveMessageListener
import com.welnotix.android.sdk.core.download.Manager
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandNotificationMessage

object RcMessageUtil : OnImReceiveMessageListener {
    val TAG: String = "RcMessageUtil"

    /**
     * 注册监听
     */
    fun registerListener() {
        ImHelper.addImListener(this)
    }

    /**
     * 反注册监听
     */
    fun unregisterListener() {
        ImHelper.removeImListener(this)
    }


    override fun onReceived(
        message: Message,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean
    ): Boolean {
        handleOnMainThread(message, left, hasPackage, offline)
        // Always returns false. Parsing happens later on the handler, so nothing in the message is
        // examined before this returns.
        return false
    }


    /*******************************************************************************************
     * 抽取全局特有消息处理逻辑
     */

    fun handleOnMainThread(
        message: Message,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean
    ) {
        // Because parsing is posted, observers notified from doParse run on the handler's thread,
        // not on the caller's.
        Manager.getInstance().mainHandler.post {
            doParse(message, left, hasPackage, offline)
        }
    }

    fun doParse(
        message: Message,
        left: Int,
        hasPackage: Boolean,
        offline: Boolean
    ) {

        LogUtils.d(TAG, "融云消息：$message")

        // With these empty defaults, any message that is not a SYSTEM CommandNotificationMessage
        // matches no branch below and is only logged.
        var action = ""
        var data = ""
        val messageContent = message.content
        when (message.conversationType) {
            Conversation.ConversationType.SYSTEM -> {
                if (messageContent is CommandNotificationMessage) {
                    action = messageContent.name
                    data = messageContent.data
                }
            }
            else -> {

            }
        }

        LogUtils.d(TAG, "action:" + action + "    融云json：" + data)

        // The delivery delay (receivedTime minus sentTime) is only logged.
        val diffTime = message.receivedTime - message.sentTime
        LogUtils.d(TAG,"融云消息时间差：$diffTime")

        // Each branch deserializes data with a TypeToken for its own message class and passes the
        // other party's id, as a string, and name to ChatInfoManager.getUserArchive before
        // notifying observers.
        when (action) {
            "master_invite" -> {
                val jsonType = object : TypeToken<MasterInvite>() {}.type
                val masterInvite: MasterInvite = JSONUtils.fromJson(data, jsonType)
                ChatInfoManager.getUserArchive(
                    masterInvite.inviter_id.toString(),
                    masterInvite.inviter_name
                )
                // Offline invites still reach ChatInfoManager but are not announced.
                if(!offline) {
                    DataChangeNotification.getInstance()
                        .notifyObservers(IssueKey.ISSUE_MASTER_INVITE, masterInvite)
                }
            }
            "master_accept" -> {
                val jsonType = object : TypeToken<MasterAccept>() {}.type
                val masterAccept: MasterAccept = JSONUtils.fromJson(data, jsonType)
                // Accepts are handled the same whether online or offline: the archive is added as
                // a chat and ISSUE_MASTER_ACCEPT is always sent.
                ChatInfoManager.addChat(
                    ChatInfoManager.getUserArchive(
                        masterAccept.invitee_id.toString(),
                        masterAccept.invitee_name
                    )
                )
                DataChangeNotification.getInstance()
                    .notifyObservers(IssueKey.ISSUE_MASTER_ACCEPT, masterAccept)
            }
            "master_recommend" -> {
                val jsonType = object : TypeToken<MasterRecommend>() {}.type
                val masterRecommend: MasterRecommend = JSONUtils.fromJson(data, jsonType)
                ChatInfoManager.getUserArchive(
                    masterRecommend.invitee_id.toString(),
                    masterRecommend.invitee_name
                )
                // As with invites, recommendations received offline are not announced.
                if(!offline) {
                    DataChangeNotification.getInstance()
                        .notifyObservers(IssueKey.ISSUE_MASTER_RECOMMEND, masterRecommend)
                }
            }
        }
    }

}
