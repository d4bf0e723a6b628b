/*
 * Keeps one process-wide controller for the live room's bottom area, which opens, reuses and tears
 * down the room's dialogs and pop-up windows. A screen calls register with its context and root
 * view. That builds the gift and send-message dialogs, creates a Handler on the calling thread and
 * subscribes to eleven DataChangeNotification keys. release undoes all of this and must run before
 * the next register. Requests come either as direct calls or as notifications routed through
 * onDataChanged, and delayed work reaches handleMessage through the handler.
 */
package com.welnotix.android.activity.mobile.room.controller

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.BaseMessage
import com.welnotix.android.cloudapi.data.GiftUserInfo
import com.welnotix.android.cloudapi.data.To
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.cloudapi.result.PayCountResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.SecretFileUtil
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.requestNewUserEnterInfo
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.hybrid.dsbridge.data.PublishData
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.utils.LiveRoomDialogUtils
import com.welnotix.android.utils.LoginUtils
import com.welnotix.android.utils.OnComboListener
import com.welnotix.android.utils.loadCatGifts
import com.welnotix.android.utils.guide.SendGiftGuideManager
import com.welnotix.android.widget.KeyboardHeightProvider
import com.welnotix.android.widget.dialog.ChargeGiftDialog
import com.welnotix.android.widget.dialog.GameListDialog
import com.welnotix.android.widget.dialog.NewUserGetFreeGiftDialog
import com.welnotix.android.widget.dialog.NewUserRedPacketDialog
import com.welnotix.android.widget.dialog.RoomMultipleGiftDialog
import com.welnotix.android.widget.dialog.RoomSendMessageDialog
import com.welnotix.android.widget.dialog.UserTaskDetailMenuDialog
import com.welnotix.android.widget.dialog_string.DialogString
import com.welnotix.android.widget.live.H5JsActivityComWindow
import com.elvedor.android.dialog.PPUnifyPayDialog

import kotlin.jvm.JvmStatic

/**
 * 直播间底部区域管理器。
 * 负责礼物面板、任务弹窗、充值弹窗等弹窗的显示与释放。
 */
class RoomBottomManager private constructor() : Handler.Callback, OnDataChangeObserver {

    /**
     * Set by register and cleared by release, so anything that uses it after release gets null;
     * the dialog constructors here receive whatever it holds at that moment.
     */
    private var context: Context? = null
    /**
     * Root view of the room, used only as the anchor for the hybrid activity window; while it is
     * null that notification does nothing.
     */
    private var view: View? = null
    /**
     * Exists only between register and release, so the schedule methods silently do nothing
     * outside that span.
     */
    private var handler: Handler? = null
    /**
     * Like the other dialog fields below, built lazily on first request and kept until release.
     */
    private var taskDetailDialog: UserTaskDetailMenuDialog? = null
    private var gameListDialog: GameListDialog? = null
    private var chargeGiftDialog: ChargeGiftDialog? = null
    private var redPacketDialog: NewUserRedPacketDialog? = null
    private var payDialog: PPUnifyPayDialog? = null

    /**
     * Public and recreated on every register, so outside holders must not keep an old reference
     * across a release.
     */
    var giftDialog: RoomMultipleGiftDialog? = null
    private var sendMessageDialog: RoomSendMessageDialog? = null
    /**
     * Anchor for the one-step send-gift guide; it is supplied through updateGiftGuideView and
     * stays null until then.
     */
    var giftGuideView: View? = null
    private var hybridWindow: H5JsActivityComWindow? = null

    /**
     * Message codes that the handler routes in handleMessage.
     */
    val whatShowRedPacket = 1
    val whatRequestFreeGift = 2

    companion object {
        /**
         * Survives release; only the fields are reset, so the same object is reused by the next
         * register.
         */
        private var instance: RoomBottomManager? = null

        @JvmStatic
        fun getInstance(): RoomBottomManager {
            // Double-checked creation: the lock is taken only while no instance exists yet, and
            // the inner check stops two racing threads from both creating one.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = RoomBottomManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Returning false lets Handler run its own handleMessage as well, which the plain
     * Handler(this) leaves empty.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            whatShowRedPacket -> {
                if (redPacketDialog == null) {
                    redPacketDialog = NewUserRedPacketDialog(context)
                }
                // The red-packet dialog is created once and reused for later messages with this
                // code.
                redPacketDialog?.showNewUserRedPacket(2)
            }
            whatRequestFreeGift -> requestFreeGift()
        }
        return false
    }

