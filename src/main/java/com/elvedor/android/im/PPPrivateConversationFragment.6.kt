/*
 * Turns this private chat screen into a listener for app-wide events and reacts to them by opening
 * pages, dialogs, games or calls. initNotify registers the fragment for a fixed set of IssueKeys,
 * and every later notification for those keys arrives in onDataChanged, which routes it to a
 * helper or to conversationViewModel. The new-user call-coupon path runs in order:
 * checkShowCallCoupon reads the stored show type, requests the gift bag, then either shows the
 * benefit dialog once per new type or falls back to the floating coupon entry. The pay dialog and
 * the benefit dialog are kept in fields so later events reuse or inspect the same instance.
 */
package com.elvedor.android.im

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.welnotix.android.activity.im.provider.UnReadMessageManager
import com.welnotix.android.cloudapi.data.PPChatInfo
import com.welnotix.android.cloudapi.result.PayMoneyBean
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.message.InstantDisplayMessage
import com.welnotix.android.framework.support.im.message.RiskAnswerTipMessage
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.widget.dialog.PPBaseTipsDialog
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.widget.KeyboardHeightProvider
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.ChatSettingActivity
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.NewUserCallCouponGiftBagInfo
import com.elvedor.android.bean.NewUserCallCouponGiftBagResult
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.dialog.PPNewUserBenefitDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.fragment.TextChatSettingFragment
import com.elvedor.android.manager.PPFloatManager
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.ClientParamsHelper
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imlib.model.Message
import org.json.JSONObject

@NBSInstrumented
class PPPrivateConversationFragment : BaseConversationFragment(), OnDataChangeObserver {

    /**
     * Set to true whenever the love-house home page is launched from this screen; the shown code
     * never resets it.
     */
    private var needUpdateSavingsJarData = false

    /**
     * Only dismissed here, when a face-check result or info refresh arrives.
     */
    private var ppBaseTipsDialog: PPBaseTipsDialog? = null


    /**
     * Every key added here must also have a branch in onDataChanged, or its notifications fall
     * through to the empty else.
     */
    private fun initNotify() {
        DataChangeNotification.getInstance().addObserver(IssueKey.PAY_CHAT_CALL_BACK, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.ALI_FACE_CHECK_RESULT, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_SHOW_EGGS_GAME, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_CHRISTMAS_ACTIVITY, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_ENTER_ANNIVERSARY__PAGE, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_FRAUD_PREVENTION_GUIDELINES, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_TO_LIVE_VIDEO, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_SET, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_OPEN_LOVE_HOUSE_SUCCESS, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.PP_ENTER_LOVE_HOUSE_HOME_PAGE, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_LIMIT_GIFT_PACKAGE_V2_PAY_SUCCESS, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.SHOW_CHAT_RISK_DIALOG, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_INFO_REFRESH, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.ACTIVE_CALL_COUPON_GIFT_BAG, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.NEW_USER_BENEFIT_GIFT_DISMISS, this)
        DataChangeNotification.getInstance().addObserver(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED, this)

        // viewLifecycleOwner is only available while the fragment has a view, so this must run
        // after the view is created; the unread badge then stops updating when the view is
        // destroyed.
        UnReadMessageManager.getUnreadCount().observe(this.viewLifecycleOwner) { unReadCount ->
            titleLayout.setUnreadCount(unReadCount)
        }
    }


