/*
 * Routes a page-navigation request from the hybrid web bridge to a native screen, chosen by the
 * "page" entry of the request's string map. Each branch looks up the current top activity through
 * ActivityManager and starts an intent, an IM conversation or a helper from there. Several
 * branches also pass the request's "reload" value to notifyDataChanged, and the live-room,
 * office-room, IM and phone-binding branches share enterLiveRoom. The result code starts as
 * ERROR_NOTSUPPORT and only some paths change it to SUCCESS; the same CallData object is returned
 * to the caller. The family "join" path first refreshes the user's stored family data over the
 * network and only then opens the group chat.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import android.app.Activity
import android.content.Intent

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.activity.GlobalSearchctivity
import com.welnotix.android.activity.MainActivity
import com.welnotix.android.activity.RankListActivity
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.activity.shop.MountCenterActivity
import com.welnotix.android.activity.user.account.BindPhoneActivity
import com.welnotix.android.activity.user.account.BindSuccessActivity
import com.welnotix.android.activity.user.account.EditUserInfoActivity
import com.welnotix.android.activity.user.my.MyRecordActivity
import com.welnotix.android.activity.verified.VerifiedActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.result.PayMoneyBean
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.helper.MyRecoderHelper
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.ShowUtils
import com.elvedor.android.PPAPIService
import com.elvedor.android.activity.PPFamilyMemberActivity
import com.elvedor.android.activity.UploadMoodActivity
import com.elvedor.android.activity.UserReportActivity
import com.welnotix.android.utils.NotificationUtils
import com.elvedor.android.manager.PPUIManager

import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation

/**
 * Handles the bridge action named by getActionName and keeps no state between calls.
 */
class ToPageAction : BaseAction {

