/*
 * Runs one side of a paid one-to-one video call, for the caller or the callee and for the
 * isPeiPei() role or an ordinary user, from the ringing screen through the live call to hang-up.
 * Setup starts with getPickParams and the free-time and balance checks. It then runs the camera
 * and microphone permission launchers, and continues into doPickRequest for callers or toLiveRoom
 * for callees. Server pushes arrive through onDataChanged: a push-stream issue logs into the room,
 * a pull-stream issue plays the other side, and onPlayStreamSucceed swaps the ringing views for
 * the in-call controls. pick_id, pushStatus, playingStreamInfo and ONE_MINUTE_SPEND are shared
 * across these steps, and the end-of-call paths call logoutRoom, which tears down socket, requests
 * and streams before finishing the activity.
 */
package com.elvedor.android.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Space
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.faceunity.ui.BeautyControlView
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.GlideApp
import com.welnotix.android.activity.mobile.room.controller.RoomRouter
import com.welnotix.android.activity.mobile.room.controller.RoomUnitManager
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.Message.SendGiftModel
import com.welnotix.android.cloudapi.data.PPEnablePickTimeInfo
import com.welnotix.android.cloudapi.data.PPEndResultData
import com.welnotix.android.cloudapi.data.PPLiveUser
import com.welnotix.android.cloudapi.data.PPMessageData
import com.welnotix.android.cloudapi.data.PPPEndData
import com.welnotix.android.cloudapi.data.PPPlayingStreamData
import com.welnotix.android.cloudapi.data.PPPushStreamData
import com.welnotix.android.cloudapi.data.PPReNew
import com.welnotix.android.cloudapi.data.PPRejectData
import com.welnotix.android.cloudapi.data.PPStatusUpdate
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.data.PickInviteData
import com.welnotix.android.cloudapi.data.PickParamsData
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.cloudapi.data.PickRequestResult
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.message.VideoTipMessage
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PermissionUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.report.USER_START_LIVE_VIDEO
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.widget.KeyboardHeightObserver
import com.welnotix.android.widget.KeyboardHeightProvider
import com.welnotix.android.widget.dialog.PPGiftPacketDialog
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.base.LocalFragment
import com.elvedor.android.bean.PLATFORMROLE
import com.elvedor.android.bean.PPLiveCommend
import com.elvedor.android.bean.PPQiXiConfig
import com.elvedor.android.bean.WheatUserStatus
import com.elvedor.android.bean.isPeiPei as isPeiPeiRole
import com.elvedor.android.dialog.GiftStreakPopWindow
import com.elvedor.android.dialog.PPPermissionDialog
import com.elvedor.android.dialog.PPPermissionDialog2
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.factory.PPRoomProduct
import com.elvedor.android.factory.PPZegoFactory
import com.elvedor.android.factory.PPZegoPlayingProduct
import com.elvedor.android.factory.PPZegoPublishProduct
import com.elvedor.android.helper.hasPermission
import com.elvedor.android.helper.hasPermissions
import com.elvedor.android.helper.nextStatusWithMessage
import com.elvedor.android.helper.stripTestPrefix
import com.elvedor.android.helper.toWheatUserStatus
import com.elvedor.android.listener.ZegoCallBack
import com.elvedor.android.listener.ZegoPullCallBack
import com.elvedor.android.listener.ZegoPushCallBack
import com.elvedor.android.listener.PPLiveRoomListener
import com.elvedor.android.manager.PPLiveViewModel
import com.elvedor.android.manager.PPUIManager
import com.elvedor.android.view.PPInputMessageView
import com.elvedor.android.view.PPLiveBottomView
import com.elvedor.android.view.PPLivePrepareShowView
import com.elvedor.android.view.PPLiveTitleView
import com.elvedor.android.widget.PPLiveControlView
import com.elvedor.android.widget.PPLiveTopControlView
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.concurrent.TimeUnit
import com.elvedor.android.R

