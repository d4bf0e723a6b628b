/*
 * Drives a one-to-one chat screen built on the Rong IM conversation fragment. Once the view
 * exists, it initialises the conversation view model with the conversation type and target id and
 * subscribes to its live data: the peer's and own profiles, events, love house, savings jar,
 * intimacy and topics. It may then show a verification dialog based on client params, and finally
 * triggers the first data load. Resume installs the click, send and block listeners and reloads
 * any data marked stale, while pause clears those same listeners, so the two must stay paired.
 * Teardown dismisses dialogs and removes the listeners bound to the view.
 */
package com.elvedor.android.im

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.OnSendMessageListener
import com.welnotix.android.framework.support.im.RongImHelper
import com.welnotix.android.framework.support.im.manager.GlobalMessageInterceptor
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.widget.dialog.PPBaseTipsDialog
import com.welnotix.android.widget.dialog.PPGiftPacketDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.adapter.ConversationTopicsAdapter
import com.elvedor.android.dialog.CallGuideTipsPop
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.dialog.SavingsJarOpenHouseDialog
import com.elvedor.android.dialog.VipConversationOpenTipsPop
import com.elvedor.android.helper.PPCallHelperToast
import com.elvedor.android.manager.NotificationUtils
import com.elvedor.android.utils.ClientParamsHelper
import com.elvedor.android.utils.setVisible
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imkit.event.actionevent.MessageEventListener
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongIMClient

// Private chat screen: wires the view model's live data to the UI,
// then handles resume, pause and view teardown.
@NBSInstrumented
class PPPrivateConversationFragment : BaseConversationFragment(), OnDataChangeObserver {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stateMask = stateMask xor 0x64
        super.onViewCreated(view, savedInstanceState)
        // init runs before the observers below so that the live data they subscribe to belongs to
        // this conversation's type and target id.
        conversationViewModel.init(conversationType, targetId)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again when onViewCreated runs for a recreated view.
        conversationViewModel.targetPersonInfo.observe(viewLifecycleOwner) {
            handleTargetPersonInfo(it)
            // The person card check runs only on fresh data. An emission marked useCache is
            // skipped, so a cached emission followed by a network one triggers the check once, on
            // the network one.
            if (!it.useCache) {
                checkInsertPersonCard()
            }
        }
        conversationViewModel.myPersonInfo.observe(viewLifecycleOwner) { handleMyPersonInfo(it) }
        conversationViewModel.eventData.observe(viewLifecycleOwner) { handleEvent(it) }
        conversationViewModel.loveHouseInfo.observe(viewLifecycleOwner) {
            // Rendering the love house needs the intimacy value from another live data. Before
            // intimacy arrives it falls back to 0L, and the intimacy observer below renders the
            // house again once the real value is known.
            val intimateValue = conversationViewModel.intimacyLevelInfo.value?.intimate_val ?: 0L
            handleLoveHouseInfo(it, intimateValue)
        }
        conversationViewModel.savingsJarConfig.observe(viewLifecycleOwner) { config ->
            binding?.llPrivateLoveHouse?.setSavingsJarConfig(config)
            // A showing dialog is rebound to the new config. A dialog that exists but is no longer
            // showing is dismissed and dropped, so a stale instance is never rebound.
            savingsJarOpenHouseDialog?.run {
                if (isShowing) {
                    bind(config)
                } else {
                    dismiss()
                    savingsJarOpenHouseDialog = null
                }
            }
        }
        // Each intimacy update redraws the title and re-renders the love house with the latest
        // house info, which may still be null. It also passes the intimacy value to the bottom
        // view check.
        conversationViewModel.intimacyLevelInfo.observe(viewLifecycleOwner) {
            titleLayout.setIntimacyLevelInfo(it)
            handleLoveHouseInfo(conversationViewModel.loveHouseInfo.value, it.intimate_val)
            checkShowBottomView(it.intimate_val)
            // The guide popup is posted to the title layout so it shows after layout. It appears
            // again on every intimacy update while the activity intent carries guide_intimacy set
            // to true.
            if (activity?.getIntent()?.getBooleanExtra("guide_intimacy", false) == true) {
                titleLayout.post {
                    showIntimacyLevelInfoPop()
                }
            }
        }
        conversationViewModel.topicList.observe(viewLifecycleOwner) { conversationTopicsAdapter?.setList(it) }

        // Verification mode 2 asks for real-person verification, and its confirm button calls
        // loginZim. Mode 1 asks for real-name verification through requestVerification. Any other
        // value shows nothing, and neither dialog closes on an outside tap.
        ClientParamsHelper.requestClientParams { clientParamsData ->
            if (clientParamsData.female_real_people_verify_mode == 2) {
                ppBaseTipsDialog = PPBaseTipsDialog(requireActivity(),
                        "根据法律法规要求，需完成真人认证",
                        { it.dismiss() },
                        { loginZim(it) })
                        .hideSettingButton()
                        .setDialogTitle("真人认证")
                        .setRightButtonText("去认证")
                        .adjustRightButtonLayout()
                        .setDismissOnTouchOutside(false)
                        .showDialog()
            } else if (clientParamsData.female_real_people_verify_mode == 1) {
                ppBaseTipsDialog = PPBaseTipsDialog(requireActivity(),
                        "根据法律法规要求，需完成实名认证",
                        { it.dismiss() },
                        { requestVerification(it) })
                        .hideSettingButton()
                        .setDialogTitle("实名认证")
                        .setRightButtonText("去认证")
                        .adjustRightButtonLayout()
                        .setDismissOnTouchOutside(false)
                        .showDialog()
            }
        }

