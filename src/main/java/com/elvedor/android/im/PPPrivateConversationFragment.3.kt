/*
 * Drives the private one-to-one chat screen on top of the Rong IM base conversation fragment. Taps
 * from the title bar and from message cells come in through the overridden click hooks.
 * onViewClick dispatches message taps by an integer type to follow, profile, gift, web-page and
 * view-model actions. Person, hut and intimacy data update the title layout, the hut entry and a
 * bottom row of quick-reply topics inside binding's content background. Most actions read the
 * current values held by conversationViewModel and do nothing while those values are still null.
 */
package com.elvedor.android.im

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper
import com.welnotix.android.cloudapi.data.PPLoveHouseInfoResult
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.support.im.message.LoveDocumentMessage
import com.welnotix.android.framework.support.im.message.PPAskForGiftMessage
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.widget.dialog.PPGiftPacketDialog
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.adapter.ConversationTopicsAdapter
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.Sex
import com.elvedor.android.dialog.VipConversationOpenTipsPop
import com.elvedor.android.helper.PhraseHelper
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imkit.conversation.BaseConversationFragment
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

@NBSInstrumented
class PPPrivateConversationFragment : BaseConversationFragment(), OnDataChangeObserver {

    // 各方法调用时按位翻转的标记
    private var callMask = 0

    /**
     * Kept across rebuilds of the topics bar, so a recreated RecyclerView gets the same adapter
     * and its loaded items back.
     */
    private var conversationTopicsAdapter: ConversationTopicsAdapter? = null

    private var giftDialog: PPGiftPacketDialog? = null

    /**
     * 键盘切换相关的帮助类
     */
    private var mPanelHelper: PanelSwitchHelper? = null

    /**
     * Set to true when the hut web page is opened from openLoveHouseProcessCheck.
     */
    private var needUpdateSavingsJarData = false

    /**
     * Built lazily and only once. Before an activity is attached and before the first build, this
     * returns null. The built helper registers edit-focus, scroll and trigger handlers, each
     * holding this fragment.
     */
    override fun getPanelSwitchHelper(): PanelSwitchHelper? {
        callMask = callMask xor 0x5c
        if (mPanelHelper == null && activity != null) {
            mPanelHelper = PanelSwitchHelper.Builder(this)
                    .contentScrollOutsideEnable(false)
                    .addEditTextFocusChangeListener { it.onFocusChange(PanelEditFocusTracker(this@PPPrivateConversationFragment)) }
                    .addPanelChangeListener {
                        it.onKeyboard(PanelScrollMarker(this@PPPrivateConversationFragment))
                        it.onPanel(PanelTriggerHandler(this@PPPrivateConversationFragment))
                    }.build()
        }
        return mPanelHelper
    }

