/*
 * Runs a one-to-one chat screen on top of the RongIM conversation fragment and adds paid-chat,
 * gift, intimacy and moderation features around the stock message list. Setup happens in
 * onViewCreated. It reads the screen mode from the activity intent, starts several network
 * requests for both users' profiles and the daily chat limits, wires the input bar, voice
 * recording and panel buttons, and subscribes to LiveEventBus and DataChangeNotification events.
 * Asynchronous results land in shared fields such as targetPersonInfoData, memeUserInfo, chatInfo
 * and limitInfo, and later clicks read those fields. Delayed work runs through ppHandler on the
 * main looper. onPause and onDestroyView cancel the handler work and unregister the listeners that
 * setup added.
 */
package com.welnotix.android.activity.im

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzf.easyfloat.utils.DisplayUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.GlideApp
import com.elvedor.android.fragment.SystemPickCallback
import com.elvedor.android.R
import com.welnotix.android.activity.ImageSelectorActivity
import com.welnotix.android.activity.im.adapter.PPConversationAdapter
import com.welnotix.android.activity.im.dialog.GetWechatDialog
import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.activity.im.view.AutoHidePannelRelativeLayout
import com.welnotix.android.activity.mobile.room.controller.RoomUnitManager
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.config.SmsCodeType
import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.cloudapi.data.ImExtraData
import com.welnotix.android.cloudapi.data.PPChatInfo
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.data.PickParamsData
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.cloudapi.result.ChatDayCountResult
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.cloudapi.result.PPImgExtra
import com.welnotix.android.cloudapi.result.PPImgSize
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.im.OnImReceiveMessageListener
import com.welnotix.android.framework.support.im.message.GiftMessage
import com.welnotix.android.framework.support.im.message.PPTipMessage
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.report.MemeReporter
import com.welnotix.android.framework.utils.report.im_connect_error
import com.welnotix.android.framework.utils.report.im_rongyun
import com.welnotix.android.framework.utils.report.im_send_error
import com.welnotix.android.framework.utils.report.USER_START_HOT_CHAT
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.GameUtils
import com.welnotix.android.utils.clickDelay
import com.welnotix.android.viewmodel.RefreshMMCircleViewModel
import com.welnotix.android.widget.KeyboardHeightObserver
import com.welnotix.android.widget.KeyboardHeightProvider
import com.welnotix.android.widget.LinkMovementClickMethod
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.dialog.PPGiftPacketDialog
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.welnotix.android.widget.dialog.VerifyMobileDialog
import com.welnotix.android.widget.expression.ExpressionPanel
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.PPLiveActivity
import com.elvedor.android.activity.PersonInfoActivity
import com.elvedor.android.activity.UserReportActivity
import com.elvedor.android.base.PPSystemUser
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.PPQiXiConfig
import com.elvedor.android.bean.SensitiveWordChangerInfo
import com.elvedor.android.bean.isAudience
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.GiftStreakPopWindow
import com.elvedor.android.dialog.MoreActionDialog
import com.elvedor.android.dialog.PPCloseFriendLevelInitTipsDialog
import com.elvedor.android.dialog.PPCloseFriendLevelUpgradeTipsDialog
import com.elvedor.android.dialog.PPMessageControlDialog
import com.elvedor.android.dialog.PPScamReminderDialog
import com.elvedor.android.dialog.PPTipDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.helper.ConversationNewHelper
import com.elvedor.android.helper.PPCallHelperToast
import com.elvedor.android.view.PPRunWayView
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.AudioRecordManager
import io.rong.imkit.model.UIMessage
import io.rong.imkit.utilities.PermissionCheckUtil
import io.rong.imkit.widget.AutoRefreshListView
import io.rong.imkit.widget.adapter.MessageListAdapter
import io.rong.imlib.IMLibExtensionModuleManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.HardwareResource
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.Serializable
import java.util.Objects
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Besides the RongIM fragment, it is the observer for the DataChangeNotification issues registered
 * in initNotify, a no-op IM receive listener, and the keyboard height observer while resumed.
 * onResume attaches it as that observer and onPause detaches it.
 */
