/*
 * Hosts a private chat screen on top of the IM kit's conversation fragment and adds app-specific
 * views, popups and dialogs. initView decides which input and bottom-action views stay visible,
 * based on full-screen mode and on fixed system user ids. handleEvent takes string-keyed events
 * and sends each to a popup, a dialog, a view update or a navigation step. callGuideTipsPop is the
 * only popup kept as state, so a new guide tip always replaces the old one. The permission result
 * handler and getPermissions both read the same permissions array.
 */
package com.elvedor.android.im

import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welnotix.android.cloudapi.data.PPLimitTimeGiftStatusResult
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.clickWithTrigger
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.base.PPSystemUser
import com.elvedor.android.base.clearPermissionCache
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.CallGuideTipsPop
import com.elvedor.android.dialog.MatchPastDueDialog
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.dialog.SavingsJarGetTipsDialog
import com.elvedor.android.manager.NotificationUtils
import com.elvedor.android.utils.ClientParamsHelper
import com.elvedor.android.utils.hideView
import com.elvedor.android.utils.setViewVisible
import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlin.Pair
import kotlinx.coroutines.launch

/**
 * Implements OnDataChangeObserver as well as extending the IM kit's conversation fragment.
 */
@NBSInstrumented
class PPPrivateConversationFragment : BaseConversationFragment(), OnDataChangeObserver {

    // 添加提示气泡实例
    private var callGuideTipsPop: CallGuideTipsPop? = null
    /**
     * Attached to editText at the end of initView.
     */
    private val editWatchListener: TextWatcher
    /**
     * handlePermissionResult checks this array again, and getPermissions exposes it.
     */
    private val permissions: Array<String>

    companion object {
        // Ignores the granted map and asks hasPermissions again, so the dialog shows whenever any
        // entry in permissions is still missing.
        private fun handlePermissionResult(fragment: PPPrivateConversationFragment, map: Map<String, Boolean>) {
            if (!hasPermissions(fragment.requireContext(), fragment.permissions)) {
                // The first action does nothing and the second opens the app's settings for this
                // fragment.
                PPPermissionDialog(
                    fragment.requireActivity(),
                    "我们需要存储/相机权限才能进行选择图片的功能",
                    ActivityResultDoNothing.instance,
                    ActivityResultOpenSettings(fragment)
                ).show()
            }
            // Runs whether or not the dialog was shown.
            clearPermissionCache()
        }
    }

