/*
 * Base chat screen fragment that reads the target id and conversation type from the host
 * activity's intent, binds them into PPMessageViewModel, and renders that view model's LiveData
 * (message list, page events, unread counters) into a RecyclerView wrapped in a refresh layout.
 * The order of setup matters: onCreateView finds the views and wires the list, and onViewCreated
 * validates the intent. Then bindConversation subscribes the observers, and initView wires the
 * input controls, which read the conversation getters. Text sending goes to the subclass through
 * clickSendButton. A press-and-hold button drives PPAudioRecordManager, with a popup and a
 * 60-second handler timeout that share the record fields. A user-prop request decides whether to
 * show a free-call float. onDestroyView undoes the forever-observers, handler messages and global
 * flags set during setup.
 */
package io.rong.imkit.conversation

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.effective.android.panel.PanelSwitchHelper
import com.welnotix.android.activity.im.view.AutoHidePannelRelativeLayout
import com.welnotix.android.activity.im.vm.InputProgressPageEvent
import com.welnotix.android.activity.im.vm.PPMessageViewModel
import com.welnotix.android.activity.mobile.room.controller.RoomUnitManager
import com.welnotix.android.cloudapi.data.UserPropInfo
import com.welnotix.android.cloudapi.result.DataResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.environment.Preferences
import com.welnotix.android.framework.support.im.RongImHelper
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.utils.clickDelay
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.expression.ExpressionPanel
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation
import com.elvedor.android.R
import com.elvedor.android.adapter.PPMessageListAdapter
import com.elvedor.android.base.hasPermissions
import com.elvedor.android.base.hidePermissionTip
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.databinding.RcFragmentConversationOverideBinding
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.view.ConversationTitleListener
import com.elvedor.android.view.ConversationTitleView
import com.elvedor.android.widget.FloatActivityEntryView
import io.rong.common.RLog
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.event.Event
import io.rong.imkit.event.uievent.InputBarEvent
import io.rong.imkit.event.uievent.PageDestroyEvent
import io.rong.imkit.event.uievent.PageEvent
import io.rong.imkit.event.uievent.ScrollEvent
import io.rong.imkit.event.uievent.ScrollMentionEvent
import io.rong.imkit.event.uievent.ScrollToEndEvent
import io.rong.imkit.event.uievent.ShowLongClickDialogEvent
import io.rong.imkit.event.uievent.ShowWarningDialogEvent
import io.rong.imkit.event.uievent.SmoothScrollEvent
import io.rong.imkit.event.uievent.ToastEvent
import io.rong.imkit.manager.PPAudioPlayManager
import io.rong.imkit.manager.PPAudioRecordManager
import io.rong.imkit.manager.hqvoicemessage.HQVoiceMsgDownloadManager
import io.rong.imkit.model.UiMessage
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imkit.utils.RongUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.refresh.SmartRefreshLayout
import io.rong.imkit.widget.refresh.constant.RefreshState
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener
import io.rong.imkit.widget.refresh.listener.OnRefreshListener
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader
import io.rong.imlib.IMLibExtensionModuleManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.HardwareResource
import java.text.MessageFormat
import java.util.Locale

/**
 * 会话页面 Fragment
 */