    /**
     * Shows a banner only for an InstantDisplayMessage that belongs to this conversation and whose
     * show_type is RELATION_LEVEL_AWARD_UP; all other messages are ignored.
     */
    private fun checkHintTips(message: Message) {
        val displayMessage = message.content as? InstantDisplayMessage
        if (displayMessage != null && message.targetId == targetId) {
            if (displayMessage.show_type == "RELATION_LEVEL_AWARD_UP") {
                try {
                    // If content is not valid JSON the constructor throws, and the catch hides the
                    // banner instead of showing partial text.
                    val json = JSONObject(displayMessage.content)
                    rlHint.visibility = View.VISIBLE
                    val span = SpannableStringBuilder()
                    span.append("当前亲密度等级")

                    // optString returns an empty string for a missing key, so a missing level
                    // leaves an empty, zero-length span rather than failing.
                    val level = SpannableString(json.optString("level"))
                    level.setSpan(ForegroundColorSpan(Color.parseColor("#ff347f")), 0, level.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.append(level)
                    span.append("级，维C奖励提升为")

                    val award_ratio = SpannableString(json.optString("award_ratio"))
                    award_ratio.setSpan(ForegroundColorSpan(Color.parseColor("#ff347f")), 0, award_ratio.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.append(award_ratio)

                    tvHint.text = span

                    // The banner hides itself after 5000 ms, or earlier on tap; a hide that runs
                    // after a tap has no further effect.
                    mHandler.postDelayed({ rlHint.visibility = View.GONE }, 5000)
                    rlHint.setOnClickListener {
                        rlHint.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    rlHint.visibility = View.GONE
                }

            }
        }
    }

    override fun onDataChanged(issuekey: IssueKey?, arg: Any?) {
        // A null key is dropped before the when, so no branch has to handle it.
        issuekey ?: return
        when (issuekey) {
            IssueKey.PAY_CHAT_CALL_BACK -> {
                // arg is expected to be a PPChatInfo for this key.
                val chatMessage = arg as PPChatInfo
                conversationViewModel.handleChatError(chatMessage)
            }

            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                // Skips the dialog when the hosting activity is no longer alive, so no dialog is
                // attached to a finishing window.
                if (!ActivityManager.getInstance().isActivityAlive(activity)) {
                    return
                }
                // Any arg that is not a PayMoneyBean, including null, counts as not enough
                // balance.
                val notEnough = (arg as? PayMoneyBean)?.isNotEnough() ?: true
                showPayLiveDialog(isNotEnough = notEnough)
            }

            IssueKey.ALI_FACE_CHECK_RESULT,
            IssueKey.ISSUE_INFO_REFRESH -> {
                // Closes the tips dialog before refreshing client parameters, so a stale prompt is
                // not left on screen.
                ppBaseTipsDialog?.dismiss()
                ClientParamsHelper.requestClientParams()
            }

            IssueKey.PP_SHOW_EGGS_GAME -> {
                var url = PPConstant.EGGS_GAME_URL
                // Appends the conversation target as a query, e.g. targetId "123" gives
                // EGGS_GAME_URL?targetId=123, which assumes the base URL has no query yet.
                url = url + "?targetId=$targetId"
                // The game opens only when the binding and its panel layout both exist; when the
                // game view calls back, the user's own info is reloaded.
                binding?.panelSwitchLayout?.let {
                    GameUtils.showGameView(context, it, url, true, KeyboardHeightProvider.getKeyboardHeight(context)) {
                        conversationViewModel.loadSelfInfo()
                    }
                }
            }

            IssueKey.PP_CHRISTMAS_ACTIVITY -> {
                CommonWebActivity.start(context, PPConstant.CHRISTMAS_ACTIVITY_URL, H5Type.DEFAULT, true, R.color.color_DC3B38)
            }
            IssueKey.PP_ENTER_ANNIVERSARY__PAGE -> {
                CommonWebActivity.start(context, PPConstant.ANNIVERSARY_PAGE_URL, H5Type.DEFAULT, true, R.color.color_DC3B38)
            }
            IssueKey.PP_FRAUD_PREVENTION_GUIDELINES -> {
                // This and the next two branches act only when isFullScreen is true; otherwise the
                // event is ignored.
                if (isFullScreen) {
                    CommonWebActivity.start(context, PPConstant.FRAUD_PREVENTION_GUIDELINES_URL)
                }
            }

            IssueKey.PP_SET -> {
                if (isFullScreen) {
                    // The extra names which settings fragment ChatSettingActivity should open
                    // first.
                    startActivity(Intent(context, ChatSettingActivity::class.java).apply {
                        putExtra("EXTRA_DEFAULT_FRAGMENT", TextChatSettingFragment::class.java.simpleName)
                    })
                }
            }
            IssueKey.PP_TO_LIVE_VIDEO -> {
                if (isFullScreen) {
                    toPPLive(isVoiceCall = false)
                }
            }
            IssueKey.PP_OPEN_LOVE_HOUSE_SUCCESS -> {
                // Both love-house data and the savings jar are reloaded on every open, whether or
                // not the home page is also launched.
                conversationViewModel.loadLoveHouseInfo()
                conversationViewModel.loadSavingsJar()
                // The home page is opened only when arg is exactly the string OPEN_HOUSE_HOME.
                if (arg is String && "OPEN_HOUSE_HOME" == arg) {
                    CommonWebActivity.start(context, PPConstant.LOVE_HOUSE_HOME_URL + targetId, H5Type.PP_LOVE_HOUSE)
                    needUpdateSavingsJarData = true
                }
            }

            IssueKey.PP_ENTER_LOVE_HOUSE_HOME_PAGE -> {

                CommonWebActivity.start(context, PPConstant.LOVE_HOUSE_HOME_URL + targetId, H5Type.PP_LOVE_HOUSE)
                needUpdateSavingsJarData = true
            }
            IssueKey.ISSUE_LIMIT_GIFT_PACKAGE_V2_PAY_SUCCESS -> {
                activityEntryContainer.refresh()
            }
            IssueKey.SHOW_CHAT_RISK_DIALOG -> {
                // Only Message args are handled; a content that is not a RiskAnswerTipMessage
                // still opens the dialog, with an empty description.
                if (arg is Message) {
                    val content = arg.content
                    val desc = if (content is RiskAnswerTipMessage) {
                        content.desc
                    } else {
                        ""
                    }
                    showChatRiskAnswerDialog(desc)
                }

            }

            // Both keys try to show the coupon, while the countdown-ended key below only removes
            // the float.
            IssueKey.ACTIVE_CALL_COUPON_GIFT_BAG,
            IssueKey.NEW_USER_BENEFIT_GIFT_DISMISS -> {
                checkShowCallCoupon(true)
            }

            IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED -> {
                checkShowCallCoupon(false)
            }

            else -> {
            }
        }
    }


    /**
     * Held so showCallCouponFloat can check whether the benefit dialog is already on screen.
     */
    private var newUserBenefitDialog: PPNewUserBenefitDialog? = null
    /**
     * With show false only the float is dismissed; with true a network request decides between
     * dialog and float.
     */
    private fun checkShowCallCoupon(show: Boolean) {
        // A hidden fragment neither shows nor dismisses anything.
        if (isHidden) return

        if (!show) {
            PPFloatManager.dismissFloat()
            return
        }
        if (isPeiPei()) return
        val showType = Preferences.getSharedPreferences().getString("NEWUSER_BENEFIT_SHOW_TYPE", "")
        // A missing, empty or DONE show type means there is nothing to offer, so no request is
        // made.
        if (showType.isNullOrEmpty() || showType == "DONE") return
        RetrofitRepo.getApiService()
            .getNewUserCallCouponGiftBag(showType)
            .enqueue(object : RequestCallback() {

                override fun onRequestSuccess(result: BaseResult?) {
                    handleCouponSuccess(result as NewUserCallCouponGiftBagResult?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    handleCouponFailure(result as NewUserCallCouponGiftBagResult?)
                }

                fun handleCouponSuccess(result: NewUserCallCouponGiftBagResult?) {
                    val data = result?.data ?: return
                    val edit = Preferences.getSharedPreferences().edit()
                    // remaining_time is added directly to the millisecond clock, e.g. now
                    // 1,000,000 plus 60,000 stores an end time of 1,060,000.
                    val endTime = System.currentTimeMillis() + data.remaining_time
                    edit.putLong("NEWUSER_BENEFIT_END_TIME", endTime).apply()
                    // 先进行弹窗
                    if (Preferences.getSharedPreferences().getString(
                            "NEWUSER_BENEFIT_SHOWED_DIALOG", ""
                        ) != data.type ||
                        Preferences.getSharedPreferences().getBoolean("NEWUSER_BENEFIT_SHOW_DIALOG",
                            false)
                    ) {
                        // 设置对话框已经弹窗 下发新 type 后自动弹框一次
                        Preferences.getSharedPreferences().edit()
                            .putBoolean("NEWUSER_BENEFIT_SHOW_DIALOG", false)
                            .apply()
                        // Recording data.type here means the same type will not trigger the dialog
                        // again unless the flag is set.
                        Preferences.getSharedPreferences().edit()
                            .putString(
                                "NEWUSER_BENEFIT_SHOWED_DIALOG",
                                data.type
                            )
                            .apply()
                        // The float is removed first so it is not visible behind the dialog.
                        PPFloatManager.dismissFloat()
                        newUserBenefitDialog = PPNewUserBenefitDialog(requireActivity(), data)
                        newUserBenefitDialog!!.show()
                    } else {
                        showCallCouponFloat(data)
                    }
                }

                // A failed request is turned into a countdown-ended notification, which removes
                // the float through onDataChanged.
                fun handleCouponFailure(result: NewUserCallCouponGiftBagResult?) {
                    DataChangeNotification.getInstance()
                        .notifyDataChanged(IssueKey.NEW_USER_BENEFIT_GIFT_COUNTDOWN_ENDED)
                }
            })
    }

    private fun showCallCouponFloat(data: NewUserCallCouponGiftBagInfo?) {
        // Any existing float is dismissed first so at most one coupon float is on screen.
        PPFloatManager.dismissFloat()
        // No float while the benefit dialog is showing.
        if (newUserBenefitDialog != null && newUserBenefitDialog!!.checkIsShowing()) {
            return
        }

        // A null payload or a remaining time of zero or less leaves no float.
        if (data == null || data.remaining_time <= 0) {
            PPFloatManager.dismissFloat()
            return
        }
        // Tapping the float builds a fresh benefit dialog with the same data and replaces the
        // stored reference.
        PPFloatManager.showCouponFloat(requireActivity()) {
            newUserBenefitDialog = PPNewUserBenefitDialog(requireActivity(), data)
            newUserBenefitDialog?.show()
        }
    }

    override fun clickSendButton(text: String) {
        // Records the click for this target before sending, so the event is logged even if sending
        // fails.
        SensorsAutoTrackUtils.getInstance().trackClick(null, "Af007b007", targetId)
        messageProcess.sendTextMessage(text)
    }

    override fun showVoiceInputView() {
        // The base voice input view opens only if checkCanShowVoiceInput invokes this callback.
        messageProcess.checkCanShowVoiceInput {
            super.showVoiceInputView()
        }
    }


    /**
     * type defaults to a chat recharge value, so the second constructor flag is true only when
     * null is passed explicitly.
     */
    private fun showPayLiveDialog(type: String? = "RECHARGE_TYPE_CHAT", isNotEnough: Boolean = true) {
        // The dialog is created once and later calls only update its state, keeping a single
        // instance.
        if (mPayLiveDialog == null) {
            mPayLiveDialog = PPUnifyPayDialog(context, isNotEnough, type == null)
        } else {
            mPayLiveDialog!!.updateState(isNotEnough, type == null)
        }
        mPayLiveDialog?.setPayType(type) {}
        // An already visible dialog is left showing after its state and pay type are updated.
        if (mPayLiveDialog?.isShowing == true) return
        mPayLiveDialog?.show()
    }

    /**
     * Shared by every call to showPayLiveDialog.
     */
    private var mPayLiveDialog: PPUnifyPayDialog? = null


    private fun toPPLive(isVoiceCall: Boolean) {
        // No call is started while UserTaskManager reports the user as busy.
        if (UserTaskManager.isBusy()) {
            return
        }
        LogUtils.d("PPLive", "Conversation start")
        // A targetId that is not a number ends the method silently.
        val userId = targetId.toLongOrNull() ?: return
        PPCallManager.instance
            .launchCall(userId, isVoiceCall, "IM")

    }

    /**
     * Builds a single-button tip dialog with fixed title, content and confirm text.
     */
    private fun showPPLiveTip() {
        PPTipDialog.DialogStepBuilder.newBuilder().setContext(context).setTitle("请先私聊再发起通话").setContent("向从未视频过的用户主动发起通话，对方需至少向你发送三条消息").setSingleButton(true)
            .setConfirmText("知道了").build().show()
    }

}