class CustomConversationFragment : ConversationFragment(), OnDataChangeObserver,
    OnImReceiveMessageListener, KeyboardHeightObserver {

    /**
     * Set from outside through setPickParamsData. showIMPayMsg reads it for the per-message price
     * and the remaining free message count. When it is null, the price counts as 0 and no tip is
     * inserted.
     */
    private var pickParamsData: PickParamsData? = null

    /**
     * Set when an intimacy level-up message arrives while the fragment is not resumed. onResume
     * then shows the upgrade dialog once and clears the flag.
     */
    private var showUpgradeDialog = false

    private var giftDialog: PPGiftPacketDialog? = null

    private var checkMobileDialog: UiAlertDialog? = null

    private var memeUserInfo: ZoneUserInfoResult? = null

    private var verifyMobileDialog: VerifyMobileDialog? = null

    /**
     * True while a voice recording is in the "release to cancel" state. It lets ACTION_MOVE switch
     * between cancel and continue only once per crossing of the threshold, not on every move
     * event.
     */
    private var mUpDirection = false

    private lateinit var mHelper: PanelSwitchHelper

    private var heightProvider: KeyboardHeightProvider? = null

    private var tevRecordState: TextView? = null

    private var llAnim: LottieAnimationView? = null

    private var rlRootRecord: RoundRelativeLayout? = null

    private var commonClientResult: PickParamsResult? = null

    private var myPersonInfoData: PersonInfoData? = null

    /**
     * Target user's profile from getPickStarInfo. It is null until the first response arrives.
     * Click handlers treat null fields through defaults, for example intimacy level 1 and risk
     * score 100.
     */
    internal var targetPersonInfoData: PersonInfoData? = null

    /**
     * True when the target has not been contacted today and today's count of new contacts has
     * reached the daily new-contact limit. It is recomputed each time getLocalLimitInfo runs.
     */
    private var isOverTalkerNum = false

    private var showBack = true

    /**
     * Screen mode. It starts as requestCodeIm and is overwritten from the intent extra in
     * onViewCreated. requestCodeBack and requestCodeAux switch to the compact half-screen layout.
     * Several features only run in requestCodeIm: the warning banner, the run-way view, the
     * activity entries, portrait clicks and the message long-press menu.
     */
    private var imScreen = requestCodeIm

    /**
     * Vertical distance a finger must slide up on the voice button before recording switches to
     * cancel. onViewCreated sets it to 70 dp in pixels.
     */
    private var mOffsetLimit: Float = 0.toFloat()

    /**
     * Y position of the ACTION_DOWN that started the current recording. Every move is measured
     * against this start point, not against the previous move.
     */
    private var mLastTouchY: Float = 0.toFloat()

    /**
     * Distance to the next intimacy level, taken from the latest level-up tip message. When it is
     * below 1, the upgrade dialog falls back to the profile's intimacy_level_gap.
     */
    private var levelUpgradeGap: Long = 0

    var matchingCardTime: Long = 0

    private var mEmojiBoard: ExpressionPanel? = null

    /**
     * Both pop windows are created on first use with requireContext, so first access must happen
     * while the fragment is attached. Sent and received gift streaks use separate windows so both
     * can be visible at once.
     */
    private val sendGiftStreakPopWindow by lazy {
        GiftStreakPopWindow(
            requireContext()
        )
    }

    private val receiveGiftStreakPopWindow by lazy {
        GiftStreakPopWindow(
            requireContext()
        )
    }

    private val viewModel: RefreshMMCircleViewModel by lazy {
        ViewModelProvider(this)[RefreshMMCircleViewModel::class.java]
    }

    private var mResults: ArrayList<String>? = null //选择的图片
    private val CHOOSE_PHOTO = 1001

    val gson = Gson()
    private var mPayLiveDialog: PPUnifyPayDialog? = null
    private var mAdapter: PPConversationAdapter? = null
    private var isInitData: Boolean = true
    private var initHeight: Int = 0
    private var mRecordWindow: PopupWindow? = null
    /**
     * Hard limit for one voice message. ACTION_DOWN schedules WHAT_STOP_RECORD with this delay, so
     * a recording held for 60 s is stopped by ppHandler even if the finger never lifts.
     */
    val MAX_AUDIO_TIME = 60 * 1000L
    val WHAT_STOP_RECORD = 100
    val WHAT_SHOW_NET_ERROR_TOAST = 101
    private var startTime = 0L
    val apiService =
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
    /**
     * Delay before requestSystemPick runs after onResume. onPause removes the pending message, so
     * the request only fires if the screen stays resumed for the full 15 s.
     */
    val DELAY_TIME = 15 * 1000L
    val WHAT_SYSTME_PICK = 10001
    val WHAT_DELAY_CHECK_MSG = 10002

    /**
     * Retry counter shared by all resendErrorMsg calls. It counts failed message lookups up to
     * RETRY_COUNT and is reset to 0 on success or after the last retry.
     */
    var ERROR_COUNT = 0
    val RETRY_COUNT = 5
    /**
     * Send callback for text messages sent by sendCheckMessageRiskMessage. It is also exposed
     * through getRongCallBack. Successes raise the local daily message count, and failures are
     * reported to MemeReporter with the SDK error code and message.
     */
    private val rongCallBack = object : IRongCallback.ISendMessageCallback {
        override fun onAttached(p0: io.rong.imlib.model.Message?) {
            LogUtils.error("RongLog", p0?.toString())
        }

        override fun onSuccess(p0: io.rong.imlib.model.Message?) {
            // chatInfo is lateinit, so a send must not complete before getLocalChatInfo has run.
            // onViewCreated calls getChatInfo synchronously before any send button can be used.
            chatInfo.count++
        }

        override fun onError(p0: io.rong.imlib.model.Message?, p1: RongIMClient.ErrorCode?) {
            MemeReporter.instance.reportError(
                EventParam().apply {
                    event = im_rongyun
                    event_type = im_send_error
                    content = "code:" + p1?.value + "  msg:" + p1?.message + "    sendMessage:" + p0?.toString()
                }
            )
        }

    }

    /**
     * Both are filled by getLocalLimitInfo and getLocalChatInfo, first synchronously from cache
     * and later again after the network refresh. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var limitInfo: ChatDayCountResult.LimitInfosBean
    private lateinit var chatInfo: ChatDayCountResult.ChatInfo

    /**
     * Listens for intimacy level-up tips for this conversation. It updates the level badge and
     * saves the level. It shows the upgrade dialog now if resumed, or defers it to onResume. It
     * always returns false.
     */
    private val messageListener: OnImReceiveMessageListener = object : OnImReceiveMessageListener {
        override fun onReceived(
            msg: io.rong.imlib.model.Message,
            data: Int,
            hasPackage: Boolean,
            offLine: Boolean
        ): Boolean {
            try {
                // Messages for other conversations, other message types, or tips without extra
                // JSON are ignored. Each ignored case returns false.
                if (!Objects.equals(
                        msg.targetId,
                        targetId
                    )
                ) return false
                if (!Objects.equals(msg.objectName, "MM:TipMsg")) return false
                val content = msg.content
                if (content !is PPTipMessage) return false
                val extra = content.extra
                if (extra == null || extra.isEmpty()) return false
                // getString and getInt throw when a key is missing or has the wrong type. The
                // catch below swallows that, so a malformed tip only leaves the badge and the
                // saved level unchanged.
                val jsonObject = JSONObject(extra)
                if (Objects.equals(jsonObject.getString("type"), "INTIMACY_LEVEL")) {
                    val level = jsonObject.getInt("level")
                    val gap = jsonObject.getLong("level_gap")
                    levelUpgradeGap = gap
                    // The badge update is posted to the view's thread because the IM callback may
                    // not run on the UI thread.
                    requireView().findViewById<TextView>(R.id.text_intimacy_level).post {
                        requireView().findViewById<TextView>(R.id.text_intimacy_level)
                            .apply {
                                text = level.toString()
                            }
                        // showLevelUpgradeDialogListener returns true only when the fragment is
                        // resumed and it has already shown the dialog. Otherwise the flag is
                        // raised so onResume shows the dialog later.
                        val showDialog = showLevelUpgradeDialogListener()
                        showUpgradeDialog = !showDialog
                    }
                    // Runs right away, not in the posted block, so the stored level is saved even
                    // though the badge text changes later.
                    saveIntimacyLevel(level)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // Returning false leaves the message to other listeners and to the normal conversation
            // display.
            return false
        }
    }


    /**
     * Shows the anti-scam warning banner with a trailing report link. It only runs for normal
     * chats in requestCodeIm mode and returns early for the system accounts.
     */
    private fun userShowWring() {
        if (imScreen != requestCodeIm) return
        if (systemUser()) return
        requireView().findViewById<TextView>(R.id.mTVWarn).visibility = View.VISIBLE
        // The clickable span opens the report screen through CustomClickableSpan. The underline
        // and color spans below cover the same full range, so the whole link text is styled and
        // tappable.
        val spannableStringBuilder = SpannableStringBuilder("请立即举报")
        spannableStringBuilder.setSpan(
            CustomClickableSpan(),
            0, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            UnderlineSpan(),
            0,
            spannableStringBuilder.length,
            0
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#FF8838")
            ),
            0, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The fixed warning text comes first. The styled link is appended after it, so its spans
        // keep their 0-to-length range relative to the link text.
        val warnText =
            SpannableStringBuilder("请文明聊天，严禁低俗涉黄。一切以提供低俗诱惑内容、线下见面为由索要礼物或微信转账发红包，均为诈骗！")
        warnText.append(spannableStringBuilder)
        requireView().findViewById<TextView>(R.id.mTVWarn).text = warnText
        // Without a link movement method, the ClickableSpan in the text would not receive taps.
        requireView().findViewById<TextView>(R.id.mTVWarn).movementMethod =
            LinkMovementClickMethod.getInstance()
    }

    inner class CustomClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            starAccuseActivity()
        }
    }

    /**
     * The run-way view is visible only in requestCodeIm mode. It is hidden in the back and aux
     * modes.
     */
    private fun checkShowRunWay() {
        if (imScreen == requestCodeIm) {
            requireView().findViewById<PPRunWayView>(R.id.view_run_way)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<PPRunWayView>(R.id.view_run_way)?.visibility = View.GONE
        }
    }

    /**
     * Needs memeUserInfo from requestData. Before that response arrives, nothing is shown.
     */
    private fun showGetWechatDialog() {
        memeUserInfo?.data?.let {
            GetWechatDialog(context).bindUser(targetId, it.pic).show()
        }
    }


    /**
     * Fetches the current user's client parameters and caches them in commonClientResult. Failures
     * are ignored and onResult is not called, so callers only hear about successes.
     */
    fun getClientParams(onResult: ((PickParamsResult?) -> Unit)? = null) {
        RetrofitManager.getApiService(
            APIConfig.getPPAPIHost(), PPAPIService::class.java
        ).getClientParams(
            UserUtils.getAccessToken(), UserUtils.getUserId().toString()
        )
            .setTag("ConversationFragment")
            .enqueue(object : RequestCallback<PickParamsResult> {
                override fun onRequestFailure(result: PickParamsResult?) {
                }

                override fun onRequestSuccess(result: PickParamsResult?) {
                    LogUtils.debug("ConversationFragment", "getClientParams:" + result?.data)
                    commonClientResult = result
                    onResult?.invoke(result)
                }

            })
    }

    /**
     * For target 23391 both the control row and the whole input area are hidden, so no reply is
     * possible. For 2339 only the control row is hidden.
     */
    private fun goneControlButton() {
        if (targetId == "23391") {
            requireView().findViewById<LinearLayout>(R.id.ll_control).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.root_input).visibility = View.GONE
        } else if (targetId == "2339") {
            requireView().findViewById<LinearLayout>(R.id.ll_control).visibility = View.GONE
        }
    }

    /**
     * True for the two system accounts defined in PPSystemUser. Callers use it to skip profile,
     * follow, warning and activity-entry features.
     */
    private fun systemUser(): Boolean {
        if (targetId == PPSystemUser.SYSTEM_2339.id || targetId == PPSystemUser.SYSTEM_23391.id) {
            return true
        }
        return false
    }

    /**
     * Shows the first-payment gift bag animation only when the server reports pay_num exactly 0
     * and isPeiPei() is false. A null result or missing data makes pay_num null, which is not 0,
     * so the bag stays hidden.
     */
    private fun showGiftBag(result: PickParamsResult?) {
        if (result?.data?.pay_num != 0 || isPeiPei()) {
            requireView().findViewById<LottieAnimationView>(R.id.mLottieGiftBag)?.visibility =
                View.GONE
        } else {
            requireView().findViewById<LottieAnimationView>(R.id.mLottieGiftBag)?.visibility =
                View.VISIBLE
            requireView().findViewById<LottieAnimationView>(R.id.mLottieGiftBag)
                ?.setImageAssetsFolder("pp_gift_bag")
            requireView().findViewById<LottieAnimationView>(R.id.mLottieGiftBag)
                ?.setAnimation("pp_gift_bag/pp_tab_gift_bag.json")
            requireView().findViewById<LottieAnimationView>(R.id.mLottieGiftBag)
                ?.post {
                    requireView().findViewById<LottieAnimationView>(R.id.mLottieGiftBag)
                        ?.playAnimation()
                }
        }
    }

    /**
     * Builds the panel/keyboard switching helper once the activity exists. onDestroyView calls
     * mHelper.resetState, so this must have run before the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view = requireView().findViewById<View>(R.id.rc_layout_msg_list)
        val msgList =
            view.findViewById<AutoRefreshListView>(com.welnotix.android.framework.R.id.rc_list)
        // Blocks focus from reaching message rows so taps in the list do not take focus away from
        // the input field.
        msgList.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        // PanelSwitchHelper coordinates the soft keyboard with the emoji panel. The listener keeps
        // the emoji button selected only while the emoji panel is open.
        mHelper = PanelSwitchHelper.Builder(this)
            .addEditTextFocusChangeListener(PanelFocusListener())
            .addViewClickListener(PanelViewClickListener())
            .addPanelChangeListener(object : OnPanelChangeListener {
                override fun onKeyboard() {
                    requireView().findViewById<ImageView>(R.id.ivEmoji)?.isSelected = false
                }

                override fun onNone() {
                    requireView().findViewById<ImageView>(R.id.ivEmoji)?.isSelected = false
                }

                // Only the panel triggered by ivEmoji is tracked and marks the button selected.
                // Any other panel leaves the button unchanged.
                override fun onPanel(view: IPanelView?) {
                    if (view?.bindingTriggerViewId == R.id.ivEmoji) {
                        SensorsAutoTrackUtils.getInstance()
                            .trackViewElementClickWithContent(null, "Af007b005", targetId)
                        requireView().findViewById<ImageView>(R.id.ivEmoji)?.isSelected = true
                    }
                }

                override fun onPanelSizeChange(
                    panel: IPanelView?,
                    show: Boolean,
                    switch: Int,
                    weightSum: Int,
                    originWeight: Int,
                    otherWeight: Int
                ) {
                    if (panel is PanelView) {
                        when (panel.id) {
                        }
                    }
                }
            })
            .build()
        if (imScreen == requestCodeBack || imScreen == requestCodeAux) {
            mHelper.toKeyboardState(false)
        } else {
            mHelper.toKeyboardState(false)
        }

        // The auto-hide layout gets the same helper so it can close the panel or keyboard itself.
        val autoHideLayout =
            requireView().findViewById<AutoHidePannelRelativeLayout>(R.id.autoHideLayout)
        autoHideLayout?.mHelper = mHelper
    }

    /**
     * Picks the limit bean for the cached limit_key. An empty limit map means no limit at all,
     * with both limits set to -1. isOverTalkerNum is then derived. For example, 5 new contacts
     * today with day_new_limit 5 gives true for a target not yet contacted, and false for one
     * already in contacted.
     */
    fun getLocalLimitInfo() {
        val imLimit = Cache.getImLimitInfo()
        val limitKey = imLimit.limit_key
        // Returns before isOverTalkerNum is computed, so in this case it keeps its previous value.
        if (imLimit.limit_infos.isEmpty()) {
            limitInfo = ChatDayCountResult.LimitInfosBean()
            limitInfo.setHasLimit(false)
            limitInfo.day_msg_limit = -1L
            limitInfo.day_new_limit = -1L
            return
        }
        // The cast assumes limit_infos holds a LimitInfosBean under limit_key. A missing key gives
        // null, and the cast to a non-null type then throws.
        limitInfo = imLimit
            .limit_infos[limitKey] as ChatDayCountResult.LimitInfosBean
        // The limit is switched off when neither daily limit is set (both negative) or when the
        // user is exempt from chat limits.
        if ((limitInfo.day_msg_limit < 0 && limitInfo.day_new_limit < 0) || UserUtils.isChatLimitFree()) {
            limitInfo.setHasLimit(false)
        }
        // toLong throws for a non-numeric targetId, so this assumes targetId holds a numeric user
        // id.
        isOverTalkerNum = if (!targetId.isNullOrEmpty() && imLimit.contacted.contains(targetId.toLong())) {
            false
        } else {
            imLimit.day_new_count >= limitInfo.day_new_limit
        }
    }

    fun getLocalChatInfo() {
        // Nothing cached yet for this user: counting starts from 0.
        chatInfo = ImHelper.instance.getChatInfo(targetId) ?: ChatDayCountResult.ChatInfo()
    }

    /**
     * Asks ImHelper to refresh the limit data and then re-reads both cached values whether the
     * request succeeded or failed. On failure the previous cache is simply reloaded.
     */
    fun refreshChatInfo() {
        ImHelper.instance.requestImLimitInfo(object : RequestCallback<ChatDayCountResult> {
            override fun onRequestSuccess(result: ChatDayCountResult?) {
                getLocalChatInfo()
                getLocalLimitInfo()
            }

            override fun onRequestFailure(result: ChatDayCountResult?) {
                getLocalChatInfo()
                getLocalLimitInfo()
            }
        })
    }

    /**
     * Loads cached limits and chat counts right away so chatInfo and limitInfo exist before any
     * send. The zone-info refresh then reloads them from the server.
     */
    fun getChatInfo() {
        getLocalLimitInfo()
        getLocalChatInfo()
        refreshLocationChatInfo()
    }

    /**
     * Refreshes the current user's zone info without waiting for it. It then refreshes the
     * target's zone info, and either result triggers refreshChatInfo, so the limit refresh runs
     * after the target update.
     */
    private fun refreshLocationChatInfo() {
        ImHelper.instance.refreshZoneUserInfo(UserUtils.getUserId(), null)
        ImHelper.instance.refreshZoneUserInfo(
            targetId.toLong(),
            object : RequestCallback<ZoneUserInfoResult> {
                override fun onRequestSuccess(result: ZoneUserInfoResult?) {
                    refreshChatInfo()
                }

                override fun onRequestFailure(result: ZoneUserInfoResult?) {
                    refreshChatInfo()
                }
            })
    }

    /**
     * Main setup. Requests go out first: target and own profile, chat limits, zone info. The
     * screen mode and intent flags are then read and the widgets wired. Most handlers read fields
     * that the earlier requests fill in later.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LiveCommonData.setIsGiftEffectOn(true)
        val scale = activity?.resources?.displayMetrics?.density ?: 2.0f
        // Density falls back to 2.0 without an activity. For example, density 3.0 gives a cancel
        // threshold of 210 px.
        mOffsetLimit = 70f * scale
        RongIM.getInstance().setVoiceMessageType(RongIM.VoiceMessageType.HighQuality)
        initNotify()
        getTargetUserInfo(null)
        getMyUserInfo()
        // Must run here, before any send can complete, because the send callback increments the
        // lateinit chatInfo.
        getChatInfo()
        getTextMessageDraft()
        initKeybordListener()
        RoomUnitManager.init(requireContext())
        initMessageSendListener()
        // Gift effects for this chat are drawn into layoutRoomGift. onDestroyView calls
        // RoomUnitManager.release.
        RoomUnitManager.attachGiftTrack(requireView().findViewById<FrameLayout>(R.id.layoutRoomGift))
        // System accounts get a plain text title: the PPSystemUser title, or the raw id for an
        // unknown system id. Follow and more buttons are hidden. Other users get the normal title
        // bar.
        if (systemUser()) {
            requireView().findViewById<ImageView>(R.id.imgFollow)?.visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.tvMore)?.visibility = View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.layoutTitleContent).visibility =
                View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_text_title).visibility =
                View.VISIBLE
            val user = PPSystemUser.fromId(targetId)
            if (user != null) {
                requireView().findViewById<TextView>(R.id.text_title).text = user.getTitle()
            } else {
                requireView().findViewById<TextView>(R.id.text_title).text = targetId
            }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layoutTitleContent).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_text_title).visibility =
                View.GONE
        }
        // Marks which conversation is open in ImHelper. onDestroyView resets it to an empty
        // string.
        ImHelper.instance.imUserId = targetId
        // Anything below that reads imScreen sees the intent value. The request callbacks started
        // above run later, so they see it too.
        imScreen = activity?.intent?.getIntExtra(imScreenKey, requestCodeIm) ?: requestCodeIm
        showBack = activity?.intent?.getBooleanExtra(showBackKey, true) ?: true // 默认展示

        requireView().findViewById<PPRunWayView>(R.id.view_run_way)?.setLifecycle(viewLifecycleOwner)
        requireView().findViewById<EditText>(R.id.tvEdit).imeOptions = EditorInfo.IME_ACTION_SEND
        requireView().findViewById<EditText>(R.id.tvEdit).inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        requireView().findViewById<EditText>(R.id.tvEdit).setSingleLine(false)
        requireView().findViewById<EditText>(R.id.tvEdit).maxLines = 3
        requireView().findViewById<EditText>(R.id.tvEdit).setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The focus listener tracks auto-message replies on every focus change, gaining or losing.
        // The element-click event is tracked only when the field gains focus.
        requireView().findViewById<EditText>(R.id.tvEdit)
            .setOnFocusChangeListener { v, hasFocus ->
                findStarAutoMessage()?.apply {
                    SensorsReportHelper().put(
                        "message_id",
                        autoMessageId
                    ).track2("impush_want_reply")
                }
                if (hasFocus) {
                    SensorsAutoTrackUtils.getInstance()
                        .trackViewElementClickWithContent(null, "Af007b006", targetId)
                }
            }
        val stubView: View = requireView().findViewById(R.id.stubView)
        val layoutParams: ViewGroup.LayoutParams = stubView.layoutParams
        if (imScreen == requestCodeBack || imScreen == requestCodeAux) {
            // In back or aux mode the stub fills the screen above the conversation. For example, a
            // 2340 px display, 1200 px panelHeight and 80 px status bar leave a 1060 px stub.
            // Tapping the stub finishes the activity.
            layoutParams.height =
                (com.welnotix.android.framework.utils.DisplayUtils.getScreenHeight() - panelHeight - DisplayUtils.getStatusBarHeight(
                    view.context
                ))
            requireView().findViewById<ConstraintLayout>(R.id.layoutTitlle)
                ?.setBackgroundResource(R.drawable.im_title_full_bg)
            requireView().findViewById<ImageView>(R.id.tvMore).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_control).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivVoice).visibility = View.GONE
        } else {
            // Normal mode collapses the stub to 0 height and shows the white title bar, the more
            // button, the control row and the voice button that compact mode hides.
            layoutParams.height = 0
            requireView().findViewById<ConstraintLayout>(R.id.layoutTitlle)
                ?.setBackgroundColor(resources.getColor(R.color.colorWhite))
            requireView().findViewById<ImageView>(R.id.tvMore).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_control).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivVoice).visibility = View.VISIBLE
        }
        stubView.layoutParams = layoutParams
        requireView().findViewById<RoundTextView>(R.id.tvUnReadNum).visibility = View.GONE
        if (showBack) {
            requireView().findViewById<ImageView>(R.id.ivBack).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.ivBack).visibility = View.GONE
        }
        requestData()
        setConversationClickListener()
        // The stub covers the area above the compact chat, so tapping it closes the screen.
        stubView.setOnClickListener {
            activity?.finish()
        }
        // Starts a video call. It is blocked inside a live room. If the cached profile already
        // allows launch_pick it starts at once. Otherwise it re-fetches the profile and decides on
        // the fresh value, showing the "chat first" tip when the call is not allowed or the
        // request fails.
        requireView().findViewById<ImageView>(R.id.img_start_video)?.clickDelay {
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClickWithContent(null, "Af007b001", targetId)
            if (UserTaskManager.isChatBlockedInLiveRoom()) return@clickDelay
            if (targetPersonInfoData?.launch_pick == true) {
                toPPLive()
                return@clickDelay
            }
            // The network-quality toast is scheduled 3 s out and cancelled by either response, so
            // it only appears when the profile request takes longer than 3 s. The hasMessages
            // check avoids stacking toasts on repeated taps.
            if (!ppHandler.hasMessages(WHAT_SHOW_NET_ERROR_TOAST)) {
                ppHandler.sendEmptyMessageDelayed(
                    WHAT_SHOW_NET_ERROR_TOAST,
                    3 * 1000L
                )
            }
            // Passing a callback bypasses the default handler in getTargetUserInfo, so the fresh
            // profile is stored here by hand.
            getTargetUserInfo(object : RequestCallback<PersonInfoResult> {
                override fun onRequestSuccess(result: PersonInfoResult?) {
                    ppHandler.removeMessages(WHAT_SHOW_NET_ERROR_TOAST)
                    targetPersonInfoData = result?.data
                    if (targetPersonInfoData?.launch_pick == true) {
                        toPPLive()
                    } else {
                        showPPLiveTip()
                    }
                }

                override fun onRequestFailure(result: PersonInfoResult?) {
                    ppHandler.removeMessages(WHAT_SHOW_NET_ERROR_TOAST)
                    showPPLiveTip()
                }
            })

        }
        requireView().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClickWithContent(null, "Af007b014", targetId)
            activity?.finish()
        }

        // The emoji panel inserts into tvEdit. It is looked up inside panel_emotion, so a layout
        // without that panel leaves mEmojiBoard null and the bind is skipped.
        mEmojiBoard =
            view.findViewById<PanelView?>(R.id.panel_emotion)?.findViewById(R.id.mExpressionPanel)
        mEmojiBoard?.bindEditText(requireView().findViewById(R.id.tvEdit), false)
        requireView().findViewById<TextView>(R.id.ivSend)?.clickDelay {
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClickWithContent(null, "Af007b007", targetId)
            sendMessage()
        }
        // Returning false lets the editor continue its default handling after sendMessage.
        requireView().findViewById<EditText>(R.id.tvEdit)
            .setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage()
                }
                false
            }
        requireView().findViewById<ImageView>(R.id.tvMore)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClickWithContent(null, "Af007b009", targetId)
            showMoreActionSheet()
        }
        requireView().findViewById<ImageView>(R.id.img_send_gift)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClickWithContent(null, "Af007b002", targetId)
            // A missing profile counts as risk 100, so no reminder. Below 80, the first gift tap
            // per current user shows the scam reminder and stops. Later taps open the gift dialog.
            if ((targetPersonInfoData?.risk_score ?: 100.0) < 80) {
                val key = "scam_reminder_${UserUtils.getUserId()}"
                if (!Preferences.getBoolean(key, false)) {
                    PPScamReminderDialog(context, true).show()
                    // This key is what makes the reminder a once-per-user event.
                    Preferences.getEditor().putBoolean(key, true)
                    return@setOnClickListener
                }
            }
            initGiftDialog()?.show(childFragmentManager, "PPGiftPacketDialog")
        }
        requireView().findViewById<LottieAnimationView>(R.id.mLottieGiftBag)
            ?.setOnClickListener {
                CommonWebActivity.startWebActivity(context, PPConstant.payFirstUrl, H5Type.PP_FIRST_PAY)
            }

        // Every touch event goes to onVoiceInputTouch. Only ACTION_DOWN is tracked. Returning
        // false leaves the button's own touch handling in place.
        requireView().findViewById<Button>(R.id.tev_voice)?.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af007b004", targetId)
            }
            onVoiceInputTouch(requireView().findViewById(R.id.tev_voice), event)
            false
        }

        requireView().findViewById<ImageView>(R.id.imgFollow)?.setOnClickListener {
            onFollowClick()
        }
        // Tracks, one second after setup, that an auto-message from the other user was seen. By
        // then the adapter has had time to load the last message. findStarAutoMessage returns null
        // otherwise, and then nothing is tracked.
        handler?.postDelayed({
            findStarAutoMessage()?.apply {
                SensorsReportHelper().put(
                    "message_id",
                    autoMessageId
                ).track2("impush_message_seen")
            }
        }, 1000)

        // false marks this as the initial check. onKeyboardHeightChanged calls it with true when
        // the keyboard opens.
        checkLastMessage(false)

        // Any value posted to showTip, including the null set by resendErrorMsg, shows the
        // insufficient-balance dialog.
        viewModel.showTip.observe(viewLifecycleOwner, Observer {
            showPayTip()
        })

        goneControlButton()

        // A call-return event replays a tap on the video button, so it runs the same checks as a
        // manual tap.
        LiveEventBus.get<Any>("PP_EVENT_CALL_RETURN").observe(viewLifecycleOwner, Observer<Any> {
            requireView().findViewById<ImageView>(R.id.img_start_video)?.callOnClick()
        })

        // All four bus observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed and need no manual unregister.
        LiveEventBus.get<String>("PP_SHOW_MATCHING_CARD", String::class.java)
            .observe(viewLifecycleOwner, CheckMatchingCardObserver(this))

        LiveEventBus.get<io.rong.imlib.model.Message>("GIFT_STREAK_RECEIVE", io.rong.imlib.model.Message::class.java)
            .observe(viewLifecycleOwner) {
                checkShowReceiveGiftStreakView(it)
            }
        LiveEventBus.get<String>("EGG_GUIDE_ACTION", String::class.java)
            .observe(viewLifecycleOwner) {
                LogUtils.debug("ConversationFragment", "receive EGG_GUIDE_ACTION")
                showGiftDialogWithEggGuide()
            }

        // Toggles between voice and text input. Selected means voice mode: the hold-to-talk button
        // replaces the text field, send is disabled and the keyboard is hidden. Unselecting
        // restores the field, reopens the keyboard and puts the cursor at the end of the text.
        requireView().findViewById<ImageView>(R.id.ivVoice).setOnClickListener {
            if (requireView().findViewById<ImageView>(R.id.ivVoice).isSelected) {
                requireView().findViewById<ImageView>(R.id.ivVoice).isSelected = false
                requireView().findViewById<Button>(R.id.tev_voice).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.tvEdit).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.ivSend).isEnabled = true
                requireView().findViewById<TextView>(R.id.ivSend).visibility = View.VISIBLE
                InputMethodUtils.showKeyboard(requireView().findViewById<EditText>(R.id.tvEdit))
                requireView().findViewById<EditText>(R.id.tvEdit).requestFocus()
                requireView().findViewById<EditText>(R.id.tvEdit).setSelection(requireView().findViewById<EditText>(R.id.tvEdit).text.length)
            } else {
                requireView().findViewById<ImageView>(R.id.ivVoice).isSelected = true
                requireView().findViewById<Button>(R.id.tev_voice).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.ivSend).isEnabled = false
                requireView().findViewById<TextView>(R.id.ivSend).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.tvEdit).visibility = View.GONE
                InputMethodUtils.hideKeyboard(requireView().findViewById<EditText>(R.id.tvEdit))
            }
        }
        // Starts listening for intimacy tips. The matching removeImListener is in onDestroyView.
        ImHelper.instance.addImListener(messageListener)
        requireView().findViewById<LinearLayout>(R.id.ll_intimacy_level)?.setOnClickListener {
            showCloseFriendLevelUpgradeDialog(false)
        }

        userShowWring()

        checkShowRunWay()
    }


    /**
     * Installs the send listener and the image button. The image picker is allowed only when the
     * intimacy rule below passes.
     */
    private fun initMessageSendListener() {
        RongIM.getInstance().setSendMessageListener(
            SendMessageListener()
        )
        requireView().findViewById<ImageView>(R.id.img_send_pic)?.run {
            setOnClickListener {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af007b003", targetId)
                // A missing profile counts as level 1, so the init dialog appears only for
                // audience or PeiPei users whose loaded level is below 1.
                val level = targetPersonInfoData?.intimacy_level ?: 1
                if ((isAudience() || isPeiPei()) && level < 1) {
                    this@CustomConversationFragment.showCloseFriendLevelInitDialog()
                } else {
                    val intent = Intent(this@CustomConversationFragment.activity, ImageSelectorActivity::class.java)
                    //是否单选
                    intent.putExtra("selector_max_image_number", 1)
                    // The picker is limited to one image of at least 50000 (unit set by the
                    // picker), with no camera. onActivityResult matches the result by
                    // CHOOSE_PHOTO.
                    intent.putExtra("selector_min_image_size", 50000)
                    intent.putExtra("selector_show_camera", false)
                    intent.putExtra("selector_from", "IM")
                    intent.putStringArrayListExtra("selector_initial_selected_list", null)
                    this@CustomConversationFragment.startActivityForResult(intent, CHOOSE_PHOTO)
                }
            }
        }
    }

    /**
     * Only a successful picker result is handled. The first selected path is sent as an image
     * message, and an empty selection sends nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK)
            return
        if (requestCode == CHOOSE_PHOTO) {
            // data is asserted non-null for a RESULT_OK CHOOSE_PHOTO result, so a picker that
            // returns OK without an intent throws here.
            mResults = data!!.getStringArrayListExtra("selector_results")
            if (mResults != null && mResults!!.isNotEmpty()) {
                sendImgMessage(mResults?.get(0))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun sendImgMessage(absolutePath: String?) {
        if (absolutePath.isNullOrEmpty()) return
        Log.e("sendImgMessage", "$absolutePath")
        val size = getPicSize(absolutePath)
        if (size == null) {
            PromptUtils.showToast("获取图片宽高失败")
        }
        val imgExtra = PPImgExtra()
        // For example, a 1080×1920 image gives an extra holding imageSize 1080.0 by 1920.0.
        imgExtra.imageSize = PPImgSize(size?.x ?: 0f, size?.y ?: 0f)

        val uri = Uri.parse("file://$absolutePath")
        val imageMessage = ImageMessage.obtain(uri, uri)
        imageMessage.extra = gson.toJson(imgExtra)

        RongIM.getInstance()
            .sendImageMessage(Conversation.ConversationType.PRIVATE, targetId, imageMessage, null, null, SendImageCallback())
    }

    /**
     * With inJustDecodeBounds only the header is decoded, so this is cheap even for large images.
     * If the file cannot be decoded, BitmapFactory reports -1 for both sides, which comes back as
     * a PointF of (-1, -1), not null.
     */
    private fun getPicSize(absolutePath: String?): PointF? {
        var pointF: PointF? = null
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inPurgeable = true
            options.inInputShareable = true
            BitmapFactory.decodeFile(absolutePath, options)
            pointF = PointF(options.outWidth.toFloat(), options.outHeight.toFloat())
            return pointF
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pointF
    }

    /**
     * Shows the full-screen recording overlay over rootView and starts the looping record
     * animation. It does nothing when the activity is gone or finishing, so there is no window to
     * attach to.
     */
    private fun initView(rootView: View) {
        if (activity == null || activity!!.isFinishing) {
            return
        }
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.rc_my_vo_popup, null)
        tevRecordState = inflate.findViewById(R.id.tev_popup_recorder)
        llAnim = inflate.findViewById(R.id.ll_anim)
        rlRootRecord = inflate.findViewById(R.id.rl_root_record)
        // The overlay is not touchable, so touches keep reaching the voice button underneath and
        // ACTION_MOVE and ACTION_UP still arrive while it is shown.
        mRecordWindow = PopupWindow(
            inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mRecordWindow?.showAtLocation(
            rootView, Gravity.CENTER, 0, 0
        )
        mRecordWindow?.isFocusable = true
        mRecordWindow?.isOutsideTouchable = false
        mRecordWindow?.isTouchable = false
        showAnim("record.json")
    }

    /**
     * Plays the named Lottie file forever and turns the overlay's background back to the normal
     * translucent color. Moving back from the cancel state calls it again.
     */
    fun showAnim(str: String) {
        llAnim?.setAnimation(str)
        llAnim?.repeatCount = LottieDrawable.INFINITE
        llAnim?.playAnimation()
        rlRootRecord?.apply {
            delegate?.apply {
                backgroundColor = Color.parseColor("#99000000")
            }
        }
    }

    /**
     * Replaces the animation with a static cancel icon and turns the background to the cancel
     * color. It is undone by showAnim when the finger slides back.
     */
    private fun recordCancel() {
        llAnim?.let {
            llAnim!!.clearAnimation()
            llAnim!!.setImageResource(R.drawable.icon_record_cancel_im)
        }
        rlRootRecord?.apply {
            delegate?.apply {
                backgroundColor = Color.parseColor("#EC6A68")
            }
        }
    }

    /**
     * Hold-to-talk state machine. DOWN checks permission and hardware, schedules the 60 s stop and
     * starts recording. MOVE toggles between cancel and continue around mOffsetLimit. UP or CANCEL
     * stops recording and tears the overlay down. For example, with a 210 px threshold, moving
     * from y 900 to y 650 (250 px up) enters cancel, and coming back to y 800 enters continue
     * again.
     */
    private fun onVoiceInputTouch(tevState: Button?, event: MotionEvent?) {
        if (event == null || tevState == null) {
            return
        }
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        if (activity == null) {
            return
        }
        // The permission request happens only on ACTION_DOWN, so the first press without
        // permission starts nothing. Later MOVE and UP events still pass through and call
        // stopRecord on the idle recorder.
        if (!PermissionCheckUtil.checkPermissions(
                activity!!,
                permissions
            ) && event.action == MotionEvent.ACTION_DOWN
        ) {
            PermissionCheckUtil.requestPermissions(this, permissions, 100)
            return
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            tevState.setText(R.string.rc_audio_input)
            if (AudioPlayManager.getInstance().isPlaying) {
                AudioPlayManager.getInstance().stopPlay()
            }
            // If either hardware request returns true, the toast is shown and recording is not
            // started.
            if (IMLibExtensionModuleManager.getInstance()
                    .onRequestHardwareResource(HardwareResource.ResourceType.VIDEO)
                || IMLibExtensionModuleManager.getInstance()
                    .onRequestHardwareResource(
                        HardwareResource.ResourceType.AUDIO
                    )
            ) {
                Toast.makeText(
                    activity!!,
                    R.string.rc_voip_occupying,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Queued before startRecord so the 60 s cap is armed for the whole recording. UP
            // removes it.
            ppHandler.sendEmptyMessageDelayed(WHAT_STOP_RECORD, MAX_AUDIO_TIME)
            AudioRecordManager.getInstance().startRecord(
                tevState.rootView, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, targetId, false,
                0L
            )
            // Start time is used on release. A hold shorter than 1000 ms shows the "too short"
            // toast before stopRecord.
            startTime = SystemClock.elapsedRealtime()
            mLastTouchY = event.y
            mUpDirection = false
            tevState.setText(R.string.rc_audio_input_hover)
            initView(tevState.rootView)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Upward slides reduce y, so mLastTouchY - y is the distance moved up. The
            // !mUpDirection guard switches to cancel only once.
            if (mLastTouchY - event.y > mOffsetLimit && !mUpDirection) {
                AudioRecordManager.getInstance().willCancelRecord()
                tevRecordState?.text = "松开手指，取消发送"
                recordCancel()
                mUpDirection = true
                tevState.setText(R.string.rc_audio_input)
            } else if (event.y - mLastTouchY > -mOffsetLimit && mUpDirection) {
                AudioRecordManager.getInstance().continueRecord()
                tevRecordState?.text = "手指上滑，取消发送"
                showAnim("record.json")
                mUpDirection = false
                tevState.setText(R.string.rc_audio_input_hover)
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // Only a toast is shown here. stopRecord still runs for any length.
            if (SystemClock.elapsedRealtime() - startTime < 1000) {
                PromptUtils.showToast("讲话时间太短")
            }
            ppHandler.removeMessages(WHAT_STOP_RECORD)
            AudioRecordManager.getInstance().stopRecord()
            tevState.setText(R.string.rc_audio_input)
            llAnim?.cancelAnimation()
            mRecordWindow?.dismiss()
            llAnim = null
            tevRecordState = null
            mRecordWindow = null
        }
        // Sent on every touch event that reaches this point, including the permission-less MOVE
        // and UP events, with the voice message type name.
        RongIMClient.getInstance()
            .sendTypingStatus(Conversation.ConversationType.PRIVATE, targetId, "RC:VcMsg")
    }


    /**
     * Requests the latest text message in this conversation (from the newest, count 1) and hands
     * it to LastMessageCallback with the isReply flag. Nothing is requested for PeiPei users.
     */
    private fun checkLastMessage(isReply: Boolean) {
        if (isPeiPei()) return
        RongIM.getInstance()
            .getHistoryMessages(
                Conversation.ConversationType.PRIVATE, targetId, "RC:TxtMsg",
                -1, 1, LastMessageCallback(isReply)
            )
    }

    fun getPickParamsData(): PickParamsData? {
        return pickParamsData
    }

    fun setPickParamsData(data: PickParamsData?) {
        pickParamsData = data
    }


    /**
     * Inserts a local tip once per target and current user, showing the price per message and any
     * remaining free messages. It is skipped for system accounts, PeiPei users, a zero price, or
     * when the preference flag is already set.
     */
    private fun showIMPayMsg() {
        if (systemUser()) return
        val key = "IS_SHOW_IM_PAY_TIP" + "${targetId}${UserUtils.getUserId()}"
        if (Preferences.getBoolean(key, false)) {
            return
        }
        if (isPeiPei()) return
        // A missing pickParamsData or price counts as 0, which ends here. The free count likewise
        // defaults to 0 and selects the shorter text.
        val imPrice = pickParamsData?.im_unit_price ?: 0
        if (imPrice == 0) return
        var freeTimes = 0
        pickParamsData?.let {
            freeTimes = it.im_free_times.let { o ->
                o ?: 0
            }
        }
        // For example, price 10 with 3 free messages left gives the longer text naming both
        // numbers. With 0 free messages only the price part is shown.
        var tipStr = if (freeTimes > 0) {
            "每条${pickParamsData?.im_unit_price}柠檬,互关免费。还剩免费${pickParamsData?.im_free_times}条"
        } else {
            "每条${pickParamsData?.im_unit_price}柠檬,互关免费"
        }
        val content = PPTipMessage.obtain("", "", tipStr)
        RongIM.getInstance()
            .insertOutgoingMessage(
                Conversation.ConversationType.PRIVATE,
                targetId,
                io.rong.imlib.model.Message.SentStatus.READ, content, 1617206400020L,//这个时间是写死的
                null
            )
        // The key written here is built the same way as the one read above, so the tip is not
        // inserted again for this pair.
        Preferences.getOrCreateEditor(context).putBoolean("IS_SHOW_IM_PAY_TIP$targetId${UserUtils.getUserId()}", true)
    }

    private fun showPPLiveTip() {
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
            .createStepsForTitle("请先私聊再发起视频")
            .createStepsFromText("向从未视频过的用户主动发起聊天，对方需至少向你发送3条消息")
            .isOnlyShowOneButton(true).setConfirmText("知道了").build().show()

    }

    /**
     * Opens the video call screen, inviting the target id as a Long, marked as user-started and
     * coming from IM. It returns early while chat is blocked in a live room.
     */
    private fun toPPLive() {
        if(UserTaskManager.isChatBlockedInLiveRoom()) return
        LogUtils.info("PPLive", "Conversation start")
        val intent = Intent(context, PPLiveActivity::class.java)
        intent.putExtra("EXTRA_INVITE_ID", targetId?.toLong() as Serializable?)
        intent.putExtra("EXTRA_USER_ACTIVE", true)
        intent.putExtra("EXTRA_WHERE_FROM", "IM")
        intent.putExtra("EXTRA_SYSTEM_PROXY", false)
        startActivity(intent)
    }

    private fun track() {
        val param = EventParam()
        param.event = USER_START_HOT_CHAT
        param.event_type = "start_chat"
        param.content = "socket断开时发起热聊"
        MemeReporter.instance.reportError(param)
    }

    /**
     * Toggles follow based on the cached profile flag. A missing profile counts as not following,
     * so the tap tries to follow.
     */
    @SuppressLint("CheckResult")
    private fun onFollowClick() {
        if (targetPersonInfoData?.follow == true) {
            cancelFollow()
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClickWithContent(null, "Af007b019", targetId)
        } else {
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClickWithContent(null, "Af007b008", targetId)

            follow()

        }
    }

    /**
     * On success both the cached profile and the follow icon are updated. On failure the server
     * message or a default text is shown and nothing changes.
     */
    private fun follow() {
        apiService.follow(targetId).setClass(BaseResult::class.java)
            .setTag("ConversationFragment").enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "关注失败")
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("关注成功")
                    targetPersonInfoData?.follow = true
                    setFollowState(true)
                }
            })
    }

    private fun setFollowState(flag: Boolean) {
        requireView().findViewById<ImageView>(R.id.imgFollow)?.isSelected = flag
    }

    private fun cancelFollow() {
        apiService.cancelFollow(targetId).setClass(BaseResult::class.java)
            .setTag("ConversationFragment").enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "取消失败")
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("已取消关注")
                    targetPersonInfoData?.follow = false
                    setFollowState(false)
                }
            })

    }

    /**
     * Confirms before blocking. The block request runs from the dialog's cancel listener, whose
     * button carries the block label. No confirm listener is set. Success marks the target as
     * blocked and unfollowed and clears the follow icon.
     */
    @SuppressLint("CheckResult")
    private fun followBlack() {
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
            .createStepsForTitle("确定拉黑吗")
            .createStepsFromText("拉黑后将不再看到对方的消息")
            .setCancelText("确定拉黑").setConfirmText("取消").setCancelListener { v: Boolean ->
                apiService.blockUser(targetId)
                    .setClass(BaseResult::class.java)
                    .setTag("ConversationFragment").enqueue(object : RequestCallback<BaseResult> {
                        override fun onRequestFailure(result: BaseResult?) {
                            PromptUtils.showToast(result?.serverMsg ?: "拉黑失败")
                        }

                        override fun onRequestSuccess(result: BaseResult?) {
                            PromptUtils.showToast("拉黑成功")
                            targetPersonInfoData?.black = true
                            targetPersonInfoData?.follow = false
                            setFollowState(false)
                        }
                    })

            }.build().show()
    }


    /**
     * Unblocking only clears the cached black flag. The follow state stays as it is.
     */
    private fun cancelFollowBlack() {
        apiService.unblockUser(targetId).setClass(BaseResult::class.java)
            .setTag("ConversationFragment").enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "取消失败")
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("已取消拉黑")
                    targetPersonInfoData?.black = false
                }
            })

    }


    /**
     * Chooses unblock or block from the cached black flag. A missing profile counts as not
     * blocked, so the tap goes to the block confirmation.
     */
    private fun onBlackClick() {
        if (targetPersonInfoData?.black == true) {
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClickWithContent(null, "Af007b012", targetId)
            cancelFollowBlack()
        } else {
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClickWithContent(null, "Af007b011", targetId)
            followBlack()
        }
    }

    /**
     * Falls back to PRIVATE when the base fragment has no type yet, so message building in
     * sendCheckMessageRiskMessage always gets a type.
     */
    override fun getConversationType(): Conversation.ConversationType {
        return super.getConversationType() ?: Conversation.ConversationType.PRIVATE
    }

    /**
     * Returns the auto-message extra of the newest list item when that item is a text message from
     * the other user carrying a non-empty autoMessageId. It returns null when the adapter is
     * missing, shows the avatar frame, or the newest item does not match.
     */
    private fun findStarAutoMessage(): ImExtraData? {
        if (mAdapter == null || mAdapter!!.showAvatarFrame) {
            return null
        }
        // A count of 0 makes the index 0, so an empty list also asks for item 0.
        var msg = mAdapter?.getItem(
            if (mAdapter!!.count - 1 < 0) {
                0
            } else {
                mAdapter!!.count - 1
            }
        ) as UIMessage?
        if (msg != null
            && !msg.senderUserId.isNullOrEmpty()
            && msg.senderUserId.toLong() != UserUtils.getUserId()
        ) {
            // Only TextMessage content is checked. The extra must parse into ImExtraData with a
            // non-empty autoMessageId.
            if (msg.message != null
                && msg.message.content != null
                && msg.message.content is TextMessage
            ) {
                val textMessage =
                    msg.message.content as TextMessage
                if (!textMessage.extra.isNullOrEmpty()) {
                    val extraData = JSONUtils.fromJson3(
                        textMessage.extra,
                        ImExtraData::class.java
                    )
                    if (extraData != null && !extraData.autoMessageId.isNullOrEmpty()) {
                        return extraData
                    }
                }
            }
        }
        return null
    }

    fun getCheckMobileDialog(): UiAlertDialog? {
        return checkMobileDialog
    }

    fun setCheckMobileDialog(dailog: UiAlertDialog?) {
        checkMobileDialog = dailog
    }

    /**
     * Returns whether a mobile number is bound. When it is not, the same alert is reused across
     * calls and shown each time, offering to open the verify dialog or to skip.
     */
    fun checkVerifyMobileDialog(): Boolean {
        val bindMobileNumber = UserUtils.isMobileBound()
        if (!bindMobileNumber) {
            if (checkMobileDialog == null) {
                checkMobileDialog = UiAlertDialog(activity)
                checkMobileDialog?.setCancelable(false)
                checkMobileDialog?.setMessage("请先验证手机号")
                checkMobileDialog?.setPositiveButton(
                    "立即验证"
                ) { _, _ -> showVerifyMobileDialog() }
                checkMobileDialog?.setNegativeButton("暂不验证", null)
            }
            checkMobileDialog?.show()
        }
        return bindMobileNumber
    }

    fun getVerifyMobileDialog(): VerifyMobileDialog? {
        return verifyMobileDialog
    }

    fun setVerifyMobileDialog(dailog: VerifyMobileDialog?) {
        verifyMobileDialog = dailog
    }

    /**
     * The verify dialog is created once per fragment and reused. A successful bind hides viewBind
     * and a failed one shows it.
     */
    fun showVerifyMobileDialog() {
        if (verifyMobileDialog == null && activity != null) {
            verifyMobileDialog = VerifyMobileDialog(requireContext())
            verifyMobileDialog?.setType(SmsCodeType.BIND_MOBILE)
            verifyMobileDialog?.setBindHintText("验证手机号开启私聊功能")
            verifyMobileDialog?.onMobileBindListener = object :
                VerifyMobileDialog.OnMobileBindListener {
                override fun onBind(isSuccess: Boolean) {
                    requireView().findViewById<View>(R.id.viewBind)?.visibility =
                        if (isSuccess) View.GONE else View.VISIBLE
                }

                override fun toSms() {
                }
            }
            verifyMobileDialog?.setOnDismissListener { }
        }
        // Prevents a second show call while the dialog is already visible.
        if (verifyMobileDialog?.isShowing != true) {
            verifyMobileDialog?.show()
        }
    }

    fun getTextMessageDraft() {

    }

    /**
     * Each resume starts the 15 s system pick timer when applicable, reattaches keyboard tracking,
     * sets the gift source name, and opens a screen-view session that onPause closes.
     */
    override fun onResume() {
        super.onResume()
        doSystemPick()
        heightProvider?.setKeyboardHeightObserver(this)
        LiveCommonData.starName = "IM_GIFT"
        SensorsReportHelper().put(
            "\$url",
            "Af007"
        ).put(
            "display_contents_concretely",
            targetId
        ).put(
            "in_out_type",
            1
        ).put(
            "in_out_id",
            SensorsUtils.getInstance().beginScreenSession("Af007")
        )
            .track2("\$AppViewScreen")

        // Shows the upgrade dialog that messageListener deferred while the fragment was not
        // resumed.
        if (showUpgradeDialog) {
            showUpgradeDialog = false
            showCloseFriendLevelUpgradeDialog(true)
        }
    }

    /**
     * Cancels the pending system pick and hides the keyboard. Keyboard height callbacks stop until
     * the next resume. The screen session opened in onResume is closed.
     */
    override fun onPause() {
        super.onPause()
        ppHandler.removeMessages(WHAT_SYSTME_PICK)
        InputMethodUtils.hideKeyboardFromActivity(activity)
        heightProvider?.setKeyboardHeightObserver(null)
        SensorsReportHelper().put(
            "\$url",
            "Af007"
        ).put(
            "display_contents_concretely",
            targetId
        ).put(
            "in_out_type",
            0
        ).put(
            "in_out_id",
            SensorsUtils.getInstance().endScreenSession("Af007")
        )
            .track2("\$AppViewScreen")
    }

    /**
     * Only a target profile with role 2 schedules the pick. On the first resume the profile may
     * not have loaded yet, so nothing is scheduled until a later resume.
     */
    private fun doSystemPick() {
        if (isPeiPei()) return
        if (targetPersonInfoData?.role == 2) {
            ppHandler.sendEmptyMessageDelayed(WHAT_SYSTME_PICK, DELAY_TIME)
        }
    }

    /**
     * Asks for a system pick message for the IM source with -1L as the id. SystemPickCallback
     * handles the result.
     */
    private fun requestSystemPick() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickSystemMessage(UserUtils.getAccessToken(), -1L, "IM")
            .enqueue(
                SystemPickCallback()
            )
    }

    /**
     * Send pipeline: reject blank text, apply the intimacy number rule, then run the server risk
     * check, which sends the filtered text.
     */
    private fun sendMessage() {
        val text = requireView().findViewById<EditText>(R.id.tvEdit).text.toString()
        if (ImProviderManager.isBlank(text)) {
            PromptUtils.showToast("不能发送空白消息")
            return
        }
        if (text.isEmpty()) return
        if (checkMessageWithCloseFriendLevel(text)) return
        checkMessageRisk(text)
    }

    /**
     * For audience or PeiPei users below intimacy level 1, any text containing a digit or numeral
     * character is rejected. The field is cleared, the init dialog is shown and true is returned
     * so the send stops. Other users always get false.
     */
    private fun checkMessageWithCloseFriendLevel(text: String): Boolean {
        val level = targetPersonInfoData?.intimacy_level ?: 1
        if ((isAudience() || isPeiPei()) && level < 1) {
            // The pattern must match the whole string, and the leading and trailing .* allow the
            // numeral anywhere. For example, "call 5" matches and "hello" does not.
            val p = "^.*[0-9一二三四五六七八九十零壹贰叁肆伍陆柒捌玖拾]+.*$"
            val matches = Pattern.compile(p).matcher(text).matches()
            return if (matches) {
                requireView().findViewById<EditText>(R.id.tvEdit).setText("")
                requireView().findViewById<EditText>(R.id.tvEdit).setSelection(0)
                showCloseFriendLevelInitDialog()
                true
            } else {
                false
            }
        }
        return false
    }

    /**
     * Clears the input right away so the user sees the message as sent. The server then returns
     * filtered text, and that text is sent instead of the original when present.
     */
    private fun checkMessageRisk(text: String) {
        requireView().findViewById<EditText>(R.id.tvEdit).setText("")
        RetrofitManager.getApiService(
            APIConfig.getPPAPIHost(),
            PPAPIService::class.java
        ).checkText(text, targetId)
            .setTag("ConversationFragment")
            .setClass(SensitiveWordChangerInfo::class.java)
            .enqueue(object : RequestCallback<SensitiveWordChangerInfo> {
                override fun onRequestSuccess(result: SensitiveWordChangerInfo?) {
                    val message = result?.data
                    val content: String
                    content = message?.filtered_text ?: text
                    sendCheckMessageRiskMessage(content)
                }

                // On failure the original text goes back into the field so it is not lost. view is
                // read nullably because the fragment may have lost its view by then.
                override fun onRequestFailure(result: SensitiveWordChangerInfo?) {
                    view?.findViewById<EditText>(R.id.tvEdit)?.setText(text)
                }
            })
    }

    /**
     * Wraps the text with extra "mm-pick" and sends it to targetId with rongCallBack. The IM chat
     * report is sent right after the send call, without waiting for its result.
     */
    private fun sendCheckMessageRiskMessage(content: String?) {
        val textMessage =
            TextMessage.obtain(content)
        textMessage.extra = "mm-pick"
        val message = io.rong.imlib.model.Message.obtain(
            targetId, conversationType,
            textMessage
        )
        RongIM.getInstance().sendMessage(message, null, null, rongCallBack)
        reportIm()
    }

    private fun reportIm() {
        RetrofitManager.getApiService(
            APIConfig.getPPAPIHost(),
            PPAPIService::class.java
        ).getImChat(UserUtils.getAccessToken(), targetId)
            .setTag("ConversationFragment")
            .enqueue(
                ReportImCallback()
            )
    }

    /**
     * The unified pay dialog is created once and reused. A call while it is already showing is
     * ignored.
     */
    fun showPayLiveDialog() {
        if (mPayLiveDialog == null) {
            mPayLiveDialog = PPUnifyPayDialog(context)
        }
        if (mPayLiveDialog?.isShowing == true) {
            return
        }
        mPayLiveDialog?.show()

    }

    /**
     * With no callback, the default handler stores the profile, loads the avatar, sets the follow
     * icon, registers the user with ImHelper and shows the intimacy level. With a callback, only
     * the caller's callback runs, so none of that state is updated.
     */
    private fun getTargetUserInfo(callback: RequestCallback<PersonInfoResult>?) {
        if (callback == null) {
            val service = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            service.getPickStarInfo(UserUtils.getAccessToken(), targetId?.toLong()).setTag("ConversationFragment").enqueue(object : RequestCallback<PersonInfoResult> {
                override fun onRequestSuccess(result: PersonInfoResult?) {
                    targetPersonInfoData = result?.data
                    targetPersonInfoData?.let {
                        it.pic?.let { pic ->
                            val imageView =
                                requireView().findViewById<RoundedImageView>(R.id.image_target_avatar)
                            ImageUtils.loadImage(imageView, pic, R.drawable.shenhao_default_avatar)
                        }
                    }
                    setFollowState(targetPersonInfoData?.follow ?: false)

                    // When the profile cannot be converted, the method returns here and the
                    // intimacy badge below is not updated.
                    val userInfoResult = ZoneUserInfoResult.from(result) ?: return
                    val data = userInfoResult.data
                    ImHelper.instance.bindUserInfo(
                        data.id.toString(),
                        data.nick_name,
                        data.pic,
                        userInfoResult
                    )
                    // A missing level is shown as 0. showCloseFriendLevelUpgradeDialog later
                    // parses this text back into a number.
                    this@CustomConversationFragment.requireView()
                        .findViewById<TextView>(R.id.text_intimacy_level)
                        .apply {
                            text =
                                (targetPersonInfoData?.intimacy_level ?: 0).toString()
                        }

                }

                override fun onRequestFailure(result: PersonInfoResult?) {
                }
            })
        } else {
            val service = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            service.getPickStarInfo(UserUtils.getAccessToken(), targetId?.toLong()).setTag("ConversationFragment").enqueue(callback)
        }
    }

    /**
     * Loads the current user's profile. Success stores it, rebuilds the activity entries (which
     * depend on have_free_egg_prop), loads the own avatar and registers the user with ImHelper.
     * Game windows call it again on dismiss to refresh the free-egg badge.
     */
    private fun getMyUserInfo() {
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        .getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId())
        .setTag("ConversationFragment")
        .enqueue(object : RequestCallback<PersonInfoResult> {
            override fun onRequestFailure(result: PersonInfoResult?) {
            }

            override fun onRequestSuccess(result: PersonInfoResult?) {
                LogUtils.debug("ConversationFragment", "getMyUserInfo:" + result?.data)
                myPersonInfoData = result?.data
                checkShowActivityEntryFloat()
                result?.let {
                    it.data?.let { data ->
                        data.pic?.let { pic ->
                            val imageView =
                                requireView().findViewById<RoundedImageView>(R.id.image_user_avatar)
                            ImageUtils.loadImage(imageView, pic, R.drawable.shenhao_default_avatar)
                        }
                    }
                }
                val userInfoResult = ZoneUserInfoResult.from(result) ?: return
                val data = userInfoResult.data
                ImHelper.instance.bindUserInfo(
                    data.id.toString(),
                    data.nick_name,
                    data.pic,
                    userInfoResult
                )
            }

        })
    }

    /**
     * The more-actions dialog gets the cached black flag and callbacks for block/unblock and
     * report. MoreActionCallback handles the remaining actions.
     */
    private fun showMoreActionSheet() {
        if (activity == null) {
            return
        }
        val dialog = MoreActionDialog(
            requireContext(),
            null, targetPersonInfoData?.black, targetId.toLong(),
            1,
            { onBlackClick() },
            null,
            {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af007b010", targetId)
                starAccuseActivity()
            },
            MoreActionCallback(this)
        )
        dialog.show()
    }

    private fun starAccuseActivity() {
        UserReportActivity.start(
            requireContext(),
            targetId,
            targetPersonInfoData?.nickname
        )
    }

    /**
     * Needs a loaded target profile for the user id and otherwise does nothing. A null remark is
     * treated as deletion in the success toast. The profile is fetched again afterwards so the new
     * remark is picked up.
     */
    fun updateRemark(remark: String?) {
        var userId = targetPersonInfoData?.id ?: return
        RetrofitManager.getApiService(
            APIConfig.getPPAPIHost(), PPAPIService::class.java
        ).setRemark(userId.toString(), remark).setTag("ConversationFragment")
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "设置备注失败")
                }

                override fun onRequestSuccess(result: BaseResult?) {
                    if (remark == null) {
                        PromptUtils.showToast("已删除备注")
                    } else {
                        PromptUtils.showGameToast("成功添加备注")
                    }

                    getTargetUserInfo(null)
                }
            })
    }

    fun getMAdapter(): PPConversationAdapter? = mAdapter

    fun setMAdapter(adapter: PPConversationAdapter?) {
        this.mAdapter = adapter
    }


    /**
     * The base fragment asks for its adapter here. The same PPConversationAdapter is created once
     * and returned on every call, and findStarAutoMessage and refreshListData use it too.
     */
    override fun onResolveAdapter(context: Context?): MessageListAdapter {
        if (mAdapter == null) {
            mAdapter = PPConversationAdapter(context)
        }
        return mAdapter!!
    }

    private fun getUnReadCount() {
        RongIM.getInstance().getTotalUnreadCount(UnreadCountCallback(this))
    }

    /**
     * Loads the target's zone info into memeUserInfo, which the gift dialog and the WeChat dialog
     * need. A null targetId is reported and stops the request. The call retries up to 3 times
     * before giving up.
     */
    private fun requestData() {
        if (targetId == null) {
            PromptUtils.showToast("用户id为空")
            MemeReporter.instance.reportInfo(EventParam().apply {
                content = "用户id为空"
                event_type= im_connect_error
            })
            return
        }
        val apiService = RetrofitManager.getApiService(
            APIConfig.getApiBaseUrl(),
            ApiHostService::class.java
        )
        apiService.zoneUserInfo(targetId.toLong()).setTag("ConversationFragment")
            .retry(3)
        .enqueue(object : RequestCallback<ZoneUserInfoResult> {
            override fun onRequestFailure(result: ZoneUserInfoResult?) {
            }

            override fun onRequestSuccess(result: ZoneUserInfoResult?) {
                this@CustomConversationFragment.memeUserInfo = result
            }

        })
    }

    fun toLiveRoom(
        listener: ImProviderManager.GoLiveRoomListener? = null,
        roomExtraInfo: StarRoomInfo.RoomExtraInfo? = null
    ) {
        ImProviderManager.goToLiveRoom(
            this@CustomConversationFragment.activity, targetId.toLong(), listener,
            roomExtraInfo
        )
    }

    /**
     * When the target is live, it goes to the live room and closes this screen once that succeeds.
     * Otherwise it shows the target's user info panel.
     */
    fun toLiveRoomOrShowInfo(livingRoom: Boolean) {
        if (livingRoom) {
            toLiveRoom(object : ImProviderManager.GoLiveRoomListener {
                override fun start() {

                }

                override fun success() {
                    activity?.finish()
                }

                override fun end() {

                }

            }, null)
        } else {
            val dialog = activity?.run {
                UserInfoDialogNew(this)
            }
            dialog?.showOperatePanelWithUid(targetId.toLong())
        }
    }

    /**
     * A visible gift dialog is closed first and the back press is consumed. Otherwise the base
     * fragment decides.
     */
    override fun onBackPressed(): Boolean {
        if (giftDialog != null && giftDialog!!.getDialog() != null) {
            if (giftDialog?.getDialog()!!.isShowing) {
                giftDialog?.dismiss()
                return true
            }
        }
        return super.onBackPressed()
    }

    /**
     * Undoes what setup registered: global IM state, handler messages, send and click listeners,
     * observers, network requests tagged "ConversationFragment", the keyboard provider, the gift
     * renderer, queued toasts and both gift streak windows.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LiveCommonData.starName = ""
        ImHelper.instance.imUserId = ""
        ImHelper.instance.setReconnecting(false)
        ppHandler.removeMessages(WHAT_STOP_RECORD)
        ppHandler.removeMessages(WHAT_SHOW_NET_ERROR_TOAST)
        RongIM.getInstance().setSendMessageListener(null)
        mPayLiveDialog?.dismiss()
        giftDialog?.dismiss()
        giftDialog = null
        saveTextMessageDraft()
        AudioPlayManager.getInstance().stopPlay()
        handler?.removeCallbacksAndMessages(null)
        DataChangeNotification.getInstance().unregisterObserver(this)
        // mHelper is lateinit and set in onActivityCreated, so this throws if the view is
        // destroyed before that callback ran.
        mHelper.resetState()
        RongIM.setConversationClickListener(null)
        RetrofitManager.unregister("ConversationFragment")
        RongIM.getInstance().getTotalUnreadCount(null)
        ImHelper.instance.removeImListener(this)
        this.heightProvider?.close()
        ImHelper.instance.removeImListener(messageListener)
        RoomUnitManager.release()
        // Toasts queued by PPCallHelperToast are cancelled and the queue is emptied, so none show
        // after leaving the chat.
        PPCallHelperToast.getToastQueue().forEach {
            it?.cancel()
        }
        PPCallHelperToast.getToastQueue().clear()
        sendGiftStreakPopWindow.dismissNow()
        receiveGiftStreakPopWindow.dismissNow()
    }

    /**
     * Installs global RongIM click handling for this chat. Returning true consumes the event.
     * onDestroyView clears the listener.
     */
    fun setConversationClickListener() {
        RongIM.setConversationClickListener(object : RongIM.ConversationClickListener {
            override fun onUserPortraitClick(
                context: Context?, conversationType: Conversation.ConversationType?, user: UserInfo?,
                targetId: String?
            ): Boolean {
                // Only the target's avatar opens the profile, and only in requestCodeIm mode.
                // Own-avatar taps are consumed too, with no action.
                if (user?.userId == targetId && imScreen == requestCodeIm) {
                    SensorsAutoTrackUtils.getInstance()
                        .trackViewElementClickWithContent(null, "Af007b015", targetId)
                    toPersonActivity(targetId)
                }
                return true
            }

            override fun onUserPortraitLongClick(
                p0: Context?,
                p1: Conversation.ConversationType?,
                p2: UserInfo?,
                p3: String?
            ): Boolean {
                return false
            }

            override fun onMessageClick(
                p0: Context?,
                p1: View?,
                p2: io.rong.imlib.model.Message?
            ): Boolean {
                return false
            }

            override fun onMessageLongClick(
                context: Context?,
                view: View?,
                message: io.rong.imlib.model.Message?
            ): Boolean {
                // Personal cards, tip messages and all messages outside requestCodeIm mode consume
                // the long press without a menu. Everything else opens the message control dialog.
                if (message?.objectName == "MM:PersonalCard") return true
                if ("MM:TipMsg" == message?.objectName) return true
                if(imScreen != requestCodeIm) return true
                PPMessageControlDialog(context, message, this@CustomConversationFragment.targetId).show()
                return true
            }

            override fun onMessageLinkClick(
                p0: Context?,
                p1: String?,
                p2: io.rong.imlib.model.Message?
            ): Boolean {
                return true
            }

        })
    }

    /**
     * Opens the profile screen with a one-element id list at position 0. Empty ids show a toast.
     * System accounts are skipped, because systemUser checks the conversation target.
     */
    private fun toPersonActivity(talkId: String?) {
        if (TextUtils.isEmpty(talkId)) {
            PromptUtils.showToast("id不能为空")
            return
        }
        if (systemUser()) return
        try {
            val intent = Intent(context, PersonInfoActivity::class.java)
            //初始化点击的那个id的的位置
            intent.putExtra("POSITION", 0)
            intent.putStringArrayListExtra(
                "EXTRA_USER_ID",
                arrayListOf(talkId!!)
            )
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * This fragment's own receive hook always returns false. Intimacy tips are handled by
     * messageListener instead.
     */
    override fun onReceived(
        msg: io.rong.imlib.model.Message,
        data: Int,
        hasPackage: Boolean,
        offLine: Boolean
    ): Boolean {
        return false

    }

    /**
     * Registers for the four issues that onDataChanged handles. onDestroyView unregisters the
     * fragment from all of them.
     */
    fun initNotify() {
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.PAY_CHAT_CALL_BACK, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.PP_SHOW_EGGS_GAME, this)
    }

    /**
     * Dispatches app-wide notifications: open the pay dialog, handle a failed paid send, refresh
     * limits after payment and hide the gift bag, or open the egg game window.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                showPayLiveDialog()
            }
            IssueKey.PAY_CHAT_CALL_BACK -> {
                // The cast accepts null, and sendMsgError returns early for it.
                sendMsgError(data as PPChatInfo?)
            }

            IssueKey.ISSUE_PAY_SUCCESS_NOTIFY -> {
                refreshChatInfo()
                requireView().findViewById<LottieAnimationView>(R.id.mLottieGiftBag)?.visibility =
                    View.GONE
            }
            IssueKey.PP_SHOW_EGGS_GAME -> {
                // The game URL gets the target id as a query parameter. The bottom margin keeps
                // the window above the navigation bar. Closing the window reloads the own profile.
                GameUtils.showGameWindow(
                    context, requireView().findViewById<PanelSwitchLayout>(R.id.panel_switch_layout),
                    PPConstant.gamesEggUrl + "?targetId=" + targetId, true, getBottomMargin()
                ) {
                    getMyUserInfo()
                }
            }
            else -> {}
        }
    }

    /**
     * NO_MONEY and ILLEGAL both mark the failed message. Any other type is ignored.
     */
    private fun sendMsgError(ppChatInfo: PPChatInfo?) {
        if (ppChatInfo == null) return
        when (ppChatInfo.type) {
            "NO_MONEY" -> {
                resendErrorMsg(ppChatInfo)
            }
            "ILLEGAL" -> {
                resendErrorMsg(ppChatInfo)
            }
        }
    }


    /**
     * Tells the user the free messages are used up and offers to recharge through the unified pay
     * dialog. Cancel only closes the dialog.
     */
    private fun showPayTip() {
        SensorsUtils.getInstance().trackScreenStart("Aftc004")
        PPTipDialog.DialogStepBuilder.createSteps().createStepsForContext(context)
            .createStepsForTitle("您的余额不足")
            .createStepsFromText("对方开启了聊天付费。你今日免费消息数已用完，现在充值别错过缘分哦。互相关注后发消息免费")
            .setConfirmText("立即充值")
            .setCancelListener { _: Boolean -> }
            .setConfirmListener { _: Boolean ->
                showPayLiveDialog()
                SensorsAutoTrackUtils.getInstance().trackElementClick("Aftc004b001")
            }
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .build().show()
    }

    /**
     * Finds the failed message by its UID. It marks the message ERROR in storage and in the list,
     * then inserts the server's tip text as a local message 2 ms after it. A NO_MONEY failure also
     * triggers the pay tip.
     */
    private fun resendErrorMsg(chatInfo: PPChatInfo) {
        RongIMClient.getInstance().getMessageByUid(
            chatInfo.message_id, object : RongIMClient.ResultCallback<io.rong.imlib.model.Message>() {
                override fun onSuccess(message: io.rong.imlib.model.Message?) {
                    if (message == null) {
                        // The message may not be stored locally yet, so the lookup is retried
                        // through ppHandler every 100 ms. After 5 retries the counter resets and
                        // the failure is dropped.
                        if (ERROR_COUNT < RETRY_COUNT) {
                            val msg = Message()
                            msg.what = WHAT_DELAY_CHECK_MSG
                            msg.obj = chatInfo
                            ppHandler.sendMessageDelayed(msg, 100)
                            ERROR_COUNT++
                        } else {
                            ERROR_COUNT = 0
                        }
                        return
                    }
                    // Setting showTip, even to null, makes the observer in onViewCreated show the
                    // pay dialog.
                    if (chatInfo.type=="NO_MONEY"){
                        viewModel.showTip.value = null
                    }
                    ERROR_COUNT = 0
                    // Stores "ERROR" as the message extra. The list is updated only after the
                    // storage write succeeds.
                    RongIM.getInstance().setMessageExtra(
                        message.messageId, "ERROR",
                        object : RongIMClient.ResultCallback<Boolean?>() {
                            override fun onSuccess(aBoolean: Boolean?) {
                                refreshListData(message.messageId)
                                // The tip carries chatInfo.text. The offset of 2 gives it a sent
                                // time just after the failed message.
                                val content = PPTipMessage.obtain("", "", chatInfo.text)
                                RongIM.getInstance()
                                    .insertOutgoingMessage(
                                        Conversation.ConversationType.PRIVATE, targetId, io.rong.imlib.model.Message.SentStatus.SENT,
                                        content, message.sentTime + 2,
                                        ResendMessageCallback()
                                    )
                            }

                            override fun onError(e: RongIMClient.ErrorCode?) {

                            }
                        })
                }

                override fun onError(e: RongIMClient.ErrorCode?) {
                    Log.e("xxxxxxxxxxxxxxxxxxx", "onError getMessageByUid" + e?.message)
                }
            })
    }

    /**
     * Marks the adapter row with the given id as ERROR so the list shows it as failed without
     * reloading. The search runs from the newest row down because the failed message is usually
     * recent.
     */
    private fun refreshListData(errSendMsgId: Int) {
        var list = mAdapter?.messageList
        if (list == null || list.isEmpty()) return
        var i = list.size - 1
        while (i >= 0) {
            if (list[i].messageId == errSendMsgId) {
                list[i].extra = "ERROR"
                break
            }
            i--
        }
        mAdapter?.notifyDataSetChanged()

    }

    fun getRongCallBack(): IRongCallback.ISendMessageCallback {
        return rongCallBack
    }

    fun saveTextMessageDraft() {
    }

    /**
     * All delayed work runs on the main thread: the system pick request, the network-quality
     * toast, failed-message retries and the 60 s recording cap.
     */
    private val ppHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each message type is checked with its own if, and only one branch matches a given
            // message.
            if (msg.what == WHAT_SYSTME_PICK) {
                requestSystemPick()
            }
            if (msg.what == WHAT_SHOW_NET_ERROR_TOAST) {
                PromptUtils.showToast("当前网络质量不佳，请重连网络后重试")
            }
            if (msg.what == WHAT_DELAY_CHECK_MSG) {
                sendMsgError(msg.obj as PPChatInfo)
            }
            // Same teardown as ACTION_UP but without the "too short" toast. After this, a later
            // ACTION_UP finds the overlay already cleared.
            if (WHAT_STOP_RECORD == msg.what) {
                AudioRecordManager.getInstance().stopRecord()
                llAnim?.cancelAnimation()
                mRecordWindow?.dismiss()
                llAnim = null
                tevRecordState = null
                mRecordWindow = null
            }
        }
    }

    fun getHeightProvider(): KeyboardHeightProvider? {
        return heightProvider
    }

    fun setHeightProvider(provider: KeyboardHeightProvider?) {
        this.heightProvider = provider
    }

    /**
     * The provider measures the keyboard from the activity window. start is posted until the view
     * is laid out, and onResume attaches this fragment as the observer.
     */
    private fun initKeybordListener() {
        this.heightProvider = KeyboardHeightProvider(activity)
        val imgView = requireView().findViewById<ImageView>(R.id.img_start_video)
        imgView?.post(Runnable {
            heightProvider?.start()
        })
    }

    fun isInitData(): Boolean {
        return isInitData
    }

    fun setInitData(isInit: Boolean) {
        this.isInitData = isInit
    }

    fun getInitHeight(): Int {
        return initHeight
    }

    fun setInitHeight(initHeight: Int) {
        this.initHeight = initHeight
    }

    /**
     * The first reported height becomes the baseline. Any later height more than 200 px above it
     * counts as the keyboard opening and triggers the reply check. For example, a baseline of 0
     * and a later 800 triggers it, and 150 does not.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (isInitData) {
            initHeight = height
            isInitData = false
        }
        if (height > initHeight + 200) {
            checkLastMessage(true)
        }
    }


    /**
     * Builds the activity entry icons from the cached "pp_activity_entry_list" JSON. Only normal,
     * non-system chats get them. An empty list hides the row. The whole method is inside
     * try/catch, so bad JSON just leaves the row as it is.
     */
    private fun checkShowActivityEntryFloat() {
        try {
            if (systemUser()) return
            if (imScreen != requestCodeIm) return
            val list = Cache.getPropertiesList().get("pp_activity_entry_list") as String?
            if (list.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.ll_activity_entry)?.visibility =
                    View.GONE
                return
            }
            requireView().findViewById<LinearLayout>(R.id.ll_activity_entry)?.visibility =
                View.VISIBLE
            // Clears old icons first because every successful getMyUserInfo rebuilds the row.
            requireView().findViewById<LinearLayout>(R.id.ll_activity_entry)
                ?.removeAllViews()
            val data =
                JSONUtils.fromJsonString<List<PPQiXiConfig>>(
                    list, object : TypeToken<List<PPQiXiConfig>>() {}.type
                )!!
            // Entries are ordered by ActivityEntryComparator before being added left to right.
            data.sortedWith(ActivityEntryComparator).forEach {
                val view: ImageView =
                    when (it.pic_format ?: "image") {
                        "image" -> {
                            val imageView = ImageView(context)
                            GlideApp.with(this).load(it.pic).into(imageView)
                            imageView
                        }
                        "lottie" -> {
                            // A lottie entry uses pic as a folder name. For example, pic "abc"
                            // loads "abc/abc.json" with images from "abc/images". An empty pic or
                            // an unknown format skips the entry.
                            it.pic?.run {
                                if (!this.isNullOrEmpty()) {
                                    val lottieAnimationView =
                                        LottieAnimationView(
                                            context
                                        )
                                    lottieAnimationView.setImageAssetsFolder("${this}/images")
                                    lottieAnimationView.setAnimation("${this}/${this}.json")
                                    lottieAnimationView.repeatCount =
                                        LottieDrawable.INFINITE
                                    lottieAnimationView.repeatMode = LottieDrawable.RESTART
                                    lottieAnimationView.playAnimation()
                                    lottieAnimationView
                                } else null
                            }
                        }
                        else -> null
                    } ?: return@forEach
                // Missing sizes default to 70 before auto-sizing.
                var layoutParams =
                    LinearLayout.LayoutParams(
                        com.welnotix.android.framework.utils.DisplayUtils.autoSizeInt(it.width ?: 70),
                        com.welnotix.android.framework.utils.DisplayUtils.autoSizeInt(it.height ?: 70)
                    )
                // When the user holds a free egg prop, the egg entry is wrapped in a frame with a
                // badge in the top-left corner. The frame gets the entry's size, and the click
                // listener stays on the inner view.
                if (it.activity_key == "throwing_eggs_entry" && this.myPersonInfoData?.have_free_egg_prop == true) {
                    val frameLayout = FrameLayout(requireContext())
                    val params = FrameLayout.LayoutParams(layoutParams.width, layoutParams.height)
                    frameLayout.addView(view, params)
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    imageView.setImageResource(R.drawable.icon_free_egg_prop)
                    val params1 =
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    params1.gravity = Gravity.LEFT or Gravity.TOP
                    frameLayout.addView(imageView, params1)
                    requireView().findViewById<LinearLayout>(R.id.ll_activity_entry)
                        ?.addView(frameLayout, layoutParams)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.ll_activity_entry)?.addView(
                        view, layoutParams)
                }

                // The egg entry opens the game window with the target id and reloads the own
                // profile on dismiss. Other entries open their URL in the web activity.
                view.setOnClickListener { _ ->
                    if (it.activity_key == "throwing_eggs_entry") {
                        GameUtils.showGameWindow(
                            context,
                            requireView().findViewById<PanelSwitchLayout>(R.id.panel_switch_layout),
                            it.url + "?targetId=" + targetId,
                            true, getBottomMargin(), PopupWindow.OnDismissListener {
                                getMyUserInfo()
                            }
                        )
                    } else {
                        CommonWebActivity.startWebActivity(context, it.url)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the system navigation bar height when the window has one, otherwise 0. A missing
     * activity or window also gives 0.
     */
    private fun getBottomMargin(): Int {
        val activity = this.activity ?: return 0
        val window = activity.window ?: return 0
        val show =
            KeyboardHeightProvider.hasNavigationBar(activity, window)
        return if (show) {
            resources.getDimensionPixelSize(
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            )
        } else 0
    }


    /**
     * 弹出亲密度升级提示
     */
    private fun showCloseFriendLevelUpgradeDialog(isReady: Boolean) {
        // A true isReady also refreshes the target profile in the background. The dialog below
        // still uses the current badge text and gap.
        if (isReady) {
            getTargetUserInfo(null)
        }
        // The level comes from the badge text. An empty badge counts as 0.
        val currentLevelTxt =
            requireView().findViewById<TextView>(R.id.text_intimacy_level)!!.text.toString()
        var currentLevel: Int
        currentLevel = if (TextUtils.isEmpty(currentLevelTxt)) 0 else Integer.parseInt(
            currentLevelTxt
        )

        // A gap from a tip message takes priority. Otherwise the profile's gap is used, or 0 when
        // there is no profile.
        if (levelUpgradeGap < 1) {
            levelUpgradeGap = targetPersonInfoData?.intimacy_level_gap ?: 0
        }
        // The tag includes the level, so dialogs for different levels use different fragment tags.
        // The dialog's live button starts a video call through toPPLive.
        PPCloseFriendLevelUpgradeTipsDialog.newInstance(
            currentLevel, levelUpgradeGap, targetId
        ).setToLiveCallback {
            toPPLive()
        }.show(childFragmentManager, "PPCloseFriendLevelUpgradeTips$currentLevel")
    }

    /**
     * Explains the intimacy rule that blocks images and numerals. It is shown from the image
     * button and from the text check.
     */
    private fun showCloseFriendLevelInitDialog() {
        PPCloseFriendLevelInitTipsDialog.newInstance(targetId)
            .show(
                childFragmentManager,
                "PPCloseFriendLevelInit"
            )
    }


    /**
     * While the sent-gift window is showing, new gifts are queued into it with false. Otherwise
     * the window is set up with the own avatar, shown 370 units above the bottom-left, and the
     * gift is queued with true.
     */
    private fun checkShowGiftStreakView(item: PPGiftItem) {
        if (sendGiftStreakPopWindow.isShowing) {
            sendGiftStreakPopWindow.enqueueGift(item, false)
        } else {
            sendGiftStreakPopWindow.setAvatar(UserUtils.getPicUrl())

            sendGiftStreakPopWindow.showAtLocation(
                requireView().findViewById<PanelSwitchLayout>(R.id.panel_switch_layout)!!,
                Gravity.BOTTOM or Gravity.LEFT, 0,
                com.welnotix.android.framework.utils.DisplayUtils.autoSizeInt(370)
            )
            sendGiftStreakPopWindow.enqueueGift(item, true)
        }
    }

    private fun checkShowReceiveGiftStreakView(msg: io.rong.imlib.model.Message) {

        LogUtils.debug("ConversationFragment", "receiveGiftStreakShow:$msg")
        // Only gifts from the conversation target are shown. Gift messages with other content
        // types are ignored too.
        if (msg.senderUserId != targetId) return
        msg.content?.run {
            if (this is GiftMessage) {
                LogUtils.debug("ConversationFragment", "receiveGiftStreakMessageContent:$this")
                // Converts the message's gift id, name, image and count into a PPGiftItem and
                // leaves the other fields null. toInt on id and count assumes they fit in an Int.
                val item =
                    PPGiftItem(localGiftType = null, id = this.giftId.toInt(), name = giftName, sort = null, ratio = null, price = null, img_url = giftUrl, special_url = null, special_format = null, tag = null, tag_font_color = null, tag_background_color = null, desc = null, timestamp = null, number = this.giftCount.toInt(), extra = null, no_bility_unlock_level = null, no_bility_unlock_level_desc = null, lucky = null)
                if (receiveGiftStreakPopWindow.isShowing) {
                    receiveGiftStreakPopWindow.enqueueGift(item, false)
                } else {
                    // Uses the target's avatar, or an empty string before the profile loads. It is
                    // placed at 415, above the sent-gift window at 370.
                    receiveGiftStreakPopWindow.setAvatar(targetPersonInfoData?.pic ?: "")

                    receiveGiftStreakPopWindow.showAtLocation(
                        requireView().findViewById<PanelSwitchLayout>(R.id.panel_switch_layout)!!,
                        Gravity.BOTTOM or Gravity.LEFT, 0,
                        com.welnotix.android.framework.utils.DisplayUtils.autoSizeInt(415)
                    )
                    receiveGiftStreakPopWindow.enqueueGift(item, true)
                }
            }
        }

    }

    /**
     * Sends the H5 game close notification first, then opens the gift dialog with its backpack
     * guide mask.
     */
    private fun showGiftDialogWithEggGuide() {
        DataChangeNotification.getInstance()
            .notifyDataChanged(IssueKey.ISSUE_NOTIFY_H5_GAME_CLOSE)
        initGiftDialog()?.apply {
            showBackpackMaskGuide()
            show(childFragmentManager, "PPGiftPacketDialog")
        }
    }

    /**
     * Builds the gift dialog once and reuses it until onDestroyView clears it. The receiver id
     * prefers memeUserInfo's id over targetId. When both are empty it returns null and the caller
     * shows nothing.
     */
    private fun initGiftDialog(): PPGiftPacketDialog? {
        if (this.giftDialog != null) return giftDialog
        var id = this.memeUserInfo?.data?.id?.toString()
        if (id == null) {
            id = targetId
        }
        if (TextUtils.isEmpty(id)) {
            return null
        }
        this.giftDialog = PPGiftPacketDialog.newInstance(
            1,
            id!!,
            ""
        )
        this.giftDialog?.setResultListener { record ->
            SensorsUtils.getInstance().trackGiftGive(record, id)
            checkShowGiftStreakView(record)
        }
        return this.giftDialog
    }

    /**
     * The level is stored in MMKV under a key made from the current user id and the target id.
     */
    private fun saveIntimacyLevel(level: Int) {
        ConversationNewHelper.getMmkv().putInt("${UserUtils.getUserId()}_$targetId", level)
    }

    /**
     * Returns true only when the fragment is resumed and the dialog has just been shown. Otherwise
     * the caller sets showUpgradeDialog so onResume shows it.
     */
    private fun showLevelUpgradeDialogListener(): Boolean {
        var showDialog = false
        if (isResumed) {
            showDialog = true
            showCloseFriendLevelUpgradeDialog(true)
        }
        return showDialog
    }

}
