/*
 * View model for a one-to-one chat screen. setConversation stores the conversation type and peer
 * id, then starts a batch of requests: both profiles, love house, timed gift, savings jar,
 * intimacy, phrases and tips. Each result is published into its own LiveData. One-off UI commands
 * go out on the events stream as (key, payload) pairs. A main-looper Handler runs the timed work:
 * a delayed system pick, a slow-network toast, retried chat-error handling and a one-second local
 * savings-jar tick that advances the balance between server fetches. RongIM callbacks are turned
 * into message extras, inserted local tip messages and intimacy updates, all keyed on the targetId
 * set by setConversation.
 */
package com.elvedor.android.model

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.format.DateUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welnotix.android.cloudapi.data.IntimacyLevelInfo
import com.welnotix.android.cloudapi.data.IntimacyLevelInfoResult
import com.welnotix.android.cloudapi.data.PPChatInfo
import com.welnotix.android.cloudapi.data.PPExtraData
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftStatusResult
import com.welnotix.android.cloudapi.data.PPLoveHouseInfoResult
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PhraseData
import com.welnotix.android.cloudapi.data.PickParamsData
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.cloudapi.data.SavingsJarConfig
import com.welnotix.android.cloudapi.data.SavingsJarConfigResult
import com.welnotix.android.cloudapi.data.SavingsJarWithdrawData
import com.welnotix.android.cloudapi.data.SavingsJarWithdrawResult
import com.welnotix.android.cloudapi.data.SwfInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.im.message.ChatBlockMessage
import com.welnotix.android.framework.support.im.message.IncomeTipMessage
import com.welnotix.android.framework.support.im.message.IntimacyValueChangeMessage
import com.welnotix.android.framework.support.im.message.PPTipMessage
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.elvedor.android.activity.PPConversationActivity
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.bean.PriceAboutData
import com.elvedor.android.bean.PriceAboutResult
import com.elvedor.android.fragment.handleSayHelloResult
import com.elvedor.android.helper.PhraseHelper
import com.elvedor.android.manager.IntimateDataManager
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.SingleEventLiveData

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.BlockedMessageInfo
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Integer constants for a request code and handler message kinds in this package.
const val REQUEST_CODE = 101
const val MSG_RESEND_CHAT_INFO = 10002
const val MSG_TYPE_A = 10001
private const val MSG_TYPE_B = 10003

/**
 * Nearly every public method reads the lateinit targetId or conversationType, so setConversation
 * must run first; otherwise the first read throws UninitializedPropertyAccessException.
 */
class PPPrivateConversationViewModel : ViewModel() {
    /**
     * Counts delayed re-attempts in resendErrorMsg while the failed message is not yet in the
     * local store. It is reset to 0 when the message is found or after maxRetryCount misses.
     */
    private var retryCount: Int = 0
    /**
     * Message codes are 10001 for the system pick, 101 for the slow-network toast, 10002 for a
     * chat-error retry with a PPChatInfo in obj, and 10003 for the savings-jar tick. All are
     * dropped in onCleared.
     */
    private val handler: Handler

    /**
     * Read once at construction. A missing config map or key means enabled. A present value counts
     * as true only when it is the text "true" in any letter case, because of String.toBoolean.
     */
    private val sysPickEnabled: Boolean = (Cache.getPropertiesList()?.get("pp_open_sys_pick")?.toBoolean()
            ?: true)
    /**
     * Delay before requestSystemPick fires, defaulting to 15 000 ms. A configured value must be a
     * plain integer string, since it goes through toLong while the view model is being built.
     */
    private val sysPickTimeMillis: Long =
        (Cache.getPropertiesList()?.get("pp_sys_pick_time")?.toLong() ?: 15 * 1000L)
    /**
     * Assigned only in setConversation. It is used as the peer id in every request and IM call
     * below.
     */
    private lateinit var targetId: String
    private lateinit var conversationType: Conversation.ConversationType
    /**
     * Captured once at construction. The local pickFlag inside checkAndOpenPpLive shadows it and
     * instead holds the peer's launch_pick.
     */
    private val pickFlag: Boolean = Cache.isSysPickChannel()
    private val maxRetryCount = 5

    /**
     * The peer profile. It may first hold a partial cached copy with useCache = true, and then be
     * replaced by the full network result.
     */
    private val  mutablePeerInfo  = MutableLiveData<PersonInfoData>()
    val peerInfo: LiveData<PersonInfoData>
        get() {
            return mutablePeerInfo
        }

    private val mutableSelfInfo = MutableLiveData<PersonInfoData>()
    val selfInfo: LiveData<PersonInfoData>
        get() {
            return mutableSelfInfo
        }

    /**
     * Carries one-shot UI commands as a string key plus an optional payload, for example
     * ("TO_PP_LIVE", true). Both setValue and postValue feed it. Values posted several times
     * before the main thread runs can collapse to the last one, per LiveData.postValue.
     */
    private val eventSource = SingleEventLiveData<Pair<String, Any?>>()
    val events: LiveData<Pair<String, Any?>>
        get() = eventSource


    //爱巢
    private val mutableLoveHouse = MutableLiveData<PPLoveHouseInfoResult.PPLoveHouseInfo>()
    val loveHouseInfo: LiveData<PPLoveHouseInfoResult.PPLoveHouseInfo>
        get() {
            return mutableLoveHouse
        }