    /**
     * Reads the request map, runs the branch for its "page" value and returns the same callData;
     * an unknown or absent page falls to the empty else branch.
     */
    override fun call(callData: CallData<*>): CallData<*> {
        // The unchecked cast assumes the bridge hands over request data as a Gson LinkedTreeMap
        // keyed by parameter name.
        val map = callData.data as LinkedTreeMap<String, String>
        // Default result, so any branch that never sets SUCCESS, or returns early, reports
        // ERROR_NOTSUPPORT.
        callData.code = CallCode.ERROR_NOTSUPPORT
        when (map?.get("page")) {  // PP化直播page为liveRoom
            "liveRoom" -> {
                enterLiveRoom(map, callData)
            }
            //跳转钱包(我的收入)
            "wallet" -> {
                // If no activity is on top, nothing opens and the code stays ERROR_NOTSUPPORT.
                val activity = ActivityManager.instance().getTopActivity()
                if (activity != null) {
                    val intent = Intent(ActivityManager.instance().getTopActivity(), MyRecordActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            //跳转首页
            "home" -> {
                val activity = ActivityManager.instance().getTopActivity()
                if (activity != null) {
                    val intent = Intent(ActivityManager.instance().getTopActivity(), MainActivity::class.java)
                    // SWITCH_PAGE selects the tab MainActivity shows: 0 here, 2 for the family tab
                    // below.
                    intent.putExtra("SWITCH_PAGE", 0)
                    activity.startActivity(intent)
                }
            }
            //跳转首页家族tab
            "familyList" -> {
                // SUCCESS is set before the activity check, so it is reported even when no
                // activity is on top and nothing opens.
                callData.code = CallCode.SUCCESS
                val activity = ActivityManager.instance().getTopActivity()
                if (activity != null) {
                    val intent = Intent(ActivityManager.instance().getTopActivity(), MainActivity::class.java)
                    intent.putExtra("SWITCH_PAGE", 2)
                    activity.startActivity(intent)
                }
            }
            //编辑个人资料
            "personalInfo" -> {
                val activity = ActivityManager.instance().getTopActivity()
                if (activity != null) {
                    val intent = Intent(ActivityManager.instance().getTopActivity(), EditUserInfoActivity::class.java)
                    activity.startActivity(intent)
                    // The "reload" value, which may be null, is forwarded with PP_H5_RELOAD only
                    // after the edit screen has been started.
                    val notifyKey = map?.get("reload")
                    notifyDataChanged(IssueKey.PP_H5_RELOAD, notifyKey)
                }
            }
            //实名认证
            "realAuth" -> {
                val activity = ActivityManager.instance().getTopActivity()
                if (activity != null) {
                    val intent = Intent(ActivityManager.instance().getTopActivity(), VerifiedActivity::class.java)
                    activity.startActivity(intent)
                    val notifyKey = map?.get("reload")
                    notifyDataChanged(IssueKey.PP_H5_RELOAD, notifyKey)
                }
            }

            "withdrawal" -> {
                // SUCCESS is set unconditionally, and the top activity is passed to openWithdraw
                // even when it is null.
                callData.code = CallCode.SUCCESS
                val myRecoderHelper = MyRecoderHelper()
                myRecoderHelper.openWithdraw(ActivityManager.instance().getTopActivity())
            }


            "car" -> {
                val activity = ActivityManager.instance().getTopActivity()
                if (activity != null) {
                    activity.startActivity(Intent(activity, MountCenterActivity::class.java))
                }
            }

            //用户资料
            "userInfo" -> {
                callData.code = CallCode.SUCCESS
                // A missing id becomes "0", which still parses as a number and so still opens the
                // profile.
                val identification = map?.get("id") ?: "0"
                // Non-numeric ids give null, which skips the profile screen, but the code was
                // already set to SUCCESS.
                val accid = identification.toLongOrNull()
                accid?.run {
                    val activity = ActivityManager.instance().getTopActivity()
                    activity?.run {
                        // The original id string is passed, not the parsed Long.
                        PPUIManager.openPersonInfo(arrayListOf(identification), activity)
                    }
                }
            }

            "intentIM" -> {
                val activity = ActivityManager.instance().getTopActivity()
                // Without a top activity a toast is shown and the request returns early with
                // ERROR_NOTSUPPORT.
                if (activity == null) {
                    PromptUtils.showToast("当前页面不支持跳转")
                    return callData
                }
                val contactId = map?.get("user_id")
                val nickname = map?.get("nickname")
                // The map is typed as String values, so this cast relies on Gson having parsed
                // "closeWebView" as a JSON boolean.
                val closeWebView = map?.get("closeWebView") as Boolean?
                RongIM.getInstance().startConversation(activity, Conversation.ConversationType.PRIVATE, contactId, nickname)
                if (closeWebView == true) {
                    // Finishes the top activity, which the request's closeWebView flag implies is
                    // the hosting web page, after the chat has been started from it.
                    activity.finish()
                }
                // Also enters a live room when the request carries a roomId; with no roomId this
                // does nothing and the code stays ERROR_NOTSUPPORT.
                enterLiveRoom(map, callData)
            }
            "officeRoom" -> {
                enterLiveRoom(map, callData)
            }
            "notification", "toNotificationSetting" -> {//消息通知页面
                val activity = ActivityManager.instance().getTopActivity()
                activity?.run {
                    NotificationUtils.openNotificationSettings(this)
                    // Both page names open the system notification settings and forward "reload"
                    // only when an activity exists.
                    notifyDataChanged(IssueKey.PP_H5_RELOAD, map?.get("reload"))
                }
            }

            "rank" -> {
                callData.code = CallCode.SUCCESS
                val activity = ActivityManager.instance().getTopActivity()
                // A missing type becomes an empty rank id in the intent extra.
                val rankId = map?.get("type") ?: ""
                if (activity != null) {
                    val intent = Intent(activity, RankListActivity::class.java)
                    intent.putExtra("INTENT_KEY_RANK_ID", rankId)
                    activity.startActivity(intent)
                }

            }
            "search" -> {
                callData.code = CallCode.SUCCESS
                val activity = ActivityManager.instance().getTopActivity()
                if (activity != null) {
                    val intent = Intent(ActivityManager.instance().getTopActivity(), GlobalSearchctivity::class.java)
                    activity.startActivity(intent)
                }
            }

            //用户相册
            "album" -> {
                val activity = ActivityManager.instance().getTopActivity()
                if (activity != null) {
                    val intent = Intent(activity, UploadMoodActivity::class.java)
                    // MOOD_TYPE 1 opens the upload screen for the album; picDynamic below also
                    // adds PUBLISH_TYPE 1.
                    intent.putExtra("MOOD_TYPE", 1)
                    activity.startActivity(intent)
                    val notifyKey = map?.get("reload")
                    notifyDataChanged(IssueKey.PP_H5_RELOAD, notifyKey)
                }
            }
            "bindingMobile" -> {
                val activity = ActivityManager.instance().getTopActivity()
                activity?.run {
                    val intent = Intent(this, BindPhoneActivity::class.java)
                    // The same isMobileBound result fills both extras, so a bound user gets the
                    // change-number flow and an unbound user the first bind.
                    intent.putExtra(BindSuccessActivity.WHETHER_TO_CHANGE_THE_PHONE_NUMBER, UserUtils.isMobileBound())
                    intent.putExtra(BindPhoneActivity.REPLACE_PHONE_NUMBER, UserUtils.isMobileBound())
                    startActivity(intent)
                }
                // The reload notification and the room check run even when no activity is on top.
                val notifyKey = map?.get("reload")
                notifyDataChanged(IssueKey.PP_H5_RELOAD, notifyKey)
                enterLiveRoom(map, callData)
            }
            "pay" -> {
                val extentions = map["extentions"]
                // A present but empty "extentions" value ends the request with ERROR_NOTSUPPORT; a
                // missing one goes on and is handed to fromJson as null.
                if (extentions != null && extentions.isEmpty()) return callData
                val activity = ActivityManager.instance().getTopActivity()
                if (activity == null) {
                    PromptUtils.showToast("当前页面不支持跳转")
                    return callData
                }
                val payMoneyBean = JSONUtils.fromJson(extentions, PayMoneyBean::class.java)
                // If parsing yields no bean, an empty string is sent as the extra.
                val payExtentions = if (payMoneyBean != null) payMoneyBean.extentions else ""
                try {
                    // SUCCESS is set before the class lookup, so it is still returned if the pay
                    // activity class cannot be found.
                    callData.code = CallCode.SUCCESS
                    // 支付页面按类名反射加载
                    val payActivityClass = Class.forName("com.welnotix.android.pay_platform.PayActivity")
                    val intent = Intent(activity, payActivityClass)
                    intent.putExtra("extentions", payExtentions)
                    activity.startActivity(intent)
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            }

            "picDynamic" -> {
                val activity = ActivityManager.instance().getTopActivity()
                if (activity != null) {
                    val intent = Intent(activity, UploadMoodActivity::class.java)
                    intent.putExtra("MOOD_TYPE", 1)
                    intent.putExtra("PUBLISH_TYPE", 1)
                    activity.startActivity(intent)
                    val notifyKey = map?.get("reload")
                    notifyDataChanged(IssueKey.PP_H5_RELOAD, notifyKey)
                }
            }

            "familyHome" -> {
                callData.code = CallCode.SUCCESS
                val familyId = map?.get("id") ?: ""
                val method = map?.get("type") ?: ""
                // "join" refreshes the stored family data before opening the group chat; any other
                // type, including a missing one, opens the group chat for the given id directly.
                when (method) {
                    "join" -> {
                        updateUserinfo(familyId)
                    }
                    else -> {
                        ActivityManager.instance().getTopActivity()?.run {
                            RongIM.getInstance().startConversation(this, Conversation.ConversationType.GROUP, familyId, "")
                        }
                    }
                }
            }

            "familyMembers" -> {
                callData.code = CallCode.SUCCESS
                val familyId = map?.get("id") ?: ""
                val method = map?.get("type") ?: ""
                when (method) {
                    "transfer" -> {
                        ActivityManager.instance().getTopActivity()?.run {
                            // The transfer variant passes false and true as the two extra launch
                            // flags; other types use launch's defaults.
                            PPFamilyMemberActivity.launch(this, familyId, false, true)
                        }
                    }
                    else -> {
                        ActivityManager.instance().getTopActivity()?.run {
                            PPFamilyMemberActivity.launch(this, familyId)
                        }
                    }
                }
            }

            "familyReport" -> {
                callData.code = CallCode.SUCCESS
                val userId = map?.get("id") ?: ""
                ActivityManager.instance().getTopActivity()?.run {
                    // Opens the report screen with REPORT_TYPE_FAMILY, the given id and an empty
                    // second field; a missing id becomes "".
                    UserReportActivity.start(this, userId, "", UserReportActivity.REPORT_TYPE_FAMILY)
                }
            }
            else -> {
            }
        }
        // Every branch that does not return early ends here with the same callData it was given.
        return callData
    }

    // 根据roomId进入直播间
    private fun enterLiveRoom(map: LinkedTreeMap<String, String>?, callData: CallData<*>) {
        // Does nothing without a map or a "roomId" entry, leaving the caller's code unchanged.
        if (map != null) {
            val roomId = map["roomId"]
            if (roomId != null) {
                when {
                    // Recording takes precedence over the gift check; either one shows a toast and
                    // copies its text into callData.message without setting SUCCESS.
                    LiveCommonData.isRecording() -> {
                        PromptUtils.showToast("当前用户正在直播，不能跳转其它直播间!")
                        callData.message = "当前用户正在直播，不能跳转其它直播间!"
                    }
                    LiveCommonData.isGiftOpen() -> {
                        PromptUtils.showToast("当前正在连麦，不能进行此操作")
                        callData.message = "当前正在连麦，不能进行此操作"
                    }
                    else -> {
                        callData.code = CallCode.SUCCESS
                        // Missing liveType defaults to 0 and missing extensionType to -1; both
                        // must be integer text when present.
                        val liveType = (map["liveType"] ?: "0").toInt()
                        val formId = map["formId"] ?: ""
                        val extensionType = (map["extensionType"] ?: "-1").toInt()
                        if (formId.isNotEmpty()) {
                            // A non-empty formId is stored with an "A" prefix, so formId "12"
                            // becomes lastEventName "A12" before the room opens.
                            SensorsConfig.lastEventName = "A$formId"
                            LogUtils.debug("enter_report", "formId=${SensorsConfig.lastEventName}")
                        }
                        val lswitch = true
                        // roomId must be numeric text and is used as both the anchor user id and
                        // the channel id.
                        val userId = roomId.toLong()
                        val cid = roomId.toLong()
                        var nickName: String? = null
                        val starImg = ""
                        val videoSign = 0
                        val pkGame = 0
                        val centerType = ""
                        val centerId = 0
                        val ext = 0
                        val onlineCount = 0L
                        val friendShip = 0
                        // Only liveType and extensionType vary per request; the other StarRoomInfo
                        // fields are fixed zeros, empty strings or null, and nickName is null.
                        val star = StarRoomInfo(lswitch, userId, cid, nickName, starImg, centerType, videoSign, pkGame,
                                "", centerId, ext, onlineCount, friendShip, liveType, null, extensionType)
                        // The room opens from whatever activity is on top at this moment.
                        ShowUtils.startRoomActivity(ActivityManager.instance().getTopActivity(), star, BroadCastRoomActivity::class.java)
                    }
                }
            }
        }
    }

    private fun enterPayPage(context: Activity, extentions: String?) {
    }

    /**
     * Returns the fixed action name string "system.navigation.toPage".
     */
    override fun getActionName(): String {
        return "system.navigation.toPage"
    }

    private fun updateUserinfo(familyId: String) {
        // Requests the current user's profile using the stored access token and user id; the call
        // is asynchronous, so it returns before any data arrives.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId())
                .setClass(PersonInfoResult::class.java)
                .enqueue(object : RequestCallback<PersonInfoResult> {
                    // A failed request changes nothing and opens no conversation.
                    override fun onRequestFailure(result: PersonInfoResult) {
                    }

                    override fun onRequestSuccess(result: PersonInfoResult) {
                        // Nothing happens if the response has no data.
                        result.data?.run {
                            // The family id, role, join time and nobility level from the server
                            // are written to local user storage before anything reads them.
                            UserUtils.setFamilyId(family_id)
                            UserUtils.setFamilyRole(family_role)
                            UserUtils.setJoinTime(join_time)
                            UserUtils.setNobilityLevel(no_bility)
                            val zoneUserInfoResult = ZoneUserInfoResult.from(result)
                            // IM user info is bound only when ZoneUserInfoResult.from returns a
                            // non-null result.
                            zoneUserInfoResult?.let {
                                ImHelper.bindUserInfo(zoneUserInfoResult.data.id.toString(), zoneUserInfoResult.data.nick_name, zoneUserInfoResult.data.pic, zoneUserInfoResult)
                            }
                            // The group conversation list is updated from the new data before the
                            // family list refresh is broadcast.
                            ImHelper.updateFamilyConversation(this)

                            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_REFRESH_FAMILY_LIST)

                            ActivityManager.instance().getTopActivity()?.run {
                                // The chat opens for the familyId passed in from the request, not
                                // the family_id just received from the server.
                                RongIM.getInstance().startConversation(this, Conversation.ConversationType.GROUP, familyId, "")
                            }
                        }
                    }
                })
    }

}
