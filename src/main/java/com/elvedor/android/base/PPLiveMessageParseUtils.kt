/*
 * Routes pick and live business messages, given as JSON text, to the app's observers. There are
 * two entry paths. Socket messages go through handleMessage to dispatchPPAction, and IM messages
 * go through handleBusinessMessage and dispatchPickMessage to dispatchIMPPAction. Each path reads
 * business_type, uses Gson TypeTokens to deserialize into PPMessageData of the matching body type,
 * and posts the result to DataChangeNotification under an IssueKey. GLOBAL_XXL messages are queued
 * in PPDataManager instead. Invite types are also reported to MemeReporter, and
 * SYSTEM_APPOINT_PICK is posted only after a blocked-user check and a server check. The only
 * shared state is the enabled flag.
 */
package com.elvedor.android.base

import com.google.gson.reflect.TypeToken
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.LiveMessageCheckResult
import com.welnotix.android.cloudapi.data.PPBalanceNotEnough
import com.welnotix.android.cloudapi.data.PPChatInfo
import com.welnotix.android.cloudapi.data.PPEnablePickTimeInfo
import com.welnotix.android.cloudapi.data.PPMessageData
import com.welnotix.android.cloudapi.data.PPPEndData
import com.welnotix.android.cloudapi.data.PPPickIllegalInfo
import com.welnotix.android.cloudapi.data.PPPlayingStreamData
import com.welnotix.android.cloudapi.data.PPPushStreamData
import com.welnotix.android.cloudapi.data.PPRejectData
import com.welnotix.android.cloudapi.data.PPReNew
import com.welnotix.android.cloudapi.data.PPRunWayMessage
import com.welnotix.android.cloudapi.data.PPSpeedData
import com.welnotix.android.cloudapi.data.PPStatusUpdate
import com.welnotix.android.cloudapi.data.PPVideoWallMessage
import com.welnotix.android.cloudapi.data.PickInviteData
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.isBlockedTargetId
import com.welnotix.android.framework.utils.okhttp.utils.IDataPoolHandleImpl
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * @Package: com.elvedor.android.base
 * @ClassName: PPLiveMessageParseUtils
 */
object PPLiveMessageParseUtils {

    /**
     * Written only by setEnabled and read only through getEnabled and isConnected; none of the
     * parsing methods below read it.
     */
    private var enabled = false

    fun setEnabled(b: Boolean) {
        enabled = b
    }

    fun getEnabled(): Boolean {
        return enabled
    }

    /** The live socket is up: PPLiveModel turns parsing on when it connects and off when it drops. */
    fun isConnected(): Boolean {
        // Returns the same flag as getEnabled, so the two getters always agree.
        return enabled
    }


