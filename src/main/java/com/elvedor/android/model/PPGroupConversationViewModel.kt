/*
 * Drives a group chat screen: bindConversation stores the conversation type and target id, then
 * loads the group's info and the signed-in user's profile into LiveData. Later calls (sign-in,
 * announcement, mute check, chat error handling) reuse that stored target id, so bindConversation
 * must run first. One-off outcomes reach the screen through events, a pair of a string tag and an
 * optional value, while most failures only show a toast. Chat error notices look up the referenced
 * message in the Rong IM client, retrying on a main-thread handler until it appears, then mark it
 * and insert a tip after it.
 */
package com.elvedor.android.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnotix.android.cloudapi.data.PPChatInfo
import com.welnotix.android.cloudapi.data.PPFamilyInfoResult
import com.welnotix.android.cloudapi.data.PPRedPacketDetailResult
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.message.PPTipMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.bean.PPFamilyMemberDataInfo
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.SingleEventLiveData
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class PPGroupConversationViewModel : ViewModel() {

    private val _familyInfo = MutableLiveData<PPFamilyInfoResult>()
    val familyInfo: LiveData<PPFamilyInfoResult> = _familyInfo

    private val _personInfo = MutableLiveData<PersonInfoData>()
    val personInfo: LiveData<PersonInfoData> = _personInfo

    // 使用 SingleEventLiveData 统一管理事件
    private val _events = SingleEventLiveData<Pair<String, Any?>>()
    /**
     * Receivers tell events apart by the tag: GET_RED_PACKET_RESULT, SHOW_BIND_PHONE_DIALOG,
     * SHOW_NO_MONEY_TIP, REFRESH_LIST_ITEM, or whatever tag the caller passed to joinFamily.
     */
    val events: LiveData<Pair<String, Any?>> = _events

    /**
     * Reading either lateinit field before bindConversation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var conversationType: Conversation.ConversationType
    private lateinit var targetId: String

    /**
     * One counter is shared by every pending lookup, not kept per message; it goes back to 0 when
     * a message is found or after maxRetries misses.
     */
    private var retryCount = 0
    private val maxRetries = 5
    /**
     * A delayed message carries the PPChatInfo in obj and re-enters handleChatInfo, which runs the
     * whole lookup again.
     */
    private val messageHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_RESEND_CHAT_INFO) {
                handleChatInfo(msg.obj as PPChatInfo)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops pending retries so none fire after the view model is gone.
        messageHandler.removeCallbacksAndMessages(null)
    }

    fun bindConversation(conversationType: Conversation.ConversationType, targetId: String) {
        this.conversationType = conversationType
        this.targetId = targetId
        // Both requests start at once and neither waits for the other.
        loadFamilyInfo()
        loadPersonInfo()
    }

    fun loadFamilyInfo() {
        val familyApi = RetrofitRepo.PPApiService
        // postValue is used so the update is delivered whichever thread the callback runs on.
        familyApi.getFamilyPage(targetId).enqueue(object : RequestCallback<PPFamilyInfoResult> {
            override fun onRequestSuccess(result: PPFamilyInfoResult?) {
                handleFamilyInfoResult(result)
            }

            override fun onRequestFailure(result: PPFamilyInfoResult?) {
                showFamilyInfoError(result)
            }

            private fun handleFamilyInfoResult(familyInfoResult: PPFamilyInfoResult?) {
                // A null success result leaves familyInfo unchanged.
                familyInfoResult?.let {
                    _familyInfo.postValue(it)
                }
            }

            private fun showFamilyInfoError(familyInfoResult: PPFamilyInfoResult?) {
                val errorMessage = familyInfoResult?.serverMsg ?: "家族信息获取失败"
                PromptUtils.showToast(errorMessage)
            }
        })
    }

    fun loadPersonInfo() {
        // Uses the stored token and user id rather than targetId, so it works before binding;
        // joinFamily calls it again to refresh the profile.
        RetrofitRepo.PPApiService
            .getUserInfo(UserUtils.getAccessToken(), UserUtils.getUserId())
            .enqueue(object : RequestCallback<PersonInfoResult> {
                override fun onRequestSuccess(result: PersonInfoResult?) {
                    handlePersonInfoResult(result)
                }

                override fun onRequestFailure(result: PersonInfoResult?) {
                    showPersonInfoError(result)
                }

                private fun handlePersonInfoResult(personInfoResult: PersonInfoResult?) {
                    personInfoResult?.data?.let {
                        _personInfo.postValue(it)
                    }
                }

                private fun showPersonInfoError(personInfoResult: PersonInfoResult?) {
                    val errorMessage = personInfoResult?.serverMsg ?: "用户信息获取失败"
                    PromptUtils.showToast(errorMessage)
                }
            })
    }

    /**
     * 获取红包详情，结果通过事件发送给View
     */
    fun openRedPacket(redPacketId: String) {
        RetrofitRepo.PPApiService
            .getRedPacketDetail(redPacketId)
            .enqueue(object : RequestCallback<PPRedPacketDetailResult> {
                override fun onRequestSuccess(result: PPRedPacketDetailResult?) {
                    handleRedPacketResult(result)
                }

                override fun onRequestFailure(result: PPRedPacketDetailResult?) {
                    showRedPacketError(result)
                }

                private fun handleRedPacketResult(redPacketResult: PPRedPacketDetailResult?) {
                    redPacketResult?.let {
                        // The id passed in is written onto the result so the receiver of the event
                        // knows which packet it describes.
                        it.redPacketId = redPacketId
                        _events.postValue("GET_RED_PACKET_RESULT" to it)
                    }
                }

                private fun showRedPacketError(redPacketResult: PPRedPacketDetailResult?) {
                    // A null failure result shows nothing at all.
                    redPacketResult?.let {
                        PromptUtils.showToast(it.serverMsg)
                    }
                }
            })
    }

    /**
     * successActionTag and successValue are sent back unchanged as an event after a successful
     * join, so the caller decides what follows.
     */
    fun joinFamily(familyId: String, successActionTag: String, successValue: Any? = null) {
        RetrofitRepo.PPApiService
            .joinFamily(familyId)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("加入成功！")
                    // familyId must be numeric: toLong throws NumberFormatException otherwise,
                    // after the success toast has already shown.
                    UserUtils.setFamilyId(familyId.toLong())
                    loadPersonInfo()
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_REFRESH_USER_INFO)
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_REFRESH_FAMILY_LIST)
                    _events.postValue(successActionTag to successValue)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    // A null result only shows the generic message; the code check below needs a
                    // result.
                    if (result == null) {
                        PromptUtils.showToast("加入家族失败")
                        return
                    }
                    // 505003：需要先绑定手机号
                    if (result.code == 505003) {
                        _events.postValue("SHOW_BIND_PHONE_DIALOG" to null)
                    } else {
                        PromptUtils.showToast(result.serverMsg)
                    }
                }
            })
    }

    fun checkMuteStatus() {
        val familyApi = RetrofitRepo.PPApiService
        familyApi.getFamilyMemberList(targetId).enqueue(object : RequestCallback<PPFamilyMemberDataInfo> {
            override fun onRequestSuccess(result: PPFamilyMemberDataInfo?) {
                handleMuteInfo(result)
            }

            override fun onRequestFailure(result: PPFamilyMemberDataInfo?) {
                handleMuteError(result)
            }

            private fun handleMuteInfo(familyMemberDataInfo: PPFamilyMemberDataInfo?) {
                // If the data or its list is missing, nothing is shown.
                if (familyMemberDataInfo != null && familyMemberDataInfo.data != null &&
                    familyMemberDataInfo.data!!.list != null) {
                    // Stays 0 when the current user isn't in the list; 0 minus the current time is
                    // negative, so formatRemainingMinutes returns null and no toast appears.
                    var timestamp: Long = 0
                    for (ppFamilyMemberInfo in familyMemberDataInfo.data!!.list!!) {
                        val userId = UserUtils.getUserId().toString()
                        if (ppFamilyMemberInfo.id == userId) {
                            timestamp = ppFamilyMemberInfo.timestamp
                            break
                        }
                    }
                    // Only a non-null, non-empty string means the mute is still running.
                    val minutes = formatRemainingMinutes(timestamp)
                    if (!minutes.isNullOrEmpty()) {
                        val blockText = String.format("您已被家族禁言，%s分钟后解除禁言", minutes)
                        PromptUtils.showToast(blockText)
                    }
                }
            }

            private fun handleMuteError(familyMemberDataInfo: PPFamilyMemberDataInfo?) {
            }
        })
    }

    /**
     * 格式化剩余禁言时间
     */
    private fun formatRemainingMinutes(timestamp: Long): String? {
        // timestamp is compared against epoch milliseconds, so it is taken as the moment the mute
        // ends.
        val currentTime = System.currentTimeMillis()
        val remaining = timestamp - currentTime

        if (remaining <= 0) {
            return null
        }

        // Integer division truncates: 150000 ms left gives "2", while 30000 ms gives 0 minutes and
        // is shown as "1", so time under a minute still reads as one minute.
        val minutes = remaining / (1000 * 60)
        return if (minutes > 0) minutes.toString() else "1"
    }

    /**
     * 处理聊天错误信息
     */
    fun handleChatInfo(info: PPChatInfo?) {
        // Other types are ignored; both handled types take the same path, and only NO_MONEY also
        // raises an event.
        if (info != null) {
            when (info.type) {
                "NO_MONEY" -> resendErrorMsg(info)
                "ILLEGAL" -> resendErrorMsg(info)
            }
        }
    }

    /**
     * 重发错误的消息
     */
    private fun resendErrorMsg(info: PPChatInfo) {
        // The lookup uses the uid carried in info.message_id.
        RongIMClient.getInstance().getMessageByUid(info.message_id, object : RongIMClient.ResultCallback<Message>() {
            override fun onSuccess(message: Message?) {
                if (message == null) {
                    // 消息尚未查到，延迟后重试
                    if (retryCount < maxRetries) {
                        val msg = android.os.Message()
                        msg.what = MSG_RESEND_CHAT_INFO
                        msg.obj = info
                        messageHandler.sendMessageDelayed(msg, 100)
                        retryCount++
                    } else {
                        retryCount = 0
                    }
                } else {
                    // The event fires as soon as the message is found, before the extra is saved.
                    if (info.type == "NO_MONEY") {
                        _events.postValue("SHOW_NO_MONEY_TIP" to null)
                    }

                    retryCount = 0
                    // The list refresh is posted only after the "ERROR" extra is stored, so the
                    // redrawn item can see it; if storing fails, neither the refresh nor the tip
                    // happens.
                    RongIMClient.getInstance().setMessageExtra(message.messageId, "ERROR", object : RongIMClient.ResultCallback<Boolean>() {
                        override fun onSuccess(aBoolean: Boolean?) {
                            _events.postValue("REFRESH_LIST_ITEM" to message.messageId)

                            // The tip text comes from the error notice itself.
                            val ppTipMessage = PPTipMessage.obtain("", "", info.text)
                            // Needs the bound conversationType and targetId; the tip is stamped 2
                            // ms after the original message's send time so it comes right after it
                            // in time order.
                            RongIM.getInstance().insertOutgoingMessage(
                                conversationType,
                                targetId,
                                Message.SentStatus.SENT,
                                ppTipMessage,
                                message.sentTime + 2,
                                object : RongIMClient.ResultCallback<Message>() {
                                    override fun onSuccess(message: Message?) {
                                    }

                                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                                    }
                                }
                            )
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode) {
                        }
                    })
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
            }
        })
    }

    fun signIn() {
        val familyApi = RetrofitRepo.PPApiService
        familyApi.signFamily(targetId).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("签到成功，家族威望值+5")
                // Reloads family info so values changed by the sign-in reach familyInfo observers.
                loadFamilyInfo()
            }

            override fun onRequestFailure(result: BaseResult?) {
                val errorMessage = result?.serverMsg ?: "签到失败"
                PromptUtils.showToast(errorMessage)
            }
        })
    }

    fun updateAnnouncement(text: String) {
        val familyApi = RetrofitRepo.PPApiService
        familyApi.updateAnnouncement(targetId, text).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("发布成功")
            }

            override fun onRequestFailure(result: BaseResult?) {
                // Falls back to a fixed message when the result is null or has no server message.
                val errorMessage = result?.serverMsg ?: "修改失败"
                PromptUtils.showToast(errorMessage)
            }
        })
    }
}
