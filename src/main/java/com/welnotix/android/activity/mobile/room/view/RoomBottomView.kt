/*
 * Runs the bottom toolbar of a live room: chat input, game entry, gift button, star PK, mic and
 * camera toggles, and IM entry. The constructor registers with RoomRouter, inflates the layout,
 * wires the combo and click listeners, and sets the first red-tip and game visibility. The
 * ControllerProxy callbacks then drive it: prepare subscribes to DataChangeNotification keys,
 * roomDataLoad refreshes user-dependent views, and show2 and release2 drop observers, requests,
 * popups and combo state. Notifications arrive in onDataChanged and mostly toggle child visibility
 * or text, while onClick opens dialogs or activities or broadcasts further keys on the same bus.
 */
package com.welnotix.android.activity.mobile.room.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.activity.mobile.room.controller.ControllerProxy
import com.welnotix.android.activity.mobile.room.controller.RoomBottomManager
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.activity.mobile.show.MyLiveInfoActivity
import com.welnotix.android.cloudapi.config.SmsCodeType
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.SecretFileUtil
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.AnimationUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.inviteAction
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.dialog.AutoDismissPopWindow
import com.welnotix.android.widget.dialog.RoomStarAudioListDialog
import com.welnotix.android.widget.dialog.VerifyMobileDialog
import com.welnotix.android.widget.gift_combo.ComboClickView
import com.elvedor.android.R

/**
 * The view is its own click listener for every child wired in setClickListeners and its own
 * observer for every key registered in prepare, so onClick and onDataChanged each branch over all
 * of them.
 */
class RoomBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, ControllerProxy, OnDataChangeObserver {
    /**
     * Used both as the log tag and as the Retrofit request tag that roomDataLoad and show2 cancel
     * and unregisterObservers unregisters.
     */
    val TAG: String = javaClass.simpleName
    private var verifyMobileDialog: VerifyMobileDialog? = null
    /**
     * Built only by showSendGiftPopWindow and dismissed in show2; stays null if the stored
     * shown-flag is already set.
     */
    var senGiftPop: AutoDismissPopWindow? = null
    /**
     * Set to true only when the user accepts the bind prompt from the chat input;
     * ISSUE_BIND_PHONE_SUCCESS reads it to reopen chat and always clears it.
     */
    var jump2BindPhone: Boolean = false
    /*连麦相关*/
    var mRoomStarAudioListDialog: RoomStarAudioListDialog? = null
    /**
     * isChatRestricted compares the room's chatLimit with this exact value, so any other limit
     * value never restricts chat.
     */
    val CHAT_LIMIT_LEVEL_0 = 1000
    /**
     * Read from the view's styleable attribute in init; when true, hideGameIfNeeded hides the game
     * entry after init and at the end of every roomDataLoad.
     */
    private var gameHidden: Boolean = false
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
    }

    init {
        // Registers this view with RoomRouter under the current room option before any layout
        // work; the view implements ControllerProxy, whose callbacks prepare, roomDataLoad, show2
        // and release2 are defined below.
        RoomRouter.register(LiveCommonData.getRoomOption(), this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoomBottomView)
        // Index 0 is the first attribute of the RoomBottomView styleable; the typed array is
        // recycled right after reading it.
        if (ta != null) {
            gameHidden = ta.getBoolean(0, false)
            ta.recycle()
        }
        // Inflation into this FrameLayout must come before every findViewById below, including the
        // ones in the listener and red-tip setup.
        LayoutInflater.from(context).inflate(R.layout.room_bottom_view, this)

        setComboListener()

        setClickListeners()

        updateGameRedTip()

        RoomBottomManager.getInstance().scheduleRedPacketMessage()
        // Runs after the layout is inflated so the game layout exists to be hidden.
        hideGameIfNeeded()
        setTag(R.id.tag_keep, 1)
        val layoutIm: RelativeLayout = findViewById(R.id.layoutIm)
        // The IM entry stays GONE unless the IM chat switch is on, so its click branch in onClick
        // cannot fire otherwise.
        layoutIm.visibility = if (PropertiesUtils.isImChatVersionSwitchOn()) View.VISIBLE else View.GONE

    }

    /**
     * Acts only while the owner is streaming: it shows the mic PK and mic toggle and hides the
     * game entry. In any other state nothing is changed, so these views keep their previous
     * visibility.
     */
    private fun updateMicPkView() {
        if (LiveCommonData.isOwnerStreaming()) {
            findViewById<ImageView>(R.id.ivMicPk).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivStarClosedWheat).visibility = VISIBLE
            findViewById<RelativeLayout>(R.id.LayoutGame).visibility = GONE
            SensorsAutoTrackUtils.getInstance().trackElementClick("A159b007")
        }
    }

    /**
     * Called last in init and in roomDataLoad so the attribute takes effect even after
     * updateGameLayout has made the game layout visible.
     */
    fun hideGameIfNeeded() {
        if (gameHidden) {
            findViewById<RelativeLayout>(R.id.LayoutGame).visibility = GONE
        }
    }


    /**
     * Removes this observer from all keys at once and drops its Retrofit registration; release2
     * delegates here.
     */
    fun unregisterObservers() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        RetrofitManager.unregister(TAG)

    }

    /**
     * A null issue, or a key with no branch below, is ignored.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        if (issue != null) {
            when (issue) {
                IssueKey.ISSUE_SHOW_GAME_STAGE_TIPS ->
                    if (data == null) {
                        // A null payload leaves the red tip as it was.
                        return
                    } else if (data as Boolean) {
                        findViewById<ImageView>(R.id.ivGameRedTip)?.visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.ivGameRedTip)?.visibility = View.GONE
                    }
                IssueKey.ISSUE_GET_GIFT_VIEW_LOCATION ->                     //赠送礼物按钮位置
                {
                    // Filled with screen coordinates of the gift button; it stays at (0, 0) if the
                    // button is not found.
                    val location: IntArray = intArrayOf(0, 0);
                    findViewById<RelativeLayout>(R.id.LayoutSendGift)?.getLocationOnScreen(location)
                    //礼物按钮位置超出屏幕高度时校正
                    if (location[1] > DisplayUtils.getScreenHeight()) {
                        location[1] = DisplayUtils.getScreenHeight() - DisplayUtils.autoSizeInt(50)
                    }
                    LogUtils.error(TAG, location[0].toString() + "  按钮位置  " + location[1])
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SET_GIFT_VIEW_LOCATION, location)
                }
                IssueKey.ISSUE_UPDATE_GIFT_OPENED -> {
                    // Stops the popup from being shown on a finishing or destroyed activity
                    // window.
                    if (isActivityDestroyed) {
                        return
                    }
                    showSendGiftPopWindow()
                }
                IssueKey.ISSUE_LIANMAI_INVITE_V3 ->
                    if (data != null && data is Message.LianMaiInviteV3
                            && data.type.equals(inviteAction)) {
                        // The red dot is shown only when the star audio dialog was never created
                        // or is not currently added; the dialog's page listener hides it again on
                        // page 1.
                        if (mRoomStarAudioListDialog == null || (mRoomStarAudioListDialog != null && !mRoomStarAudioListDialog!!.isAdded)) {
                            findViewById<RoundTextView>(R.id.tvRedStarPk).visibility = VISIBLE
                        }
                    }
                IssueKey.ISSUE_CHAT_TAG_SELECT -> {
                    val tag = (data as? String?)
                    // Only the payloads "public", "star" and "user" change the hint, and the
                    // current text is compared first so an equal text is not set again; any other
                    // tag leaves the hint unchanged.
                    if (data == "public") {
                        if (findViewById<TextView>(R.id.tv_hint).text != "一起聊...") {
                            findViewById<TextView>(R.id.tv_hint).text = "一起聊..."
                        }
                    } else if (data == "star" || data == "user") {
                        if (findViewById<TextView>(R.id.tv_hint).text != "说悄悄话...") {
                            findViewById<TextView>(R.id.tv_hint).text = "说悄悄话..."
                        }
                    }
                }
                // Posting simulates a tap on the next UI-loop pass, so opening public chat goes
                // through onClick's phone-binding and chat-restriction checks instead of opening
                // input directly.
                IssueKey.ISSUE_OPEN_PUBLIC_CHAT -> findViewById<RoundRelativeLayout>(R.id.LayoutInputMessage).post { findViewById<RoundRelativeLayout>(R.id.LayoutInputMessage).performClick() }
                IssueKey.ISSUE_CLICK_COMBOVIEW -> {
                    // Makes the combo view visible and starts a combo run; the combo listener set
                    // in setComboListener then sends gifts on each hit.
                    findViewById<ComboClickView>(R.id.comboView).visibility = View.VISIBLE
                    findViewById<ComboClickView>(R.id.comboView).startCombo()
                    findViewById<ComboClickView>(R.id.comboView).onComboTriggered(false)
                }
                IssueKey.ISSUE_SHOW_COMBOVIEW ->                     //显示/隐藏comboView
                {
                    if (data != null && data is Boolean) {
                        if (data) {
                            findViewById<ComboClickView>(R.id.comboView).visibility = View.VISIBLE
                        } else {
                            // Reset happens before hiding so the next time the view is shown it
                            // starts from its initial state.
                            findViewById<ComboClickView>(R.id.comboView).reset()
                            findViewById<ComboClickView>(R.id.comboView).visibility = View.GONE
                        }
                    }
                }
                IssueKey.ISSUE_BIND_PHONE_SUCCESS -> {
                    // Chat reopens only when the binding flow began from the chat prompt; the flag
                    // is cleared in every case so a later bind success from elsewhere does not
                    // open chat.
                    if (jump2BindPhone) {
                        findViewById<RoundRelativeLayout>(R.id.LayoutInputMessage).performClick()
                    }
                    jump2BindPhone = false
                }
                IssueKey.ISSUE_CHAT_UNREADCOUNT -> ImProviderManager.showBadge(data, findViewById(R.id.tvMsgNum))
                IssueKey.ISSUE_IS_NEWUSER_ROLE ->
                    if (data != null) {
                        // Only a Boolean true hides the avatar; any other non-null payload shows
                        // it, and null leaves it as it was.
                        if (data is Boolean && data) {
                            findViewById<RoundImageView>(R.id.rivHead).visibility = View.GONE
                        } else {
                            findViewById<RoundImageView>(R.id.rivHead).visibility = View.VISIBLE
                        }
                    }
                else -> {
                }
            }

        }
    }

    /**
     * True when no activity can be resolved from the context, when it is finishing, or, on API 17
     * and above, when it is destroyed; below API 17 only the first two checks apply.
     */
    val isActivityDestroyed: Boolean
        get() {
            val activity = ActivityManager.getActivity(context)
                    ?: return true
            if (activity.isFinishing) {
                return true
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                LogUtils.debug(TAG, "ActivityDestoryed return")
                return activity.isDestroyed
            }
            return false
        }

    private fun showSendGiftPopWindow() {
        val show = SecretFileUtil.getInstance().getString("IS_SHOW_SEND_GIFT", "")
        // A non-empty stored flag means the hint was already shown. The flag is written before the
        // popup is shown, so the popup appears at most once as long as that stored value persists.
        if (show.isNotEmpty()) {
            return
        }
        senGiftPop = object : AutoDismissPopWindow(context, 30000, 1000) {
            override fun getLayoutId(): Int {
                return R.layout.pop_new_user_send_gift
            }

            init {
                // Fills the popup with the current user's nickname and sets the hint image's left
                // margin to autoSizeInt(132).
                val tvUserName = mRootView.findViewById<TextView>(R.id.tv_user_name)
                val image = mRootView.findViewById<ImageView>(R.id.im_hint)
                val response = UserUtils.getUserInfo()
                val userInfo = response.data
                tvUserName.text = userInfo.nickName
                val lp = image.layoutParams as RelativeLayout.LayoutParams
                lp.leftMargin = DisplayUtils.autoSizeInt(132)
                image.layoutParams = lp
            }
        }
        val location: IntArray = intArrayOf(0, 0);
        SecretFileUtil.getInstance().putString2("IS_SHOW_SEND_GIFT", "1")
        findViewById<RelativeLayout>(R.id.LayoutSendGift).getLocationOnScreen(location)
        // The popup is placed up and to the left of the gift button: with autoSizeInt returning
        // its input and the button at (900, 1800), it shows at (778, 1770).
        senGiftPop?.showAtLocation(findViewById<RelativeLayout>(R.id.LayoutSendGift), Gravity.NO_GRAVITY, location[0] - DisplayUtils.autoSizeInt(122), location[1] - DisplayUtils.autoSizeInt(30))
        var animationTurn: RotateAnimation? = null
        // Swings the gift button from -20 to 20 degrees about its centre, 300 ms per pass. With 10
        // repeats in reverse mode that is 11 passes, about 3.3 s, and dismissing the popup cancels
        // the swing early.
        animationTurn = AnimationUtils.createRotateAnimation(-20f, 20f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, 300)
        animationTurn.setRepeatCount(10)
        animationTurn.setRepeatMode(Animation.REVERSE)
        findViewById<RelativeLayout>(R.id.LayoutSendGift).startAnimation(animationTurn)
        senGiftPop?.setOnDismissListener(PopupWindow.OnDismissListener { animationTurn!!.cancel() })
    }

    fun setClickListeners() {
        // Every view below routes to onClick, which tells them apart by reference.
        findViewById<RoundImageView>(R.id.rivHead).setOnClickListener(this)
        findViewById<RoundRelativeLayout>(R.id.LayoutInputMessage).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.LayoutGame).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.LayoutSendGift).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivStarPk).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivMicPk).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivStarClosedWheat).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivStarClosedCamera).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.layoutIm).setOnClickListener(this)
    }

    /**
     * The dialog is created once and reused on later calls; the hint text is chosen from
     * isFreeGiftBind on every call, before show.
     */
    fun showBindPhoneDlg(isFreeGiftBind: Boolean) {
        if (null == verifyMobileDialog) {
            if (!LiveCommonData.isRecording()) {//星光当前不是录制状态
                verifyMobileDialog = VerifyMobileDialog(context)
                verifyMobileDialog?.setType(SmsCodeType.BIND_MOBILE)
            } else {
                verifyMobileDialog = VerifyMobileDialog(context)
                verifyMobileDialog?.setType(SmsCodeType.BIND_MOBILE)
            }
        }
        if (isFreeGiftBind) {
            verifyMobileDialog?.setBindHintText(context.resources.getString(
                    R.string.bind_hint_free_gift))
        } else {
            verifyMobileDialog?.setBindHintText(context.resources.getString(
                    R.string.bind_hint_send_message))
        }
        verifyMobileDialog?.show()
        verifyMobileDialog?.setOnDismissListener(DialogInterface.OnDismissListener {

        })
    }

    /**
     * Each branch compares the clicked view by reference with a freshly looked-up child, so only
     * the first matching branch runs.
     */
    override fun onClick(view: View?) {
        if (view === findViewById<RoundImageView>(R.id.rivHead)) {
            context.startActivity(Intent(context, MyLiveInfoActivity::class.java))
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b014")
        } else if (view === findViewById<RoundRelativeLayout>(R.id.LayoutInputMessage)) { //输入消息
            // Without a bound phone, chat does not open. Choosing to bind sets jump2BindPhone so
            // that ISSUE_BIND_PHONE_SUCCESS later re-clicks this input.
            if (!UserUtils.isMobileBound()) {
                UiAlertDialog(context).setMessage("根据相关规定，用户发布内容需完成手机号验证。感谢您的理解和支持")
                        .setNegativeButton("知道了").setPositiveButton("绑定手机号"
                        ) { dialog, which ->
                            showBindPhoneDlg(false)
                            jump2BindPhone = true
                            dialog?.dismiss()
                        }.show()
                return
            }
            // Stars skip the chat restriction; everyone else is blocked with a toast when
            // isChatRestricted is true.
            if (!UserUtils.isStar() && isChatRestricted()) {
                PromptUtils.showToast(R.string.send_public_chat_tips)
                return
            }
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.INPUT_METHOD_OPENED)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b015")
        } else if (view === findViewById<RelativeLayout>(R.id.LayoutGame)) { //游戏相关
            RoomBottomManager.getInstance().showGameList()
        } else if (view === findViewById<RelativeLayout>(R.id.LayoutSendGift)) { //赠送礼物
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SELECT_SEND_GIFT)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b016")
        } else if (view === findViewById<ImageView>(R.id.ivStarPk)) {
            val activity: Activity? = ActivityManager.getActivity(context)
            // The dialog needs supportFragmentManager, so it opens only when the host activity is
            // a BroadCastRoomActivity; in any other host the click does nothing.
            if (activity != null && activity is BroadCastRoomActivity) {
                mRoomStarAudioListDialog = RoomStarAudioListDialog(context)
                mRoomStarAudioListDialog!!.show(activity.supportFragmentManager, "RoomStarAudioListDialog")
                mRoomStarAudioListDialog!!.pageListener = (object : RoomStarAudioListDialog.OnPageListener {
                    override fun onStarPageSelect(page: Int) {
                        if (page == 1) {
                            findViewById<RoundTextView>(R.id.tvRedStarPk).visibility = GONE
                        }
                    }

                })
            }
        } else if (view === findViewById<ImageView>(R.id.ivMicPk)) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_LIANMAIHELP_DIALOG)
            SensorsAutoTrackUtils.getInstance().trackViewElementClick(view, "A159b005")
        } else if (view === findViewById<ImageView>(R.id.ivStarClosedWheat)) {
            // The notification is sent on every click, before the local state flips.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ENABL_EMIC)
            // The view's tag holds the on/off state, with null counting as off. The first click
            // turns it on, shows the star mic and hides the timer; the next click reverses all
            // three.
            if (null == view!!.getTag() || !(view.getTag() as Boolean)) {
                view.setTag(true)
                setMicView(VISIBLE)
                view.setBackgroundResource(R.drawable.icon_star_open_wheat)
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(view, "A159b002")
            } else {
                view.setTag(false)
                setMicView(GONE)
                view.setBackgroundResource(R.drawable.icon_star_closed_wheat)
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(view, "A159b001")
            }
        } else if (view === findViewById<ImageView>(R.id.ivStarClosedCamera)) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ENABL_CAMERA)
            // Same tag-based toggle as the mic button, but it only swaps the icon and does not
            // touch the mic or timer views.
            if (null == view!!.getTag() || !(view.getTag() as Boolean)) {
                view.setTag(true)
                view.setBackgroundResource(R.drawable.icon_star_open_camera)
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(view, "A159b004")
            } else {
                view.setTag(false)
                view.setBackgroundResource(R.drawable.icon_star_close_camera)
                SensorsAutoTrackUtils.getInstance().trackViewElementClick(view, "A159b003")
            }
        } else if (view === findViewById<RelativeLayout>(R.id.layoutIm)) {
            ImProviderManager.startConversationList(context)
            SensorsAutoTrackUtils.getInstance().trackElementClick("A087b059")
        }
    }

    private fun setMicView(isVisiable: Int) {
        // Requires the parent to be a ViewGroup that holds starMic and stTimer. The mic and timer
        // are kept opposite: passing VISIBLE hides the timer, and any other value shows it.
        val parent = this.parent as ViewGroup
        val starMic = (parent.findViewById<View>(R.id.starMic))
        starMic?.setVisibility(isVisiable)
        if (isVisiable == View.VISIBLE) {
            val mStarTimerView: StarTimerView = parent.findViewById(R.id.stTimer)
            mStarTimerView.setVisibility(View.GONE)
        } else {
            val mStarTimerView: StarTimerView = parent.findViewById(R.id.stTimer)
            mStarTimerView.setVisibility(View.VISIBLE)
        }
    }

    private fun updateGameRedTip() {
        val propsResult = Cache.getGameStagePropsInfo()
        // The red tip shows only when cached props exist with a positive total_prop_num; no cache,
        // zero or a negative count hides it.
        if (propsResult == null || propsResult.total_prop_num <= 0) {
            findViewById<ImageView>(R.id.ivGameRedTip)?.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.ivGameRedTip)?.visibility = View.VISIBLE
        }
    }

    fun updateGameLayout() {
        // The game entry is shown and bound only when isNotSupported returns true; otherwise it is
        // hidden. roomDataLoad calls hideGameIfNeeded afterwards, so gameHidden still wins.
        if (UserUtils.isNotSupported()) {
            findViewById<RelativeLayout>(R.id.LayoutGame)?.visibility = View.VISIBLE
            LiveUtils.bindGameGuild(findViewById(R.id.ivGame), findViewById(R.id.LayoutGame), this)
        } else {
            findViewById<RelativeLayout>(R.id.LayoutGame)?.visibility = View.GONE
        }
    }

    fun getDimensionPixels(@DimenRes id: Int): Int {
        // The float dimension is truncated, so 12.7 px becomes 12.
        return context.resources.getDimension(id).toInt()
    }

    fun getColorValue(@ColorRes id: Int): Int {
        return context.resources.getColor(id)
    }

    private fun setComboListener() {
        findViewById<ComboClickView>(R.id.comboView).listener = (object : ComboClickView.OnComboViewListener {
            override fun onComboHit(isLastHit: Boolean) {
                // 发送礼物
                RoomBottomManager.getInstance().giftDialog?.sendGift(true)
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc022b014")
            }

            override fun onOverRotationEnd() {
                // After the combo finishes its over-rotation, the view is hidden and reset,
                // matching the cleanup done in show2 and roomDataLoad.
                findViewById<ComboClickView>(R.id.comboView).visibility = View.GONE
                findViewById<ComboClickView>(R.id.comboView).reset()
            }
        })
    }

    /**
     * Must run before any of these notifications can reach onDataChanged; show2 and
     * unregisterObservers undo every registration at once.
     */
    override fun prepare() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.SELECT_SEND_GIFT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_GAME_STAGE_TIPS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GET_GIFT_VIEW_LOCATION, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_UPDATE_GIFT_OPENED, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CHAT_TAG_SELECT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_INVITE_V3, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_INVITE_V3, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_PUBLIC_CHAT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CLICK_COMBOVIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_COMBOVIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_BIND_PHONE_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_CHAT_UNREADCOUNT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_IS_NEWUSER_ROLE, this)
    }

    override fun roomDataLoad(isRefresh: Boolean) {
        // The hint shows the nickname cut to 6 by StringUtils.truncate, followed by a fixed
        // suffix.
        val hintTextView = findViewById<TextView>(R.id.tv_hint)
        hintTextView?.let {
            val userInfo = UserUtils.getUserInfo().data
            hintTextView.text = StringUtils.truncate(userInfo?.nickName, 6) + "(我)"
        }

        findViewById<ComboClickView>(R.id.comboView).reset()
        findViewById<ComboClickView>(R.id.comboView).visibility = View.GONE
        // In-flight requests tagged with TAG are cancelled before the room state is refreshed.
        RetrofitManager.cancelWithTag(TAG)
        updateGameLayout()

        RoomBottomManager.getInstance().updateGiftGuideView(findViewById<RelativeLayout>(R.id.LayoutSendGift))

        RoomBottomManager.getInstance().refreshRoomState()
        val rivHead = findViewById<RoundImageView>(R.id.rivHead)
        val data = UserUtils.getUserInfo().data
        ImageUtils.loadImage(rivHead, data.picUrl, R.drawable.default_room_user)
        // These run last so that the owner-streaming and gameHidden rules override the visibility
        // updateGameLayout just set.
        updateMicPkView()
        hideGameIfNeeded()
    }

    /**
     * After this the view receives no notifications until prepare registers it again; the
     * send-gift popup, gift dialog and combo view are all cleared.
     */
    override fun show2() {
        DataChangeNotification.getInstance().unregisterObserver(this)
        RetrofitManager.cancelWithTag(TAG)
        senGiftPop?.dismiss()
        RoomBottomManager.getInstance().dismissGiftDialog()
        findViewById<ComboClickView>(R.id.comboView).reset()
        findViewById<ComboClickView>(R.id.comboView).visibility = View.GONE
    }

    override fun release2() {
        unregisterObservers()
    }

    /**
     * Chat is restricted only when all three hold: the room's chatLimit equals CHAT_LIMIT_LEVEL_0,
     * plebs_shield is true, and the user's level is 0.
     */
    private fun isChatRestricted(): Boolean {
        return (CHAT_LIMIT_LEVEL_0 == LiveCommonData.getRoomStarResult().data.room.chatLimit
                && LiveCommonData.getRoomStarResult().data.room.plebs_shield && UserUtils.getUserLevel() == 0)
    }
}