    /**
     * Back is consumed only while the gift dialog is actually showing. Otherwise the base fragment
     * decides.
     */
    override fun onBackPressed(): Boolean {
        callMask = callMask xor 0x38
        return if (giftDialog?.dialog?.isShowing == true) {
            giftDialog?.dismiss()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun activityFinish() {
        callMask = callMask xor 0x15
        SensorsAutoTrackUtils.getInstance().trackEvent(null, "Af007b014", targetId)
        super.activityFinish()
    }

    override fun clickIntimacyLevel() {
        callMask = callMask xor 0x27
        showIntimacyLevelInfoPop()
    }

    /**
     * Toggles follow state from the cached target info. If the info or its follow flag is still
     * null, nothing happens and nothing is tracked.
     */
    override fun onFollowClick() {
        callMask = callMask xor 0x59
        conversationViewModel.getTargetInfo().value?.follow?.let { follow ->
            if (follow) {
                conversationViewModel.unfollow()
                SensorsAutoTrackUtils.getInstance().trackEvent(null, "Af007b019", targetId)
            } else {
                conversationViewModel.follow()
                SensorsAutoTrackUtils.getInstance().trackEvent(null, "Af007b008", targetId)
            }
        }
    }

    override fun clickMoreAction() {
        callMask = callMask xor 0x22
        SensorsAutoTrackUtils.getInstance().trackEvent(null, "Af007b009", targetId)
        showMoreActionSheet()
    }

    /**
     * Picks the peer's id when target is true and the user's own id otherwise.
     */
    override fun clickAvatar(target: Boolean) {
        callMask = callMask xor 0x5b
        var userId: Int? = null
        if (target) {
            conversationViewModel.getTargetInfo().value?.let {
                userId = it.getId()
            }
        } else {
            conversationViewModel.getMyInfo().value?.let {
                userId = it.getId()
            }
        }
        // The profile opens only when both the activity and an id exist, with the id passed as a
        // single-element string list.
        activity?.let { activity ->
            userId?.let {
                PPUIManager.startUserDetail(arrayListOf(it.toString()), activity)
            }
        }
    }

    /**
     * Routes message-cell taps by type. Types -1 through 17 that are not listed here fall through
     * to the base fragment unchanged.
     */
    override fun onViewClick(clickType: Int, data: UiMessage?) {
        callMask = callMask xor 0x13
        LogUtils.log("UiMessage", "UiMessage:$clickType==" + data?.extra)
        when (clickType) {
            -1 -> {
                // For a text message, the same text is sent again as a new outgoing message.
                if (data?.message?.content is TextMessage) {
                    val content = (data?.message?.content as TextMessage).content
                    content?.let {
                        messageProcess.sendTextMessage(content)
                    }
                } else {
                    // Other content is wrapped in a freshly obtained Message with only target id,
                    // conversation type and content, so the base handler never sees the original
                    // message's other fields.
                    super.onViewClick(clickType, UiMessage(Message.obtain(data?.message?.targetId, data?.message?.conversationType, data?.message?.content)))
                }
            }
            1 -> {
                handleClickLoveHouseInviteLook(data)
            }
            3 -> {
                this.sendLoveHouseGift(data)
            }
            4 -> {
                //点击存钱罐消息操作
                clickSavingsJarMessageAction(data)
            }
            5 -> {
                //点击亲密度等级
                showIntimacyLevelInfoPop()
            }
            6 -> {
                //点击礼物说明
                data?.content?.let {
                    // The cast relies on type 6 cells always carrying a LoveDocumentMessage.
                    val giftDocumentMessage = it as LoveDocumentMessage
                    // Builds a link such as GIFT_DOCUMENT_URL?targetId=123&giftId=45 from the
                    // cell's target and the message's gift id.
                    val url = PPConstant.GIFT_DOCUMENT_URL + "?targetId=" + data.targetId + "&giftId=" + giftDocumentMessage.gift_id
                    CommonWebActivity.start(context, url)
                }
            }
            7 -> {
                //纪念日送礼
                checkMemorialSend(data)
            }
            8 -> {
                clickMemorialGiftRebate(data)
            }
            13 -> {
                checkActivityTemplateSend(data)
            }
            14 -> {
                mMessageViewModel.a(data?.message)
            }
            15 -> {
                mMessageViewModel.b(data)
            }
            16 -> {
                //视频电话通话
                toPPLive(false)
            }
            17 -> {
                clickEvaluateReply(data)
            }
            else -> {
                super.onViewClick(clickType, data)
            }
        }
    }

    /**
     * Only PPAskForGiftMessage content is acted on. Null data and any other content are ignored.
     */
    private fun sendLoveHouseGift(data: UiMessage?) {
        callMask = callMask xor 0x41
        if (data == null) return
        val message = data.message
        val content = message?.content
        if (content != null && content is PPAskForGiftMessage) {
            // A request the user sent themselves gets a prompt instead of a gift, so the user
            // cannot fulfil their own request.
            if (content.user_id == UserUtils.getUserId().toString()) {
                PromptUtils.showToast("说些什么，让对方帮忙实现心愿吧~")
            }else{
                // Sends the requested gift to the conversation peer asynchronously. The outcome is
                // handled by LoveHouseGiftCallback.
                RetrofitRepo.getPpApiService().sendGift(content.gift_id, "1", "", "0", "1", "", targetId, "").enqueue(LoveHouseGiftCallback())
            }
        }
    }

    /**
     * Does nothing until hut info has loaded in the view model.
     */
    private fun openLoveHouseProcessCheck(data: UiMessage?) {
        callMask = callMask xor 0x56
        if (data == null) return
        conversationViewModel.getLoveHouseInfo().value?.let {
            // State 0 means the hut is not yet open. Only a male user can open it, and everyone
            // else is told to wait.
            if (it.getState() == 0) {
                if (UserUtils.getUserSex() == Sex.BOY.sex) {
                    conversationViewModel.openLoveHouse()
                } else {
                    PromptUtils.showToast("等待对方开启小屋")
                }
            } else {
                if (UserUtils.getUserSex() == Sex.BOY.sex) {
                    PromptUtils.showToast("你们已经开启小屋啦")
                }
                // For any other state, both sides open the hut web page for this conversation's
                // target.
                CommonWebActivity.start(context, PPConstant.LOVE_HOUSE_URL + data.targetId, H5Type.PP_LOVE_HOUSE)
                needUpdateSavingsJarData = true
            }
        }
    }

    /**
     * 处理目标信息
     */
    private fun handleTargetPersonInfo(info: PersonInfoData) {
        callMask = callMask xor 0x1f
        titleLayout.setTargetPersonInfo(info)
        setTargetAvatarBg()
        //同性别时移除小屋入口
        UserUtils.getUserSex()?.let {
            // The hut entry is removed from the layout, not just hidden. After that,
            // checkShowBottomView finds no hut view and skips it.
            if (it == info.getSex()) {
                binding?.llPrivateLoveHouse?.let { view ->
                    binding?.llContentBg?.removeView(view)
                }
            }
        }
    }

    private fun handleMyPersonInfo(info: PersonInfoData) {
        callMask = callMask xor 0x51
        titleLayout.setMyPersonInfo(info)
        // System accounts get no activity entry.
        if (isSystemUserId().not()) {
            // The top margin is 100 in full screen and 201 otherwise.
            val marginTop = if (isFullScreen()) 100 else 201
            activityEntryContainer.bind(viewLifecycleOwner.lifecycle, 2, marginTop, info)
        }
    }

    /**
     * 处理小屋信息，仅在全屏、配置显示且亲密值大于0时开启
     */
    private fun handleLoveHouseInfo(info: PPLoveHouseInfoResult.PPLoveHouseInfo?, targetIntimateValue: Long) {
        callMask = callMask xor 0x41
        if (info == null) return
        // For example, full screen with show enabled and an intimacy of 0 still gives open =
        // false.
        val open = isFullScreen() && info.getShow() && targetIntimateValue > 0

        binding?.let {
            it.llPrivateLoveHouse?.setLoveHouseOpen(open)
        }
    }

    /**
     * Switches the bottom area between the hut entry and the topics bar by intimacy. Views are
     * looked up by id each time, so repeated calls reuse whatever already exists.
     */
    private fun checkShowBottomView(targetIntimateValue: Long) {
        callMask = callMask xor 0x4c
        binding?.llContentBg?.let { contentBg ->
            val stubImLL = contentBg.findViewById<View>(R.id.conversation_recycler_topics)
            val loveHL = contentBg.findViewById<View>(R.id.ll_private_love_house)
            if (targetIntimateValue > 0) {
                loveHL?.visibility = View.VISIBLE
                // With positive intimacy, the topics bar is removed outright and is rebuilt by the
                // next call that has zero intimacy.
                stubImLL?.let { contentBg.removeView(it) }
            } else {
                loveHL?.visibility = View.GONE
                // The bar is created only when absent. For example, a value of 0 creates it, a
                // second 0 just shows it again, and a value of 5 removes it.
                if (stubImLL == null) {
                    val topicsView = RecyclerView(requireContext())
                    with(topicsView) {
                        id = R.id.conversation_recycler_topics
                        //阻止recyclerView滑动到边缘返回
                        overScrollMode = View.OVER_SCROLL_NEVER
                        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    }
                    // Reuses the stored adapter, so a rebuilt bar keeps its topics and only the
                    // view is new.
                    val topicsAdapter = conversationTopicsAdapter ?: ConversationTopicsAdapter()
                    topicsView.adapter = topicsAdapter
                    // Tapping a topic sends its text as a chat message. Null items are skipped.
                    topicsAdapter.setOnItemClickListener { _, _, position ->
                        conversationTopicsAdapter?.let {
                            val item = it.getItem(position) as String?
                            if (item != null) messageProcess.sendTextMessage(item)
                        }
                    }
                    conversationTopicsAdapter = topicsAdapter
                    // The bar is 52dp tall, pinned to the bottom of the frame, with 9dp side
                    // margins.
                    contentBg.addView(topicsView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(52)).apply {
                        gravity = Gravity.BOTTOM
                        leftMargin = DisplayUtils.dpToPx(9)
                        rightMargin = DisplayUtils.dpToPx(9)
                    })
                    // Loading is started only when the bar is newly created, not when an existing
                    // one is shown again.
                    PhraseHelper.getPublicPhraseData().loadPhraseData(false)
                } else {
                    stubImLL.visibility = View.VISIBLE
                }
            }
            //最终隐藏小屋入口
            loveHL?.visibility = View.GONE
        }
    }

    private var vipOpenTipsPop: VipConversationOpenTipsPop? = null

    /**
     * Dismisses any previous tips pop first, so only the latest one stays tracked.
     */
    private fun showVipOpenTipsPop() {
        callMask = callMask xor 0x16
        try {
            vipOpenTipsPop?.dismiss()
            binding?.rlRoot?.let {
                // If rlRoot is null, the old pop is still dismissed but no new one is shown.
                vipOpenTipsPop = VipConversationOpenTipsPop(requireContext()).showAtParent(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