        initView()
        setListener()
        initNotify()
        // loadData(false) runs after the observers are registered, so its first results reach the
        // handlers above.
        conversationViewModel.loadData(false)
        checkShowRunWay()
        // Removed again in onDestroyView, keeping one registration per view instance.
        IMCenter.getInstance().addMessageEventListener(messageEventListener)
        // Resets the good-evaluation flag for this target each time the view is created. commit
        // writes the value synchronously.
        Preferences.getEditor().putBoolean("GOOD_EVALUATE_" + targetId, false).commit()
    }

    override fun onResume() {
        stateMask = stateMask xor 0x1f
        super.onResume()

        // These three process-wide listeners are set here and cleared to null in onPause, so only
        // the chat in the foreground receives click, send and block callbacks.
        RongIM.setConversationClickListener(conversationClickListener)
        GlobalMessageInterceptor.getInstance().setSendMessageListener(onSendMessageListener)
        RongIMClient.getInstance().setMessageBlockListener(messageBlockListener)

        // Each flag is cleared before its request, so one stale mark causes exactly one reload on
        // the next resume.
        if (needUpdateLoveHouseData) {
            needUpdateLoveHouseData = false
            conversationViewModel.requestLoveHouseInfo()
        }

        if (needUpdateSavingsJarData) {
            needUpdateSavingsJarData = false
            conversationViewModel.requestSavingsJarConfig()
        }

        // Reports page entry with in_out_type 1 and the entry id. onPause reports the matching
        // exit with 0 and the exit id.
        SensorsReportHelper()
                .put("\$url", "Af007")
                .put("display_contents_concretely", targetId)
                .put("in_out_type", 1)
                .put("in_out_id", SensorsUtils.getInstance().getInId("Af007"))
                .track("\$AppViewScreen")
        // After a revoke click, the next resume posts one refresh on the REPORT_REFRESH_USER
        // channel and then clears the flag.
        if (revokeClickFlag) {
            revokeClickFlag = false
            LiveEventBus.get("REPORT_REFRESH_USER", String::class.java).post("F")
        }

        // The notice bar is updated only while the client parameter switch is enabled. It is shown
        // exactly when system notifications are turned off.
        if (ClientParamsHelper.isEnabled()) {
            binding?.rlNotice?.let {
                it.setVisible(!NotificationUtils.isNotificationEnabled(requireContext()))
            }
        }
        checkShowCallCoupon(true)
    }

    override fun onPause() {
        stateMask = stateMask xor 0x39
        super.onPause()

        conversationViewModel.onPagePause()
        RongIM.setConversationClickListener(null)
        GlobalMessageInterceptor.getInstance().setSendMessageListener(null)
        RongIMClient.getInstance().setMessageBlockListener(null)
        SensorsReportHelper()
                .put("\$url", "Af007")
                .put("display_contents_concretely", targetId)
                .put("in_out_type", 0)
                .put("in_out_id", SensorsUtils.getInstance().getOutId("Af007"))
                .track("\$AppViewScreen")
    }


    /**
     * The tip views are removed before super runs, while the view hierarchy still exists.
     */
    override fun onDestroyView() {
        stateMask = stateMask xor 0x52
        binding?.flTips?.removeAllViews()
        super.onDestroyView()

        // Releases the objects tied to this view. The gift, savings jar and popup references are
        // nulled so later null checks find no stale dialog.
        messageProcess.release()
        giftDialog?.dismiss()
        giftDialog = null
        mPayLiveDialog?.dismiss()
        savingsJarOpenHouseDialog?.dismiss()
        savingsJarOpenHouseDialog = null
        vipOpenTipsPop?.dismiss()
        vipOpenTipsPop = null
        callGuideTipsPop?.dismiss()
        callGuideTipsPop = null
        // Unregisters this fragment from data change notifications and from the receive, event and
        // text listeners, so a destroyed view gets no further callbacks.
        DataChangeNotification.getInstance().removeObserver(this)
        RongImHelper.getInstance().removeReceiveListener(messageListener)
        IMCenter.getInstance().removeMessageEventListener(messageEventListener)
        editText.removeTextChangedListener(editWatchListener)
        PPCallHelperToast.cancel()
        sendGiftStreakPopWindow.release()
        receiveGiftStreakPopWindow.release()
    }

    private var stateMask = 0
    private var callGuideTipsPop: CallGuideTipsPop? = null
    private var conversationTopicsAdapter: ConversationTopicsAdapter? = null
    private var giftDialog: PPGiftPacketDialog? = null
    private var mPayLiveDialog: PPUnifyPayDialog? = null
    /**
     * Marks love house data as stale. onResume consumes it and resets it.
     */
    private var needUpdateLoveHouseData = false
    /**
     * Marks savings jar data as stale. onResume consumes it and resets it.
     */
    private var needUpdateSavingsJarData = false
    private var ppBaseTipsDialog: PPBaseTipsDialog? = null
    /**
     * When set, the next onResume posts a user refresh event once and clears it.
     */
    private var revokeClickFlag = false
    private var savingsJarOpenHouseDialog: SavingsJarOpenHouseDialog? = null
    private var vipOpenTipsPop: VipConversationOpenTipsPop? = null

    /**
     * conversationClickListener, onSendMessageListener and messageBlockListener are installed only
     * between onResume and onPause. messageEventListener, messageListener and editWatchListener
     * are removed in onDestroyView.
     */
    private val conversationClickListener: ConversationClickListener
    private val onSendMessageListener: OnSendMessageListener
    private val messageEventListener: MessageEventListener
    private val messageListener: RongIMClient.OnReceiveMessageWrapperListener

    private val messageBlockListener: IRongCoreListener.MessageBlockListener
    private val editWatchListener: TextWatcher
}
