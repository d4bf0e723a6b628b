/*
 * Adds the extra behaviour of a one-to-one chat screen on top of the base conversation fragment.
 * It reads peer info, intimacy level and counters from the shared conversationViewModel and turns
 * them into dialogs, popups, banners and web pages. User choices in those dialogs, such as block,
 * report, remark or background, go back into the view model or open report and web screens.
 * Several features run only when isFullScreen() is true, and they are skipped for the two accounts
 * that isSystemUserId matches. The popup and dialog fields are reused or toggled across taps.
 * checkInsertPersonCard runs only after firstCheckCard has been set true.
 */
package com.elvedor.android.im

import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.PopupWindowCompat
import com.welnotix.android.activity.im.dialog.RemarkSetDialog
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.widget.KeyboardHeightProvider
import com.welnotix.android.widget.LinkMovementClickMethod
import com.welnotix.android.widget.dialog.PrivateChatBgDialog
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.UserReportActivity
import com.elvedor.android.base.PPSystemUser
import com.elvedor.android.base.PPUserGroupData
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.PPQiXiConfig
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.MoreActionDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.helper.LimitTimeGiftBagHelper
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.widget.IntimacyLevelInfoPopWindow
import io.rong.imkit.RongIM
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imlib.RongCommonDefine
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class PPPrivateConversationFragment : BaseConversationFragment(),
    OnDataChangeObserver {

    companion object {
        /**
         * Log tag used only by the person-card lookup in checkInsertPersonCard.
         */
        private const val TAG = "CARD_TAG"
    }

    /**
     * 充值聊天vip提示
     */
    private fun showPayTip() {
        // When pendingTimes is non-zero and the gift bag can show, it fetches gift info with true
        // instead of showing the pay dialog. Every other case, including pendingTimes == 0, falls
        // back to showPayLiveDialog.
        if (conversationViewModel.pendingTimes != 0) {
            if (LimitTimeGiftBagHelper.getInstance().isGiftCanShow) {
                LimitTimeGiftBagHelper.getInstance().fetchGiftInfoFor(true)
            } else {
                showPayLiveDialog()
            }
        } else {
            showPayLiveDialog()
        }
    }

    private fun showMoreActionSheet() {
        val peerEntity = conversationViewModel.peerInfo.value
        // Nothing is shown until the fragment is attached and peerInfo has loaded; the dialog's
        // flags come from this one peerEntity snapshot.
        if (activity != null && peerEntity != null) {
            MoreActionDialog(requireContext(), targetId = targetId.toLong(), moreActionType = 1,
                isBlackStatus = peerEntity.black,
                callBack = { onBlackClick() },
                isRemoveReportData = peerEntity.has_report_repeal,
                onReportAction = {
                    SensorsAutoTrackUtils.getInstance().trackClickEvent(null, "Af007b010", targetId)
                    UserReportActivity.start(requireContext(), targetId, peerEntity.nickname)
                },
                onRemarkAction = {
                    RemarkSetDialog(context)
                        .setUserInfo(peerEntity.nickname, peerEntity.remark, peerEntity.pic)
                        .setRemarkCallback(remarkSendCallback(this@PPPrivateConversationFragment))
                        .show()
                }, onRevokeReportAction = {
                    showRevokeReportDialog(peerEntity.nickname ?: "", targetId?.toLong())
                }){
                // The background dialog is created once and then reused. The isVisible check keeps
                // a second tap from showing the same dialog fragment again while it is already on
                // screen.
                privateBgSettingDialog = privateBgSettingDialog ?: PrivateChatBgDialog.newInstance(targetId)
                privateBgSettingDialog?.let {
                    if (!it.isVisible) {
                        it.show(childFragmentManager, "PrivateBgSetting")
                    }
                }
            }.show()
        }
    }

    private fun onBlackClick() {
        val peerInfo = conversationViewModel.peerInfo.value
        // Unblocking happens at once with no confirmation, while blocking needs the confirm
        // button. A null peerInfo counts as not blocked.
        if (peerInfo?.black == true) {
            conversationViewModel.unblockUser()
            SensorsAutoTrackUtils.getInstance().trackClickEvent(null, "Af007b012", targetId)
        } else {
            PPTipDialog.DialogStepBuilder.create()
                .setContext(context)
                .setTitle("确定拉黑吗")
                .setContent("拉黑后将不再看到对方的消息")
                .setConfirmText("确定拉黑")
                .setCancelText("取消")
                .setOnConfirm({ _ -> conversationViewModel.blockUser() })
                .build()
                .show()
            // This event is tracked when the dialog opens, before the user confirms or cancels.
            SensorsAutoTrackUtils.getInstance().trackClickEvent(null, "Af007b011", targetId)
        }
    }

    private fun showRevokeReportDialog(nickName: String, targetId: Long?) {
        // Revoking a report is only offered on the full-screen chat.
        if (!isFullScreen()) return
        // The nickname is URI-encoded so characters such as spaces or '&' cannot break the query
        // string.
        val url =
            PPConstant.REPORT_REPEAL_URL + "targetId=" + targetId + "&targetName=" + Uri.encode(nickName)
        CommonWebActivity.start(requireActivity(), url, H5Type.DEFAULT)
        revokeClickFlag = true
    }

    /**
     * Set to true by showRevokeReportDialog after the revoke page is launched.
     */
    private var revokeClickFlag = false

    /**
     * 检查礼物连击展示
     */
    private fun checkShowGiftStreakView(ppGiftItem: PPGiftItem) {
        // If the streak popup is already open, the gift joins the running streak (false).
        // Otherwise the popup is anchored 370dp above the bottom-left of panelSwitchLayout and a
        // new streak starts (true).
        if (sendGiftStreakPopWindow.isShowing) {
            sendGiftStreakPopWindow.showGift(ppGiftItem, false)
        } else {
            sendGiftStreakPopWindow.setAvatar(UserUtils.getUserAvatar())
            binding?.panelSwitchLayout?.let { layout ->
                sendGiftStreakPopWindow.showAtLocation(
                    layout,
                    Gravity.BOTTOM or Gravity.LEFT,
                    0,
                    DisplayUtils.dpToPx(370)
                )
            }
            sendGiftStreakPopWindow.showGift(ppGiftItem, true)
        }
    }

    private fun toPersonActivity(userId: String?) {
        // An empty or null id shows a toast and stops. System conversations return silently, and
        // that check uses targetId, not userId.
        if (TextUtils.isEmpty(userId)) {
            PromptUtils.showToast("id不能为空")
            return
        }
        if (isSystemUserId()) return

        try {
            context?.let {
                val data =
                    PPUserGroupData.syncIntimateMaxUsers().getCachedUserInfo(userId)?.data
                // userId is non-null here because the empty check returned early. pic is null when
                // the user is not in the intimate-users cache.
                PPUIManager.startPersonActivity(arrayListOf(userId!!), it, pic = data?.pic)
            }
        } catch (e: Exception) {
            // Any failure while opening the profile is printed and swallowed.
            e.printStackTrace()
        }
    }

    /**
     * 是否是系统账号
     */
    private fun isSystemUserId(): Boolean {
        // Compares the conversation's targetId with the ids of the two PPSystemUser entries.
        return targetId == PPSystemUser.SYSTEM_2339.id || targetId == PPSystemUser.SYSTEM_23391.id
    }

    private var intimacyInfoPop: IntimacyLevelInfoPopWindow? = null
    private var privateBgSettingDialog: PrivateChatBgDialog? = null
    private fun showIntimacyLevelInfoPop() {
        try {
            // Works as a toggle: a second call dismisses and forgets the popup. The next call
            // builds a fresh one from the current intimacyLevel value and drops it below
            // titleLayout.
            if (intimacyInfoPop != null) {
                intimacyInfoPop?.dismiss()
                intimacyInfoPop = null
            } else {
                intimacyInfoPop = IntimacyLevelInfoPopWindow(requireContext()).also {
                    it.bindInfo(conversationViewModel.intimacyLevel.value)
                    PopupWindowCompat.showAsDropDown(it, titleLayout, 0, 0, Gravity.BOTTOM)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showUserWarningTips() {
        binding?.flTips?.let { container ->
            if (isFullScreen() && !isSystemUserId()) {
                // Each call inflates and adds another tips view, and its close button removes only
                // that view.
                val tips = LayoutInflater.from(context)
                    .inflate(R.layout.layout_conversation_private_tips, container, false)
                container.addView(tips)
                tips.findViewById<ImageView>(R.id.image_close).setOnClickListener {
                    container.removeView(tips)
                }
                val tipsTextView = tips.findViewById<TextView>(R.id.text_tips)
                // The report phrase gets a click span, an underline and an orange colour over its
                // full length. It is then appended after the warning sentence, so only the
                // trailing phrase is tappable.
                val reportSpan = SpannableStringBuilder("请立即举报")
                val reportSpanLength = reportSpan.length
                reportSpan.setSpan(ReportClickSpan(targetId), 0, reportSpanLength, SPAN_EXCLUSIVE_EXCLUSIVE)
                reportSpan.setSpan(UnderlineSpan(), 0, reportSpanLength, 0)
                reportSpan.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF8838")),
                    0,
                    reportSpanLength,
                    SPAN_EXCLUSIVE_INCLUSIVE
                )
                val textSpan = SpannableStringBuilder("请文明聊天，严禁低俗涉黄。线下见面为由索要礼物或转账发红包，均为诈骗！")
                textSpan.append(reportSpan)
                tipsTextView.text = textSpan
                // Without this movement method, taps never reach ReportClickSpan.
                tipsTextView.movementMethod =
                    LinkMovementClickMethod.getInstance()
            }
        }
    }

    private fun checkShowRunWay() {
        // In full screen the run-way view is shown and bound to the view lifecycle and this
        // targetId; otherwise it is hidden.
        binding?.viewRunWay?.let {
            if (isFullScreen()) {
                it.visibility = View.VISIBLE
                it.setLifecycle(viewLifecycleOwner)
                it.setTargetId(targetId)
            } else {
                it.visibility = View.GONE
            }
        }
    }

    private fun handleActivityClick(config: PPQiXiConfig) {
        // Branches on activity_key. Unknown keys fall through to a generic web page with targetId
        // appended.
        when {
            "throwing_eggs_entry" == config.activity_key -> {
                // targetId is joined with '?', so config.url is treated as a base without its own
                // query.
                val webRequestUrl = config.url + "?targetId=" + targetId
                binding?.panelSwitchLayout?.let { touched ->
                    GameUtils.showWebGame(
                        context,
                        touched,
                        webRequestUrl,
                        true,
                        KeyboardHeightProvider.getKeyboardHeight(context)
                    ) {
                        // When the game closes, the user's own info is reloaded, since the game
                        // may have changed it.
                        conversationViewModel.loadSelfInfo()
                    }
                }
            }
            "christmas" == config.activity_key -> {
                // The Christmas page opens only when isPeiPei() is true; otherwise the tap does
                // nothing.
                if (isPeiPei()) {
                    CommonWebActivity.start(
                        context,
                        PPConstant.CHRISTMAS_URL,
                        H5Type.DEFAULT,
                        true,
                        R.color.color_DC3B38
                    )
                }
            }
            "water" == config.activity_key -> {
                // Unlike the egg game, the water game opens config.url without adding targetId.
                val webRequestUrl = config.url
                binding?.panelSwitchLayout?.let { touched ->
                    GameUtils.showWebGame(
                        context,
                        touched,
                        webRequestUrl,
                        true,
                        KeyboardHeightProvider.getKeyboardHeight(context)
                    ) {
                        conversationViewModel.loadSelfInfo()
                    }
                }
            }
            "vip_activity" == config.activity_key -> {
                val url = PPConstant.getLoveHouseUrl()
                CommonWebActivity.start(
                    requireContext(),
                    url,
                    H5Type.PP_LOVE_HOUSE
                )
            }
            "limit_time_gift_activity" == config.activity_key -> {
                LimitTimeGiftBagHelper.getInstance().fetchGiftInfoFor()
            }
            else -> {
                val webRequestUrl = config.getAppendUrl("targetId", targetId)
                // A null or empty URL from getAppendUrl shows an error toast instead of opening a
                // page.
                if (webRequestUrl.isNullOrEmpty()) {
                    PromptUtils.showToast("链接地址错误")
                    return
                }
                CommonWebActivity.start(context, webRequestUrl)
            }
        }
    }

    private var firstCheckCard = false

    private fun checkInsertPersonCard() {
        // The flag is cleared before the system-user check, so system conversations also use up
        // the single check.
        if (!firstCheckCard) return
        firstCheckCard = false
        if (isSystemUserId()) return

        // 2021-04-02 00:00 (UTC+8)
        val endTime = 1617206400000L + 86400000
        // Fetches this conversation's "MM:PersonalCard" messages relative to endTime, with
        // Int.MAX_VALUE as the count so none are cut off.
        RongIMClient.getInstance().getHistoryMessages(
            conversationType,
            targetId,
            listOf("MM:PersonalCard"),
            endTime,
            Int.MAX_VALUE,
            RongCommonDefine.GetMessageDirection.FRONT, object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(p0: List<Message>?) {
                    LogUtils.d(TAG, "get personCard size:${p0?.size}")
                    // No card found: a new one is inserted. Exactly one card: nothing changes.
                    if (p0.isNullOrEmpty()) {
                        insertCardMessage()
                    } else if (p0.size > 1) {
                        //多于一条时只保留第一条，其余删除
                        val messageIds = p0.subList(1, p0.size).map { it.messageId }.toIntArray()
                        RongIM.getInstance().deleteMessages(conversationType, targetId, messageIds, null)
                    }
                }

                // Errors are only logged. Because firstCheckCard is already false, this path does
                // not retry.
                override fun onError(p0: RongIMClient.ErrorCode?) {
                    LogUtils.error(TAG, "get personCard error:$p0")
                }
            })
    }
}
