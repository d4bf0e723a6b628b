/*
 * Turns a tappable part of a special tip message into a link. The span draws in the given color
 * without an underline, and a click passes the item's jump fields to dispatchJump. With an empty
 * jumpType, dispatchJump switches on jumpPage to open a web page or activity, start a RongIM
 * conversation, or post an IssueKey event through DataChangeNotification for observers to handle.
 * With jumpType "H5" it opens jumpPage through openH5Page; with "ACTION" it sends a gift through
 * the API or starts a call. JSON parameters arrive in the extra string and are parsed by
 * getExtraJsonObject, and because dispatchJump sits in the companion object it can be called
 * without a span.
 */
package com.welnotix.android.activity.im.provider

import android.content.Intent
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.elvedor.android.R
import com.welnotix.android.activity.settings.SettingsActivity
import com.welnotix.android.activity.user.account.EditUserInfoActivity
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.im.message.PPSpecialTipsMessage
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.utils.KeFuUtil
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.PPPublishLoveStoryActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imkit.RongIM
import io.rong.imkit.model.UiMessage
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import org.json.JSONObject

/**
 * item supplies the jump fields, color the link color, and uiMessage the conversation whose
 * targetId serves as group id or call target in some branches.
 */
class SpecialTipPageClickSpan(private val item: PPSpecialTipsMessage.SpecialTipMessageItem,
                      private val color: Int,
                      private val uiMessage: UiMessage
) :
    ClickableSpan() {
    /**
     * Keeps the base link styling from ClickableSpan but replaces its color with the given one and
     * removes the underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.setColor(this.color)
        ds.setUnderlineText(false)
    }

    override fun onClick(widget: View) {
        dispatchJump(widget, item.jumpType, item.jumpPage, item.jumpAction, item.extra, uiMessage)
    }

    companion object {
        /**
         * Every matched jumpPage case ends in return. An unknown or null jumpPage falls out of the
         * when to the warning log, and jumpAction is read only in the ACTION branch.
         */
        fun dispatchJump(
            widget: View,
            jumpType: String?,
            jumpPage: String?,
            jumpAction: String?,
            extra: String?,
            uiMessage: UiMessage
        ) {
            // TextUtils.isEmpty treats null and "" alike, so both select the jumpPage table rather
            // than the H5 or ACTION handling.
            if (TextUtils.isEmpty(jumpType)) {
                if (jumpPage != null) {
                    when (jumpPage) {
                        "VIP_INFO" -> {
                            // VIP_INFO is the only page opened here with an explicit H5Type; the
                            // other web cases use the shorter start overloads.
                            CommonWebActivity.start(
                                widget.context,
                                PPConstant.getVipInfoUrl(),
                                H5Type.PP_LOVE_HOUSE
                            )
                            return
                        }
                        "CHRISTMAS_ACTIVITY" -> {
                            // Cases like this only post an IssueKey event; whichever observer
                            // handles that key does the actual work, and no extra is passed along.
                            DataChangeNotification.getInstance()
                                .notifyDataChanged(IssueKey.PP_CHRISTMAS_ACTIVITY)
                            return
                        }
                        "SHUI_HU_GAME" -> {
                            DataChangeNotification.getInstance()
                                .notifyDataChanged(IssueKey.PP_SHOW_SHUIHU_GAME)
                            return
                        }
                        "INTO_HOVEL" ->                         // 进入陋室
                        {
                            DataChangeNotification.getInstance()
                                .notifyDataChanged(IssueKey.PP_ENTER_LOVE_HOUSE_HOME_PAGE)
                            return
                        }
                        "SMASH_EGG_GAME" ->                         // 砸金蛋
                        {
                            DataChangeNotification.getInstance()
                                .notifyDataChanged(IssueKey.PP_SHOW_EGGS_GAME)
                            return
                        }
                        "BLIND_BOX_GAME" -> {
                            DataChangeNotification.getInstance()
                                .notifyDataChanged(IssueKey.PP_SHOW_BLIND_BOX_GAME)
                            return
                        }
                        "ATTIRE_PAGE" -> {
                            // 装扮页面
                            CommonWebActivity.start(widget.context, PPConstant.ATTIRE_PAGE_URL)
                            return
                        }
                        "PRESTIGE_PAGE" -> {
                            // A fixed notice page is opened with its address written inline rather
                            // than taken from PPConstant.
                            CommonWebActivity.start(
                                widget.context,
                                "https://h5.company.example/app/common/notice/1515"
                            )
                            return
                        }
                        "LOVE_STORY_PUBLISH_PAGE" -> {
                            // 跳转至发布爱情故事
                            PPPublishLoveStoryActivity.start(widget.context)
                            return
                        }
                        "NO_BILITY" -> {
                            // no_bility stays empty unless the current user's cached RongIM user
                            // info has extra JSON whose data.no_bility is non-empty. A value X
                            // yields NO_BILITY_URL followed by "?type=X".
                            var no_bility = ""
                            val userInfo =
                                RongUserInfoManager.getInstance()
                                    .getUserInfo(UserUtils.getUserId().toString())
                            if (userInfo != null) {
                                val userInfoExtra = userInfo.extra
                                if (!userInfoExtra.isNullOrEmpty()) {
                                    val userInfoResult = JSONUtils.fromJsonString<ZoneUserInfoResult>(
                                        userInfoExtra,
                                        ZoneUserInfoResult::class.java
                                    )
                                    val bility = userInfoResult.data.no_bility
                                    if (!bility.isNullOrEmpty()) {
                                        no_bility = "?type=$bility"
                                    }
                                }
                            }
                            CommonWebActivity.start(
                                widget.context,
                                PPConstant.NO_BILITY_URL + no_bility
                            )
                            return
                        }
                        "SET_PAGE" ->                         // 设置页面
                        {
                            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_SET)
                            return
                        }
                        "PRIVATE_PAGE" -> {
                            // 私聊页面
                            val extraJsonObject = getExtraJsonObject(extra)
                            var targetId: String? = ""
                            if (extraJsonObject != null) {
                                targetId = extraJsonObject.optString("user_id")
                            }
                            // Without a user_id in the extra JSON the tap does nothing.
                            if (targetId.isNullOrEmpty()) {
                                return
                            }
                            val currentActivity =
                                ActivityManager.getInstance().currentActivity
                            // A current activity that is still alive is finished before the
                            // private chat opens, so it does not stay behind the new chat.
                            // Otherwise the chat is simply started.
                            if (currentActivity != null && !currentActivity.isFinishing) {
                                currentActivity.finish()
                                RongIM.getInstance().startConversation(
                                    widget.context,
                                    Conversation.ConversationType.PRIVATE, targetId, ""
                                )
                                return
                            }
                            RongIM.getInstance().startConversation(
                                widget.context,
                                Conversation.ConversationType.PRIVATE, targetId, ""
                            )
                            return
                        }
                        "FAMILY_PAGE" -> {
                            // Opens the user's family group chat using the stored family group id;
                            // extra is not read.
                            RongIM.getInstance().startConversation(
                                widget.context,
                                Conversation.ConversationType.GROUP, UserUtils.getFamilyGroupId(), ""
                            )
                            return
                        }
                        "DATA_CARD" -> {
                            val jsonObject = getExtraJsonObject(extra)
                            var toUserId: String? = ""
                            if (jsonObject != null) {
                                toUserId = jsonObject.optString("user_id")
                            }
                            // A missing user_id is turned into "", so the comparison below always
                            // compares two strings.
                            if (toUserId == null) {
                                toUserId = ""
                            }
                            // The user card is requested only when the target is someone other
                            // than the current user, so a tap on one's own entry does nothing.
                            if (UserUtils.getUserId().toString() != toUserId) {
                                // Observers receive a JSON string holding groupId, taken from the
                                // message's conversation target id, and userId, taken from user_id
                                // in extra.
                                val jsonData = JSONUtils.toJson2(
                                    mapOf(
                                        "groupId" to uiMessage.targetId,
                                        "userId" to toUserId
                                    )
                                )
                                DataChangeNotification.getInstance().notifyObservers(
                                    IssueKey.PP_GROUP_SHOW_USER_CARD, jsonData
                                )
                            }
                            return
                        }
                        "FEMALE_SIDE_MATCH_PAGE" -> {
                            // The value 2 is passed as the payload of the tab switch event.
                            DataChangeNotification.getInstance()
                                .notifyObservers(IssueKey.NOTIFY_MAIN_TAB_SWITCH, 2)
                            return
                        }
                        "EDIT_USER_PAGE" -> {
                            // 编辑资料
                            widget.context.startActivity(
                                Intent(
                                    widget.context,
                                    EditUserInfoActivity::class.java
                                )
                            )
                            return
                        }
                        "AWAKEN_RECEIVING_SET" -> {
                            // 设置页面
                            widget.context?.startActivity(
                                Intent(
                                    widget.context,
                                    SettingsActivity::class.java
                                )
                            )
                            return
                        }
                        "FRAUD_PREVENTION_GUIDELINES" -> {
                            // 防诈骗指南
                            DataChangeNotification.getInstance()
                                .notifyDataChanged(IssueKey.PP_FRAUD_PREVENTION_GUIDELINES)
                            return
                        }
                        "TO_CUSTOMERSERVICE" -> {
                            // 跳转在线客服
                            KeFuUtil.startCustomerService(widget.context, false)
                            return
                        }
                        "GET_RED_PACKET" -> {
                            // 抢红包
                            val extraJsonObject = getExtraJsonObject(extra)
                            var red_packet_id: String? = ""
                            if (extraJsonObject != null) {
                                red_packet_id = extraJsonObject.optString("red_packet_id")
                            }
                            // Only a non-empty red_packet_id is posted, and observers get the bare
                            // id string as the payload.
                            if (!red_packet_id.isNullOrEmpty()) {
                                DataChangeNotification.getInstance().notifyObservers(
                                    IssueKey.PP_GET_RED_PACKET, red_packet_id
                                )
                            }
                            return
                        }
                        "FAMILY_WELCOME" -> {
                            // 欢迎消息点击
                            val extraJsonObject = getExtraJsonObject(extra)
                            val toUserId = extraJsonObject?.optString("user_id")
                            var NickName = ""
                            if (extraJsonObject != null) {
                                NickName = extraJsonObject.optString("nickname")
                            }
                            // Both user_id and nickname must be non-empty, otherwise nothing is
                            // posted.
                            if (toUserId.isNullOrEmpty() || NickName.isNullOrEmpty()) {
                                return
                            }
                            // The welcome payload is a JSON string with the message's target id as
                            // groupId plus the user id and nickname from extra.
                            val jsonStr = JSONUtils.toJson2(
                                mapOf(
                                    "groupId" to uiMessage.targetId,
                                    "userId" to toUserId,
                                    "nickname" to NickName
                                )
                            )
                            DataChangeNotification.getInstance().notifyObservers(
                                IssueKey.PP_GROUP_SEND_WELCOME, jsonStr
                            )
                            return
                        }
                    }
                }
                // Reached when jumpType is empty and jumpPage is null or matches no case; the tap
                // is only logged, with every field included for diagnosis.
                LogUtils.w(
                    "SpecialTipClick",
                    "item{jumpType=" + jumpType + ", jumpPage=" + jumpPage + ", jumpAction=" + jumpAction + ", extra=" + extra + "} not implement"
                )
                return
            }
            // A non-empty jumpType other than H5 or ACTION, or an ACTION with any other
            // jumpAction, is ignored without a log.
            if ("H5" == jumpType) {
                openH5Page(widget, jumpPage, extra)
            } else if ("ACTION" == jumpType) {
                if ("SEND_GIFT" == jumpAction) {
                    actionSendGift(extra)
                } else if ("LAUNCH_CALL" == jumpAction) {
                    // The callee is the message's conversation target id. If that id is not
                    // numeric, the tap ends without placing a call.
                    val toUserId = uiMessage.targetId.toLongOrNull() ?: return
                    PPCallManager.getInstance().launchCall(toUserId, false, "")
                }
            }
        }

        private fun openH5Page(view: View, jumpPage: String?, extra: String?) {
            // Without usable extra JSON the page opens with default settings instead of being
            // skipped.
            val jsonObject: JSONObject = getExtraJsonObject(extra) ?: run { CommonWebActivity.start(view.context, jumpPage)
                return
            }
            try {
                // When show_immersive is true, the page opens with H5Type.DEFAULT, the immersive
                // flag and a transparent color. getBoolean throws if the value is neither a
                // boolean nor "true"/"false"; the catch below then absorbs it, and no page is
                // opened.
                if (jsonObject.has("show_immersive") && jsonObject.getBoolean("show_immersive")) {
                    CommonWebActivity.start(
                        view.context,
                        jumpPage,
                        H5Type.DEFAULT,
                        true,
                        R.color.transparent
                    )
                } else {
                    CommonWebActivity.start(view.context, jumpPage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun actionSendGift(extra: String?) {
            try {
                val jsonObject = getExtraJsonObject(extra)
                if (jsonObject == null) return
                // The request goes out only when gift_id, at least one of to_id or to_id_lists,
                // and send_type are all non-empty; otherwise the tap silently does nothing.
                val giftId = jsonObject.optString("gift_id", "")
                if (giftId.isNullOrEmpty()) {
                    return
                }
                val toId = jsonObject.optString("to_id", "")
                val toIdLists = jsonObject.optString("to_id_lists", "")
                if (toId.isNullOrEmpty() && toIdLists.isNullOrEmpty()) {
                    return
                }
                /** 赠送类型 */
                val sendType = jsonObject.optString("send_type", "")
                if (sendType.isNullOrEmpty()) {
                    return
                }
                /** 赠送个数 */
                val number = jsonObject.optString("number", "1")
                /** 赠送来源 */
                val sendFrom = jsonObject.optString("send_from", "")
                val pickId = jsonObject.optString("pick_id", "")
                /** 家族id */
                val familyId = jsonObject.optString("family_id", "")
                /** 纪念日id */
                val memorialDayId = jsonObject.optString("memorial_day_id", "")
                /** 纪念日状态 */
                val memorialDayState = jsonObject.optString("memorial_day_state", "")
                // Parameters go to sendGift by position, in this order. number defaults to "1" and
                // the other optional fields default to "".
                RetrofitRepo.PPApiService.sendGift(
                    giftId, number, toId, sendType,
                    sendFrom, pickId, toIdLists, familyId, memorialDayId,
                    memorialDayState
                ).enqueue(object : RequestCallback<BaseResult> {
                    // A successful send gives no feedback from this span.
                    override fun onRequestSuccess(result: BaseResult?) {
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        // Shows the server's message, or a fixed fallback text when the result or
                        // its message is null.
                        val serverMsg = result?.serverMsg ?: "赠送失败"
                        PromptUtils.showToast(serverMsg)
                    }
                })
            } catch (e: Exception) {
                // Any exception while reading the extra or building the request is only printed,
                // so the user sees nothing.
                e.printStackTrace()
            }
        }

        /**
         * Returns null for null, empty or non-JSON text and logs parse errors, so every caller
         * treats bad extra the same as missing extra.
         */
        private fun getExtraJsonObject(extra: String?): JSONObject? {
            if (extra.isNullOrEmpty()) return null
            try {
                return JSONObject(extra)
            } catch (e: Exception) {
                LogUtils.e("SpecialTipClick", "getExtraJsonObject error", e)
            }
            return null
        }
    }
}