    private fun showCallGuideTipsPop(uiType: Int) {
        // The popup is tied to the view lifecycle scope, so this work is cancelled once the
        // fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Dismisses any earlier tip first, so only one guide popup is on screen at a time.
                callGuideTipsPop?.dismiss()
                // If the video button is absent, nothing is shown and the old reference stays as
                // it was.
                binding?.viewBottomAction?.imgStartVideo?.let {
                    callGuideTipsPop = CallGuideTipsPop(requireContext()).showAt(it, uiType)
                }
            } catch (e: Exception) {
                // Exceptions thrown while showing the tip are printed and dropped.
                e.printStackTrace()
            }
        }
    }

    /**
     * pair.first picks the action and pair.second is that action's optional payload; unknown keys
     * are ignored.
     */
    private fun handleEvent(pair: Pair<String, Any?>) {
        LogUtils.d("PPPrivateConversationFragment", "handleEvent:$pair")
        when (pair.first) {
            "REFRESH_LIST_ITEM" -> {
                // A null payload skips the refresh.
                val event = pair.second ?: return
                when {
                    // An Int is treated as an item to mark as failed, and a Message updates its
                    // extra by messageId; any other type is ignored.
                    event is Int -> mAdapter.markMessageError(event)
                    event is Message -> {
                        mAdapter.setMessageExtra2(event.messageId, event.extra)
                    }
                }
            }
            "SHOW_CALL_FREE_GUIDE_TIPS_POP" -> {
                showCallGuideTipsPop(256)
            }

            "SHOW_CALL_HIDDEN_FACE_TIPS_POP" -> {
                showCallGuideTipsPop(257)
            }

            "SHOW_MATCH_PAST_DIALOG" -> {
                // A null payload returns before any dialog is created; a non-Int payload fails the
                // cast.
                val endTime = (pair.second ?: return) as Int?
                MatchPastDueDialog.newInstance(endTime).show(childFragmentManager, "MatchPastDueDialog")
            }
            "SHOW_VIP_OPEN_TIPS" -> {
                showVipOpenTipsPop()
            }
            "PP_LIVE_TIP" -> {
                showPPLiveTip()
            }
            "SHOW_INTIMACY_UPDATE_ANIM" -> {
                titleLayout.playIntimacyUpdateAnim()
            }
            "SHOW_SAVINGS_JAR_WITHDRAW_SUCCESS_DIALOG" -> {
                // Same null and cast rule as the match dialog above.
                val amount = (pair.second ?: return) as Int?
                context?.let {
                    SavingsJarGetTipsDialog(it, 3, null, amount).show()
                }
                // The view model is notified even when context is null and no dialog was shown.
                getConversationViewModel().onSavingsJarWithdrawn()
            }
            "SHOW_LIMIT_TIME_GIFT_INFO" -> {
                pair.second?.let {
                    // The payload must be a PPLimitTimeGiftStatus, or the cast throws.
                    getActivityEntryContainer().setLimitTimeGiftBagInfo(
                        it as PPLimitTimeGiftStatusResult.PPLimitTimeGiftStatus
                    )
                }
            }
            "SHOW_NO_MONEY_TIP" -> {
                showPayTip()
            }
            "UPDATE_BG" -> {
                setTargetAvatarBg()
            }
            "SHOW_CHAT_BLOCK_DIALOG" -> {
                showChatBlockDialog()
            }
            "TO_PP_LIVE" -> {
                // A null payload means a non-voice call, so for example (TO_PP_LIVE, null) gives
                // toPPLive(false).
                val isVoiceCall = if (pair.second == null) false else pair.second as Boolean
                toPPLive(isVoiceCall)
            }
            "SHOW_BANNED_STATUS" -> {
                activity?.let {
                    // The page URL is the constant followed by targetId; the conversation is then
                    // removed and the activity finished.
                    CommonWebActivity.start(it, PPConstant.BANNED_STATUS_URL + targetId)
                    IMCenter.getInstance().removeConversation(conversationType, targetId, null)
                    it.finish()
                }
            }

        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // 根据页面类型显示或隐藏输入区域
        if (isFullScreen()) {
            // Only full-screen mode keeps the bottom actions and voice switch.
            viewBottomAction.visibility = View.VISIBLE
            voiceSwitch.visibility = View.VISIBLE
        } else {
            viewBottomAction.visibility = View.GONE
            voiceSwitch.visibility = View.GONE
            // Outside full screen, the love-house view is removed from the layout, not just
            // hidden.
            binding?.let { it.llContentBg.removeView(it.llPrivateLoveHouse) }
        }

        // 特定用户的特殊处理
        when (targetId) {
            // This system user loses the bottom actions and love-house view and gets a visible
            // mask.
            PPSystemUser.SYSTEM_2339.id -> {
                viewBottomAction.visibility = View.GONE
                binding?.let { it.llContentBg.removeView(it.llPrivateLoveHouse) }
                binding?.viewMaskBg?.visibility = View.VISIBLE
            }

            // This system user also loses the input container, so no message can be typed.
            PPSystemUser.SYSTEM_23391.id -> {
                viewBottomAction.visibility = View.GONE
                viewInputContainer.visibility = View.GONE
                binding?.let { it.llContentBg.removeView(it.llPrivateLoveHouse) }
            }
        }

        // 初始化通知提示
        if (ClientParamsHelper.isEnabled()) {
            // The notice shows only while notifications are off and the client flag is still
            // enabled.
            binding?.rlNotice?.setViewVisible(!NotificationUtils.isNotificationEnabled(requireContext()))
        }

        // 设置点击监听
        binding?.imgSetting?.clickWithTrigger {
            NotificationUtils.openNotificationSettings(requireActivity())
        }

        binding?.imgClose?.clickWithTrigger {
            binding?.rlNotice?.hideView()
            // Turning the flag off stops initView from showing the notice again later.
            ClientParamsHelper.setEnabled(false)
        }

        // 设置内边距
        layoutContent.setPadding(0, 0, 0, 0)

        val systemSenceUserIds = arrayOf("2339", "23391", "23392", "23393", "23394")
        // Peipei private chats with non-system users get 120dp of bottom padding on the activity
        // entry area.
        if (isPeiPei() && conversationType == Conversation.ConversationType.PRIVATE && targetId !in systemSenceUserIds) {
            binding?.listFloatContainer?.llActivityEntry?.setPadding(0, 0, 0, DisplayUtils.dpToPx(120))
        }

        // Guide view
        val shouldShowTopics = activity?.intent?.getBooleanExtra(
            "guide_show_topics",
            false
        ) ?: false
        if (shouldShowTopics) {
            // Posting waits until the topics icon has been laid out before the dialog opens.
            binding?.viewBottomAction?.ivTopics?.post {
                showTopicsDialog()
            }
        }

        // 在初始化时添加监听
        editText.addTextChangedListener(editWatchListener)
    }

    /**
     * Returns the same array that handlePermissionResult checks.
     */
    fun getPermissions(): Array<String> {
        return permissions
    }
}