abstract class BaseConversationFragment : Fragment(), ConversationTitleListener,
    IViewProviderListener<UiMessage> {

    /**
     * Y position of the ACTION_DOWN that started the current recording; every ACTION_MOVE is
     * measured against it, not against the previous move.
     */
    private var mLastTouchY = 0f
    /**
     * True while the finger is in the slide-up cancel zone, so the cancel and continue branches
     * each fire once per crossing instead of on every move.
     */
    private var mUpDirection = false

    /**
     * Set by refreshList when a new list arrives mid-scroll or mid-layout; the scroll listener
     * applies the pending list when scrolling stops and clears the flag.
     */
    protected var onScrollStopRefreshList = false

    private var mConversationType: ConversationType? = null
    private var mTargetId: String? = null
    internal var tevRecordState: TextView? = null
    internal var llAnim: LottieAnimationView? = null
    private var rlRootRecord: RoundRelativeLayout? = null
    /**
     * elapsedRealtime at the recording press; a release less than 1000 ms later shows the
     * too-short toast.
     */
    private var startTime: Long = 0
    /**
     * True when the intent extra "Intent_imScreen" is absent (default 100) or equals 100; any
     * other value gives false.
     */
    var isFullScreen = true
        private set

    /**
     * Runs on the main looper; message 1001 is the recording timeout that voiceInputTouch posts 60
     * s after a press and removes on release, so it only fires when the button is held that long.
     */
    protected val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        @Transient
        var nbsHandler = NBSRunnableInspect()
        override fun handleMessage(msg: Message) {
            NBSRunnableInstrumentation.preRunMethod(this)
            // Same teardown as the ACTION_UP branch: stop recording, then drop the popup and its
            // views so the next press builds fresh ones.
            if (msg.what == 1001) {
                PPAudioRecordManager.getInstance().stopRecord()
                llAnim?.cancelAnimation()
                mRecordWindow?.dismiss()
                llAnim = null
                tevRecordState = null
                mRecordWindow = null
            }
            NBSRunnableInstrumentation.sufRunMethod(this)
        }
    }

    /**
     * Popup created anew on every recording press by initRecordAnimView and nulled by both the
     * release path and the timeout.
     */
    internal var mRecordWindow: PopupWindow? = null
    //录音专用

    /**
     * List 布局管理器
     */
    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        // stackFromEnd makes a short conversation sit against the bottom of the list, next to the
        // input bar, instead of the top.
        val manager = LinearLayoutManager(context)
        manager.stackFromEnd = true
        return manager
    }

    /**
     * Called lazily by mAdapter on its first access, which happens in onCreateView; overrides must
     * not rely on state that is set later in onViewCreated.
     */
    protected open fun onResolveAdapter(): PPMessageListAdapter {
        return PPMessageListAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.rc_fragment_conversation_overide, container, false)
        // Both the binding and plain findViewById references are kept; the binding is nulled in a
        // posted task during onDestroyView, while the lateinit views stay assigned.
        binding = RcFragmentConversationOverideBinding.bind(view)

        titleLayout = view.findViewById(R.id.view_title)
        mRefreshLayout = view.findViewById(com.elvedor.android.R.id.rc_refresh)
        mList = view.findViewById(com.elvedor.android.R.id.rc_message_list)
        layoutContent = view.findViewById(R.id.layout_content)
        rlHint = view.findViewById(R.id.rlHint)
        tvHint = view.findViewById(R.id.tvHint)

        editText = view.findViewById(R.id.edit_conversation_pp)
        textSend = view.findViewById(R.id.ivSend)
        voiceSwitch = view.findViewById(R.id.ivVoice)
        btVoiceInput = view.findViewById(R.id.tev_voice)
        viewBottomAction = view.findViewById(R.id.view_bottom_action)
        viewInputContainer = view.findViewById(R.id.view_input_container)
        activityEntryContainer = view.findViewById(R.id.view_activity_entry)
        ll_float_free = view.findViewById(R.id.ll_float_free)
        tv_notice_phone_free = view.findViewById(R.id.tv_notice_phone_free)
        iv_call_float_free = view.findViewById(R.id.iv_call_float_free)

        mNewMessageNum = view.findViewById(R.id.rc_new_message_count)
        mUnreadHistoryMessageNum = view.findViewById(com.elvedor.android.R.id.rc_unread_message_count)
        mUnreadMentionMessageNum = view.findViewById(R.id.rc_mention_message_layout)

        // 初始化消息列表
        mList.layoutManager = createLayoutManager()
        // First read of mAdapter, so onResolveAdapter runs here.
        mList.adapter = mAdapter
        mList.addOnScrollListener(mScrollListener)
        // No item animator, so the whole-list replacements from setDataCollection redraw rows
        // without change animations.
        mList.itemAnimator = null

        // 初始化刷新控件
        mRefreshLayout.setNestedScrollingEnabled(false)
        mRefreshLayout.setRefreshHeader(RongRefreshHeader(context))
        mRefreshLayout.setRefreshFooter(RongRefreshHeader(context))
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setOnRefreshListener(mRefreshListener)
        mRefreshLayout.setOnLoadMoreListener(mLoadMoreListener)
        return view
    }

    private val mScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The header and footer counts are passed along because RecyclerView positions include
            // those extra rows, not just messages.
            mMessageViewModel.onScrolled(
                recyclerView,
                dx,
                dy,
                mAdapter.headersCount,
                mAdapter.footersCount
            )
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Applies a list that refreshList deferred; only the transition to idle does this, so
            // a deferred list waits for the next scroll to end.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (onScrollStopRefreshList) {
                    onScrollStopRefreshList = false
                    RLog.d("ConversationFragment", "onScrollStateChanged refresh List")
                    // Takes the current LiveData value rather than the list that was deferred, so
                    // only the newest list is applied; a null value applies nothing but still
                    // clears the flag.
                    mMessageViewModel.uiMessageLiveData.value?.apply {
                        refreshList(this)
                    }
                }
            }
        }
    }
    private val mRefreshListener = OnRefreshListener {
        mMessageViewModel.onRefresh()
    }
    private val mLoadMoreListener = OnLoadMoreListener {
        mMessageViewModel.onLoadMore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val intent = activity?.intent
        // super.onViewCreated runs only when the host has an intent; without one, nothing is bound
        // and only an error is logged.
        if (intent != null) {
            super.onViewCreated(view, savedInstanceState)
            mTargetId = intent.getStringExtra("targetId")
            // A missing or empty targetId shows a toast and finishes the activity before any
            // binding, so targetId is non-null from here on.
            if (mTargetId.isNullOrEmpty()) {
                PromptUtils.showToast("用户ID获取失败")
                activity?.finish()
                return
            }
            val type = intent.getStringExtra("ConversationType")
            if (!type.isNullOrEmpty()) {
                // The extra is matched case-insensitively, e.g. "private" becomes "PRIVATE"; a
                // name with no matching enum constant makes valueOf throw
                // IllegalArgumentException.
                mConversationType = ConversationType.valueOf(type.uppercase(Locale.US))
            }
            if (mConversationType == null) {
                PromptUtils.showToast("会话类型获取失败")
                activity?.finish()
                return
            }
            // Example: extra missing gives the default 100, so isFullScreen is true; extra 1 gives
            // false.
            isFullScreen = intent.getIntExtra("Intent_imScreen", 100) == 100
            // 绑定会话
            bindConversation(intent.extras)
            initView(view)
            // panelSwitchHelper comes from the subclass and may be null.
            layoutContent.mHelper = getPanelSwitchHelper()

        } else {
            RLog.e(
                "ConversationFragment",
                "Must put targetId and conversation type to intent when start conversation."
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The gift source (roomSource) is set only while this screen is resumed and is reset to an empty string
        // in onPause.
        LiveCommonData.roomSource = "IM_GIFT"
        mMessageViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        LiveCommonData.roomSource = ""
        mMessageViewModel.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground.
        InputMethodUtils.hideSoftInput(activity)
    }

    override fun onStop() {
        super.onStop()
        mMessageViewModel.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the RongImHelper flags that initView set to true and to the target id.
        RongImHelper.getInstance().setInitialized(false)
        RongImHelper.getInstance().setLastToken("")
        mList.removeOnScrollListener(mScrollListener)
        // These two LiveData were subscribed with observeForever, so they are not tied to a
        // lifecycle and would outlive the view unless removed here.
        mMessageViewModel.pageEventLiveData.removeObserver(mPageObserver)
        mMessageViewModel.uiMessageLiveData.removeObserver(mListObserver)
        mMessageViewModel.newMentionMessageUnreadLiveData.removeObserver(
            mNewMentionMessageUnreadObserver
        )
        mMessageViewModel.onDestroy()
        // Pairs with RoomUnitManager.init in initView.
        RoomUnitManager.release()
        getPanelSwitchHelper()?.resetState()
        // Drops a pending 1001 recording timeout and the delayed notice-hide and shake runnables
        // from checkFreeTime.
        mHandler.removeCallbacksAndMessages(null)
        PPAudioPlayManager.getInstance().stopPlay(context)
        RetrofitManager.unregister(TAG_HASH)

        // Posted after removeCallbacksAndMessages, so this task survives the clear and nulls the
        // binding on a later main-loop turn.
        mHandler.post {
            binding = null
        }
    }

    /**
     * Overrides should call super; subscribeUi is only called from here, so skipping it leaves the
     * page and list observers unregistered.
     */
    open fun bindConversation(bundle: Bundle?) {
        mMessageViewModel.bindConversation(
            ConversationIdentifier(conversationType, targetId),
            bundle
        )
        // 订阅UI事件
        subscribeUi()
    }

    private fun initView(view: View) {
        // Marks the IM chat as showing; nothing in this class resets it.
        LiveCommonData.setImChatShowing(true)
        // 初始化会话标题栏
        titleLayout.bindConversation(conversationType, targetId, isFullScreen, this)

        // 初始化房间子容器
        RoomUnitManager.init(requireContext())
        RoomUnitManager.attachGiftTrack(view.findViewById(R.id.layoutRoomGift))
        // The entry view follows the view lifecycle, so it is released with the view rather than
        // the fragment.
        viewLifecycleOwner.lifecycle.addObserver(activityEntryContainer)

        // The expression panel is optional in the layout; when it is absent, emoji binding is
        // skipped.
        view.findViewById<ExpressionPanel>(R.id.mExpressionPanel)?.bindEditText(editText, false)
        RongImHelper.getInstance().setInitialized(true)
        RongImHelper.getInstance().setLastToken(targetId)

        textSend.clickDelay {
            // Text is trimmed and may be empty; the subclass's clickSendButton must handle the
            // empty case.
            clickSendButton(editText.text.toString().trim())
        }
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                clickSendButton(editText.text.toString().trim())
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs after a send.
            false
        }
        voiceSwitch.setOnClickListener {
            // The switch's selected state is the only record of voice mode; showVoiceInputView and
            // hideVoiceInputView set it.
            if (voiceSwitch.isSelected) {
                hideVoiceInputView()
            } else {
                showVoiceInputView()
            }
        }
        // One user-prop request per view creation decides whether the free-call float appears.
        checkFreeTime()
        // All recording logic is in voiceInputTouch; the button has no click listener.
        btVoiceInput.setOnTouchListener { v: View, event: MotionEvent -> voiceInputTouch(v, event) }
        mNewMessageNum.setOnClickListener { mMessageViewModel.newMessageBarClick() }
        mUnreadHistoryMessageNum.setOnClickListener { mMessageViewModel.unreadBarClick() }
        mUnreadMentionMessageNum.setOnClickListener { mMessageViewModel.newMentionMessageBarClick() }
    }

    protected lateinit var ll_float_free: LinearLayout
    protected lateinit var tv_notice_phone_free: TextView
    protected lateinit var iv_call_float_free: ImageView
    /**
     * Per-instance tag built from hashCode at construction, passed to RetrofitManager.unregister
     * in onDestroyView.
     */
    val TAG_HASH = "ConversationFragment_" + hashCode()

    /**
     * 检查免费通话机会
     *
     */
    private fun checkFreeTime()
    {
        // Two Preferences counters drive the notice: one keyed by user plus target (times) and one
        // keyed by user only (times1). Example: first visit to a target with times=0 and times1=0
        // shows the notice for 10 s, shakes the call icon after 1 s, then writes 1 and 1; after
        // three such targets, times1 is 3 and the notice stays hidden.
        RetrofitRepo.PPApiService.getUserPropInfo(UserUtils.getAccessToken()).enqueue(object : RequestCallback<DataResult<UserPropInfo>> {
            override fun onRequestSuccess(result: DataResult<UserPropInfo>?) {
                val freePickTimes = result?.data?.freePickTimes ?: 0
                val times = Preferences.getInt("PRIVATE_CONVERSION_FLOAT_NEW" + UserUtils.getUserId() + targetId, 0)
                val times1 = Preferences.getInt("PRIVATE_CONVERSION_FLOAT_NEW" + UserUtils.getUserId(), 0)
                LogUtils.d("checkFreeTime", "checkFreeTime 1111:$times")
                if (freePickTimes > 0)
                {
                    LogUtils.d("checkFreeTime", "checkFreeTime 1111 222:")
                    // When free calls remain, the free-call float takes the place of the activity
                    // entry.
                    activityEntryContainer.visibility = View.GONE
                    // The text is set from the per-target counter even when the notice is then
                    // hidden.
                    tv_notice_phone_free.text = noticeArray[times]
                    if (times == 0 && times1 < 3)
                    {
                        tv_notice_phone_free.visibility = View.VISIBLE
                        mHandler.postDelayed(Runnable {
                            tv_notice_phone_free.visibility = View.GONE
                        },10000)
                        mHandler.postDelayed(Runnable {
                            startShakeAnimation(iv_call_float_free)
                        },1000)
                        // commit writes synchronously, so the counters are stored before this
                        // callback returns.
                        Preferences.edit().putInt("PRIVATE_CONVERSION_FLOAT_NEW" + UserUtils.getUserId() + targetId, 1).commit()
                        Preferences.edit().putInt("PRIVATE_CONVERSION_FLOAT_NEW" + UserUtils.getUserId(), times1 + 1).commit()
                    } else
                    {
                        tv_notice_phone_free.visibility = View.GONE
                    }
                    ll_float_free.visibility = View.VISIBLE
                    // A tap hides the notice and starts a call only when no UserTaskManager task
                    // is running; the HIDDEN_FACE_VIDEO_CALL flag and the free-plan record are
                    // written before the call is launched.
                    iv_call_float_free.setOnClickListener {
                        if (targetId != null) {
                            tv_notice_phone_free.visibility = View.GONE
                            if (!UserTaskManager.isChatBlockedInLiveRoom()) {
                                Preferences.edit().putBoolean("HIDDEN_FACE_VIDEO_CALL", true).commit()
                                UserUtils.recordFreePlan("IM_FREE_PLAN")
                                // targetId must be numeric here, since toLong throws
                                // NumberFormatException otherwise.
                                PPCallManager.getInstance().launchCall(targetId.toLong(), false, "IM")
                            }
                        }
                    }
                } else
                {
                    LogUtils.d("checkFreeTime", "checkFreeTime 555:")
                    ll_float_free.visibility = View.GONE
                }
            }

            override fun onRequestFailure(result: DataResult<UserPropInfo>?) {
                // A failed request hides the float, but the activity entry stays as it was.
                ll_float_free.visibility = View.GONE
            }
        })
    }

    /**
     * Indexed by the per-target counter read in checkFreeTime.
     */
    val noticeArray = arrayOf("当前还有免费视频机会哦，给她打个电话试试吧~", "对方刚刚修改状态为：无聊，想聊天，快打个电话说说话吧~", "对方今日有查看过你的主页，对你很感兴趣，尝试给她打个电话吧~")
    fun startShakeAnimation(targetView: View) {

        // 摇晃动画
        val shakeAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(targetView, "rotation", -10f, 10f, -10f)
        // Each animator runs forward once and then in reverse once (repeat 1, REVERSE), so the set
        // lasts 2000 ms.
        shakeAnimator.setDuration(1000)
        shakeAnimator.setRepeatCount(1)
        shakeAnimator.setRepeatMode(ValueAnimator.REVERSE)

        // 上下抖动动画
        val floatUpDownAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(targetView, "translationY", 0f, -10f, 10f, 0f)
        floatUpDownAnimator.setDuration(1000)
        floatUpDownAnimator.setRepeatCount(1)
        floatUpDownAnimator.setRepeatMode(ValueAnimator.REVERSE)

        // 动画集合
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(shakeAnimator, floatUpDownAnimator)

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The rotation keyframes start and end at -10 degrees, so without this reset the
                // view would stay tilted after the shake.
                targetView.rotation = 0f
                targetView.translationY = 0f
            }
        })

        animatorSet.start()
    }

    /**
     * 订阅UI事件
     */
    private fun subscribeUi() {
        // 订阅Page事件
        mMessageViewModel.pageEventLiveData.observeForever(mPageObserver)

        // 订阅消息列表
        mMessageViewModel.uiMessageLiveData.observeForever(mListObserver)

        // 订阅新消息提示
        mMessageViewModel.newMessageUnreadLiveData.observe(
            viewLifecycleOwner,
            mNewMessageUnreadObserver
        )

        // 订阅历史消息提示
        mMessageViewModel.historyMessageUnreadLiveData.observe(
            viewLifecycleOwner,
            mHistoryMessageUnreadObserver
        )

        // 订阅新@消息提示
        mMessageViewModel.newMentionMessageUnreadLiveData.observe(
            viewLifecycleOwner,
            mNewMentionMessageUnreadObserver
        )
    }

    /**
     * 消息列表 Observer
     */
    private val mListObserver = Observer<List<UiMessage>> {
        // Every list emission goes through refreshList, so subclass overrides also see emissions
        // from the forever-observer.
        refreshList(it)
    }

    protected open fun refreshList(data: List<UiMessage>) {
        // Deferred while RecyclerView is computing a layout or is not idle; the adapter data is
        // replaced only when both are clear.
        val isScrolling = mList.isComputingLayout || mList.scrollState != RecyclerView.SCROLL_STATE_IDLE
        if (!isScrolling) {
            mAdapter.setDataCollection(data)
        } else {
            // Only the flag is stored; the list applied later is whatever uiMessageLiveData holds
            // at that time.
            onScrollStopRefreshList = true
        }
    }

    /**
     * 页面事件 Observer
     */
    private val mPageObserver = Observer<PageEvent> {
        if (it is Event.RefreshEvent) {
            // Both terminal states end the header and the footer, so either kind of load
            // completion stops both spinners.
            if (it.state == RefreshState.RefreshFinish) {
                mRefreshLayout.finishRefresh()
                mRefreshLayout.finishLoadMore()
            } else if (it.state == RefreshState.LoadFinish) {
                mRefreshLayout.finishRefresh()
                mRefreshLayout.finishLoadMore()
            }
        } else if (it is ToastEvent) {
            it.message?.run {
                // Null or empty toast messages are ignored.
                if (isNotEmpty()) {
                    PromptUtils.showToast(this)
                }
            }
        } else if (it is ScrollToEndEvent) {
            // itemCount includes header and footer rows, so this targets the last adapter row, not
            // the last message index.
            mList.scrollToPosition(mAdapter.itemCount - 1)
        } else if (it is ScrollMentionEvent) {
            // Re-runs the scroll handling with zero deltas so the view model can re-read the
            // visible range without any movement.
            mMessageViewModel.onScrolled(
                mList, 0, 0, mAdapter.headersCount, mAdapter.footersCount
            )
        } else if (it is ScrollEvent) {
            val layoutManager = mList.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // Event positions are message indices, so headersCount is added; example: one
                // header and position 5 give adapter row 6, aligned to the top with offset 0.
                layoutManager.scrollToPositionWithOffset(
                    mAdapter.headersCount + it.position, 0
                )
            }
        } else if (it is SmoothScrollEvent) {
            val layoutManager = mList.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // Handled the same as ScrollEvent: an immediate jump with no smooth animation.
                layoutManager.scrollToPositionWithOffset(
                    mAdapter.headersCount + it.position, 0
                )
            }
        } else if (it is ShowLongClickDialogEvent) {
            Log.i(
                "ConversationFragment",
                "receive ShowLongClickDialogEvent"
            )
        } else if (it is PageDestroyEvent) {
            val fragmentManager = childFragmentManager
            // Pops a child fragment if one is stacked; otherwise the whole activity closes.
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
            } else {
                activity?.finish()
            }
        } else if (it is ShowWarningDialogEvent) {
            Log.i(
                "ConversationFragment",
                "receive ShowWarningDialogEvent"
            )
        } else if (it is InputBarEvent) {
            if (it.mType === InputBarEvent.Type.ReEdit) {
                // Only ReEdit events are acted on; the extra text goes in at the cursor.
                insertToEditText(it.mExtra)
            }
        } else if (it is InputProgressPageEvent) {
            // Typing-progress events are passed to the title view.
            titleLayout.setInputProgressEvent(it)
        }
    }
    /**
     * 列表新消息提示 Observer
     */
    private val mNewMessageUnreadObserver = Observer<Int?> { integer ->
        if (RongConfigCenter.conversationConfig()
                .isShowNewMessageBar(mMessageViewModel.curConversationType)
        ) {
            // Applied only when the config enables the new-message bar for this type; otherwise
            // visibility stays as it was. Null or zero hides the bar.
            if (integer != null && integer > 0) {
                mNewMessageNum.visibility = View.VISIBLE
            } else {
                mNewMessageNum.visibility = View.GONE
            }
        }
    }

    /**
     * 列表历史消息提示 Observer
     */
    private val mHistoryMessageUnreadObserver = Observer<Int?> { integer ->
        if (RongConfigCenter.conversationConfig()
                .isShowHistoryMessageBar(mMessageViewModel.curConversationType)
        ) {
            if (integer != null && integer > 0) {
                mUnreadHistoryMessageNum.visibility = View.VISIBLE
                // Counts above 99 show "99+"; example: 150 becomes "99+" and 42 stays 42.
                mUnreadHistoryMessageNum.text = MessageFormat.format(
                    getString(com.elvedor.android.R.string.rc_unread_message),
                    if (integer > 99) "99+" else integer
                )
            } else {
                mUnreadHistoryMessageNum.visibility = View.GONE
            }
        }
    }

    /**
     * 列表新@消息提示 Observer
     */
    private val mNewMentionMessageUnreadObserver = Observer<Int?> { integer ->
        if (RongConfigCenter.conversationConfig()
                .isShowNewMentionMessageBar(mMessageViewModel.curConversationType)
        ) {
            // Same gating and null or zero rule as the new-message bar.
            if (integer != null && integer > 0) {
                mUnreadMentionMessageNum.visibility = View.VISIBLE
            } else {
                mUnreadMentionMessageNum.visibility = View.GONE
            }
        }
    }

    open fun onBackPressed(): Boolean {
        // Returns false when the fragment is detached.
        context ?: return false
        // panelSwitchHelper.hookSystemBackByPanelSwitcher() is evaluated before the view model
        // call, so both run on every back press; true from either marks it handled.
        val panelCanceled: Boolean = getPanelSwitchHelper()?.hookSystemBackByPanelSwitcher() ?: false
        return mMessageViewModel.onBackPressed() || panelCanceled
    }

    /**
     * Receives trimmed text from both the send button and the IME send action; it may be empty.
     */
    abstract fun clickSendButton(text: String)
    /**
     * Read in onViewCreated, onBackPressed and onDestroyView; null is tolerated in each place.
     */
    abstract fun getPanelSwitchHelper(): PanelSwitchHelper?
    override fun clickAvatar(target: Boolean) {

    }

    /**
     * The title bar callbacks are no-ops here; subclasses override the ones they need.
     */
    override fun clickMoreAction() {

    }

    override fun clickGroupAnnouncement() {

    }

    override fun clickGroupRank() {

    }

    override fun clickIntimacyLevel() {

    }

    /** 滑动到尾部 **/
    fun scrollToBottom() {
        // itemCount is read when the delayed task runs, 300 ms later, so rows added in between are
        // included.
        mList.postDelayed({
            mList.scrollToPosition(mAdapter.itemCount - 1)
        }, 300)
    }

    override fun onFollowClick() {

    }

    protected open fun showVoiceInputView() {
        // The selected flag is what the voice switch reads to toggle back.
        voiceSwitch.isSelected = true
        btVoiceInput.visibility = View.VISIBLE
        // The send button is disabled as well as hidden while in voice mode.
        textSend.isEnabled = false
        textSend.visibility = View.GONE
        editText.visibility = View.GONE
        InputMethodUtils.showKeyboard(editText)
    }

    protected open fun hideVoiceInputView() {
        voiceSwitch.isSelected = false
        btVoiceInput.visibility = View.GONE
        editText.visibility = View.VISIBLE
        textSend.isEnabled = true
        textSend.visibility = View.VISIBLE
        InputMethodUtils.hideSoftInput(editText)
        // Focus returns to the text field with the cursor at the end of any existing text.
        editText.requestFocus()
        //定位光标到文字结尾
        editText.setSelection(editText.text.length)
    }

    override fun onViewClick(clickType: Int, data: UiMessage) {
        // Message row clicks are handled entirely by the view model.
        mMessageViewModel.onViewClick(clickType, data)
    }

    override fun onViewLongClick(clickType: Int, data: UiMessage): Boolean {
        return mMessageViewModel.onViewLongClick(clickType, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1000 is handled; when granted, HQ voice downloads resume, and
        // otherwise a failure alert lists the permissions.
        if (requestCode == 1000) {
            if (PermissionCheckUtil.checkPermissions(context, permissions)) {
                HQVoiceMsgDownloadManager.getInstance().resumeDownloadService()
            } else {
                PermissionCheckUtil.showRequestPermissionFailedAlter(
                    context,
                    permissions,
                    grantResults
                )
            }
        }
    }

    val conversationType: ConversationType
        get() = mConversationType!!

    val targetId: String
        get() = mTargetId!!

    override fun activityFinish() {
        activity?.finish()
    }

    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String?,
                                                                                                           Boolean?> ->
            hidePermissionTip()
        }


    // 语音输入
    private fun voiceInputTouch(v: View, event: MotionEvent): Boolean {
        // Slide-up cancel threshold of 70 dp in pixels; example: density 3 gives 210 px.
        val cancelDistance = 70 * v.context.resources.displayMetrics.density
        if (event.action == MotionEvent.ACTION_DOWN) {
            SensorsAutoTrackUtils.getInstance().trackClickEvent(null, "Af007b004", targetId)
        }
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // Permissions are checked only on ACTION_DOWN; a press without them only launches the
        // request and is consumed.
        if (!hasPermissions(requireContext(), permissions)
            && event.action == MotionEvent.ACTION_DOWN
        ) {
            activityResultLauncher.launch(permissions)
            return true
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            btVoiceInput.setText(R.string.rc_audio_input)
            if (PPAudioPlayManager.getInstance().isPlaying) {
                PPAudioPlayManager.getInstance().stopPlay(context)
            }
            // If the phone is in use or either hardware resource check returns true, a toast is
            // shown and recording does not start; the checks short-circuit left to right.
            if (RongUtils.phoneIsInUse(context) || IMLibExtensionModuleManager.getInstance()
                    .onRequestHardwareResource(HardwareResource.ResourceType.VIDEO)
                || IMLibExtensionModuleManager.getInstance()
                    .onRequestHardwareResource(HardwareResource.ResourceType.AUDIO)
            ) {
                PromptUtils.showToast(getString(com.elvedor.android.R.string.rc_voip_occupying))
                return true
            }
            // The 60 s timeout is queued before recording starts and is removed on release.
            mHandler.sendEmptyMessageDelayed(1001, 1000 * 60)
            PPAudioRecordManager.getInstance()
                .startRecord(v.rootView, conversationType, targetId)
            mLastTouchY = event.y
            mUpDirection = false
            startTime = SystemClock.elapsedRealtime()
            btVoiceInput.setText(R.string.rc_audio_input_hover)
            initRecordAnimView()
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Example with a 210 px threshold: pressing at y=900 and moving to y=680 (220 px up)
            // enters cancel mode; moving back to y=700 (200 px up) resumes.
            if (mLastTouchY - event.y > cancelDistance && !mUpDirection) {
                PPAudioRecordManager.getInstance().willCancelRecord()
                tevRecordState?.text = "松开手指，取消发送"
                recordCancel()
                mUpDirection = true
                btVoiceInput.setText(R.string.rc_audio_input)
            } else if (event.y - mLastTouchY > -cancelDistance && mUpDirection) {
                PPAudioRecordManager.getInstance().continueRecord()
                tevRecordState?.text = "手指上滑，取消发送"
                showRecordAnim()
                mUpDirection = false
                btVoiceInput.setText(R.string.rc_audio_input_hover)
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // A short press still stops recording after the toast.
            if (SystemClock.elapsedRealtime() - startTime < 1000) {
                PromptUtils.showToast("讲话时间太短")
            }
            mHandler.removeMessages(1001)
            PPAudioRecordManager.getInstance().stopRecord()
            btVoiceInput.setText(R.string.rc_audio_input)
            llAnim?.cancelAnimation()
            mRecordWindow?.dismiss()
            llAnim = null
            tevRecordState = null
            mRecordWindow = null
        }
        // In private chats a voice typing status is sent on every handled event, including each
        // ACTION_MOVE, but not on the early returns above.
        if (Conversation.ConversationType.PRIVATE == conversationType) {
            RongIMClient.getInstance().sendTypingStatus(
                conversationType,
                targetId, "RC:VcMsg"
            )
        }
        // Consuming every event keeps the later MOVE and UP events coming to this listener.
        return true
    }

    private fun initRecordAnimView() {
        // No popup is shown for a detached or finishing activity, so the record views stay null
        // and the safe calls skip them.
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        val popupView = LayoutInflater.from(context).inflate(R.layout.rc_my_vo_popup, null)
        tevRecordState = popupView.findViewById(R.id.tev_state)
        llAnim = popupView.findViewById(R.id.ll_anim)
        rlRootRecord = popupView.findViewById(R.id.rl_root_record)
        // The popup covers the whole window.
        mRecordWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mRecordWindow?.showAtLocation(popupView.rootView, Gravity.CENTER, 0, 0)
        // 设置录音框的状态
        mRecordWindow?.isFocusable = true
        mRecordWindow?.isOutsideTouchable = false
        mRecordWindow?.isTouchable = false
        // The looping animation starts when the popup opens.
        showRecordAnim()
    }

    private fun showRecordAnim() {
        // Loops indefinitely until the popup is torn down; also called when the finger slides back
        // out of the cancel zone.
        llAnim?.setAnimation("record.json")
        llAnim?.setRepeatCount(ValueAnimator.INFINITE)
        llAnim?.playAnimation()
        rlRootRecord?.getDelegate()?.backgroundColor =
            Color.parseColor("#99000000")
    }

    private fun recordCancel() {
        // recordCancel swaps the looping animation for a static cancel icon and switches the
        // background colour; showRecordAnim restores both.
        llAnim?.clearAnimation()
        llAnim?.setImageResource(R.drawable.icon_record_cancel_im)
        rlRootRecord?.getDelegate()?.backgroundColor =
            Color.parseColor("#EC6A68")
    }

    private fun insertToEditText(text: String?) {
        // Null or empty text is ignored.
        if (text.isNullOrEmpty()) return
        val startIndex = editText.selectionStart
        // Inserts at the cursor and then moves it after the new text; example: cursor 3 plus "abc"
        // leaves the cursor at 6.
        editText.editableText.insert(startIndex, text)
        editText.setSelection(startIndex + text.length)
    }

// 其它

    private lateinit var mNewMessageNum: ImageButton
    private lateinit var mUnreadHistoryMessageNum: TextView
    private lateinit var mUnreadMentionMessageNum: LinearLayout

    protected lateinit var mList: RecyclerView
    /**
     * Created once, on first access, through the overridable onResolveAdapter.
     */
    val mAdapter: PPMessageListAdapter by lazy {
        onResolveAdapter()
    }

    protected lateinit var layoutContent: AutoHidePannelRelativeLayout

    protected lateinit var titleLayout: ConversationTitleView
    protected lateinit var rlHint: RelativeLayout
    protected lateinit var tvHint: TextView

    protected lateinit var mRefreshLayout: SmartRefreshLayout
    /**
     * Scoped to this fragment, so it lives across view recreation until the fragment itself is
     * destroyed.
     */
    val mMessageViewModel: PPMessageViewModel by viewModels()
    lateinit var editText: EditText
    /**
     * Null before onCreateView and again after the task posted in onDestroyView runs.
     */
    var binding: RcFragmentConversationOverideBinding? = null
        protected set
    protected lateinit var textSend: TextView
    protected lateinit var voiceSwitch: ImageView
    protected lateinit var btVoiceInput: Button

    protected lateinit var viewBottomAction: View
    protected lateinit var viewInputContainer: View
    /**
     * Hidden by checkFreeTime when free calls remain, so the free-call float takes its place.
     */
    protected lateinit var activityEntryContainer: FloatActivityEntryView
}
