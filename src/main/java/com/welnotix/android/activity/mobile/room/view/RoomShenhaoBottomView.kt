/*
 * Builds the bottom button bar of a room screen: it inflates its layout, routes the avatar, game,
 * talk, gift and private-chat controls to one click handler, and drives a gift combo button. As a
 * ControllerProxy it gets room lifecycle calls through prepare, roomDataLoad, show2 and release2.
 * As an observer of DataChangeNotification it answers issues in onDataChanged, but only after
 * prepare has subscribed it; show2 and release drop every subscription again. Most actions are
 * handed off rather than done here: gift and input requests go out as notifications, and game
 * lists, gift dialogs and red packet messages go through RoomBottomManager.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomBottomManager
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.activity.mobile.show.MyLiveInfoActivity
import com.welnotix.android.cloudapi.config.SmsCodeType
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.widget.dialog.UnLockSendMsgDialog
import com.welnotix.android.widget.dialog.VerifyMobileDialog
import com.welnotix.android.widget.gift_combo.ComboClickView
import com.welnotix.android.widget.live.chat.RoomMessageListView
import com.elvedor.android.R
import kotlinx.android.synthetic.main.room_shenhao_bottom_view.view.*

/**
 *
 *神好房间底部按钮区域
 */
class RoomShenhaoBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, ControllerProxy,
    OnDataChangeObserver {

    // Tag for log lines and for the Retrofit calls that roomDataLoad and show2 cancel and release
    // unregisters.
    val TAG: String = javaClass.simpleName

    // The layout must be inflated before initComboView and setClickListeners, because comboView
    // and the buttons are synthetic views that only exist once the layout is attached to this
    // view.
    init {
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        LayoutInflater.from(context).inflate(R.layout.room_shenhao_bottom_view, this, true)
        initComboView()
        setClickListeners()
        RoomBottomManager.getInstance().scheduleRedPacketMessage()
        // The private-chat entry is shown only when the IM chat switch is on; otherwise it takes
        // no space.
        layoutIm.visibility = if(PropertiesUtils.isImChatVersionSwitchOn()) View.VISIBLE else View.GONE
        // The hint is the user's nickname, passed to StringUtils.truncate with the argument 6,
        // followed by a marker for the current user; the safe call on data lets a missing user
        // info reach truncate as null.
        tvHint.text = "${StringUtils.truncate(UserUtils.getUserInfoResult().data?.nickName, 6)}(我)"
    }

    // Created on the first call to showBindPhoneDlg and reused by later calls, so repeated taps
    // show the same dialog instance.
    private var verifyMobileDialog: VerifyMobileDialog? = null
    private var unlockSendMsgDialog: UnLockSendMsgDialog? = null

    // Clears observer subscriptions and tagged network calls, then closes any game activity
    // window; release2 forwards here.
    fun release() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        RetrofitManager.unregister(TAG)
        GameUtils.closeActivityWindow()
    }

    override fun onDataChanged(issue: IssueKey?, `object`: Any?) {
        when (issue) {
            IssueKey.ISSUE_GET_GIFT_VIEW_LOCATION -> {
                val location = IntArray(2)
                ivGift?.getLocationOnScreen(location)
                // Clamps an off-screen y coordinate. For example, with a screen height of 2000 and
                // a reported y of 2100, y becomes 2000 minus autoSizeInt(50); x is never changed.
                if (location[1] > DisplayUtils.getScreenHeight()) {
                    location[1] = DisplayUtils.getScreenHeight() - DisplayUtils.autoSizeInt(50)
                }
                LogUtils.error(TAG, "${location[0]}  按钮位置  ${location[1]}")
                // Answers the location request with a second issue, so whoever asked gets the
                // adjusted coordinates through the same notification channel.
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SET_GIFT_VIEW_LOCATION, location)
            }
            // A combo click shows the combo view and restarts its cycle; passing false to
            // onComboTriggered matches the keyboard-visibility flag that onComboHit receives.
            IssueKey.ISSUE_CLICK_COMBOVIEW -> {
                comboView.visibility = View.VISIBLE
                comboView.startCombo()
                comboView.onComboTriggered(false)
            }
            IssueKey.ISSUE_SHOW_COMBOVIEW -> {
                // Payloads that are not Boolean are ignored. False resets the combo before hiding
                // it, so a later show starts from a clean state.
                if (`object` is Boolean) {
                    if (`object`) {
                        comboView.visibility = View.VISIBLE
                    } else {
                        comboView.reset()
                        comboView.visibility = View.GONE
                    }
                }
            }
            IssueKey.ISSUE_CHAT_UNREADCOUNT ->
                ImProviderManager.showBadge(`object`, tvMsgNum)
            IssueKey.ISSUE_IS_NEWUSER_ROLE -> {
                // A null payload leaves the avatar as it is. Only a Boolean true hides it; any
                // other non-null value shows it.
                `object`?.also {
                    if (it is Boolean && it) {
                        rivHead.visibility = View.GONE
                    } else {
                        rivHead.visibility = View.VISIBLE
                    }
                }
            }
            else -> {}
        }
    }

    // Every control uses this view as its listener, and onClick tells them apart by view identity.
    fun setClickListeners() {
        with(this) {
            with(rivHead) { setOnClickListener(this@RoomShenhaoBottomView) }
            with(ivGame) { setOnClickListener(this@RoomShenhaoBottomView) }
            with(layoutTalk) { setOnClickListener(this@RoomShenhaoBottomView) }
            with(ivGift) { setOnClickListener(this@RoomShenhaoBottomView) }
            with(layoutIm) { setOnClickListener(this@RoomShenhaoBottomView) }
        }
    }

    /**
     * 绑定手机号
     */
    fun showBindPhoneDlg(isIncome: Boolean) {
        if (verifyMobileDialog == null) {
            if (!LiveCommonData.isRecording()) {
                verifyMobileDialog = VerifyMobileDialog(context)
                verifyMobileDialog?.setType(SmsCodeType.BIND_MOBILE)
            } else {
                verifyMobileDialog = VerifyMobileDialog(context)
                verifyMobileDialog?.setType(SmsCodeType.BIND_MOBILE)
            }
        }
        // isIncome picks the hint string: true gives the free gift hint, false gives the send
        // message hint. The talk button always passes false.
        if (isIncome) {
            verifyMobileDialog?.setBindHintText(context.resources.getString(R.string.bind_hint_free_gift))
        } else {
            verifyMobileDialog?.setBindHintText(context.resources.getString(R.string.bind_hint_send_message))
        }
        verifyMobileDialog?.show()
        verifyMobileDialog?.setOnDismissListener {
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            rivHead -> {
                context.startActivity(Intent(context, MyLiveInfoActivity::class.java))
            }
            layoutTalk -> {
                // Users without a bound phone get an alert whose positive button opens the bind
                // dialog instead of the input box.
                if (!UserUtils.isMobileBound()) {
                    UiAlertDialog(context)
                        .setMessage("根据相关规定，用户发布内容需完成手机号验证。感谢您的理解和支持")
                        .setNegativeButton("知道了")
                        .setPositiveButton("绑定手机号") { dialog, which ->
                            showBindPhoneDlg(false)
                            dialog?.dismiss()
                        }
                        .show()
                } else {
                    // Among users with a bound phone, only a non-star user in display mode 1 with
                    // a level below 3 is blocked. For example, a level 2 user in mode 1 gets the
                    // toast, while a level 3 user opens the input method.
                    if (!UserUtils.isStar() && RoomMessageListView.displayMode == 1
                        && UserUtils.getUserLevel() < 3) {
                        PromptUtils.showToast(R.string.send_chat_tips)
                    } else {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.INPUT_METHOD_OPENED)
                    }
                }
            }
            ivGame -> {
                // Games are offered only to users who are currently on a seat.
                if (!LiveCommonData.isOnSeat()) {
                    PromptUtils.showToast("上麦之后才可以参与游戏哦！")
                } else {
                    RoomBottomManager.getInstance().showGameList()
                }
            }
            //Gift
            ivGift -> DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SELECT_SEND_GIFT)
            //私聊
            layoutIm -> {
                // Opens the conversation list and records the click for analytics.
                ImProviderManager.startConversationList(context)
                SensorsAutoTrackUtils.getInstance().trackElementClick("A087b059")
            }
        }
    }

    private fun initComboView() {
        comboView.listener = (object : ComboClickView.OnComboViewListener {
            // Each combo hit sends the gift again through the gift dialog held by
            // RoomBottomManager; if that dialog is null, no gift is sent, but the click is still
            // tracked.
            override fun onComboHit(isKeyboardVisibility: Boolean) {
                RoomBottomManager.getInstance().giftDialog?.sendGift(true)
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b014")
            }

            // When the combo animation ends, the view is hidden and reset so the next combo starts
            // fresh.
            override fun onOverRotationEnd() {
                comboView.visibility = View.GONE
                comboView.reset()
            }

        })
    }

    // Subscribes to every issue onDataChanged may need. Issues without a matching branch fall to
    // its empty else branch, and until this runs, none of the handled branches can fire.
    override fun prepare() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.SELECT_SEND_GIFT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_GAME_STAGE_TIPS, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_GET_GIFT_VIEW_LOCATION, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_UPDATE_GIFT_OPENED, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CHAT_TAG_SELECT, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_LIANMAI_INVITE_V3, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_LIANMAI_INVITE_V3, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_OPEN_PUBLIC_CHAT, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_CLICK_COMBOVIEW, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_SHOW_COMBOVIEW, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_CHAT_UNREADCOUNT, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_IS_NEWUSER_ROLE, this)
    }

    // On each room data load, any combo left from earlier is cleared and outstanding tagged
    // requests are cancelled, before the gift guide, room state and avatar are refreshed for the
    // new room.
    override fun roomDataLoad(isRefresh: Boolean) {
        LiveUtils.bindGameGuild(svagGame, ivGame, this)
        comboView.reset()
        comboView.visibility = View.GONE
        RetrofitManager.cancelWithTag(TAG)
        RoomBottomManager.getInstance().updateGiftGuideView(ivGift)
        RoomBottomManager.getInstance().refreshRoomState()
        ImageUtils.loadImage(rivHead, UserUtils.getUserInfoResult().data.picUrl, R.drawable.default_room_user)
    }

    // Stops listening and cancels tagged requests, closes the gift dialog and hides the combo.
    // prepare must run again before this view reacts to notifications.
    override fun show2() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        RetrofitManager.cancelWithTag(TAG)
        RoomBottomManager.getInstance().dismissGiftDialog()
        comboView.reset()
        comboView.visibility = View.GONE
    }

    override fun release2() = release()

}