    /**
     * The tick for code 10003 changes this config object in place, so observers get the same
     * instance back with a larger balance and a smaller end_time_diff.
     */
    private val mutableSavingsJar = MutableLiveData<SavingsJarConfig>()
    val savingsJarConfig: LiveData<SavingsJarConfig>
       get() {
           return mutableSavingsJar
       }

    //亲密度等级和值
    private val mutableIntimacy = MutableLiveData<IntimacyLevelInfo>()
    val intimacyLevel: LiveData<IntimacyLevelInfo>
        get() {
            return mutableIntimacy
        }

    /**
     * Hint texts built by loadPhrases, with the fixed phrases first and the shuffled hot topics
     * after them.
     */
    private val mutablePhrases = MutableLiveData<List<String>>()
    val phrases: LiveData<List<String>>
        get() {
            return mutablePhrases
        }

    /**
     * Holds the state field of the limited-time gift result, written by loadLimitTimeGift.
     */
    private var pendingTimes = 0

    /**
     * Written from the current user's free_times in checkAndShowCallFreeGuideTips. A count above 0
     * triggers the free-call guide popup.
     */
    private var freeTimes: Int = 0 // 通话免费次数

    /**
     * The last intimacy object, kept so that IntimacyValueChange messages can patch intimate_val
     * in place. After loadIntimacy it is the same instance as mutableIntimacy's value.
     */
    private var intimacyInfo: IntimacyLevelInfo? = null