    /**
     * 请求新用户免费礼物。
     */
    fun requestFreeGift() {
        // Fires a request with no argument; only the success path has any effect, and a failure is
        // ignored.
        RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV2Url(),
            ApiV2Service::class.java
        ).getNewUserFreeGift().enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                // On success the REQUEST_BAG_GIFTS command is sent first, and the dialog is shown
                // only if context has not been cleared by release.
                CommandCenter.getInstance().sendCommand(Command(CommandID.REQUEST_BAG_GIFTS))
                context?.let { NewUserGetFreeGiftDialog(it).show() }
            }

            override fun onRequestFailure(result: BaseResult?) {}
        })
    }

    fun scheduleFreeGiftMessage() {
        // Removing any pending message first makes repeated calls debounce. For example, calls at
        // 0 s and 3 s produce a single request at 8 s.
        handler?.removeMessages(whatRequestFreeGift)
        handler?.sendEmptyMessageDelayed(whatRequestFreeGift, 5000)
    }

    fun scheduleRedPacketMessage() {
        // Only schedules while LiveCommonData reports a running task, with a one-second delay.
        if (LiveCommonData.isTaskRunning()) {
            handler?.sendEmptyMessageDelayed(whatShowRedPacket, 1000L)
        }
    }

    fun register(ctx: Context, roomView: View) {
        context = ctx
        view = roomView
        // A new gift dialog and its combo listener are built on every register, and the combo
        // events are forwarded as notifications.
        giftDialog = RoomMultipleGiftDialog(ctx)
        loadCatGifts()
        giftDialog?.setComBoListener(object : OnComboListener {
            override fun onCombo() {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_CLICK_COMBOVIEW)
            }

            override fun onComboChanged(visible: Boolean) {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_COMBOVIEW, visible)
            }
        })
        sendMessageDialog = RoomSendMessageDialog(ctx)
        // Handler(this) is bound to the Looper of the thread that calls register, so delayed
        // messages run on that thread.
        handler = Handler(this)

        // These eleven keys are exactly the ones that onDataChanged reacts to.
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_CLOSE_ROOM_LIVE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_GIFT_DIALOG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_TASK_MENU, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_CHARGE_GIFT_DIALOG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.SELECT_SEND_GIFT, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_OPEN_HIBRID_WINDOW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GIFT_GUIDE_STEP, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHOW_TASK_DIALOG, this)
    }

    fun release() {
        // Unsubscribing first stops notifications from reaching half-released state during the
        // teardown below.
        DataChangeNotification.getInstance().unregisterObserver(this)
        GameUtils.closeActivityWindow()

        context = null
        // Clearing the queue stops a pending red-packet or free-gift message from firing after the
        // room is gone.
        handler?.removeCallbacksAndMessages(null)
        handler = null

        giftDialog?.dismiss()
        // Only the gift and send-message dialogs get onDestory in addition to dismiss; the web
        // window is torn down with destroyWebView.
        giftDialog?.onDestory()
        giftDialog = null

        sendMessageDialog?.dismiss()
        sendMessageDialog?.onDestory()
        sendMessageDialog = null

        gameListDialog?.dismiss()
        gameListDialog = null

        payDialog?.dismiss()
        payDialog = null

        taskDetailDialog?.dismiss()
        taskDetailDialog = null

        chargeGiftDialog?.dismiss()
        chargeGiftDialog = null

        redPacketDialog?.dismiss()
        redPacketDialog = null

        hybridWindow?.destroyWebView()
        hybridWindow = null

        giftGuideView = null
        view = null
    }

    fun refreshRoomState() {
        // Closes an open gift panel before the new room state is applied to it through
        // checkRoomType.
        if (giftDialog?.isShowing == true) {
            giftDialog?.dismiss()
        }

        hybridWindow?.reload()
        sendMessageDialog?.clearInputText()
        giftDialog?.checkRoomType()

        val extra = LiveCommonData.getRoomExtraInfo()
        // A one-shot flag: the gift panel opens and the flag is reset at once, so the next refresh
        // does not reopen it.
        if (extra.isNotifyGiftDialog()) {
            showGiftDialog(null)
            LiveCommonData.getRoomExtraInfo().setNotifyGiftDialog(false)
        }

        ImProviderManager.refreshUnreadCount()
        requestNewUserEnterInfo("", 0, null)
    }

    fun dismissGiftDialog() {
        if (giftDialog?.isShowing == true) {
            giftDialog?.dismiss()
        }
    }

    /**
     * Later calls replace the anchor; the guide reads whatever is stored when step 1 arrives.
     */
    fun updateGiftGuideView(guideView: View) {
        this.giftGuideView = guideView
    }

    private fun showTaskDetailMenu() {
        if (taskDetailDialog == null) {
            // If context is null the dialog is not built and the show call below does nothing.
            context?.let { taskDetailDialog = UserTaskDetailMenuDialog(it) }
        }
        taskDetailDialog?.show()
    }

    fun showGameList() {
        // Logged-in users get the lazily built game list, shown only when not already visible;
        // others get the login selector. The click is tracked in both cases.
        if (UserUtils.isLoggedIn()) {
            if (gameListDialog == null) {
                gameListDialog = GameListDialog(context)
            }
            if (!gameListDialog!!.isShowing) {
                gameListDialog?.show()
            }
        } else {
            LoginUtils.showLoginSelector(context, DialogString.getClickChatEditPrompt())
        }
        SensorsAutoTrackUtils.getInstance().trackElementClick("A087b017")
    }

    /**
     * isManual decides whether the display is recorded with LiveRoomDialogUtils, and isAutoShow is
     * passed to the dialog as setFromH5.
     */
    fun showChargeGiftDialog(isManual: Boolean = true, isAutoShow: Boolean = true) {
        if (!PropertiesUtils.isShowFirstChargeDialog()) return

        val payCountResult = Cache.getPayCount()
        // Only users with no payments and level 1 or lower pass. For example, count 0 and level 1
        // continue, while count 0 and level 2 return.
        if (payCountResult.count > 0 || UserUtils.getUserLevel() > 1) return

        if (!LiveRoomDialogUtils.canShowDialog(4)) return

        if (chargeGiftDialog == null) {
            chargeGiftDialog = ChargeGiftDialog(context, 1)
        }
        chargeGiftDialog?.setFromH5(isAutoShow)
        // Recording happens only when the dialog actually opens here, not when it is already
        // visible.
        if (chargeGiftDialog?.isShowing == false) {
            chargeGiftDialog?.show()
            if (isManual) {
                LiveRoomDialogUtils.recordFirstChargeDialog()
            }
        }
    }

    fun showSendGiftDialog(modelObj: Any?) {
        var isShowSendGift = SecretFileUtil.getInstance().getString("IS_SHOW_SEND_GIFT_DIALOG", "")
        // When no flag is stored and a gift id is saved, the panel opens on that gift under the
        // named tab once. The flag written afterwards sends all later calls straight to
        // showGiftDialog.
        if (isShowSendGift.isEmpty()) {
            val giftId = SecretFileUtil.getInstance().getString("CURRENT_GET_GIFT_ID", "")
            if (giftId != null && giftId.isNotEmpty()) {
                val giftEntity = GiftUtils.getGiftById(giftId.toLong())
                giftEntity.tabName = "背包"
                showGiftDialog(giftEntity)
                SecretFileUtil.getInstance().putString2("IS_SHOW_SEND_GIFT_DIALOG", "1")
                return
            }
        }
        showGiftDialog(modelObj)
    }

    fun showGiftDialog(modelObj: Any?) {
        // The previous recipient is cleared first, so a gift request without a To target does not
        // inherit the last one.
        giftDialog?.clearTempGiftUser()
        // A To selects a recipient, a Gift selects its tab and gift, and any other value or null
        // just opens the panel.
        if (modelObj is To) {
            val tempGiftUser = GiftUserInfo().apply {
                userId = modelObj.id
                nickName = modelObj.nickName
                picUrl = modelObj.pic
            }
            giftDialog?.setTempGiftUser(tempGiftUser)
        } else if (modelObj is GiftListResult.Gift) {
            giftDialog?.setTabAndGift(modelObj, false)
        }

        if (giftDialog?.isShowing != true) {
            giftDialog?.show()
        }
    }

    fun showTaskDialog() {
        // The window is created once and reused. ColorDrawable(0) gives a transparent background.
        if (hybridWindow == null) {
            // The URL is read only when the window is first built, so later config changes do not
            // reach an existing window.
            val webUrl = PropertiesUtils.getAct2339Config().user_tasks
            hybridWindow = H5JsActivityComWindow(context, webUrl)
            hybridWindow?.resetBackground()
            hybridWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
            hybridWindow?.height = ViewGroup.LayoutParams.MATCH_PARENT
            hybridWindow?.setBackgroundDrawable(ColorDrawable(0))
            hybridWindow?.setShowLoading(true)
        }

        hybridWindow?.let { window ->
            val activity = ActivityManager.getActivity(context)
            val activityWindow = activity.window
            // Shown full-size at the bottom of the current activity's decor view.
            window.showAtLocation(activityWindow.decorView, Gravity.BOTTOM, 0, 0)
        }

        hybridWindow?.doNothing()

        // After showing, a publish message with action bridge.webView.show is passed to the page
        // through callJs.
        val data = PublishData<Any?>()
        data.action = "lib.message.publish"
        val message = BaseMessage<Any>()
        message.action = "bridge.webView.show"
        data.data = message
        (hybridWindow as H5JsActivityComWindow).callJs(data)
    }

    override fun onDataChanged(key: IssueKey?, value: Any?) {
        when (key) {
            IssueKey.MESSAGE_PARSE_CLOSE_ROOM_LIVE -> {
                // The room closing hides the gift panel only.
                if (giftDialog?.isShowing == true) giftDialog?.dismiss()
            }

            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                if (giftDialog?.isShowing == true) giftDialog?.dismiss()
                // A pay dialog already on screen blocks a second one. Otherwise a new one is built
                // on the top activity, replacing the stored reference, and nothing happens if
                // there is no top activity.
                if (payDialog?.isShowing == true) return

                ActivityManager.instance().topActivity?.let {
                    payDialog = PPUnifyPayDialog(it).apply {
                        if (!isShowing) show()
                    }
                }
            }

            IssueKey.ISSUE_OPEN_GIFT_DIALOG -> showGiftDialog(value)
            IssueKey.ISSUE_OPEN_TASK_MENU -> showTaskDetailMenu()
            IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS -> {
                if (taskDetailDialog?.isShowing == true) {
                    taskDetailDialog?.dismiss()
                }
            }

            IssueKey.SELECT_SEND_GIFT -> showSendGiftDialog(value)
            IssueKey.ISSUE_SHOW_CHARGE_GIFT_DIALOG -> {
                // Only the value "first" opens the charge dialog, and it does so with isManual
                // false, so this display is not recorded.
                if (value == null) return
                if ((value as String) == "first") {
                    showChargeGiftDialog(false)
                }
            }

            IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS -> {
                if (value == null) return
                val payCountResult = value as PayCountResult
                val action = payCountResult.action
                // Only a pay-count result tagged checkShowFirstChargeDlg leads to the charge
                // dialog, with both flags at their defaults of true.
                if (!TextUtils.isEmpty(action) && action == "checkShowFirstChargeDlg") {
                    showChargeGiftDialog()
                }
            }

            IssueKey.ISSUE_OPEN_HIBRID_WINDOW -> {
                // Needs the view from register and passes the current keyboard height along with
                // the value.
                view?.let { GameUtils.showActivityWindow(context, it, value, KeyboardHeightProvider.getKeyboardHeight(context)) }
            }

            IssueKey.ISSUE_GIFT_GUIDE_STEP -> {
                // Only step 1 is handled, and only once a guide anchor has been set.
                if (value is Int && value == 1) {
                    giftGuideView?.let { SendGiftGuideManager.showOneStepGuide(it, ActivityManager.getActivity(context)) }
                }
            }

            IssueKey.ISSUE_SHOW_TASK_DIALOG -> showTaskDialog()
            else -> {}
        }
    }
}