    /**
     * Only the "mm-pick" action is handled; an empty, missing or other action does nothing.
     * optString returns the JSON text whether "data" is a nested object or a string, so
     * {"action":"mm-pick","data":{"business_type":"GLOBAL_XXL"}} passes
     * "{\"business_type\":\"GLOBAL_XXL\"}" on. A missing "data" gives "", which dispatchPPAction
     * cannot parse and logs as a JSONException.
     */
    fun handleMessage(msgObject: JSONObject) {
        try {
            val action = msgObject.optString("action")
            if (!StringUtils.isEmpty(action)) {
                when (action) {
                    "mm-pick" -> {
                        val data = msgObject.optString("data")
                        dispatchPPAction(data)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            LogUtils.error("PPLiveMessageParseUtils", "doParse    " + e)
        }
    }

    /**
     * Records the raw payload under the same "pp-pick" tag as the socket path before the IM
     * dispatch. Calling this directly skips the BALANCE_NOT_ENOUGH_KEEP check in
     * handleBusinessMessage.
     */
    fun dispatchPickMessage(data: String) {
        IDataPoolHandleImpl.recordAction("pp-pick", data)
        dispatchIMPPAction(data)
    }

    /**
     * Business messages that arrive over IM from the conversation targetId. BALANCE_NOT_ENOUGH_KEEP
     * goes to its observers with the parsed body, the same way as BALANCE_NOT_ENOUGH; every other
     * type takes the IM pick path.
     */
    fun handleBusinessMessage(data: String, targetId: String) {
        LogUtils.info("PPLiveMessageParseUtils", "handleBusinessMessage $targetId $data")
        try {
            // Parsing here also validates the payload. Invalid JSON is logged and dropped, and it
            // never reaches dispatchPickMessage.
            if (JSONObject(data).optString("business_type") == "BALANCE_NOT_ENOUGH_KEEP") {
                // If deserialization yields null, the method returns without notifying and without
                // forwarding to the pick path.
                val bean = JSONUtils.fromJson<PPMessageData<PPBalanceNotEnough>>(data, object : TypeToken<PPMessageData<PPBalanceNotEnough>>() {}.type) ?: return
                DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_ISSUE_BALANCE_NOT_ENOUGH_KEEP, bean.component1())
                return
            }
        } catch (e: JSONException) {
            LogUtils.error("PPLiveMessageParseUtils", data + "     " + e)
            return
        }
        // Any other business_type, including a missing one that optString reads as "", continues
        // to the IM pick path.
        dispatchPickMessage(data)
    }

    /**
     * Handles only VIDEO_WALL_XXL, PAY_CHAT_CALL_BACK and GLOBAL_XXL; any other type is recorded
     * and logged, then ignored. getString throws JSONException when business_type is absent, and
     * the catch below logs it.
     */
    private fun dispatchPPAction(data: String) {
        IDataPoolHandleImpl.recordAction("pp-pick", data)
        LogUtils.info("PPLiveMessageParseUtils", "dispatchPPAction" + data)
        try {
            val action = JSONObject(data).getString("business_type")
            if (action != null) {
                when (action) {
                    "VIDEO_WALL_XXL" -> {
                        // A null message or null body falls out of the when, so nothing is posted;
                        // the return only ends the method early.
                        val bean = JSONUtils.fromJson<PPMessageData<PPVideoWallMessage>>(data, object : TypeToken<PPMessageData<PPVideoWallMessage>>() {}.type)
                        if (bean != null) {
                            val body = bean.body
                            if (body != null) {
                                DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_VIDEO_WALL_MESSAGE, body)
                                return
                            }
                        }
                    }
                    "PAY_CHAT_CALL_BACK" -> {
                        // The anonymous TypeToken subclass keeps the full generic type
                        // PPMessageData<PPChatInfo>, so Gson builds the inner body as PPChatInfo
                        // and not as a generic map.
                        object : TypeToken<PPMessageData<PPChatInfo>>() {

                        }.type?.let {
                            (JSONUtils.fromJson<PPMessageData<PPChatInfo>>(data, it)?: return).let {
                                DataChangeNotification.getInstance().notifyObservers(IssueKey.PAY_CHAT_CALL_BACK, it.component1())
                                return
                            }
                        }
                    }

                    "GLOBAL_XXL" -> {
                        object : TypeToken<PPMessageData<PPRunWayMessage>>() {

                        }.type?.let {
                            (JSONUtils.fromJson<PPMessageData<PPRunWayMessage>>(data, it)?:return).let {
                                // Run-way messages are queued and not broadcast. A null body
                                // returns before anything is enqueued.
                                PPDataManager.enqueueRunWayMessage(it.body?: return)
                            }
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            e.printStackTrace()
            LogUtils.error("PPLiveMessageParseUtils", data + "     " + e)
        }
    }

    /**
     * Unlike dispatchPPAction, this does not call recordAction, because dispatchPickMessage
     * records the payload before calling it. Types not listed below are dropped without a log.
     */
    private fun dispatchIMPPAction(data: String) {
        LogUtils.info("PPLiveMessageParseUtils", "dispatchPPAction" + data)
        try {
            val action = JSONObject(data).getString("business_type")
            if (action == null) {
                return
            }
            when (action) {
                "PICK_INVITE" -> {
                    // The report is sent before parsing, so an invite is reported even when it
                    // later fails to deserialize or comes from a blocked user.
                    reportInviteEvent(data, action)
                    object : TypeToken<PPMessageData<PickInviteData>>() {

                    }.type?.let {
                        (JSONUtils.fromJson<PPMessageData<PickInviteData>>(data, it)?: return).let {
                            val body = it.body
                            if (body != null) {
                                LogUtils.info("PPLiveMessageParseUtils", "PICK_INVITE:body:" + body)
                                // This is null when user or user_id is missing, and it is passed
                                // to isBlockedTargetId as null.
                                val userId = body.user?.user_id?.toString()
                                if (isBlockedTargetId(userId)) {
                                    LogUtils.info("PPLiveMessageParseUtils", "PICK_INVITE:filter")
                                    return
                                }
                                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RECIVE_PP_PICK, body)
                            }
                        }
                    }
                }
                "PICK_INVITE_REJECT" -> {
                    //PPRejectData
                    object : TypeToken<PPMessageData<PPRejectData>>() {

                    }.type?.let {
                        (JSONUtils.fromJson<PPMessageData<PPRejectData>>(data, it)?: return).let {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RECIVE_PP_REJECT, it.component1())
                        }
                    }
                }
                "SYSTEM_APPOINT_PICK" -> {
                    reportInviteEvent(data, action)
                    object : TypeToken<PPMessageData<PickInviteData>>() {

                    }.type?.let {
                        // The first component is used as the invite itself. Its id is the key for
                        // the server check and its user is the key for the block check.
                        val component1 = (JSONUtils.fromJson<PPMessageData<PickInviteData>>(data, it) ?: return).component1()
                        if (component1 != null) {
                            // Without an id there is nothing to check with the server, so the
                            // message is dropped.
                            val targetId = component1.id ?: return
                            val userId = component1.user?.user_id?.toString()
                            if (isBlockedTargetId(userId)) {
                                LogUtils.info("PPLiveMessageParseUtils", "SYSTEM_APPOINT_PICK:filter")
                                return
                            }
                            // The notification is posted later, on the request callback, and only
                            // if the server marks the message for display.
                            checkLiveMessageValid(targetId) {
                                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RECIVE_PP_SYSTEM_PICK, component1)
                            }
                        }
                    }
                }
                "PICK_PUSH_STREAM" -> {
                    object : TypeToken<PPMessageData<PPPushStreamData>>() {

                    }.type?.let {
                        (JSONUtils.fromJson<PPMessageData<PPPushStreamData>>(data, it)?:return).let {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RECIVE_PP_PUSH_STREAM, it.component1())
                        }
                    }
                }
                "PICK_PULL_STREAM" -> {
                    object : TypeToken<PPMessageData<PPPlayingStreamData>>() {

                    }.type?.let {
                        (JSONUtils.fromJson<PPMessageData<PPPlayingStreamData>>(data, it)?:return).let {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RECIVE_PP_PULL_STREAM, it.component1())
                        }
                    }
                }
                "MATCHING_PUSH_STREAM" -> {
                    object : TypeToken<PPMessageData<PPPushStreamData>>() {

                    }.type?.let {
                        // Posts the whole PPMessageData, while PICK_PUSH_STREAM posts only its
                        // first component, even though both use the same type.
                        val uObject = JSONUtils.fromJson<PPMessageData<PPPushStreamData>>(data, it);
                        if (uObject != null) {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.MATCHING_PUSH_STREAM, uObject)
                        } else {
                            return
                        }
                    }
                }
                "PICK_END" -> {
                    object : TypeToken<PPMessageData<PPPEndData>>() {

                    }.type?.let {
                        (JSONUtils.fromJson<PPMessageData<PPPEndData>>(data, it)?: return).let {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RECIVE_PP_PICK_END, it.component1())
                        }
                    }
                }
                "BALANCE_NOT_ENOUGH" -> {
                    object : TypeToken<PPMessageData<PPBalanceNotEnough>>() {

                    }.type?.let {
                        (JSONUtils.fromJson<PPMessageData<PPBalanceNotEnough>>(data, it)?: return).let {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_ISSUE_BALANCE_NOT_ENOUGH, it.component1())
                        }
                    }
                }
                "PICK_RENEW" -> {
                    object : TypeToken<PPMessageData<PPReNew>>() {

                    }.type?.let {
                        (JSONUtils.fromJson<PPMessageData<PPReNew>>(data, it)?: return).let {
                            // Posts the whole message and not its first component, so observers of
                            // PP_ISSUE_PICK_RENEW receive the wrapper.
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_ISSUE_PICK_RENEW, it)
                        }
                    }
                }
                "CALL_STATUS_UPDATE" -> {
                    object : TypeToken<PPMessageData<PPStatusUpdate>>() {

                    }.type?.let {
                        (JSONUtils.fromJson<PPMessageData<PPStatusUpdate>>(data, it)?: return).let {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_ISSUE_PICK_CALL_STATUS_UPDATE, it.component1())
                        }
                    }
                }
                "SPEED_MATCH_RESULT" -> {
                    object : TypeToken<PPMessageData<PPSpeedData>>() {

                    }.type?.let {
                        (JSONUtils.fromJson<PPMessageData<PPSpeedData>>(data, it)?: return).let {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.SPEED_MATCH_RESULT, it.component1())
                        }
                    }
                }
                "PICK_ILLEGAL" -> {
                    object : TypeToken<PPMessageData<PPPickIllegalInfo>>() {

                    }.type?.let {
                        // The whole message is posted as well. A null parse result returns before
                        // notifyObservers is called.
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.PICK_ILLEGAL, (JSONUtils.fromJson<PPMessageData<PPPickIllegalInfo>>(data, it)?: return))
                    }
                }
                "ENABLE_PICK_TIME" -> {
                    object : TypeToken<PPMessageData<PPEnablePickTimeInfo>>() {

                    }.type?.let {
                        (JSONUtils.fromJson<PPMessageData<PPEnablePickTimeInfo>>(data, it)?: return).let {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.PP_ENABLE_PICK_TIME, it.component1())
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            e.printStackTrace()
            LogUtils.error("PPLiveMessageParseUtils", data + "     " + e)
        }
    }

    /**
     * The content is the raw payload followed by "&activity=" and the top activity's string form,
     * for example "{...}&activity=null" when no activity is on top. flush is called after every
     * single invite report.
     */
    private fun reportInviteEvent(data: String, action: String) {
        val topActivity = ActivityManager.instance().topActivity
        val eventParam = EventParam()
        eventParam.content = data + "&activity=" + topActivity
        eventParam.event = "SOCKET_VIDEO_INVITE"
        eventParam.event_type = action
        MemeReporter.instance.reportInfo(eventParam)
        MemeReporter.instance.flush()
    }

    // Runs the callback only when the server says the message is to be displayed
    private fun checkLiveMessageValid(targetId: String, function: () -> Unit) {
        // Sends the check asynchronously to the PP API host. setClass gives the response type that
        // RequestCallback receives.
        RetrofitManager
                .getApiService(APIConfig.getPPAPIHost(), ApiHostService::class.java)
                .checkLiveMessageValid(targetId).setClass(LiveMessageCheckResult::class.java)
                .enqueue(object : RequestCallback<LiveMessageCheckResult> {
                    override fun onRequestSuccess(result: LiveMessageCheckResult?) {
                        // A null result, null data or null isDisplay counts as false. Only an
                        // explicit true runs the callback.
                        val display = result?.data?.isDisplay ?: false
                        if (display) {
                            function()
                        }
                    }

                    // On failure the callback never runs, so the system pick notification is
                    // dropped.
                    override fun onRequestFailure(result: LiveMessageCheckResult?) {
                    }
                })
    }


}
