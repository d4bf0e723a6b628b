/*
 * Extends the IM library's conversation screen with private-chat handling for memorial-day gifts,
 * activity-template gifts, evaluation replies and several dialogs that interrupt the chat. Gift
 * actions read the user's balance from conversationViewModel.selfInfo(). They then either send
 * through mMessageViewModel, offer a bean-to-coin exchange, or open the pay dialog. Memorial
 * actions first query RongIMClient history asynchronously, so any send happens later in a callback
 * rather than when the method returns. Most dialog helpers do nothing unless the fragment is
 * resumed, and the report span opens a report screen from cached user info.
 */
package com.elvedor.android.im

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.message.ActivityTemplateMessage
import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.framework.support.im.message.MemorialGiftMessage
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.R
import com.elvedor.android.activity.ChatRiskAnswerActivity
import com.elvedor.android.activity.UserReportActivity
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.MemorialGiftRebateDialog
import com.elvedor.android.dialog.PPTipDialog
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongCommonDefine
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * conversationViewModel supplies self and target info, while mMessageViewModel performs every send
 * made from the handlers below.
 */
class PPPrivateConversationFragment : BaseConversationFragment(), OnDataChangeObserver {

    /**
     * Handles a tap on a GiftMessage that carries a memorialDayId. It looks up the matching
     * MemorialGiftMessage in history. When isPeiPei() holds, it sends after a balance check;
     * otherwise it shows the rebate dialog and sends only when that dialog's action fires. Null
     * messages and other content types do nothing.
     */
    private fun clickMemorialGiftRebate(message: UiMessage?) {
        LogUtils.d("Memorial_cA", "clickMemorialGiftRebate")
        if (message == null) {
            return
        }
        val content = message.content
        if (content != null && content is GiftMessage) {
            if (isPeiPei()) {
                val dayId = content.memorialDayId
                // Runs only if history holds a matching memorial message. The balance is read
                // inside this callback, so it reflects the value at that later moment.
                findMerialGiftMessage(dayId, message.messageId) {
                    val personInfoData = conversationViewModel.selfInfo().value
                    val coinData = personInfoData?.finance
                    // When finance data is missing the balance check is skipped and the gift is
                    // sent directly.
                    if (coinData != null) {
                        val price = it.femaleGiftPrice
                        val coin = coinData.coin_count ?: 0L
                        val bean = coinData.bean_count ?: 0L
                        LogUtils.d("Memorial_GA", "coin:$coin,bean:$bean,price:$price")
                        // 金币不足，判断C币是否可以兑换
                        if (coin < price) {
                            // Beans count at 1.25 coins each. Example: price 101, coin 0, bean 100
                            // gives 125 ≥ 101, so count = ceil(101 / 1.25) = ceil(80.8) = 81 beans
                            // and c = rint(81 × 1.25) = rint(101.25) = 101 coins.
                            if (coin + bean * 1.25 >= price) {
                                // C币足够，跳出提示框
                                val count = Math.ceil((price - coin) / 1.25).toInt()
                                // 兑换得到的柠檬数量
                                val c = Math.rint(count * 1.25).toInt()
                                showMemorialSendCoinEnoughDialog(count, c)
                            } else {
                                // 都不足够，显示充值页面
                                showPayLiveDialog()
                            }
                            // Leaves only the lambda, so no gift is sent while the coin balance is
                            // short.
                            return@findMerialGiftMessage
                        }
                    }
                    // The third argument is true on this branch and false on the rebate-dialog
                    // branch.
                    mMessageViewModel.sendMemorialGift(
                        it.femaleGiftId.toString(),
                        it.memorialDayId,
                        true
                    )
                }
            } else {
                // Falls back to targetId when target info is missing or its nickname is empty.
                var nickName =
                    (conversationViewModel.targetInfo().value as PersonInfoData?)?.nickname ?: targetId
                if (nickName.isEmpty()) {
                    nickName = targetId
                }
                findMerialGiftMessage(content.memorialDayId, message.messageId) {
                    context?.apply {
                        MemorialGiftRebateDialog(
                            this,
                            it,
                            nickName
                        ) {
                            mMessageViewModel.sendMemorialGift(
                                it.femaleGiftId.toString(),
                                it.memorialDayId,
                                false
                            )
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * 通过MemorialDayId查找对应的MemorialGiftMessage
     */
    private fun findMerialGiftMessage(
        memorialDayId: String,
        messageId: Int,
        callback: (MemorialGiftMessage) -> Unit
    ) {
        LogUtils.d("Memorial_FF", "findMessage:$memorialDayId,$messageId")
        // Fetches at most 5 messages of the memorial trigger type, anchored at messageId. The
        // callback fires for the first one whose memorialDayId matches.
        RongIMClient.getInstance().getHistoryMessages(
            conversationType,
            targetId,
            "MM:MemorialDayTriggerMsg",
            messageId,
            5,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>?) {
                    messages?.forEach { historyMessage ->
                        val historyContent = historyMessage.content
                        if (historyContent is MemorialGiftMessage && historyContent.memorialDayId == memorialDayId) {
                            callback(historyContent)
                            // Non-local return from onSuccess stops the forEach after the first
                            // match, so the callback runs at most once.
                            return
                        }
                    }
                }

                // Errors are only logged, so the caller's callback simply never runs.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    LogUtils.d("Memorial_FF", "findMessage error:$errorCode")
                }
            }
        )
    }

    /**
     * Handles a MemorialGiftMessage directly. It first applies the same 1.25 exchange check as
     * clickMemorialGiftRebate, but only when isPeiPei() holds and finance data exists. It then
     * sends the gift unless history already shows a GiftMessage for this memorialDayId.
     */
    private fun checkMemorialSend(message: UiMessage?) {
        LogUtils.d("Memorial_P", "checkMemorialSend")
        if (message == null) {
            return
        }
        val content = message.content
        if (content != null && content is MemorialGiftMessage) {
            if (isPeiPei()) {
                val personInfoData = conversationViewModel.selfInfo().value
                val coinData = personInfoData?.finance
                if (coinData != null) {
                    val giftPrick = content.femaleGiftPrice
                    val coin = coinData.coin_count ?: 0L
                    val bean = coinData.bean_count ?: 0L
                    LogUtils.d("Memorial_P", "isPei, coin:$coin, giftPrick:$giftPrick")
                    if (coin < giftPrick) {
                        if (coin + bean * 1.25 >= giftPrick) {
                            // C币足够，跳出提示框
                            val count = Math.ceil((giftPrick - coin) / 1.25).toInt()
                            showMemorialSendCoinEnoughDialog(count, Math.rint(count * 1.25).toInt())
                        } else {
                            // 显示充值页面
                            showPayLiveDialog()
                        }
                        return
                    }
                }
            }
            // Scans up to 50 gift messages in the BEHIND direction from the memorial message. A
            // matching memorialDayId among them counts as already sent, which stops a second send
            // once the first gift is in history.
            RongIMClient.getInstance().getHistoryMessages(
                conversationType,
                targetId,
                "pp:GiftMsgv2",
                message.messageId,
                50,
                RongCommonDefine.GetMessageDirection.BEHIND,
                object : RongIMClient.ResultCallback<List<Message>>() {
                    override fun onSuccess(messages: List<Message>?) {
                        // 该纪念日礼物是否已经送出
                        val sent = messages?.any {
                            val gift = it.content
                            gift is GiftMessage && gift.memorialDayId == content.memorialDayId
                        } ?: false
                        // A null list counts as not sent, so the gift goes out.
                        if (!sent) {
                            mMessageViewModel.sendMemorialGift(
                                content.femaleGiftId.toString(),
                                content.memorialDayId,
                                true
                            )
                        }
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        LogUtils.d("Memorial_P", "checkMemorialSend error:$errorCode")
                    }
                }
            )
        }
    }

    /**
     * Sends an ActivityTemplateMessage's item when the coin balance covers thingPrice. Beans are
     * not counted here, unlike the memorial flows, and with no finance data nothing happens.
     */
    private fun checkActivityTemplateSend(message: UiMessage?) {
        LogUtils.d("ActivityTemplate", "checkActivityTemplateSend")
        if (message == null) {
            return
        }
        val content = message.content
        if (content != null && content is ActivityTemplateMessage) {
            val personInfoData = conversationViewModel.selfInfo().value
            val coinData = personInfoData?.finance
            if (coinData != null) {
                val coin = coinData.coin_count ?: 0L
                if (content.thingPrice > coin) {
                    // 显示充值页面
                    showPayLiveDialog()
                } else {
                    // GIFT items go through the gift call with the id as a string; any other
                    // thingType is passed along with the raw id.
                    if (content.thingType == "GIFT") {
                        mMessageViewModel.sendActivityTemplateGift(content.thingId.toString())
                    } else {
                        mMessageViewModel.sendActivityTemplateGiftAmount(content.thingType, content.thingId)
                    }
                }
            }
        }
    }

    /**
     * count is the number of beans to exchange and c the coins it yields, both computed by the
     * callers at the 1.25 rate. They fill the message text, and count is also the exchange amount.
     */
    private fun showMemorialSendCoinEnoughDialog(count: Int, c: Int) {
        val coinTip = SpannableStringBuilder("您的柠檬")
        val span = SpannableString("余额不足")
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF5454")),
            0,
            span.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        coinTip.append(span)
        val msg = String.format("是否直接使用%d维C兑换%d柠檬并送礼", count, c)
        PPTipDialog.DialogStepBuilder.newBuilder().context(activity)
            .title(coinTip)
            .message(msg)
            .primaryButtonText("兑换并送礼")
            .primaryButtonBackground(R.drawable.bg_morinal_coin_enough)
            .onPrimaryClick {
                // Requests the exchange of count beans through the conversation view model.
                conversationViewModel.exchangeBeanToCoin(count)
            }
            .secondaryButtonText("去充值")
            .secondaryButtonTextColor(Color.WHITE)
            .secondaryButtonBackground(R.drawable.bg_dialog_pp_tip_btn_confirm)
            .onSecondaryClick {
                // Opens the pay dialog with isVoiceCall = false.
                showPayLiveDialog(isVoiceCall = false)
            }
            .build().show()
    }

    /**
     * Shown when the gift limit is hit; giftLimit is the remaining amount quoted in the toast. The
     * secondary button routes to the exclusive support group when one is cached and otherwise
     * shows the toast. Cancelling shows the same toast only when no group exists.
     */
    private fun showSendGiftMaxTips(giftLimit: Long) {
        val info = PPUserGroupData.exclusiveCSInfo
        val subMessage = if (info?.groupId != null) "求助解决" else "换个礼物"
        // Returns before the preference write below, so the flag is set only when the dialog is
        // actually shown.
        if (!isResumed) {
            return
        }
        PPTipDialog.DialogStepBuilder.newBuilder().context(context)
            .title("您已经送了很多礼物啦")
            .message("平台建议您理性消费，快乐社交，可以去和喜欢的人视频通话哦")
            .primaryButtonText("去通话")
            .onPrimaryClick {
                toPPLive(false)
            }
            .secondaryButtonText(subMessage)
            .onSecondaryClick {
                val groupId = info?.groupId
                if (groupId != null) {
                    RouteUtils.routeToConversationActivity(
                        context,
                        Conversation.ConversationType.GROUP,
                        groupId.toString()
                    )
                } else {
                    PromptUtils.showToast("您还可以赠送${giftLimit}柠檬的礼物")
                }
            }
            .build().apply {
                // groupId is read from the info captured when the method started, matching the
                // secondary button's label choice.
                val id = info?.groupId
                setOnCancelListener { _ ->
                    if (id == null) {
                        PromptUtils.showToast("您还可以赠送${giftLimit}柠檬的礼物")
                    }
                }
            }.show()
        // Records that this tip has been shown, keyed by the name of ERROR_CODE_MAX_GIFT.
        Preferences.getEditor().putBoolean(ResultCode.ERROR_CODE_MAX_GIFT.name, true).apply()
    }

    /**
     * Tells the user a message was blocked and offers the topics dialog as the primary action.
     */
    private fun showChatBlockDialog() {
        if (!isResumed) {
            return
        }
        PPTipDialog.DialogStepBuilder.newBuilder().context(context)
            .title("发送失败，试试聊些热门话题吧")
            .message("陌生用户回复首页消息之前\n请先发送招呼、常用语或热门话题\n来简单聊聊吧")
            .primaryButtonText("发起话题")
            .onPrimaryClick {
                showTopicsDialog(99)
            }
            .secondaryButtonText("确认")
            .onSecondaryClick { }
            .build().show()
    }

    /**
     * Locks the conversation behind a quiz. The dialog cannot be cancelled, so the user must
     * either open ChatRiskAnswerActivity for targetId or close it, which finishes the host
     * activity.
     */
    private fun showChatRiskAnswerDialog(desc: String?) {
        if (!isResumed) {
            return
        }
        // Also returns when the fragment has no activity; the captured reference is what the
        // unlock click uses.
        val activity = this.activity ?: return
        PPTipDialog.DialogStepBuilder.newBuilder().context(activity)
            .title("对话框暂时锁定")
            .message("为保护您的账号以及财产安全，需要答题后才能解锁该对话哦！请注意核实对方身份，若收到关于联系方式、钱财等隐私信息，请勿轻信ta人，谨防诈骗。")
            .primaryButtonText("解锁该对话框")
            .onPrimaryClick {
                ChatRiskAnswerActivity.start(activity, targetId)
            }
            .secondaryButtonText("关闭")
            .onSecondaryClick { this.activity?.finish() }
            .cancelable(false)
            .build().show()
    }

    /**
     * Forwards a tapped message to the view model's evaluation-reply send; null is ignored.
     */
    private fun clickEvaluateReply(message: UiMessage?) {
        LogUtils.d("EvaluateReply", "clickEvaluateReply")
        if (message == null) {
            return
        }
        mMessageViewModel.sendEvaluateReply(message)
    }

    /**
     * Nested rather than inner, so it holds only targetId and no fragment reference. A tap looks
     * up the nickname in the intimate-users cache and opens the report screen, using an empty
     * nickname when the user is not cached.
     */
    class ReportClickSpan(private val targetId: String) : ClickableSpan() {
        override fun onClick(widget: View) {
            val data = PPUserGroupData.syncIntimateMaxUsers()
                .getCachedUserInfo(targetId)?.data
            val nickName = data?.nick_name ?: ""
            UserReportActivity.start(widget.context, targetId, nickName)
        }
    }
}