class PPLiveFragment : LocalFragment(), OnDataChangeObserver, KeyboardHeightObserver,
    PPLiveRoomListener, ZegoCallBack, ZegoPullCallBack, ZegoPushCallBack {

    /**
     * Serves as the log tag and as the request tag set on most API calls here, and finishCall
     * passes it to RetrofitManager.unregister when the screen closes.
     */
    val TAG: String = "PPLiveFragment"

    //直播推流.
    val zegoPublishProduct: PPZegoPublishProduct by lazy { PPZegoFactory.createPublishProduct(this) }

    //直播拉流.
    val zegoPlayingProduct: PPZegoPlayingProduct by lazy { PPZegoFactory.createPlayingProduct(this) }

    //房间功能.
    val zegoRoomProduct: PPRoomProduct by lazy { PPZegoFactory.createRoomProduct(this) }

    //陪陪标签.
    private val peiPeiFlag by lazy { isPeiPeiRole() }

    /**
     * 处理正在通话中的逻辑.
     */
    val ppLiveModel: PPLiveViewModel by lazy {
        // Scoped to this fragment by ViewModelProvider(this); being lazy, it is first touched in
        // initViewModel during onInitFastData, after the fragment is attached.
        ViewModelProvider(this).get(PPLiveViewModel::class.java)
    }

    /**
     * Created lazily with requireContext(), so its first use must come while the fragment is
     * attached; it shows the gifts the current user sends.
     */
    private val sendGiftStreakPopWindow by lazy { GiftStreakPopWindow(requireContext()) }

    /**
     * A second window for gifts received from the call partner, so both streaks can be visible at
     * once at different vertical offsets.
     */
    private val receiveGiftStreakPopWindow by lazy { GiftStreakPopWindow(requireContext()) }

    /**
     * 默认每分钟消费200款.
     */
    var ONE_MINUTE_SPEND: Int = 200

    /**
     * 点击接听的时间.
     */
    private var clickAcceptTime: Long = 0

    /**
     * 视频通话权限.
     */
    private var wheatPermission = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * 从设置页返回后检查权限.
     */
    private val launchStartActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Launched when the user is sent to the app settings page; on return the grants are
        // checked once more and a missing grant ends the screen. Like the other launchers it is
        // registered in a property initializer, because AndroidX requires
        // registerForActivityResult before the fragment is created.
        checkHasPermission("NO_PROMPT_PERMISSION_INTENT_SETTIONG_QUIT")
    }

    /**
     * 是否申请过权限.
     */
    private var isRequestPermission: Int = 0

    /**
     * 是否已经调用了拨打接口.
     */
    var isAlreadyDoPickRequest: Boolean = false

    /**
     * Created on first SHOW_GIFT_DIALOG event and dismissed in onDestroyView if it was added.
     */
    private val giftDialog by lazy {
        PPGiftPacketDialog()
    }

    /**
     * im的聊天室id.
     */
    var roomId: Long? = 0

    /**
     * Kept from newInstance; in this class it is only written into the startup report.
     */
    private var ppInviteData: PickInviteData? = null

    /**
     * 是否是主动拨打出去的.
     */
    private var isUserActive: Boolean? = true

    /**
     * 系统的主动拨打.
     */
    internal var systemProxy: Boolean? = true

    /**
     * 是否是立即进行通话入口.
     */
    private var isOpenSoon: Boolean? = false

    /**
     * 提示文案.
     */
    private var tip_text: String? = null

    /**
     * 推流状态.
     */
    var pushStatus: String? = null

    /**
     * 拨打成功后的id.
     */
    var pick_id: String? = null

    /**
     * 标识ID.
     */
    internal var ppInviteId: Long? = 0

    /**
     * Taken from the invite's id and used as the pick id in tracking whenever pick_id is still
     * null.
     */
    private var id_2: String? = null

    /**
     * 剩余拨打时长.
     */
    private var surplus_time: Int? = 0

    /**
     * 单位收益.
     */
    private var unit_income: Int? = 0

    /**
     * Filled by getMyUserInfo and read when the activity entries are built, to decide whether the
     * egg entry gets its free-prop marker.
     */
    private var myPersonInfoData: PersonInfoData? = null

    private var commonClientResult: PickParamsResult? = null

    /**
     * Set only by a successful getPickParams. It supplies free_times, balance and pick_unit_price;
     * while it is null, checkMoney sees a balance of 0 and onUserLogic sees no free times.
     */
    var pickParamsData: PickParamsData? = null

    /**
     * 请求入口.
     */
    private var whereFrom: String? = null

    /**
     * Passed unchanged to the invite ack and to the receive-popup tracking.
     */
    private var pushType: Int? = null

    /**
     * The call partner. It starts from the invite passed to newInstance, doPickRequest replaces it
     * on success, and its follow flag is kept in sync by the attention events.
     */
    var ppLiveUser: PPLiveUser? = null

    /**
     * Sent as the action parameter of the invite, and only when non-empty.
     */
    private var pick_action: String? = null

    /**
     * 音视频权限申请.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Result of the first permission request. permissionVerify reads the real grant state
            // again instead of this result map.
            permissionVerify()
        }

    /**
     * A second request made from the rationale dialog. Its result goes to checkHasPermission,
     * which ends the screen if either grant is still missing.
     */
    private var againRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            checkHasPermission("NO_PERMISSION_QUIT")
        }

    /**
     * Passed to the prepare view's playInvite, together with the partner, when the ringing screen
     * is shown.
     */
    private var crbt: String? = null

    /**
     * 拉流成功.
     */
    var playStreamSucceed: Boolean = false

    /**
     * Created in initKeybordListener, given this fragment as observer in onResume, detached in
     * onPause and closed in onDestroy.
     */
    var heightProvider: KeyboardHeightProvider? = null

    /**
     * Runs for the beauty-visibility issue; only a visible panel is switched to GONE, and a hidden
     * one is left alone.
     */
    private fun checkBeautifulView() {
        requireView().findViewById<BeautyControlView>(R.id.beautyControlView)?.let {
            if (it.visibility == View.VISIBLE) {
                requireView().findViewById<BeautyControlView>(R.id.beautyControlView)?.visibility =
                    View.GONE
            }
        }
    }

    /**
     * 当前播放流信息.
     */
    var playingStreamInfo: PPPlayingStreamData? = null

    /**
     * 展示视频时间.
     */
    var mPpEnablePickTimeInfo: PPEnablePickTimeInfo? = null

    /**
     * Entry point of setup. getPickParams is sent before the invite-id check, so it goes out even
     * when systemErrorRequest then ends the screen. Everything after that check runs only with
     * valid data. Zego callbacks are attached before checkoutLuckPair can replay a push-stream
     * event and log into the room. onRequestPermission runs last, so a permission result lands
     * after registerData and initViewModel have wired their listeners.
     */
    override fun onInitFastData() {
        MemeReporter.instance.reportInfo(
            EventParam.liveEvent(
                "PPLiveFragmentOnViewCreated",
                "intent data -> isUserActive:" + isUserActive
                        + ",ppInviteData:" + ppInviteData
                        + ",ppInviteId:" + ppInviteId
                        + ",systemProxy:" + systemProxy
                        + ",isSoonOpen:" + isOpenSoon
                        + ",whereFrom:" + whereFrom
                        + ",pushType:" + pushType
            )
        )
        getPickParams()
        RoomUnitManager.attachGiftTrack(requireView().findViewById(R.id.layoutRoomGift))
        // Returns before any issue observer or event-bus listener is registered, so a session
        // ended for bad data never handles server pushes; logoutRoom has already run inside the
        // check.
        if (systemErrorRequest()) return
        registerDataChangeNotification()
        initStatusBar()
        zegoRoomProduct.setCallback(this)
        zegoPlayingProduct.attachPullCallBack(this)
        zegoPublishProduct.setPushCallBack(this)
        zegoRoomProduct.bindBeautyView(requireView().findViewById(R.id.beautyControlView))
        initKeybordListener()
        registerData()
        checkoutLuckPair()
        // unit_income here comes from the invite passed to newInstance; a successful doPickRequest
        // later overwrites both coin tips with the server's unit_income.
        requireView().findViewById<PPLiveBottomView>(R.id.ppBottomView)
            ?.updateCoinTip(unit_income, isUserActive)
        requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)
            ?.updateCoinTip(unit_income, isUserActive)
        requireView().findViewById<PPLiveTopControlView>(R.id.mAnchorTopControlView)
            ?.setRunWayLifecycle(viewLifecycleOwner)
        initViewModel()
        reportStarLive(getIntentData(), "LIVE_VIDEO_SHOW")
        onRequestPermission()
    }

    /**
     * Picks the ringing layout. With isOpenSoon the title and prepare views are shown and the
     * stored PPLiveCommend.pushStreamData is replayed as if the push-stream issue had just
     * arrived, so the room login starts at once. Otherwise the title and invite view appear for
     * the isPeiPei() role or for a callee; an ordinary caller sees them only after doPickRequest
     * succeeds.
     */
    private fun checkoutLuckPair() {
        val getInviteUserInfo: PPLiveUser? = getInviteUserInfo()
        if (isOpenSoon == true) {
            requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)?.visibility =
                View.VISIBLE
            requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)
                ?.setUserInfo(getInviteUserInfo)
            requireView().findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)
                ?.playInvite(getInviteUserInfo, crbt)
            // Goes through onDataChanged, so it is dropped if the activity is finishing; a null
            // pushStreamData yields a null room id, the chat-room failure toast, and a login with
            // null data.
            onDataChanged(IssueKey.ISSUE_RECIVE_PP_PUSH_STREAM, PPLiveCommend.pushStreamData)
        } else {
            if (isPeiPei()) {
                requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)?.visibility =
                    View.VISIBLE
                requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)
                    ?.setUserInfo(getInviteUserInfo)
                requireView().findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)
                    ?.playInvite(getInviteUserInfo, crbt)
            } else if (isUserActive != true) {
                requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)?.visibility =
                    View.VISIBLE
                requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)
                    ?.setUserInfo(getInviteUserInfo)
                requireView().findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)
                    ?.playInvite(getInviteUserInfo, crbt)
            }
            // Only this branch passes surplus_time to the bottom and title views; the isOpenSoon
            // path leaves them without it.
            requireView().findViewById<PPLiveBottomView>(R.id.ppBottomView)
                ?.setIsUserActive(isUserActive, surplus_time)
            requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)
                ?.setIsUserActive(isUserActive, surplus_time)
        }
        MemeReporter.instance.reportInfo(
            EventParam.liveEvent(
                "CHECK_LUCK_PAIR",
                "isOpenSoon:$isOpenSoon, isPeiPei:${isPeiPei()}"
            )
        )
        // An ordinary user's rate starts from the invite's unit_income, and 200 is used when it is
        // absent; for example, unit_income null gives 200. getPickParams overwrites the rate
        // whenever ppInviteId is non-zero, so whichever of the two runs later sets the final
        // value.
        if (!isPeiPei()) {
            ONE_MINUTE_SPEND = this.unit_income?.toInt() ?: 200
        }
    }

    /**
     * 系统在主动拨打数据错误.
     */
    private fun systemErrorRequest(): Boolean {
        // Only callers are validated. With isUserActive true, a null or 0 ppInviteId is an error:
        // ppInviteId 0 returns true and closes the screen with DATA_EXCEPTION. Callees always
        // pass.
        val ppInviteIdError = if (isUserActive == true) {
            ppInviteId == null || ppInviteId == 0L
        } else {
            false
        }
        LogUtils.error("LiveFragment", "data error ppInviteId:$ppInviteId")
        if (ppInviteIdError) {
            PromptUtils.showToast("数据异常", 500)
            logoutRoom("DATA_EXCEPTION")
        }
        return ppInviteIdError
    }

    private fun onRequestPermission() {
        //异步申请权限(判断情况下申请权限）.
        if (isPeiPei() && isUserActive == true) {
            // Only an isPeiPei() caller asks right away. An ordinary caller asks after
            // getPickParams and onUserLogic, and a callee asks after tapping accept; every result
            // goes to permissionVerify.
            activityResultLauncher.launch(wheatPermission)
        }
    }

    private fun getIntentData(): String {
        // Builds one query-string-like dump of the entry state, with ppLiveUser serialized as
        // JSON. It is attached as content to the start, accept, hang-up and failure reports.
        return "isUserActive=" + isUserActive +
                "&systemProxy=" + systemProxy +
                "&ppInviteId=" + ppInviteId +
                "&isOpenSoon=" + isOpenSoon +
                "&whereFrom=" + whereFrom +
                "&pushType=" + pushType +
                "&isPeiPei=" + isPeiPei() +
                "&ppLiveUser=" + JSONUtils.toJson2(ppLiveUser) +
                "&pick_id=" + pick_id
    }

    /**
     * 上报开始语音.
     */
    private fun reportStarLive(data: String, eventType: String) {
        // The reporter is flushed right after each event because several callers end the screen
        // immediately afterwards.
        val param = EventParam()
        param.event = USER_START_LIVE_VIDEO
        param.content = data
        param.event_type = eventType
        MemeReporter.instance.reportInfo(param)
        MemeReporter.instance.flush()
    }

    private fun initViewModel() {
        // These view-model events separate dialogs from the code that triggers them. Setting
        // checkMoneyEvent runs checkMoney, and showPayEvent opens the room product's pay dialog.
        // Both observers use the fragment as lifecycle owner, so they fire only while it is
        // started.
        ppLiveModel.showPayEvent().observe(this) {
            zegoRoomProduct.showPayDialog(requireContext())
        }
        ppLiveModel.checkMoneyEvent().observe(this) {
            checkMoney()
        }
    }

    /**
     * 处理接通是免费时长还是消耗.
     */
    private fun onUserLogic() {
        // Only reached by ordinary users: callers arrive from getPickParams and callees from
        // onAcceptClick. For example, free_times 2 skips the rate tip and the balance check and
        // goes straight to the permission request. free_times 0, or missing params, falls through
        // to the tip or the balance check.
        if ((pickParamsData?.free_times ?: 0) > 0) {
            activityResultLauncher.launch(wheatPermission)
        } else {
            // The preference stores the checkbox state from an earlier confirm. Once it is true,
            // this dialog is skipped and the balance check starts directly.
            if (!Preferences.getBoolean("MMKV_KEY_SHOW_CONSUME_TIP", false)) {
                SensorsUtils.getInstance().trackScreenStart("Aftc002")
                showPPTipDialog(
                    title = "Ta是多才多艺的达人哦",
                    content = "与Ta视频将消耗" + ONE_MINUTE_SPEND + "柠檬币/分钟",
                    showCheckBox = true,
                    checkBoxText = "不再提示",
                    isOnlyOneBtn = false,
                    cancelBtnText = "取消",
                    confirmBtnText = "确定",
                    isChecked = true,
                    cancelBtnListener = { checkBoxState ->
                        SensorsAutoTrackUtils.getInstance()
                            .trackElementClick("Aftc002b002")
                        if (isUserActive == false) {
                            // A callee leaving at this point rejects the invite through
                            // receiveInvite, which sends nothing when systemProxy is true.
                            receiveInvite(false, false)
                        } else {
                            val message =
                                VideoTipMessage.obtain(
                                    "",
                                    UserUtils.getUserId().toString(),
                                    "已取消",
                                    "PICK_CANCEL"
                                )
                            // A caller has no received invite to reject, so a PICK_CANCEL tip
                            // message is inserted into the private conversation keyed by
                            // ppInviteId and marked as already sent.
                            RongIM.getInstance().insertOutgoingMessage(
                                Conversation.ConversationType.PRIVATE,
                                ppInviteId?.toString(),
                                Message.SentStatus.SENT,
                                message,
                                null
                            )
                        }
                        logoutRoom("INITIATIVE_CANCEL_REQUEST")
                    },
                    confirmBtnListener = { checkBoxState ->
                        SensorsAutoTrackUtils.getInstance()
                            .trackElementClick("Aftc002b001")
                        Preferences.getEditor()
                            .putBoolean("MMKV_KEY_SHOW_CONSUME_TIP", checkBoxState)
                        if (checkBoxState) {
                            // The checkbox is tracked only when it is ticked, which is also when
                            // the preference above becomes true.
                            SensorsAutoTrackUtils.getInstance()
                                .trackElementClick("Aftc002b003")
                        }
                        clickAcceptTime = System.currentTimeMillis()
                        ppLiveModel.checkMoneyEvent().setValue(null)
                    },
                    onDismissListener = {
                        SensorsUtils.getInstance().trackScreenEnd("Aftc002")
                    },
                    cancelable = false
                )
            } else {
                // The accept time is stamped before the balance check; trackCall later reports it
                // as click_time next to the first-frame time.
                clickAcceptTime = System.currentTimeMillis()
                ppLiveModel.checkMoneyEvent().setValue(null)
            }
        }
    }

    /**
     * 接通前检查用户余额是否充足.
     */
    private fun checkMoney() {
        // Missing params count as balance 0, so any positive rate fails. For example, balance 150
        // against ONE_MINUTE_SPEND 200 shows the recharge dialog. Balance 200 is not less than
        // 200, so the call goes on to the permission request.
        val coinCount: Long = pickParamsData?.balance ?: 0
        val insufficientMoney = coinCount < ONE_MINUTE_SPEND
        if (insufficientMoney) {
            SensorsUtils.getInstance().trackScreenStart("Aftc001")
            showPPTipDialog(
                title = "您的余额不足",
                content = "充值后就可以马上进行通话\n别让Ta等太久哦～",
                showCheckBox = false,
                checkBoxText = null,
                isOnlyOneBtn = false,
                cancelBtnText = "取消",
                confirmBtnText = "立即充值",
                isChecked = false,
                cancelBtnListener = {
                    SensorsAutoTrackUtils.getInstance()
                        .trackElementClick("Aftc001b002")
                    if (isUserActive == false) {
                        // Same split as in onUserLogic: a callee rejects the invite, and a caller
                        // inserts a local cancel message.
                        receiveInvite(false, false)
                    } else {
                        val message = VideoTipMessage.obtain(
                            "",
                            UserUtils.getUserId().toString(),
                            "已取消",
                            "PICK_CANCEL"
                        )
                        RongIM.getInstance().insertOutgoingMessage(
                            Conversation.ConversationType.PRIVATE,
                            ppInviteId?.toString(),
                            Message.SentStatus.SENT,
                            message,
                            null
                        )
                        // Only the caller branch posts PP_SHOW_MATCHING_CARD with whereFrom on the
                        // event bus before the screen closes.
                        LiveEventBus.get(
                            "PP_SHOW_MATCHING_CARD",
                            String::class.java
                        ).post(whereFrom)
                    }
                    reportInvite(0, "用户账户无余额")
                    reportStarLive(getIntentData(), "ON_THE_LINE_NO_MONEY")
                    logoutRoom("ON_THE_USER_NO_MONEY")
                },
                confirmBtnListener = {
                    SensorsAutoTrackUtils.getInstance()
                        .trackElementClick("Aftc001b001")
                    val dialog = PPUnifyPayDialog(activity as Context)
                    dialog.show()
                    dialog.setOnDismissListener {
                        // Dismissing the pay dialog fires checkMoneyEvent again, so checkMoney
                        // reruns and either reopens this dialog or continues to the permission
                        // request.
                        ppLiveModel.checkMoneyEvent().setValue(null)
                    }
                },
                onDismissListener = {
                    SensorsUtils.getInstance().trackScreenEnd("Aftc001")
                },
                cancelable = false
            )

            MemeReporter.instance
                .reportInfo(EventParam.liveEvent("BALANCE_NOT_ENOUGH", "coinCount:$coinCount"))
        } else {
            activityResultLauncher.launch(wheatPermission)
        }
    }

    private fun getInviteUserInfo(): PPLiveUser? {
        return ppLiveUser
    }

    /**
     * Reached through hasPermissions for callers and callees alike once permission handling is
     * done. Ordinary users may get here even without the grants, after onPermissions. The
     * isPeiPei() role or a plain callee accepts the invite and enters the call view. An ordinary
     * user on a systemProxy call places its own invite through doPickRequest instead.
     */
    fun toLiveRoom() {
        MemeReporter.instance.reportInfo(
            EventParam.liveEvent(
                "TO_LIVE_ROOM",
                "isPeiPei:${isPeiPei()}, systemProxy:$systemProxy"
            )
        )
        if (isPeiPei()) {
            receiveInvite(true, false)
            toLive()
        } else if (systemProxy == true && !isPeiPei()) {
            // The ringing views are switched to the caller's form before the invite is placed.
            requireView().findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)
                ?.setAudioVolume()
            requireView().findViewById<PPLiveBottomView>(R.id.ppBottomView)
                ?.setIsUserActive(true)
            doPickRequest()
        } else {
            receiveInvite(true, false)
            toLive()
        }
    }

    fun receiveInvite(receive: Boolean? = false, notDisturb: Boolean? = false) {
        // When the call came from the system proxy and this is a reject (receive == false), no request
        // is sent at all. Every other combination reports to the server.
        if (systemProxy == true && receive == false) {
            // 系统代拨时拒绝不上报
        } else {
            // Sends accept or reject together with the current camera and microphone state from
            // getCallState, the do-not-disturb flag and pick_id.
            RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .receiveInvite(
                    UserUtils.getAccessToken(),
                    receive,
                    getCallState(),
                    notDisturb,
                    pick_id
                )
                .setTag(TAG)
                .setClass(BaseResult::class.java)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        LogUtils.debug("LiveFragment", "receiveInvite success:$result")
                        MemeReporter.instance
                            .reportInfo(EventParam.liveEvent("receiveInvite", "success:$result"))
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        MemeReporter.instance
                            .reportInfo(EventParam.liveEvent("receiveInvite", "error:$result"))
                        val msg = result?.serverMsg ?: "请求出错，请稍后重试"
                        LogUtils.error("LiveFragment", "receiveInvite fail:$result")
                        PromptUtils.showToast(msg)
                        // Only a failed accept closes the screen; a failed reject just shows the
                        // server message or the default toast.
                        if (receive == true) {
                            logoutRoom("USER_RECEIVE_INVITE_FAILURE")
                        }
                    }
                })
        }
    }

    /**
     * Fetches the call parameters for ppInviteId, but only when a network is available. A failure
     * is only logged, which leaves pickParamsData null. A success stores the data, refreshes the
     * tip and price views, resets ONE_MINUTE_SPEND, and for an ordinary caller continues into
     * onUserLogic.
     */
    private fun getPickParams() {
        if (!EnvironmentUtils.Network.isAvailable()) {
            PromptUtils.showTip("网络连接异常，请检查您的网络")
            logoutRoom("USER_NOT_NET_WORK")
            return
        } else {
            RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getClientParams(
                    UserUtils.getAccessToken(),
                    ppInviteId?.toString()
                )
                .setTag(TAG).enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestFailure(result: BaseResult?) {
                        val res = result as PickParamsResult?
                        LogUtils.debug("PPLiveFragment", "clientParams error:$res")
                        MemeReporter.instance
                            .reportInfo(EventParam.liveEvent("getPickParam", "error:$res"))
                    }

                    override fun onRequestSuccess(result: BaseResult?) {
                        val res = result as PickParamsResult?
                        LogUtils.debug("PPLiveFragment", "clientParams: id:" + ppInviteId.toString() + ", result:" + res)
                        MemeReporter.instance
                            .reportInfo(EventParam.liveEvent("getPickParam", "success:$res"))
                        pickParamsData = res?.data
                        requireView().findViewById<PPLiveBottomView>(R.id.ppBottomView)?.updateTips(
                            pickParamsData,
                            isUserActive,
                            systemProxy,
                            tip_text
                        )
                        requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)
                            ?.updatePickPrice(pickParamsData, isUserActive, systemProxy)
                        // Example: ppInviteId 42 with pick_unit_price 300 sets 300, and with
                        // pick_unit_price null it sets 200. A ppInviteId of 0 or null keeps the
                        // value checkoutLuckPair set.
                        this@PPLiveFragment.ONE_MINUTE_SPEND =
                            if (ppInviteId == null || ppInviteId == 0L) {
                                this@PPLiveFragment.ONE_MINUTE_SPEND
                            } else {
                                pickParamsData?.pick_unit_price ?: 200
                            }
                        // An ordinary caller's pre-call flow continues from here; an isPeiPei()
                        // caller already asked for permissions in onRequestPermission.
                        if (!isPeiPei() && isUserActive == true) {
                            onUserLogic()
                        }
                    }
                })
        }
    }

    /**
     * Loads the current user's own profile after the call view appears and again whenever the game
     * window closes. On success the activity entries are rebuilt so the egg marker follows
     * have_free_egg_prop. A failure is ignored and the entries stay as they were.
     */
    private fun getMyUserInfo() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId())
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {

                }

                override fun onRequestSuccess(result: BaseResult?) {
                    val data = result as PersonInfoResult?
                    LogUtils.info(TAG, "getMyUserInfo:" + data?.data)
                    myPersonInfoData = data?.data
                    checkShowActivityEntryFloat()
                }
            })
    }

    /**
     * 获取摄像头/麦克风状态.
     */
    private fun getCallState(): String {
        // Maps the camera and microphone grant states to a status type through toWheatUserStatus;
        // both the outgoing invite and the accept/reject request carry it.
        return toWheatUserStatus(
            hasPermission(requireContext(), Manifest.permission.CAMERA),
            hasPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
        ).type
    }

    /**
     * 进入通话界面.
     */
    private fun toLive() {
        // Moves from ringing to connecting: it reports, stops the invite players, shows loading,
        // fills the top bar, starts the local preview and hides the accept button. The prepare
        // view stays until onPlayStreamSucceed calls removeDelayView.
        reportStarLive(getIntentData(), "CALLS_TO_ESTABLISH")
        requireView().findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)?.releasePlayers()
        requireView().findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)?.showLoading()
        requireView().findViewById<PPLiveTopControlView>(R.id.mAnchorTopControlView)
            ?.setUserInfo(getInviteUserInfo())
        starPreView()
        requireView().findViewById<PPLiveBottomView>(R.id.ppBottomView)?.hideAcceptButton()
        requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)?.resetState()
    }

    /**
     * True for callers and system-proxy calls. The push-stream handler uses it to enter the call
     * view, because a plain callee already did so in toLiveRoom.
     */
    fun isSystemOrUserActive(): Boolean {
        return isUserActive == true || systemProxy == true
    }

    /**
     * 到达直播间.
     */
    private fun removeDelayView() {
        // Runs once the remote stream plays. The prepare, bottom and title views are removed from
        // root_parent. After that, findViewById returns null for them, and later ?. calls on them,
        // for example in PP_ISSUE_LIVE_CLOSE or finishCall, do nothing.
        requireView().findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)?.resetView()
        requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)?.visibility = View.GONE
        requireView().findViewById<PPLiveControlView>(R.id.mAnchorControlView)?.visibility =
            View.VISIBLE
        requireView().findViewById<PPLiveControlView>(R.id.mAnchorControlView)
            .addBottomControl(isPeiPei(), getInviteUserInfo())
        requireView().findViewById<ConstraintLayout>(R.id.root_parent)?.removeView(
            requireView().findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)
        )
        requireView().findViewById<ConstraintLayout>(R.id.root_parent)?.removeView(
            requireView().findViewById<PPLiveBottomView>(R.id.ppBottomView)
        )
        requireView().findViewById<ConstraintLayout>(R.id.root_parent)?.removeView(
            requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)
        )
        // Countdown data stored by PP_ENABLE_PICK_TIME before the controls were shown is applied
        // again now and then cleared, so it is not applied a second time.
        if (mPpEnablePickTimeInfo != null) {
            showVideoDuration(mPpEnablePickTimeInfo!!)
        }
        mPpEnablePickTimeInfo = null
        getMyUserInfo()
    }

    /**
     * 检测活动入口.
     */
    private fun checkShowActivityEntryFloat() {
        // Rebuilds the activity entry row from the cached JSON property pp_activity_entry_list.
        // Missing or empty JSON hides the row. Otherwise the row is cleared and refilled, so
        // repeated calls don't duplicate entries. Any exception, such as a JSON parse error or a
        // row that is not a LinearLayout, is logged and leaves the row as far as it got.
        try {
            val parent = requireView().findViewById<PPLiveControlView>(R.id.mAnchorControlView)
                .findViewById<View>(R.id.ll_activity_entry) as LinearLayout
            val activityList: String? =
                Cache.getPropertiesList().get("pp_activity_entry_list") as String?
            if (activityList.isNullOrEmpty()) {
                parent.visibility = View.GONE
                return
            }
            parent.visibility = View.VISIBLE
            parent.removeAllViews()
            val dataList: List<PPQiXiConfig> =
                JSONUtils.fromJsonString(activityList, object : TypeToken<List<PPQiXiConfig>>() {}.type)
            // Entries are ordered by activity_key, so the row order does not depend on the order
            // in the JSON.
            val sortedList = dataList.sortedWith(compareBy { it.activity_key })
            for (data in sortedList) {
                // A missing pic_format counts as image. Lottie needs a non-empty pic path, and any
                // other format yields no view, so that entry is skipped.
                val format = data.pic_format ?: "image"
                val view = when {
                    format == "image" -> {
                        ImageView(context).also {
                            GlideApp.with(this).load(data.pic).into(it)
                        }
                    }
                    format == "lottie" -> {
                        val path = data.pic
                        if (path.isNullOrEmpty())
                            null
                        else {
                            LottieAnimationView(context).also {
                                // For a pic of p, the images load from p/images and the animation
                                // from p/p.json in the app assets, restarting in an endless loop.
                                it.setImageAssetsFolder("$path/images")
                                it.setAnimation("$path/$path.json")
                                it.repeatCount = LottieDrawable.INFINITE
                                it.repeatMode = LottieDrawable.RESTART
                                it.playAnimation()
                            }
                        }
                    }
                    else -> null
                }
                if (view != null) {
                    // A missing width or height falls back to 70 before autoSizeInt scales it.
                    val params = LinearLayout.LayoutParams(
                        DisplayUtils.autoSizeInt(data.width ?: 70),
                        DisplayUtils.autoSizeInt(data.height ?: 70)
                    )
                    // The egg entry gets a FrameLayout wrapper with a marker on its top-left
                    // corner, but only while the loaded profile reports a free egg prop; the outer
                    // row params go on the wrapper.
                    if (data.activity_key == "throwing_eggs_entry" && myPersonInfoData?.have_free_egg_prop == true) {
                        val frameLayout = FrameLayout(requireContext()).apply {
                            addView(
                                view,
                                FrameLayout.LayoutParams(
                                    DisplayUtils.autoSizeInt(data.width ?: 70),
                                    DisplayUtils.autoSizeInt(data.height ?: 70)
                                )
                            )
                        }
                        val imageFlag = ImageView(context)
                        imageFlag.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        imageFlag.setImageResource(R.drawable.icon_free_egg_prop)
                        val flagParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        flagParams.gravity = Gravity.LEFT or Gravity.TOP
                        frameLayout.addView(imageFlag, flagParams)
                        parent.addView(
                            frameLayout,
                            params
                        )
                    } else {
                        parent.addView(
                            view,
                            params
                        )
                    }
                    // The egg entry opens the game window with pick_id appended as the pickId
                    // query value and refreshes the profile when that window closes. Other entries
                    // open their url in CommonWebActivity.
                    view.setOnClickListener {
                        if (data.activity_key == "throwing_eggs_entry") {
                            GameUtils.showGameWindow(
                                context,
                                requireView().findViewById(R.id.root_parent),
                                "${data.url}?pickId=$pick_id",
                                true,
                                getBottomMargin(),
                                PopupWindow.OnDismissListener {
                                    getMyUserInfo()
                                }
                            )
                        } else {
                            CommonWebActivity.startWebActivity(context, data.url)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.error(TAG, "checkShowQixiFloat", e)
        }
    }

    /**
     * 游戏弹窗的底部边距（导航栏高度）.
     */
    private fun getBottomMargin(): Int {
        // Returns the system navigation bar height in pixels when the window has a navigation bar,
        // and 0 otherwise, including when the fragment has no activity or window.
        var marginBottom = 0
        val activity = activity ?: return marginBottom
        val window = activity.window ?: return marginBottom
        val hasNavigationBar = KeyboardHeightProvider.hasNavigationBar(activity, window)
        if (hasNavigationBar) {
            val resourceId: Int =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navHeight = resources.getDimensionPixelSize(resourceId)
            marginBottom += navHeight
        }
        return marginBottom
    }

    /**
     * 开启摄像头预览.
     */
    private fun starPreView() {
        // The two texture views swap roles by side. The isPeiPei() role previews itself on
        // mAnchorTextureView and an ordinary user on mUserTextureView, and onPlayStream puts the
        // remote stream on the other one.
        if (isPeiPei()) {
            zegoPublishProduct.setPreview(requireView().findViewById(R.id.mAnchorTextureView))
        } else {
            zegoPublishProduct.setPreview(requireView().findViewById(R.id.mUserTextureView))
        }
    }

    /**
     * 显示视频剩余时长.
     */
    private fun showVideoDuration(ppEnablePickTimeInfo: PPEnablePickTimeInfo) {
        // Only the isPeiPei() role shows remaining time, and data for another pick_id hides it.
        // Otherwise the control view's seconds plus surplus_time decide what is shown. For
        // example, 1200 + 3000 = 4200 exceeds one hour (3600) and shows the longer form. A total
        // of 0 hides it, and 60 + 240 starts a 300-second countdown.
        if (isPeiPei()) {
            if (ppEnablePickTimeInfo.pick_id != pick_id) {
                requireView().findViewById<PPLiveControlView>(R.id.mAnchorControlView)
                    .hideVideoDuration()
            } else {
                val seconds =
                    requireView().findViewById<PPLiveControlView>(R.id.mAnchorControlView)
                        .seconds + (ppEnablePickTimeInfo.surplus_time
                    ?: 0)
                if (0L == seconds) {
                    requireView().findViewById<PPLiveControlView>(R.id.mAnchorControlView)
                        .hideVideoDuration()
                } else if (seconds > TimeUnit.HOURS.toSeconds(1)) {
                    requireView().findViewById<PPLiveControlView>(R.id.mAnchorControlView)
                        .showMoreVideoDuration()
                } else {
                    requireView().findViewById<PPLiveControlView>(R.id.mAnchorControlView)
                        .startCountdown(seconds)
                }
            }
        }
    }

    /**
     * Registers the event-bus listeners for the ringing and in-call buttons. The gift-dialog
     * listener is bound to viewLifecycleOwner and all others to the fragment itself.
     */
    private fun registerData() {
        //点击接听
        LiveEventBus.get(PPConstant.eventAccept, Int::class.java)
            .observe(this) {
                MemeReporter.instance
                    .reportInfo(EventParam.liveEvent("CLICK_ACCEPT", "c ->$it"))
                // Offline, an accept tap is ignored and the call keeps ringing, so the user can
                // tap again.
                if (!EnvironmentUtils.Network.isAvailable()) {
                    PromptUtils.showTip("网络连接异常，请检查您的网络")
                    return@observe
                }
                // The accept time is stamped first so trackCall can report it. The positive ack is
                // sent right after onAcceptClick starts the permission or balance flow, without
                // waiting for that flow to finish.
                clickAcceptTime = System.currentTimeMillis()
                onAcceptClick()
                onInviteAck(pick_id, true)
            }

        LiveEventBus.get(PPConstant.eventRefuse, Int::class.java).observe(this, RegisterDataObserver(this))

        // The in-call hang-up button passes showEvaluate false, so this path never opens the
        // evaluation page.
        LiveEventBus.get(PPConstant.eventHangUp, Any::class.java).observe(this) {
            //直播中点击挂断.
            handUp("LiveEventBus_PP_EVENT_HANG_UP", false)
        }

        // Keeps the local follow flag in step with follow changes posted from elsewhere.
        LiveEventBus.get("PP_EVENT_ATTENTION_CHANGED", Boolean::class.java).observe(this) {
            ppLiveUser?.follow = it
        }

        // true follows; false or null unfollows.
        LiveEventBus.get("PP_EVENT_ATTENTION_USER", Boolean::class.java).observe(this) {
            val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            if (it == true) {
                follow(apiService, true)
            } else {
                cancelFollow(apiService, false)
            }
        }

        LiveEventBus.get("SHOW_GIFT_DIALOG", String::class.java).observe(viewLifecycleOwner) {
            // Guards against showing the gift dialog twice when the event repeats while it is
            // open.
            if (giftDialog.dialog?.isShowing == true) {
                return@observe
            }
            giftDialog.show(childFragmentManager, "gift_dialog")
        }
    }

    /**
     * Tells the server that a system-launched pick was rejected. The result is ignored and the
     * screen is not closed here.
     */
    fun rejectSystemPick() {
        MemeReporter.instance
            .reportInfo(EventParam.liveEvent("REJECT_SYSTEM_PICK", "pickId:$pick_id"))
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .rejectSysPick(pick_id)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                }

                override fun onRequestFailure(result: BaseResult?) {
                }
            })
    }

    /**
     * A callee's decline: it reports, sends a negative ack for pick_id and closes the screen.
     * Unlike receiveInvite(false), it does not call the receive-invite endpoint.
     */
    fun turnDownCall() {
        reportStarLive(getIntentData(), "TURN_DOWN_CALL")
        onInviteAck(pick_id, false)
        logoutRoom("USER_TURN_DOWN_CALL")
    }

    /**
     * On success the top bar and ppLiveUser.follow take the passed flag; on failure only a toast
     * appears and both stay unchanged. A null user_id is sent as null.
     */
    private fun follow(apiService: PPAPIService, following: Boolean) {
        val id: Long? = ppLiveUser?.user_id
        SensorsAutoTrackUtils.getInstance()
            .trackScreenView(null, "Af008b002", id)
        apiService.follow(if (id == null) null else id.toString())
            .setClass(BaseResult::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    requireView().findViewById<PPLiveTopControlView>(R.id.mAnchorTopControlView)
                        ?.setAttention(following)
                    ppLiveUser?.follow = following
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast("关注失败")
                }
            })
    }

    /**
     * registerData passes false, so a successful unfollow clears the attention state in the top
     * bar and in ppLiveUser.
     */
    private fun cancelFollow(apiService: PPAPIService, following: Boolean) {
        val id: Long? = ppLiveUser?.user_id
        apiService.cancelFollow(if (id == null) null else id.toString())
            .setClass(BaseResult::class.java)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    requireView().findViewById<PPLiveTopControlView>(R.id.mAnchorTopControlView)
                        ?.setAttention(following)
                    ppLiveUser?.follow = following
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast("取关失败")
                }
            })
    }

    /**
     * Both success and failure leave the room. Only success stores end data for the evaluation
     * page. showEvaluate decides whether the evaluation page opens; the in-call hang-up event passes false.
     */
    private fun handUp(event: String, showEvaluate: Boolean = true) {
        // The report appends showEvaluate and the triggering event, so the logs show which path
        // ended the call.
        reportStarLive(
            getIntentData() + ",,star:" + showEvaluate + ",,event:" + event,
            "HAND_UP_LIVE_VIDEO"
        )
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .hangUpPick(
                UserUtils.getAccessToken(),
                pick_id
            )
            .setTag(TAG)
            .setClass(PPEndResultData::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    val data = result as PPEndResultData?
                    LogUtils.debug("LiveFragment", "hangUp error:$data")
                    MemeReporter.instance
                        .reportInfo(EventParam.liveEvent("hangup", "error:$data"))
                    // A failed hang-up clears the shared evaluation data, so the evaluation page
                    // cannot reuse data left from before.
                    PPLiveCommend.evaluateData = null
                    // logoutRoom runs before starEvaluate, and starEvaluate opens nothing unless
                    // playStreamSucceed is true, so calls that never connected skip evaluation.
                    logoutRoom("USER_HAND_UP_LIVE_VIDEO_FAILURE")
                    if (showEvaluate) {
                        starEvaluate()
                    }
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    val data = result as PPEndResultData?
                    LogUtils.debug("LiveFragment", "hangUp success:$data")
                    MemeReporter.instance
                        .reportInfo(EventParam.liveEvent("hangUp", "success:$data"))
                    // The partner is attached to the end data before it is stored, so the
                    // evaluation data carries the other user.
                    data?.data?.user = ppLiveUser
                    PPLiveCommend.evaluateData = data?.data
                    logoutRoom("USER_HAND_UP_LIVE_VIDEO")
                    if (showEvaluate) {
                        starEvaluate()
                    }
                }
            })
    }

    /**
     * 点击接听的处理逻辑.
     */
    private fun onAcceptClick() {
        // A callee's accept tap. The report records whether both permissions were already granted.
        // The isPeiPei() role goes straight to the permission request; an ordinary user first
        // passes the free-time, rate-tip and balance checks in onUserLogic.
        reportStarLive(
            getIntentData() + "&hasPermission=" + hasPermissions(requireContext(), wheatPermission),
            "ACCEPT_CLICK"
        )
        SensorsAutoTrackUtils.getInstance().trackElementClick("Af005b002")
        if (isPeiPei()) {
            activityResultLauncher.launch(wheatPermission)
        } else {
            onUserLogic()
        }
    }

    /**
     * Shared builder for the confirmation dialogs. Nothing is shown when the activity is gone or
     * finishing, and then no callback ever fires. cancelable controls both back-press and
     * outside-touch dismissal. onDismissListener runs on every dismissal, whichever button closed
     * the dialog.
     */
    internal fun showPPTipDialog(
        title: String,
        content: String,
        showCheckBox: Boolean = false,
        checkBoxText: String? = null,
        isOnlyOneBtn: Boolean = false,
        cancelBtnText: String = "取消",
        confirmBtnText: String = "确定",
        isChecked: Boolean = false,
        /**
         * 返回是否选择CheckBox状态值
         */
        cancelBtnListener: ((Boolean) -> Unit)? = null,
        confirmBtnListener: ((Boolean) -> Unit)? = null,
        onDismissListener: (() -> Unit)? = null,
        cancelable: Boolean = true
    ) {
        if (activity != null && activity?.isFinishing == false) {
            var dialog = PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
                .createStepsForTitle(title)
                .isShowCheckBox(showCheckBox).setCheckBoxText(checkBoxText)
                .isOnlyShowOneButton(isOnlyOneBtn).createStepsFromText(content).isChecked(isChecked)
                .setConfirmText(confirmBtnText).setCancelText(cancelBtnText)
                .setCancelListener(cancelBtnListener)
                .setConfirmListener(confirmBtnListener)
                .build()
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.setCancelable(cancelable)
            dialog.setOnDismissListener { onDismissListener?.invoke() }
            dialog.show()
        }
    }

    /**
     * Opens the analytics screen sessions. The receive log and Af005 are sent only for callees or
     * system-proxy calls. An Af008 enter event with in_out_type 1 is always sent and is paired
     * with the in_out_type 0 event in onPause. The user id falls back to ppInviteId when
     * ppLiveUser has no user_id.
     */
    override fun onInitLazyData() {
        //开启神策追踪界面.
        val userId: Long? = if (ppLiveUser?.user_id == null) ppInviteId else ppLiveUser?.user_id
        if (isUserActive == false || systemProxy == true) {
            trackSens(userId, pick_id ?: id_2)
            SensorsUtils.getInstance().trackScreenStart("Af005")
        }
        SensorsReportHelper()
            .put("\$url", "Af008")
            .put("display_contents_concretely", userId)
            .put("in_out_type", 1)
            .put("in_out_id", SensorsUtils.getInstance().beginScreenSession("Af008"))
            .track2("\$AppViewScreen")
    }

    /**
     * Logs the incoming-call popup with role, pick id and pushType. Any exception is printed and
     * dropped, so tracking cannot interrupt the call flow.
     */
    private fun trackSens(user_id: Long?, pick_id: String?) {
        try {
            val user_type = if (isPeiPeiRole()) {
                "陪陪"
            } else {
                "用户"
            }
            val sensorsReportHelper = SensorsReportHelper()
            sensorsReportHelper.put("is_pop_up", 1)
                .put("active_id", user_id)
                .put("pick_id", pick_id)
                .put(
                    "user_type",
                    user_type
                )
                .put("is_push", pushType)
            sensorsReportHelper.track2("jy_video_receive_log")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the outcome of answering. failure_cause is added only when non-empty. click_time is
     * clickAcceptTime, which stays 0 if no accept was stamped, and first_frames_time is the moment
     * of reporting.
     */
    private fun trackCall(
        user_id: Long?,
        pick_id: String?,
        is_connect: Int,
        failure_cause: String?,
        click_time: Long,
        first_frames_time: Long,
        is_permission: Int
    ) {
        try {
            val user_type = if (isPeiPeiRole()) {
                "陪陪"
            } else {
                "用户"
            }
            val sensorsReportHelper = SensorsReportHelper()
            if (!TextUtils.isEmpty(failure_cause))
                sensorsReportHelper.put("failure_cause", failure_cause)
            sensorsReportHelper.put(
                "active_id",
                user_id
            ).put(
                "user_type",
                user_type
            ).put(
                "is_connect",
                is_connect
            ).put(
                "click_time",
                click_time
            )
                .put(
                    "first_frames_time",
                    first_frames_time
                )
                .put(
                    "is_permission",
                    is_permission
                )
                .put("pick_id", pick_id)
            sensorsReportHelper.track2("jy_click_answer_video_log")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始状态的键盘监听.
     */
    private fun initKeybordListener() {
        // Starting is posted to the bottom view so it runs after that view is attached; the
        // observer itself is set in onResume.
        heightProvider = KeyboardHeightProvider(activity)
        requireView().findViewById<PPLiveBottomView>(R.id.ppBottomView)?.post {
            heightProvider?.start()
        }
    }

    override fun onResume() {
        super.onResume()
        heightProvider?.setKeyboardHeightObserver(this)
    }

    /**
     * Places the caller's invite at most once per fragment. The flag is set before the request and
     * this class never clears it, so a repeated permission result or the system-proxy path cannot
     * send a second invite. ppInviteId must be non-null here; for callers, systemErrorRequest has
     * already closed the screen when it is missing.
     */
    private fun doPickRequest() {
        if (!isAlreadyDoPickRequest) {
            isAlreadyDoPickRequest = true
            val param: MutableMap<String, Any?> = HashMap()
            param["invitees"] = ppInviteId!!.toString()
            param["call_status"] = getCallState()
            if (!TextUtils.isEmpty(pick_action)) {
                param["action"] = this@PPLiveFragment.pick_action
            }
            // pick_type SYSTEM_LAUNCH marks proxy-placed calls; entry and action are sent only
            // when non-empty.
            if (systemProxy == true) {
                param["pick_type"] = "SYSTEM_LAUNCH"
            }
            if (!TextUtils.isEmpty(whereFrom)) {
                param["entry"] = whereFrom
            }
            MemeReporter.instance
                .reportInfo(EventParam.liveEvent("DO_PICK_REQUEST", "param:$param"))
            RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .launchInvite(UserUtils.getAccessToken(), param as Map<String, String>)
                .setTag(TAG)
                .setClass(PickRequestResult::class.java)
                .enqueue(object : RequestCallback<BaseResult> {
                    override fun onRequestFailure(result: BaseResult?) {
                        val res = result as PickRequestResult?
                        LogUtils.debug("LiveFragment", "pickInvite error:$res")
                        MemeReporter.instance
                            .reportInfo(EventParam.liveEvent("doPickRequest", "error:$res"))
                        res?.serverMsg?.let { PromptUtils.showToast(it) }
                        // On failure the server message is shown and the screen closes 3000 ms
                        // later, posted on the prepare view, so the toast is still visible before
                        // the activity finishes.
                        requireView().findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)
                            ?.postDelayed({
                                logoutRoom("USER_PICK_REQUEST_ERROR_FAILURE")
                            }, 3000L)
                    }

                    override fun onRequestSuccess(result: BaseResult?) {
                        val res = result as PickRequestResult?
                        LogUtils.debug("LiveFragment", "pickInvite success:$res")
                        MemeReporter.instance
                            .reportInfo(EventParam.liveEvent("doPickRequest", "success:$res"))
                        // Only code 1 counts as success. It refreshes both coin tips from
                        // unit_income, adopts the returned user, shows the title, plays the invite
                        // with use_in_crbt and takes the new pick_id that later requests rely on.
                        // Any other code closes the screen and shows res.message.
                        if (res?.code == 1) {
                            requireView().findViewById<PPLiveBottomView>(R.id.ppBottomView)
                                ?.updateCoinTip(res.data?.unit_income, isUserActive)
                            requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)
                                ?.updateCoinTip(res.data?.unit_income, isUserActive)
                            ppLiveUser = res.data?.user
                            requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)?.visibility =
                                View.VISIBLE
                            requireView().findViewById<PPLiveTitleView>(R.id.ppTitleView)
                                ?.setUserInfo(ppLiveUser)
                            requireView().findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)
                                ?.playInvite(ppLiveUser, res.data?.use_in_crbt)
                            pick_id = res.data?.pick_id
                            LiveCommonData.starName = pick_id
                        } else {
                            logoutRoom("USER_PICK_REQUEST_ERROR")
                            PromptUtils.showTip(res?.message)
                        }
                    }
                })
        }
    }

    /**
     * Hides the keyboard and resets the input view's keyboard spacing to zero before detaching the
     * height observer, so no keyboard offset remains while paused. It then sends the Af008 leave
     * event with in_out_type 0.
     */
    override fun onPause() {
        super.onPause()
        InputMethodUtils.hideKeyboardFromActivity(activity)
        requireView().findViewById<PPInputMessageView>(R.id.mInputMessageView)
            .adjustSpaceForKeyboard(0, 0)
        heightProvider?.setKeyboardHeightObserver(null)
        //结束神策追踪界面.
        val userId: Long? = if (ppLiveUser?.user_id == null) ppInviteId else ppLiveUser?.user_id
        SensorsReportHelper()
            .put("\$url", "Af008")
            .put("display_contents_concretely", userId)
            .put("in_out_type", 0)
            .put(
                "in_out_id",
                SensorsUtils.getInstance().beginScreenSession("Af008")
            )
            .track2("\$AppViewScreen")
    }

    /**
     * Forwards each height change to the input view, which shifts itself above the keyboard.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        requireView().findViewById<PPInputMessageView>(R.id.mInputMessageView)
            .adjustSpaceForKeyboard(height, orientation)
    }

    /**
     * Observers are registered through the room product, while finishCall unregisters this
     * fragment directly from DataChangeNotification.
     */
    private fun registerDataChangeNotification() {
        zegoRoomProduct.registerObservers(this)
    }

    /**
     * Sizes the Space to the real status bar height, so the content starts below it.
     */
    private fun initStatusBar() {
        val layoutParams = requireView().findViewById<Space>(R.id.mStatusBar).layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        requireView().findViewById<Space>(R.id.mStatusBar).layoutParams = layoutParams
    }

    /**
     * Every server push and UI issue for this screen enters here. Issues are dropped once the
     * activity is gone or finishing, because the handlers call requireView and open dialogs.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        val activity = activity
        if (activity == null || activity.isFinishing) {
            return
        }
        checkFinishDataChanged(issue, data)
    }

    private fun checkFinishDataChanged(issue: IssueKey?, data: Any?) {
        // Every issue except the countdown and renew ones is written to the live event report.
        if (IssueKey.PP_ENABLE_PICK_TIME != issue && IssueKey.PP_ISSUE_PICK_RENEW != issue) {
            MemeReporter.instance
                .reportInfo(EventParam.liveEvent("RECEIVE_ISSUE_KEY", "issue_:$issue"))
        }
        when (issue) {
            //WebSocket重连
            IssueKey.WEB_SOCKET_RECONNECT -> {
                PromptUtils.showToast("当前网络异常,请检查您的网络")
            }
            //私聊切换摄像头
            IssueKey.ISSUE_PRIVATE_CHAT_CONVERT_CAMERA -> {
                zegoPublishProduct.flipCamera()
            }
            //主播和观众切换流
            IssueKey.ISSUE_PRIVATE_CHAT_SWITCH_TEXTURE -> {
                // Swapping needs a known remote stream; before the pull-stream issue arrives, only
                // the analytics event below is sent.
                val streamId = playingStreamInfo?.stream_id
                if (!TextUtils.isEmpty(streamId)) {
                    zegoPublishProduct.switchTexture(stripTestPrefix(streamId)!!)
                    // After the swap, the camera cover follows the stream on mUserTextureView: the
                    // remote call_status for the isPeiPei() role, and the local pushStatus for an
                    // ordinary user.
                    if (isPeiPei()) {
                        changeCameraView(playingStreamInfo?.call_status)
                    } else {
                        changeCameraView(pushStatus)
                    }
                }
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af008b005", ppLiveUser?.user_id)
            }
            //本地摄像头开关
            IssueKey.ISSUE_PRIVATE_CHAT_ON_OFF_CAMERA -> {
                // true toggles the camera; the voice issue below passes false to toggle the
                // microphone.
                onUpdateCallStatus(true)
            }
            //本地语音开关
            IssueKey.ISSUE_PRIVATE_CHAT_ON_OFF_VOICE -> {
                onUpdateCallStatus(false)
            }
            //美颜面板
            IssueKey.ISSUE_SHOW_BEAUTY_CONTROL_VIEW -> {
                showBeautyControlView()
            }
            //挂断
            IssueKey.ISSUE_PRIVATE_CHAT_HANG_UP -> {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af008b013", ppLiveUser?.user_id)
                // data must be a PLATFORMROLE, or the cast throws. For the isPeiPei() role a
                // confirmation dialog comes first; any other role hangs up at once with the
                // evaluation page enabled.
                if (isPeiPeiRole((data as PLATFORMROLE).type)) {
                    onShowHangUpDialog()
                } else {
                    handUp("receive ISSUE_PRIVATE_CHAT_HANG_UP")
                }
            }
            //同步美颜关闭
            IssueKey.PP_ISSUE_PRIVATE_CHAT_CHECK_BEAUTIFUL_FACE_VISIBLE -> checkBeautifulView()
            //显示用户付费.
            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                ppLiveModel.showPayEvent().setValue(null)
            }
            IssueKey.ISSUE_RECIVE_PP_PUSH_STREAM -> {
                // Callers and system-proxy calls enter the call view here, since a plain callee
                // already did in toLiveRoom.
                if (isSystemOrUserActive()) {
                    toLive()
                }
                // The push data supplies the chat room id and the pick_id used from now on. A
                // non-null room id sets LiveCommonData's current user id and connects the IM
                // socket. A null one only shows a toast, and the Zego room login below runs either
                // way.
                val item = data as PPPushStreamData?
                roomId = item?.room_id
                pick_id = item?.pick_id
                LiveCommonData.starName = pick_id
                val currentRoomId = roomId
                if (currentRoomId != null) {
                    LiveCommonData.setCurrentUserId(currentRoomId)
                    //加入im状态
                    CommandCenter.getInstance().execute(Command(CommandID.CONNECT_SOCKET, roomId, false))
                } else {
                    PromptUtils.showToast("加入聊天室失败")
                }
                zegoRoomProduct.loginZegoRoom(item)
            }
            //主播拒绝通话.
            IssueKey.ISSUE_RECIVE_PP_REJECT -> {
                rejectCall(data as PPRejectData?)
            }
            //拨打结束.
            IssueKey.ISSUE_RECIVE_PP_PICK_END -> {
                // Only an end for this pick_id is handled, and ends for other picks are ignored.
                // The screen closes, the end data gets the partner, and the evaluation page opens
                // if a stream played.
                val ppEndData = data as PPPEndData?
                if (ppEndData?.pick_id == pick_id) {
                    logoutRoom("ISSUE_RECIVE_PP_PICK_END")
                    ppEndData?.user = ppLiveUser
                    PPLiveCommend.evaluateData = ppEndData
                    starEvaluate()
                }
            }
            //收到拉流信息.
            IssueKey.ISSUE_RECIVE_PP_PULL_STREAM -> {
                // The stream info is cached because the texture swap, the status updates, the
                // camera cover and onZegoDestroy all read it later.
                playingStreamInfo = data as PPPlayingStreamData?
                onPlayStream(playingStreamInfo)
                requireView().findViewById<PPLiveTopControlView>(R.id.mAnchorTopControlView)?.showFreeChatInUse()
                dimCameraCover()
            }
            //拨打状态更新.
            IssueKey.PP_ISSUE_PICK_CALL_STATUS_UPDATE -> {
                // Keeps the cached remote call_status current for later swaps and covers, updates
                // the player's stream state and redraws the camera cover.
                val status = data as PPStatusUpdate?
                playingStreamInfo?.call_status = status?.call_status
                zegoPlayingProduct.updateStreamState(
                    status?.call_status,
                    playingStreamInfo?.stream_id
                )
                changeCameraView(playingStreamInfo?.call_status)
            }
            //续费中.
            IssueKey.PP_ISSUE_PICK_RENEW -> {
                // A replay message is acknowledged by reporting the room status with its
                // replay_id. For the isPeiPei() role, the renew body's income updates the top bar,
                // or 0 when it is missing.
                val message = data as PPMessageData<*>?
                val renew = message?.body as PPReNew?
                if (message?.replay == true) {
                    val replayId = message.replay_id as String?
                    LogUtils.error(TAG, "    replayId    $replayId")
                    zegoRoomProduct.reportRoomStatus(replayId)
                }
                if (isPeiPei()) {
                    requireView().findViewById<PPLiveTopControlView>(R.id.mAnchorTopControlView)
                        ?.setCome(renew?.income ?: 0)
                }
            }
            //彻底关闭
            IssueKey.PP_ISSUE_LIVE_CLOSE -> {
                // Only the players are released here; the screen stays open until another path
                // calls logoutRoom.
                requireView().findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)?.releasePlayers()
                requireView().findViewById<PPLiveBottomView>(R.id.ppBottomView)?.release()
            }
            //倒计时.
            IssueKey.PP_ENABLE_PICK_TIME -> {
                // The data is stored as well as shown, so removeDelayView can apply it again once
                // the in-call controls appear.
                mPpEnablePickTimeInfo = data as PPEnablePickTimeInfo?
                if (mPpEnablePickTimeInfo != null) {
                    showVideoDuration(mPpEnablePickTimeInfo!!)
                }
            }
            // A successful payment hides the gift-bag animation.
            IssueKey.ISSUE_PAY_SUCCESS_NOTIFY -> {
                requireView().findViewById<LottieAnimationView>(R.id.mLottieGiftBag)?.visibility =
                    View.GONE
            }
            IssueKey.MESSAGE_PARSE_GIFT_NOTIFY -> {
                // Only SendGiftModel payloads are passed on; checkShowReceiveGiftStreakView then
                // filters them by sender.
                if (data != null && data is SendGiftModel) {
                    checkShowReceiveGiftStreakView(data)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Plays the remote stream on the texture view opposite the local preview and tells the publish
     * product which view is the preview and which the secondary one. For the isPeiPei() role, the
     * income shown in the top bar comes from the stream data, or 0 when it is missing.
     */
    fun onPlayStream(data: PPPlayingStreamData?) {
        MemeReporter.instance
            .reportInfo(EventParam.liveEvent("ON_PLAY_STREAM", "data:$data"))
        if (isPeiPei()) {
            requireView().findViewById<TextureView>(R.id.mUserTextureView)?.also {
                startPlayingStream(
                    stripTestPrefix(data?.stream_id),
                    data?.call_status,
                    it
                )
            }
            zegoPublishProduct.previewView = requireView().findViewById(R.id.mAnchorTextureView)
            zegoPublishProduct.secondaryView = requireView().findViewById(R.id.mUserTextureView)

            requireView().findViewById<PPLiveTopControlView>(R.id.mAnchorTopControlView)?.setCome(
                data?.income ?: 0
            )
        } else {
            requireView().findViewById<TextureView>(R.id.mAnchorTextureView)?.also {
                startPlayingStream(
                    stripTestPrefix(data?.stream_id),
                    data?.call_status,
                    it
                )
            }
            zegoPublishProduct.previewView = requireView().findViewById(R.id.mUserTextureView)
            zegoPublishProduct.secondaryView = requireView().findViewById(R.id.mAnchorTextureView)
        }
    }

    /**
     * Toggles the local camera (camera true) or microphone. nextStatusWithMessage gives the target
     * status and the message for a failed change. pushStatus, the publish source, the icons and
     * the cover change only after the server answers code 1; any other outcome shows the message
     * and keeps the old state.
     */
    private fun onUpdateCallStatus(camera: Boolean) {
        val status: Pair<String, String> = nextStatusWithMessage(pushStatus, camera)
        reportOpenVoiceOrCamera(pushStatus, camera)
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .updateCallStatus(
                pick_id, status.first, UserUtils.getAccessToken()
            )
            .setTag(TAG)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    if (result?.code == 1) {
                        pushStatus = status.first
                        //推流状态更新.
                        zegoPublishProduct.setPublishSource(pushStatus)
                        updateIcon(pushStatus)
                        changeCameraView(pushStatus)
                    } else {
                        PromptUtils.showToast(status.second)
                    }
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(status.second)
                }
            })
    }

    /**
     * Maps the status before the toggle, plus which control was used, to an analytics element id.
     * A null or unlisted status sends only the live event report.
     */
    private fun reportOpenVoiceOrCamera(status: String?, camera: Boolean) {
        MemeReporter.instance
            .reportInfo(
                EventParam.liveEvent(
                    "OPEN_VOICE_CAMERA",
                    "status:" + status + ", camera:" + camera
                )
            )
        if (status == WheatUserStatus.NORMAL.type) {
            if (camera) {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af008b006", ppLiveUser?.user_id)
            } else {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af008b009", ppLiveUser?.user_id)
            }
        } else if (status == WheatUserStatus.MUTE.type) {
            if (camera) {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af008b006", ppLiveUser?.user_id)
            } else {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af008b008", ppLiveUser?.user_id)
            }
        } else if (status == WheatUserStatus.VOICE.type) {
            if (camera) {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af008b007", ppLiveUser?.user_id)
            } else {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af008b009", ppLiveUser?.user_id)
            }
        } else if (status == WheatUserStatus.VOICE_MUTE.type) {
            if (camera) {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af008b007", ppLiveUser?.user_id)
            } else {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af008b008", ppLiveUser?.user_id)
            }
        }
    }

    /**
     * NORMAL selects neither icon, MUTE only the voice icon, VOICE only the camera icon, and
     * VOICE_MUTE both. Any other value leaves the icons as they are.
     */
    private fun updateIcon(status: String?) {
        if (status == WheatUserStatus.NORMAL.type) {
            requireView().findViewById<ImageView>(R.id.mIVOpenCamera).isSelected = false
            requireView().findViewById<ImageView>(R.id.mIVOpenVoice).isSelected = false
        } else if (status == WheatUserStatus.MUTE.type) {
            requireView().findViewById<ImageView>(R.id.mIVOpenCamera).isSelected = false
            requireView().findViewById<ImageView>(R.id.mIVOpenVoice).isSelected = true
        } else if (status == WheatUserStatus.VOICE.type) {
            requireView().findViewById<ImageView>(R.id.mIVOpenCamera).isSelected = true
            requireView().findViewById<ImageView>(R.id.mIVOpenVoice).isSelected = false
        } else if (status == WheatUserStatus.VOICE_MUTE.type) {
            requireView().findViewById<ImageView>(R.id.mIVOpenCamera).isSelected = true
            requireView().findViewById<ImageView>(R.id.mIVOpenVoice).isSelected = true
        }
    }

    /**
     * The publish product decides from the status and role which of the given cover, mark and mute
     * views to show over mUserTextureView.
     */
    private fun changeCameraView(status: String?) {
        zegoPublishProduct.setupPreview(
            status,
            requireView().findViewById(R.id.mUserTextureView),
            requireView().findViewById(R.id.mCameraDim),
            requireView().findViewById(R.id.mIVMark),
            requireView().findViewById(R.id.mFMCameraMark),
            requireView().findViewById(R.id.mIVMute),
            isPeiPei()
        )
    }

    /**
     * Shows the rejection dialog only while still ringing. Once the in-call control view is
     * visible, the call has connected and rejections are ignored. Null data gets default texts and
     * separate event names. Both buttons close the screen, and confirm first opens a private chat
     * with the partner, with ppInviteId as the fallback id.
     */
    fun rejectCall(data: PPRejectData? = null) {
        MemeReporter.instance.reportInfo(EventParam.liveEvent("REJECT_CALL", "data:$data"))
        val controlVisible =
            requireView().findViewById<PPLiveControlView>(R.id.mAnchorControlView)?.visibility == View.VISIBLE
        if (controlVisible) {
            return
        }
        val activity = activity
        if (activity == null || activity.isFinishing) {
            return
        }
        //其他原因拒绝接受.
        showPPTipDialog(
            title = data?.title ?: "网络开小差啦",
            content = data?.text ?: "稍后再试，可以先去找Ta私聊",
            showCheckBox = false,
            checkBoxText = null,
            isOnlyOneBtn = false,
            cancelBtnText = "取消",
            confirmBtnText = "确定",
            isChecked = false,
            cancelBtnListener = {
                logoutRoom(if (data == null) "USER_LOGIN_ROOM_FAILURE" else "USER_ISSUE_RECIVE_PP_REJECT")
            },
            confirmBtnListener = {
                val userId: Long? = if (ppLiveUser?.user_id == null) ppInviteId else ppLiveUser?.user_id
                RongIM.getInstance().startConversation(
                    requireContext(),
                    Conversation.ConversationType.PRIVATE, userId.toString(), ppLiveUser?.nickname
                )
                logoutRoom(if (data == null) "USER_LOGIN_ROOM_FAILURE_CONFIRM" else "USER_ISSUE_RECIVE_PP_REJECT_CONFIRM")
            },
            onDismissListener = null,
            cancelable = false
        )
    }

    /**
     * The button slots are swapped: the cancel slot carries the hang-up label and its listener
     * ends the call with evaluation enabled, while the confirm slot only dismisses the dialog.
     */
    private fun onShowHangUpDialog() {
        showPPTipDialog(
            title = "确认结束本次通话吗",
            content = "平台将记录本次行为，主动结束通话则无法获取最后1分钟时长收益",
            showCheckBox = false,
            checkBoxText = null,
            isOnlyOneBtn = false,
            cancelBtnText = "确定挂断",
            confirmBtnText = "取消",
            isChecked = false,
            cancelBtnListener = {
                    isSelect -> handUp("onShowHangUpDialog")
            },
            confirmBtnListener = null,
            onDismissListener = null,
            cancelable = false
        )
    }

    /**
     * Tears down in a fixed order: leave the IM socket, destroy the room routers, unregister this
     * screen's tagged requests, and release Zego. It then stops the timer and the recharge hint,
     * releases the prepare and bottom players, and finally stops receiving issues. It does not
     * finish the activity; logoutRoom does that.
     */
    fun finishCall() {
        //退出socket
        CommandCenter.getInstance().execute(Command(CommandID.DISCONNECT_SOCKET))
        RoomRouter.destroyAll()
        // 网络请求的结束
        RetrofitManager.unregister(TAG)
        onZegoDestroy()
        //停止计时
        requireView().findViewById<PPLiveTopControlView>(R.id.mAnchorTopControlView)?.stopTimer()
        //关闭充值提示
        requireView().findViewById<PPLiveTopControlView>(R.id.mAnchorTopControlView)
            ?.hideRechargeHint()
        requireView().findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)?.releasePlayers()
        requireView().findViewById<PPLiveBottomView>(R.id.ppBottomView)?.release()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * The common exit. The event string names the reason and is flushed before tear-down. finish()
     * is skipped when the activity is already finishing, though finishCall still runs again on a
     * repeated call.
     */
    fun logoutRoom(event: String) {
        MemeReporter.instance.reportInfo(EventParam.liveEvent("LOG_OUT_ROOM", event))
        MemeReporter.instance.flush()
        finishCall()
        if (activity != null && !activity!!.isFinishing) {
            activity?.finish()
        }
    }

    /**
     * 拉流成功后才进入评价页.
     */
    override fun starEvaluate() {
        // The partner is reached by notifying ISSUE_CLOSE_IM_PAGE_HALF before the evaluation page
        // opens and the activity finishes.
        if (!playStreamSucceed) {
            return
        }
        val activity = activity
        if (activity != null) {
            DataChangeNotification.getInstance()
                .notifyDataChanged(IssueKey.ISSUE_CLOSE_IM_PAGE_HALF)
            PPUIManager.openEvaluateAndFinish(activity)
        }
    }

    /**
     * Makes the beauty panel visible and hooks it to the shared ZegoApiManager control listener
     * and filter manager each time it opens.
     */
    private fun showBeautyControlView() {
        SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af008b012", ppLiveUser?.user_id)
        if (requireView().findViewById<BeautyControlView>(R.id.beautyControlView)?.visibility == View.GONE) {
            requireView().findViewById<BeautyControlView>(R.id.beautyControlView)?.visibility =
                View.VISIBLE
        }
        val zegoApiManager = ZegoApiManager.getInstance()
        requireView().findViewById<BeautyControlView>(R.id.beautyControlView)
            .setOnFUControlListener(zegoApiManager.getFuControlListener())
        val senseTimeManagerForFilter = zegoApiManager.getSenseTimeManager()
        requireView().findViewById<BeautyControlView>(R.id.beautyControlView)
            ?.setSenseTimeManagerForFilter(senseTimeManagerForFilter)
    }

    /**
     * 退出时释放推拉流.
     */
    override fun onZegoDestroy() {
        // Callbacks are detached first, so stopping the streams no longer reports back into this
        // fragment. Then publishing stops, the player is released, URL playback stops when a
        // stream URL is known, and the room is destroyed last.
        MemeReporter.instance.reportInfo(EventParam.liveEvent("onZegoDestroy", "pickId:$pick_id"))
        zegoPlayingProduct.attachPullCallBack(null)
        zegoPublishProduct.setPushCallBack(null)
        //移除拉流callback.
        ZegoApiManager.getInstance().getLiveRoom().setZegoLivePlayerCallback(null)
        zegoPublishProduct.stopPublish("PP_STOP_INITIATIVE")
        zegoPlayingProduct.release()
        if (playingStreamInfo?.stream_url != null) {
            zegoPlayingProduct.stopPlaying(playingStreamInfo?.stream_url!!)
        }
        zegoRoomProduct.destroyRoom()
    }

    /**
     * Handles the first launcher's result by checking the real grant state rather than the result
     * map, so a partial grant counts as missing.
     */
    override fun permissionVerify() {
        if (hasPermissions(requireContext(), wheatPermission)) {
            hasPermissions()
        } else {
            onPermissions()
        }
    }

    /**
     * Not the helper with the same name. This continues the call once permission handling ends:
     * doPickRequest for callers, and toLiveRoom for everyone else.
     */
    private fun hasPermissions() {
        if (isUserActive == true) {
            doPickRequest()
        } else {
            toLiveRoom()
        }
    }

    /**
     * isRequestPermission becomes 1 here and is sent as is_permission by trackCall. The isPeiPei()
     * role cannot continue without both grants. If Android would no longer show a rationale for
     * either one, as after the user chose not to be asked again, it is sent to app settings;
     * otherwise it is asked again. An ordinary user only gets a toast and continues without the
     * grants.
     */
    private fun onPermissions() {
        isRequestPermission = 1
        val camera = PermissionUtils.getPermissionName(Manifest.permission.CAMERA)
        val audio = PermissionUtils.getPermissionName(Manifest.permission.RECORD_AUDIO)
        val tip = "我们需要$camera" + "和$audio" + "权限才能进行" + "$camera" + "和" + "$audio" + "的开关"
        if (isPeiPei()) {
            val cameraFlag = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            val audioFlag = !shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
            if (cameraFlag || audioFlag) {
                againShowPermissionDialog(tip)
            } else {
                showPermissionDialog(tip)
            }
        } else {
            PromptUtils.showToast(tip)
            hasPermissions()
        }
    }

    /**
     * The first callback reports a failed connection and closes the screen. The second opens this
     * app's system settings page, and coming back runs checkHasPermission through
     * launchStartActivity.
     */
    private fun againShowPermissionDialog(tip: String) {
        MemeReporter.instance.reportInfo(EventParam.liveEvent("againShowPermissionDialog", tip))
        PPPermissionDialog(requireActivity(), tip, {
            reportInvite(0, "没有给权限")
            logoutRoom("NO_PROMPT_PERMISSION_QUIT")
        }, {
            val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            localIntent.data = Uri.fromParts("package", context?.packageName, null)
            launchStartActivity.launch(localIntent)
        }).show()
    }

    /**
     * The first callback reports and exits. The second requests both permissions again through
     * againRequestLauncher, whose result goes to checkHasPermission with NO_PERMISSION_QUIT.
     */
    private fun showPermissionDialog(tip: String) {
        MemeReporter.instance.reportInfo(EventParam.liveEvent("showPermissionDialog", tip))
        PPPermissionDialog2(requireActivity(), tip, {
            reportInvite(0, "没有给权限")
            logoutRoom("NO_PROMPT_PERMISSION_QUIT")
        }, {
            againRequestLauncher.launch(wheatPermission)
        }).show()
    }

    /**
     * The last check after a retry: with both grants the call continues; otherwise a failed
     * connection is reported and the screen closes under the given event name.
     */
    private fun checkHasPermission(event: String) {
        if (hasPermissions(requireContext(), wheatPermission)) {
            hasPermissions()
        } else {
            reportInvite(0, "没有给权限")
            logoutRoom(event)
        }
    }

    /**
     * 加载模糊头像遮罩.
     */
    override fun dimCameraCover() {
        // The cover shows whoever appears on mUserTextureView: the partner's picture for the
        // isPeiPei() role and the user's own avatar otherwise. A sharp avatar and two blurred
        // copies are loaded, and the cover is then reapplied with the matching status.
        val url = if (isPeiPei()) {
            playingStreamInfo?.pic
        } else {
            UserUtils.getUserInfoResult()?.data?.picUrl
        }
        ImageUtils.loadImageMinSize(
            requireView().findViewById(R.id.mIVUserAvatar),
            url,
            R.drawable.default_user_bg
        )
        ImageUtils.loadBlurredUrlImage(
            requireView().findViewById(R.id.mIVMark),
            url,
            2,
            R.drawable.default_user_bg,
            100,
            100
        )
        ImageUtils.loadBlurredUrlImage(
            requireView().findViewById(R.id.mCameraDim),
            url,
            2,
            R.drawable.default_user_bg,
            100,
            100
        )
        if (isPeiPei()) {
            changeCameraView(playingStreamInfo?.call_status)
        } else {
            changeCameraView(pushStatus)
        }
    }

    /**
     * 开始推流.
     */
    override fun starPublishStream(streamId: String?, pickId: String?) {
        // Nothing happens once the activity is gone, and an empty stream id stops with a toast.
        // pushStatus is recomputed from the current grants, so publishing starts in the state the
        // grants allow.
        MemeReporter.instance.reportInfo(EventParam.liveEvent("starPublishStream", "streamId:$streamId, pickId:$pickId"))
        if (activity == null || activity?.isFinishing == true) {
            return
        }
        if (TextUtils.isEmpty(streamId)) {
            PromptUtils.showToast("连麦失败")
            return
        }
        pushStatus = toWheatUserStatus(
            hasPermission(requireContext(), Manifest.permission.CAMERA),
            hasPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
        ).type
        //开始推流.
        zegoPublishProduct.startPublish(
            streamId,
            pushStatus,
            pickId,
            streamId.toString()
        )
    }

    /**
     * 开始拉流.
     */
    override fun startPlayingStream(streamId: String?, status: String?, mPreview: TextureView) {
        MemeReporter.instance.reportInfo(EventParam.liveEvent("startPlayingStream", "streamId:$streamId, status:$status"))
        // The status decides how the player treats the stream, which is drawn into the given
        // texture view.
        zegoPlayingProduct.startPlaying(streamId, status, mPreview)
    }

    /**
     * Only logs the update; stream changes are handled through the pull-stream and status issues
     * instead.
     */
    override fun onStreamUpdated(i: Int, zegoStreamInfos: Array<ZegoStreamInfo>, s: String?) {
        MemeReporter.instance.reportInfo(EventParam.liveEvent("onStreamUpdated", "type:$i,s :$s"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only an added dialog is dismissed; the Af005 screen session that onInitLazyData may have
        // opened is closed in any case.
        if (giftDialog.isAdded) {
            giftDialog.dismiss()
        }
        SensorsUtils.getInstance().trackScreenEnd("Af005")
    }

    override fun onDestroy() {
        super.onDestroy()
        heightProvider?.close()
        // view?. is used because the fragment view is already gone by onDestroy, so this release
        // does nothing in that case.
        view?.findViewById<PPLivePrepareShowView>(R.id.ppPrepareView)?.releasePlayers()
    }

    /**
     * 拉流成功.
     *
     * @param streamID
     */
    override fun onPlayStreamSucceed(streamID: String?) {
        // First frame from the other side. playStreamSucceed unlocks starEvaluate, the ringing
        // views are removed, the call timer starts, an ordinary user's icons are synced with
        // pushStatus, and reportInvite records a successful connection.
        MemeReporter.instance.reportInfo(EventParam.liveEvent("onPlayStreamSucceed", "streamId:$streamID"))
        playStreamSucceed = true
        removeDelayView()
        //开始计时
        requireView().findViewById<PPLiveTopControlView>(R.id.mAnchorTopControlView)?.startTimer()
        if (!isPeiPei()) {
            updateIcon(pushStatus)
        }
        reportInvite(1, null)
    }

    /**
     * 推流失败，重新推流.
     *
     * @param roomId
     */
    override fun onRetryPushStream(roomId: String?) {
        MemeReporter.instance.reportInfo(EventParam.liveEvent("onRetryPushStream", "roomId:$roomId"))
        // The room id is passed in the stream-id position, with the current pick_id, so the retry
        // publishes under that id.
        starPublishStream(roomId, pick_id)
    }

    /**
     * 上报接听/拒绝.
     */
    private fun onInviteAck(pickId: String?, clickType: Boolean) {
        // The ack is fire-and-forget: a null callback means neither success nor failure is
        // handled.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .ackInvite(pickId, pushType, clickType)
            .enqueue(null)
    }

    /**
     * Only callees and system-proxy calls are tracked. Example: a callee whose ppLiveUser has no
     * user_id reports ppInviteId as active_id, and a null pick_id falls back to id_2.
     */
    fun reportInvite(
        is_connect: Int,
        failure_cause: String?
    ) {
        //打点上报是否连接成功数据
        if (isUserActive == false || systemProxy == true) {
            val userId: Long? =
                if (ppLiveUser?.user_id == null) ppInviteId else ppLiveUser?.user_id
            trackCall(
                userId,
                pick_id ?: id_2,
                is_connect,
                failure_cause,
                clickAcceptTime,
                System.currentTimeMillis(),
                isRequestPermission
            )
        }
    }

    /**
     * 发送礼物后飘礼物连击.
     */
    fun checkShowGiftStreakView(ppGiftItem: PPGiftItem) {
        // If the window is already visible, the gift is just queued. Otherwise the current user's
        // avatar is set, the window is shown at the bottom-left with a scaled y offset of 370, and
        // the gift is queued with true. The second argument is true only for the gift that opens
        // the window.
        if (sendGiftStreakPopWindow.isShowing) {
            sendGiftStreakPopWindow.enqueueGift(ppGiftItem, false)
        } else {
            sendGiftStreakPopWindow.setAvatar(UserUtils.getPicUrl())
            sendGiftStreakPopWindow.showAtLocation(
                requireView().findViewById<ConstraintLayout>(R.id.root_parent),
                Gravity.BOTTOM or Gravity.LEFT,
                0,
                DisplayUtils.autoSizeInt(370)
            )
            sendGiftStreakPopWindow.enqueueGift(ppGiftItem, true)
        }
    }

    /**
     * 收到礼物后飘礼物连击.
     */
    private fun checkShowReceiveGiftStreakView(model: SendGiftModel) {
        LogUtils.info(TAG, "receiveGiftStreakShow:$model")
        // Only gifts from the current call partner are shown. With ppLiveUser null the id is 0, so
        // only a sender id of 0 would pass.
        val oneId = ppLiveUser?.user_id ?: 0L
        val twoId = model.data.from.id
        LogUtils.info(TAG, "oneId:$oneId, twoId:$twoId")
        if (oneId != twoId) {
            return
        }
        // The message is turned into a PPGiftItem with only id, name, image and count filled from
        // the gift; the other fields are zero, null or false. id and count are narrowed with
        // toInt.
        val item = PPGiftItem(
            localGiftType = 0,
            id = model.data.gift.id.toInt(),
            name = model.data.gift.name,
            sort = 0, ratio = 0, price = 0,
            img_url = model.data.gift.imgURL,
            special_url = null, special_format = null, tag = null, tag_font_color = null,
            tag_background_color = null, desc = null, timestamp = null,
            number = model.data.gift.count.toInt(),
            extra = null, no_bility_unlock_level = null, no_bility_unlock_level_desc = null,
            lucky = false
        )
        if (receiveGiftStreakPopWindow.isShowing) {
            receiveGiftStreakPopWindow.enqueueGift(item, false)
        } else {
            // A missing sender picture gives an empty avatar url; this window sits at a larger
            // offset of 415, so it does not cover the sent-gift window.
            receiveGiftStreakPopWindow.setAvatar(model.data?.from?.pic ?: "")
            receiveGiftStreakPopWindow.showAtLocation(
                requireView().findViewById<ConstraintLayout>(R.id.root_parent),
                Gravity.BOTTOM or Gravity.LEFT,
                0,
                DisplayUtils.autoSizeInt(415)
            )
            receiveGiftStreakPopWindow.enqueueGift(item, true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pp_fragment_live
    }

    /**
     * Read from the lazy peiPeiFlag, so the role is computed on first use and then fixed for this
     * fragment.
     */
    fun isPeiPei(): Boolean {
        return peiPeiFlag
    }

    companion object {
        /**
         * @param isUserActive 是否是主动拨打出去的.
         * @param pickUser 拨打信息.
         * @param ppInviteId 标识ID.
         * @param systemProxy 是否是系统推送.
         * @param isOpenSoon 是否是立即进行的入口.
         * @param whereFrom 是哪里进来的.
         */
        fun newInstance(
            isUserActive: Boolean?,
            pickUser: PickInviteData?,
            ppInviteId: Long?,
            systemProxy: Boolean?,
            isOpenSoon: Boolean? = false,
            whereFrom: String?,
            pushType: Int?
        ): PPLiveFragment {
            // Fields are assigned directly on the new instance, not through fragment arguments.
            // pick_id, user, action, surplus_time, unit_income, text, use_in_crbt and id all come
            // from pickUser. With pickUser null they stay null, and a caller gets them from
            // doPickRequest and the push-stream event instead.
            return PPLiveFragment().apply {
                this.isUserActive = isUserActive
                this.systemProxy = systemProxy
                this.ppInviteId = ppInviteId
                this.ppInviteData = pickUser
                ppLiveUser = pickUser?.user
                pick_id = pickUser?.pick_id
                // LiveCommonData.starName is set here and wherever pick_id changes, so it tracks
                // the current pick id.
                LiveCommonData.starName = pick_id
                pick_action = pickUser?.action
                surplus_time = pickUser?.surplus_time
                unit_income = pickUser?.unit_income
                this.isOpenSoon = isOpenSoon
                tip_text = pickUser?.text
                crbt = pickUser?.use_in_crbt
                this.whereFrom = whereFrom
                this.pushType = pushType
                this.id_2 = pickUser?.id
            }
        }
    }
}