    init {
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: android.os.Message) {
                super.handleMessage(msg)
                // Arrives sysPickTimeMillis after startSysPickTimer queued it, unless
                // stopSysPickTimer or onCleared removed it first.
                if(msg.what == 10001){
                    requestSystemPick()
                }else if(msg.what == 101){
                    PromptUtils.showToast("当前网络质量不佳，请重连网络后重试")
                }else if(msg.what == 10002){
                   // Re-enters chat-error handling after the 100 ms delay set by resendErrorMsg,
                   // with the same PPChatInfo in obj.
                   handleChatError(msg.obj as PPChatInfo )
                }else if(msg.what == 10003){
                    //进行本地1s 间隔的计时
                    val jarConfig = mutableSavingsJar.value ?: return
                    val  fullBalance:Double = jarConfig.full_balance ?: return
                    val getCoinSpeed:Double = jarConfig.now_get_coin_speed ?: return
                    if(jarConfig.balance < fullBalance){
                         //增加本地值
                        jarConfig.balance += getCoinSpeed
                        // end_time_diff counts down by 1000 per tick while it is positive, so the
                        // countdown moves between server fetches.
                        val endTimeDiff = jarConfig.end_time_diff ?: 0L
                        if(endTimeDiff > 0){
                            jarConfig.end_time_diff = endTimeDiff - 1000
                        }
                        // Re-checked after the increment, so the tick that reaches full stops the
                        // chain and replaces the local estimate with the server's value.
                        if(jarConfig.balance < fullBalance){
                            mutableSavingsJar.postValue(jarConfig)
                            sendEmptyMessageDelayed(10003,1000L)
                        }else{
                            loadSavingsJar() //重新请求一次服务
                        }

                    }else{
                        //重新请求一次服务端最新数据
                        loadSavingsJar()
                    }
                }
            }
        }
    }

    /**
     * Stores the limited-time gift state; loadLimitTimeGift calls it from its success callback.
     */
    fun setPendingTimes(times: Int) {
        pendingTimes = times
    }

    fun getPendingTimes(): Int {
        return pendingTimes
    }

    /**
     * Stores the free-call count; checkAndShowCallFreeGuideTips reads it back right after setting
     * it.
     */
    fun setFreeTimes(freeTimes: Int) {
        this.freeTimes = freeTimes
    }

    fun getFreeTimes(): Int {
        return freeTimes
    }

    /**
     * For a peer id listed in excludedIds, only the type and id are stored; no profile, jar,
     * intimacy or tip loading happens.
     */
    /**
     * Marks every message of this conversation read; with refreshUnread the app's unread count is
     * recounted afterwards.
     */
    fun markAllRead(refreshUnread: Boolean) {
        if (refreshUnread) {
            ImHelper.clearConversationUnread(targetId, conversationType)
        } else {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null)
        }
    }

    fun setConversation(conversationType: Conversation.ConversationType, targetId: String) {
        this.conversationType = conversationType
        this.targetId = targetId
        val excludedIds = arrayOf("2339", "23391", "23392", "23393", "23394")
        //这些会话不进行数据加载
        if (!excludedIds.contains(targetId)) {
            // cache = true lets both profiles show cached data at once, before the network copies
            // arrive.
            this.loadSelfInfo(true)
            this.loadPersonInfo(true)
            this.loadLoveHouseInfo()
            this.loadLimitTimeGift()
            this.loadSavingsJar()
            this.loadIntimacy()
            // The keyword is set before loadPhraseData, so the shared phrase loader fetches for
            // this conversation's peer.
            PhraseHelper.instance.setKeyword(targetId)
            PhraseHelper.instance.loadPhraseData()
            this.checkAndShowCallHiddenFaceVideoTips()
            this.loadConversationExtras()
        }

    }

    /**
     * Works in two phases. With cache it first sets a partial profile synchronously through value.
     * It then always requests the full profile. Callers that reload the profile, such as
     * updateRemark, therefore also re-arm the system pick timer on success.
     */
    fun loadPersonInfo(cache: Boolean = false) {
        if (cache)  {
            //优先取缓存
            val cachedUserInfo =
                PPUserGroupData.instance.getCachedUserInfo(targetId)
            cachedUserInfo?.let {
                // Only the listed fields are copied from the cached group entry; every other field
                // keeps its PersonInfoData default.
                mutablePeerInfo.value = PersonInfoData().let { info ->
                    info.id = it.data.id.toLong()
                    info.mm_no = it.data.mm_no
                    info.nickname = it.data.nick_name
                    info.pic = it.data.pic
                    info.used_background_image = it.data.used_background_image
                    info.intimacy_level = it.data.intimacy_level
                    info.sex = it.data.sex
                    info.useCache = true
                    info
                }
            }
        }

        PPUserGroupData.instance.requestPersonInfo(targetId,object : PPUserGroupData.OnPersonInfoListener {
            override fun onResult(result: PersonInfoData?) {
                if(result != null){
                    mutablePeerInfo.value = result
                    // The event fires only when banned_status is exactly false; null or true posts
                    // nothing.
                    if(result.banned_status == false){
                        eventSource.postValue(Pair("SHOW_BANNED_STATUS",null))
                    }
                    //开始系统选择定时
                    startSysPickTimer()
                }
            }
        })
    }

    /**
     * Same two-phase load as loadPersonInfo for the current user. The cached copy carries only
     * pic, and the network result is delivered with postValue.
     */
    fun loadSelfInfo(cache: Boolean = false) {
        if (cache)  {
            //优先取缓存
            val cachedUserInfo =
                PPUserGroupData.instance.getCachedUserInfo(UserUtils.getUserId().toString())
            cachedUserInfo?.let {
                mutableSelfInfo.value = PersonInfoData().let { info ->
                    info.pic = it.data.pic
                    info
                }
            }
        }

        PPUserGroupData.instance.requestPersonInfo(UserUtils.getUserId().toString(),object : PPUserGroupData.OnPersonInfoListener {
            override fun onResult(result: PersonInfoData?) {
                if(result != null){
                    mutableSelfInfo.postValue(result)
                }
            }
        })
    }

    /**
     * A successful operation refreshes the love house LiveData from the server. A response that is
     * not successful shows its serverMsg as a toast, and a failed request shows it only when it is
     * non-null.
     */
    fun handleLoveHouseAction() {
        val api = RetrofitRepo.PPApiService
        api.operateLoveHouse(targetId).enqueue(object : NetCallBack<BaseResult>() {
            override fun onRequestSuccess(result: BaseResult?) {
                if(result != null && result.isSuccess){
                    //刷新爱巢信息
                    loadLoveHouseInfo()
                }else{
                    PromptUtils.showToast( result?.serverMsg)
                }
            }

            override fun onRequestFailure(result: BaseResult?) {
                result?.let{
                    if(it.serverMsg != null){
                        PromptUtils.showToast(it.serverMsg)
                    }
                }

            }

        })
    }

    /**
     * Failures and a null data field are ignored, so loveHouseInfo keeps its previous value.
     */
    fun loadLoveHouseInfo() {
        val api = RetrofitRepo.PPApiService
        api.getLoveHouseInfo(targetId).enqueue(object : RequestCallback<PPLoveHouseInfoResult> {
            override fun onRequestSuccess(result: PPLoveHouseInfoResult?) {
                handleSuccess(result)
            }

            override fun onRequestFailure(result: PPLoveHouseInfoResult?) {
                handleFailure(result)
            }

            private fun handleSuccess(result: PPLoveHouseInfoResult?) {
                LogUtils.info("PrivateConversation", "getLoveHouseInfo:" + result?.data)
                result?.data?.let {
                    mutableLoveHouse.postValue(it)
                }
            }

            private fun handleFailure(result: PPLoveHouseInfoResult?) {
            }

        })
    }

    /**
     * Does nothing while UserTaskManager reports a call. If the cached peer allows launch_pick,
     * TO_PP_LIVE is posted with isAudio at once. Otherwise the profile is fetched fresh and the 3
     * s slow-network toast is armed, only when one is not already pending. The fresh result
     * decides between TO_PP_LIVE and PP_LIVE_TIP; a null result counts as not allowed.
     */
    fun checkAndOpenPpLive(isAudio: Boolean) {
        if(UserTaskManager.isChatBlockedInLiveRoom()){
            return
        }
        val pickFlag = mutablePeerInfo.value?.launch_pick ?: false

        if(pickFlag == true){
            eventSource.postValue(Pair("TO_PP_LIVE", isAudio))
        }else{
            //查询最新的数据
            if(!handler.hasMessages(101)){
                handler.sendEmptyMessageDelayed(101,3000L)
            }
            PPUserGroupData.instance.requestPersonInfo(targetId,object : PPUserGroupData.OnPersonInfoListener {
                override fun onResult(result: PersonInfoData?) {
                    handler.removeMessages(101)
                    if(result != null){
                        mutablePeerInfo.postValue(result)
                    }
                    val pickFlag = result?.launch_pick ?: false
                    if(pickFlag == true){
                        eventSource.postValue(Pair("TO_PP_LIVE", isAudio))
                    }else{
                        eventSource.postValue(Pair("PP_LIVE_TIP",null))
                    }
                }
            })
        }
    }

    /**
     * Clears every pending handler message, which stops the pick timer, the savings-jar tick and
     * any chat-error retry chain.
     */
    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Only NO_MONEY and ILLEGAL are handled; any other type or a null info is ignored.
     */
    fun handleChatError(ppChatInfo: PPChatInfo?){
        ppChatInfo?.let {
            when(it.type){
                "NO_MONEY" ->{
                    resendErrorMsg(it)
                }
                "ILLEGAL"->{
                    resendErrorMsg(it)
                }
            }
        }
    }

    /**
     * Looks up the local message by uid. When it is not stored yet, the lookup is retried 100 ms
     * later through code 10002, up to maxRetryCount times. For example, a message found on the
     * third attempt resets retryCount to 0, and five misses in a row reset it and stop. Once
     * found, the message extra becomes ERROR, its list row is refreshed, and a local tip with the
     * server text is inserted at sentTime + 2 so it sorts right after the failed message.
     */
    private fun resendErrorMsg(ppChatInfo: PPChatInfo){
        RongIMClient.getInstance().getMessageByUid(ppChatInfo.message_id,object : RongIMClient.ResultCallback<Message>(){
            override fun onSuccess(p0: Message?) {
                if(p0 == null){
                    //重新发送
                    if(retryCount < maxRetryCount){
                        val msg = android.os.Message()
                        msg.what = 10002
                        msg.obj = ppChatInfo
                        handler.sendMessageDelayed(msg,100)
                        retryCount++
                    }else{
                        retryCount  = 0
                    }
                    return
                }

                // Only NO_MONEY triggers the insufficient-balance tip and the VIP prompt check;
                // ILLEGAL goes straight to the marking below.
                if(ppChatInfo.type == "NO_MONEY"){
                    //通知显示钻石不足的提示
                    eventSource.setValue(Pair("SHOW_NO_MONEY_TIP",null))
                    //处理开通VIP的提示
                    showVipOpenTips()
                }

                retryCount = 0
                RongIMClient.getInstance().setMessageExtra(p0.messageId,"ERROR",object : RongIMClient.ResultCallback<Boolean>(){
                    override fun onSuccess(p1: Boolean?) {
                        eventSource.postValue(Pair("REFRESH_LIST_ITEM",p0.messageId))
                        val blockMsg = PPTipMessage.obtain("","",ppChatInfo.text)
                        //显示本地消息
                        RongIM.getInstance().insertOutgoingMessage(
                            conversationType,targetId, Message.SentStatus.SENT,blockMsg,p0.sentTime + 2,
                            object : RongIMClient.ResultCallback<Message>(){
                                override fun onSuccess(p2: Message?) {
                                }

                                override fun onError(p2: RongIMClient.ErrorCode?) {
                                }
                            })
                    }

                    override fun onError(p1: RongIMClient.ErrorCode?) {
                    }
                })


            }

            override fun onError(p0: RongIMClient.ErrorCode?) {
            }
        })
    }

    /**
     * Shows the VIP prompt only in PRIVATE conversations, only when data_2 is present, and never
     * to special or VIP users. It is limited to once per calendar day by a stored timestamp. A
     * timestamp from earlier today returns here; one from yesterday lets the event post and
     * overwrites the timestamp.
     */
    private fun showVipOpenTips() {
        if(conversationType != io.rong.imlib.model.Conversation.ConversationType.PRIVATE){
            return
        }
        UserUtils.getUserInfoResult().data ?: return
        if(UserUtils.isSpecialUser()){
            return
        }
        if(UserUtils.isVip())return

        val time = Preferences.getDefaultPreferences().getLong("vip_conversation_open_tips_time",0)
        if(time > 0 && DateUtils.isToday(time)){//当天只展示一次
            return
        }
        eventSource.postValue(Pair("SHOW_VIP_OPEN_TIPS",null))
        Preferences.getDefaultPreferences().edit().putLong("vip_conversation_open_tips_time", System.currentTimeMillis()).apply()
    }

    /**
     * On success the current peer object is marked say_hello in place and re-posted. When no peer
     * profile is loaded yet, the early return also skips handleSayHelloResult.
     */
    fun sendSayHello() {
        //发送打招呼
        val api = RetrofitRepo.PPApiService
        api.sayHello(targetId).enqueue(object : RequestCallback<PPSayHelloResult> {
            override fun onRequestSuccess(result: PPSayHelloResult?) {
                handleSuccess(result)
            }

            override fun onRequestFailure(result: PPSayHelloResult?) {
                handleFailure(result)
            }

            private fun handleSuccess(result: PPSayHelloResult?) {
                mutablePeerInfo.value?.let {
                    it.say_hello = true
                    mutablePeerInfo.postValue(it)
                    handleSayHelloResult(result,targetId)
                } ?: return
            }

            private fun handleFailure(result: PPSayHelloResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "网络请求错误")
            }

        })
    }

    /**
     * The toast shows on any success callback. The follow flag is updated in place on the loaded
     * peer only when one exists, so no extra profile request is needed.
     */
    fun followUser() {
        val api = RetrofitRepo.PPApiService
        api.follow(targetId).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("关注成功")
                mutablePeerInfo.value?.let {
                    it.follow = true
                    mutablePeerInfo.postValue(it)
                } ?: return
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "关注失败")
            }

        })
    }

    /**
     * Mirrors followUser and sets follow to false on the loaded peer object.
     */
    fun unfollowUser() {
        val api = RetrofitRepo.PPApiService
        api.unfollow(targetId).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("已取消关注")
                mutablePeerInfo.value?.let {
                    it.follow = false
                    mutablePeerInfo.postValue(it)
                } ?: return
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "取消失败")
            }

        })
    }

    /**
     * Skipped when isPeiPei. Otherwise it fetches the single newest RC:TxtMsg in this private
     * chat; -1 as the oldest id starts from the latest. A SYSTEM_HELLO in the message's JSON extra
     * is reported to SensorsUtils, flagged or plain depending on reportFlag. Parse errors are
     * caught and printed.
     */
    fun checkReportLatestMessageState(reportFlag: Boolean) {
        if (isPeiPei()) return
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, "RC:TxtMsg", -1, 1, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(p0: List<Message>?) {
                if(p0.isNullOrEmpty())return
                val lastMessage = p0[0]
                val messageContent = lastMessage.content ?: return
                if (messageContent is TextMessage && !messageContent.extra.isNullOrEmpty() && messageContent.extra.contains("msgType") ) {
                    try {
                        val extraData = JSONUtils.fromJson(messageContent.extra, PPExtraData::class.java)
                        extraData?.apply {
                            if ("SYSTEM_HELLO" == msgType ) {
                                if (reportFlag) {
                                    SensorsUtils.getInstance().trackPpImpushWantReply(lastMessage.uId)
                                } else {
                                    SensorsUtils.getInstance().trackPpImpushMessageSeen(lastMessage.uId)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onError(p0: RongIMClient.ErrorCode?) {
            }
        })
    }
    /**
     * 取消拉黑用户
     *
     */
    fun unblockUser(){
        // Clears the local black flag on success without re-fetching the profile.
        val api = RetrofitRepo.PPApiService
        api.removeBlacklist(targetId).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("已取消拉黑")
                mutablePeerInfo.value?.let {
                    it.black = false
                    mutablePeerInfo.postValue(it)
                } ?: return
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "取消失败")
            }

        })
    }

    /**
     * Besides setting black, it also clears follow locally, matching the inline note that blocking
     * removes the follow.
     */
    fun blockUser(){
        val api = RetrofitRepo.PPApiService
        api.addBlacklist(targetId).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("拉黑成功")
                mutablePeerInfo.value?.let {
                    it.black = true
                    it.follow = false //拉黑成功则取消关注
                    mutablePeerInfo.postValue(it)
                } ?: return
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "拉黑失败")
            }

        })
    }


    /**
     * A null remark deletes the remark and any other value sets it. Either way the profile is
     * reloaded without cache, so the displayed name comes from the server.
     */
    fun updateRemark(remark:String?){
        //更新备注信息
        val api = RetrofitRepo.PPApiService
        api.updateRemark(targetId,remark).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                if(remark == null){
                    PromptUtils.showToast("已删除备注")
                }else{
                    PromptUtils.showToast("成功添加备注")
                }
                //刷新用户信息
                loadPersonInfo()
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "设置备注失败")
            }

        })
    }

    /**
     * A successful withdrawal reloads the full profile, which also re-arms the system pick timer
     * through loadPersonInfo.
     */
    fun withdrawComplaint(){
        val api = RetrofitRepo.PPApiService
        api.withdrawComplaint(targetId).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                PromptUtils.showToast("撤诉成功")
                //刷新用户信息
                loadPersonInfo()
            }

            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "撤诉失败")
            }

        })
    }


    /**
     * Posts SHOW_MATCH_PAST_DIALOG with the count only when fate_speed_match_times is above 0.
     * Missing data counts as 0 and posts nothing.
     */
    fun checkMatchPastTimes(){
        RetrofitRepo.PPApiService.getPickParams(UserUtils.getAccessToken(),
            UserUtils.getUserId().toString()
        ).enqueue(object : RequestCallback<PickParamsResult> {
            override fun onRequestSuccess(result: PickParamsResult?) {
                handleSuccess(result)
            }

            override fun onRequestFailure(result: PickParamsResult?) {
                handleFailure(result)
            }

            private fun handleSuccess(result: PickParamsResult?) {
                val data: PickParamsData? = result?.data
                val times: Int = data?.fate_speed_match_times ?: 0
                if (times > 0) {
                    eventSource.postValue(Pair("SHOW_MATCH_PAST_DIALOG", times))
                }

            }

            private fun handleFailure(result: PickParamsResult?) {}
        })
    }

    //定时进行系统选择陪陪，如果未开启不进行任何操作
    fun startSysPickTimer(){
        if(isPeiPei()) {
            return
        }
        if(mutablePeerInfo.value?.role == 2 && sysPickEnabled && pickFlag){
            handler.removeMessages(10001)
            handler.sendEmptyMessageDelayed(10001,sysPickTimeMillis)
        }
    }

    fun stopSysPickTimer(){
        handler.removeMessages(10001)
    }


    /**
     * The request's result is not read; both callbacks are empty.
     */
    private fun requestSystemPick(){
        RetrofitRepo.PPApiService.systemPick(UserUtils.getAccessToken(),-1L,"IM").enqueue(object :
            Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {

            }

            override fun onResponse(call: Call<String>, response: Response<String>) {

            }
        })
    }

    //邀请对方开启
    fun inviteOpenCall() {
        //发送邀请
        val api = RetrofitRepo.PPApiService
        api.inviteOpenCall(targetId).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                if(result != null && result.isSuccess){
                    PromptUtils.showToast("邀请开启成功")
                    //进行刷新爱巢实况
                    loadLoveHouseInfo()
                }else{
                    PromptUtils.showToast( result?.message)
                }
            }

            override fun onRequestFailure(result: BaseResult?) {
                result?.let{
                    if(it.serverMsg != null){
                        PromptUtils.showToast(it.serverMsg)
                    }
                }
            }
        })
    }


    /**
     * Special users skip this request. The gift data is sent through setValue and its state is
     * stored as pendingTimes.
     */
    private fun loadLimitTimeGift() {
        if (UserUtils.isSpecialUser()) return
        val api = RetrofitRepo.PPApiService
        api.getLimitTimeGiftStatus().enqueue(object : RequestCallback<PPLimitTimeGiftStatusResult> {
            override fun onRequestSuccess(result: PPLimitTimeGiftStatusResult?) {
                handleSuccess(result)
            }

            override fun onRequestFailure(result: PPLimitTimeGiftStatusResult?) {
                handleFailure(result)
            }

            private fun handleSuccess(result: PPLimitTimeGiftStatusResult?) {
                result?.data?.let{
                    eventSource.setValue(Pair("SHOW_LIMIT_TIME_GIFT_INFO", it))
                    setPendingTimes(it.state)
                }
            }

            private fun handleFailure(result: PPLimitTimeGiftStatusResult?) {}
        })
    }

    /**
     * Removing a pending 10003 first keeps at most one tick chain running, even though the tick
     * itself calls back here when the jar is full. Ticking restarts only when the fresh config has
     * state 2.
     */
    fun loadSavingsJar() {
        //进行存钱罐倒计时的读取
        if (isPeiPei())return //陪陪不加载存钱罐数据
        handler.removeMessages(10003)
        val api = RetrofitRepo.PPApiService
        api.getSavingsJarConfig(targetId).enqueue(object : RequestCallback<SavingsJarConfigResult> {
            override fun onRequestSuccess(result: SavingsJarConfigResult?) {
                handleSuccess(result)
            }

            override fun onRequestFailure(result: SavingsJarConfigResult?) {
                handleFailure(result)
            }

            private fun handleSuccess(result: SavingsJarConfigResult?) {
                result?.data?.let{
                    mutableSavingsJar.postValue(it)
                    if(it.state == 2){
                        handler.sendEmptyMessageDelayed(10003,1000L)
                    }
                }
            }

            private fun handleFailure(result: SavingsJarConfigResult?) {
            }

        })
    }

    /**
     * Opens the love house (小屋) the savings jar belongs to; success reloads the jar and the
     * house info, a refusal shows the server's message.
     */
    fun openSavingsJarHouse() {
        RetrofitRepo.PPApiService.openLoveHouse(targetId).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                loadSavingsJar()
                loadLoveHouseInfo()
            }

            override fun onRequestFailure(result: BaseResult?) {
                result?.serverMsg?.let { PromptUtils.showToast(it) }
            }
        })
    }

    /**
     * Runs the more-action sheet item with the given label; an unknown label does nothing.
     */
    fun handleMoreAction(content: String) {
        when (content) {
            "关注" -> followUser()
            "取消关注" -> unfollowUser()
            "拉黑" -> blockUser()
            "取消拉黑" -> unblockUser()
            "撤销举报" -> withdrawComplaint()
        }
    }

    /**
     * The withdraw dialog event carries num, which is 0 when the response has no data.
     */
    fun withdrawSavingsJar() {
        val api = RetrofitRepo.PPApiService
        api.withdrawSavingsJar(targetId).enqueue(object : RequestCallback<SavingsJarWithdrawResult> {
            override fun onRequestSuccess(result: SavingsJarWithdrawResult?) {
                handleSuccess(result)
            }

            override fun onRequestFailure(result: SavingsJarWithdrawResult?) {
                handleFailure(result)
            }

            private fun handleSuccess(result: SavingsJarWithdrawResult?) {
                val data: SavingsJarWithdrawData? = result?.data
                val num: Int = data?.num ?: 0
                eventSource.postValue(Pair("SHOW_SAVINGS_JAR_WITHDRAW_SUCCESS_DIALOG", num))
            }

            private fun handleFailure(result: SavingsJarWithdrawResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "取款失败")
             }
        })
    }

    //查询亲密度信息
    private fun loadIntimacy() {
        //请求亲密度的数据
        val api = RetrofitRepo.PPApiService
        api.getIntimacyLevelInfo(UserUtils.getUserId().toString(),targetId).enqueue(object : RequestCallback<IntimacyLevelInfoResult> {
            override fun onRequestSuccess(result: IntimacyLevelInfoResult?) {
                handleSuccess(result)
            }

            override fun onRequestFailure(result: IntimacyLevelInfoResult?) {
                handleFailure(result)
            }

            private fun handleSuccess(result: IntimacyLevelInfoResult?) {
                result?.data?.let{
                    mutableIntimacy.postValue(it)
                    intimacyInfo = it
                    //更新存储亲密度信息
                    IntimateDataManager.getInstance().updateIntimacyLevelInfo(
                        targetId, it
                    )
                }
            }

            private fun handleFailure(result: IntimacyLevelInfoResult?) {
            }

        })

    }

    /**
     * Runs at most once per day per user, keyed by user id. The timestamp is written synchronously
     * with commit before the request, so a failed request still uses up the day. The body sends
     * both ids in user_ids, and only the current user's free_times is stored.
     */
    fun checkAndShowCallFreeGuideTips() {
        if (!UserUtils.isLoggedIn() || TimeUtils.isToday(
                Preferences.getLong(
                    "first_enter_for_call_free_guide" + UserUtils.getUserId(),
                    0L
                )
            )
        ) {
            return
        }
        Preferences.getEditor()
            .putLong(
                "first_enter_for_call_free_guide" + UserUtils.getUserId(),
                System.currentTimeMillis()
            )
            .commit()
        val body: RequestBody = PostJsonHelper()
            .put(
                "user_ids",
                JSONArray(arrayOf(UserUtils.getUserId().toString(), targetId))
            )
            .create()
        RetrofitRepo.PPApiService.getPriceAbout(body)
            .enqueue(viewModelScope, object : RequestCallback<PriceAboutResult> {
                override fun onRequestSuccess(result: PriceAboutResult?) {
                    handleSuccess(result)
                }

                override fun onRequestFailure(result: PriceAboutResult?) {
                    handleFailure(result)
                }

                private fun handleSuccess(result: PriceAboutResult?) {
                    val priceAboutMap: Map<String, PriceAboutData> =
                        result?.data ?: return
                    val priceAboutData =
                        priceAboutMap[UserUtils.getUserId().toString()]
                    val priceAboutOtherData =
                        priceAboutMap[targetId]
                    setFreeTimes(priceAboutData?.free_times ?: 0)
                    //有免费次数时，展示一次引导提示
                    if (getFreeTimes() > 0) {
                        // Runs in viewModelScope, so clearing the view model cancels the pending
                        // popup. The keyboard is hidden first, and the event is posted 1 s later.
                        viewModelScope.launch {
                            InputMethodUtils.hideSoftInput(ActivityManager.getInstance().getCurrentActivity())
                            delay(1000L)
                            eventSource.postValue(Pair("SHOW_CALL_FREE_GUIDE_TIPS_POP",null))
                        }
                    }
                }

                private fun handleFailure(result: PriceAboutResult?) {
                }
            })
    }

    //检查并展示视频通话免摄像头的权益弹框
    fun checkAndShowCallHiddenFaceVideoTips() {
        if (!UserUtils.isLoggedIn() || TimeUtils.isToday(
                Preferences.getLong(
                    "first_enter_for_call_hidden_face" + UserUtils.getUserId(),
                    0L
                )
            )
        ) {
            return
        }
        //进行视频通话的弹框展示
        Preferences.getEditor()
            .putLong(
                "first_enter_for_call_hidden_face" + UserUtils.getUserId(),
                System.currentTimeMillis()
            )
            .commit()
        //延迟2秒后弹出提示
        viewModelScope.launch {
            delay(2000L)
            eventSource.postValue(Pair("SHOW_CALL_HIDDEN_FACE_TIPS_POP",null))
        }
    }

    /**
     * Dispatches on the message's objectName. Any exception thrown by the branches is caught and
     * printed, so one bad message cannot break the receive path.
     */
    fun handleMessageReceive(message: Message){
        try {
            LogUtils.debug("handleMessageReceive","handleMessageReceive:${message.objectName}")
            // The income tip message is deleted from local storage whenever the objectName
            // matches, even when its content is not an IncomeTipMessage.
            if (message.objectName == "MM:IncomeTipMsg") {
                val tipMessage = message.content
                if (tipMessage != null && tipMessage is IncomeTipMessage) {
                    //变更亲密度等级值
                    val curr = mutableIntimacy.value
                    if (curr != null) {
                        //如果等级有变化更新
                        val newData = IntimacyLevelInfo().also {
                            it.level = curr.level
                            it.intimate_val = curr.intimate_val
                            it.levels = curr.levels
                            it.permission_levels = curr.permission_levels
                        }
                        val levelUp = newData.calculateLevelAndGaps()
                        //更新UI数据
                        mutableIntimacy.postValue(newData)
                        intimacyInfo = newData
                        //弹出获得好感度动画
                        eventSource.postValue(Pair("SHOW_INTIMACY_UPDATE_ANIM",""))
                        if(levelUp){
                            //通知更新背景业务数据
                            eventSource.postValue(Pair("UPDATE_BG",""))
                        }
                    } else {
                        //可能会导致多次刷新
                        loadIntimacy()
                    }
                }
                //删除该提示消息
                RongIMClient.getInstance().deleteMessages(intArrayOf(message.messageId), null)
            }
            else if (message.objectName == "MM:FreePickTimePlanModel") {
                //不做处理
            } else if (message.objectName == "MM:RelationLevelTipMsg") {
                // Only acts when the foreground activity is the conversation screen. It then
                // reloads intimacy and announces the level-up animation resource through
                // DataChangeNotification.
                val activity = ActivityManager.getInstance().getCurrentActivity()
                if (activity != null) {
                    if (activity is PPConversationActivity) {
                        loadIntimacy()
                        DataChangeNotification.getInstance().notifyObservers(
                            IssueKey.DOWNLOAD_H5_COMPLETED, SwfInfo(null,  "https://res.cdn.example//intimacy/intimacy-up.svga", SwfInfo.TAG_GIFT)
                        )
                    }
                }
            } else if (message.objectName == "MM:PrivateChatBlocked"){
                val tipMessage = message.content
                if (tipMessage != null && tipMessage is ChatBlockMessage) {
                   //进行展示对方拒绝聊天的弹框
                    eventSource.postValue(Pair("SHOW_CHAT_BLOCK_DIALOG",""))
                }
            } else if(message.objectName == "MM:IntimacyValueChange"){
                val tipMessage = message.content
                if ( tipMessage != null &&
                  tipMessage is IntimacyValueChangeMessage){
                  //爱意值变更
                    val info = intimacyInfo
                    if(info != null){
                        //更新亲密度信息
                       info.intimate_val = tipMessage.new_intimacy_value
                       //更新亲密度信息
                       mutableIntimacy.postValue(info)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fixed phrase texts keep their order, and hot topics follow in random order. For example,
     * phrases [a, b] and topics [x, y, z] give a, b, then x, y, z shuffled. Null lists are
     * skipped.
     */
    fun loadPhrases(phraseData: PhraseData) {
        val hints = mutableListOf<String>()
        phraseData.phrases?.forEach {
            hints.add(it.text)
        }

        phraseData.hotTopics?.let {
            if (it.isNotEmpty()) {
                hints.addAll(it.shuffled())
            }
        }


        mutablePhrases.postValue(hints)

    }

    /**
     * A successful exchange reloads the current user's profile without cache, so balances shown
     * from selfInfo update.
     */
    fun exchangeItem(id: Int) {
        RetrofitRepo.PPApiService.exchange(id).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast("兑换失败")
            }

            override fun onRequestSuccess(result: BaseResult?) {
                loadSelfInfo()
                PromptUtils.showToast("兑换成功")
            }

        })
    }

    /**
     * Exchanges count beans (维C) for lemons, 1 for 1; a success reloads the current user's
     * profile so the balances update.
     */
    fun exchangeBeanToCoin(count: Int) {
        UserSystemAPI.exchange(UserUtils.getAccessToken(), count).enqueue(UserUtils.getAccessToken(), object : RequestCallback<BaseResult> {
            override fun onRequestFailure(result: BaseResult?) {
                PromptUtils.showToast(result?.serverMsg ?: "兑换失败")
            }

            override fun onRequestSuccess(result: BaseResult?) {
                loadSelfInfo()
                PromptUtils.showToast("兑换成功")
            }
        })
    }

    /**
     * Finds the blocked message locally, then reads a JSON object stored under IM_FAIL_REASON in
     * the block extra. A retry of true marks the message RETRY, and with failDesc "too fast" the
     * extra becomes RETRY|too fast. Any other case, including a missing reason, marks it ERROR.
     */
    fun notifyMessageError(blockedMessageInfo: BlockedMessageInfo) {
        RongIMClient.getInstance().getMessageByUid(blockedMessageInfo.blockMsgUId,object : RongIMClient.ResultCallback<Message>(){
            override fun onSuccess(p0: Message?) {
                p0 ?: return
                //解析extra 的IM_FAIL_REASON的字段
                val failObj = parseJsonField(
                    blockedMessageInfo.extra,
                    "IM_FAIL_REASON"
                )
                //检查是否重试，retry
                val failMsg = failObj?.optString("failDesc")
                val retry =failObj?. optBoolean("retry") ?: null
                var newExtra = "ERROR"

                if(retry == true){
                    newExtra = "RETRY"
                    if(!TextUtils.isEmpty(failMsg)) newExtra += "|" + failMsg
                }

                RongIMClient.getInstance().setMessageExtra(p0.messageId,newExtra,object : RongIMClient.ResultCallback<Boolean>(){
                    override fun onSuccess(p1: Boolean?) {
                        //retry为true,则不提示失败原因
                        if(retry != true){
                            eventSource.postValue(Pair("REFRESH_LIST_ITEM",p0.messageId))
                            if(!TextUtils.isEmpty(failMsg)){
                                val msg = PPTipMessage.obtain("","",failMsg)
                                RongIM.getInstance().insertOutgoingMessage(
                                    conversationType,targetId, Message.SentStatus.SENT,msg,p0.sentTime + 200,null)
                            }
                        }else{
                            // In the RETRY case the in-memory message gets the new extra and is
                            // posted whole, so the row can redraw without a reload.
                            p0.extra = newExtra
                            eventSource.postValue(Pair("REFRESH_LIST_ITEM",p0))
                        }
                    }

                    override fun onError(p1: RongIMClient.ErrorCode?) {
                    }
                })
            }

            override fun onError(p0: RongIMClient.ErrorCode?) {
            }

        })

    }

    /**
     * Returns the object under key whether the value is a nested object or a string holding JSON
     * text, since optString yields the text in both cases. Empty input, a missing key or any parse
     * error gives null.
     */
    private fun parseJsonField(content: String?, key: String?): JSONObject? {
        try {
            if (!TextUtils.isEmpty(content)) {
                val contentObj = JSONObject(content)
                val fieldStr = contentObj.optString(key)
                if (!TextUtils.isEmpty(fieldStr)) {
                    return JSONObject(fieldStr)
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Tells the server this conversation was opened; no callback is passed, so the result is not
     * observed here.
     */
    private fun loadConversationExtras() {
        RetrofitRepo.PPApiService.notifyConversation(targetId).enqueue(null)
    }
}
