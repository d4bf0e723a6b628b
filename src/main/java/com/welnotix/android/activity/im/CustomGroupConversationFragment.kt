/*
 * Runs a group (family) chat screen on top of the RongIM ConversationFragment. It loads family and
 * current-user data from the app's API, lays out the title bar, input box, voice button and
 * activity entries for the screen mode, and sends text, image and voice messages through RongIM.
 * Typed text goes through a server-side text check before sending. Failed sends reported through
 * PAY_CHAT_CALL_BACK are looked up, marked ERROR and followed by an inserted tip. Events arrive
 * through DataChangeNotification observers, LiveEventBus channels and global RongIM click and send
 * listeners; all are set up in onViewCreated, and all except the LiveEventBus observers, which
 * follow viewLifecycleOwner, are removed in onDestroyView.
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
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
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
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.interfaces.listener.OnViewClickListener
import com.effective.android.panel.view.PanelSwitchLayout
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzf.easyfloat.utils.DisplayUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.welnotix.android.GlideApp
import com.welnotix.android.activity.ImageSelectorActivity
import com.welnotix.android.activity.im.adapter.PPConversationAdapter
import com.welnotix.android.activity.im.provider.ImProviderManager
import com.welnotix.android.activity.im.view.AutoHidePannelRelativeLayout
import com.welnotix.android.activity.mobile.room.controller.RoomUnitManager
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.CallHelperInfo
import com.welnotix.android.cloudapi.data.ImExtraData
import com.welnotix.android.cloudapi.data.PPChatInfo
import com.welnotix.android.cloudapi.data.PPFamilyInfoResult
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.cloudapi.result.PPImgExtra
import com.welnotix.android.cloudapi.result.PPImgSize
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.framework.R as FrameworkR
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.im.message.FamilyLuckyGiftMsgXxlMessage
import com.welnotix.android.framework.support.im.message.PPFamilyGiftStatusMessage
import com.welnotix.android.framework.support.im.message.PPSeMessage
import com.welnotix.android.framework.support.im.message.PPTipMessage
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsReportHelper
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils as FrameworkDisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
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
import com.welnotix.android.widget.expression.ExpressionPanel
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.PPFamilyMemberActivity
import com.elvedor.android.activity.PPSendRedPacketActivity
import com.elvedor.android.activity.UserReportActivity
import com.elvedor.android.bean.H5Type
import com.elvedor.android.bean.PPFamilyMemberDataInfo
import com.elvedor.android.bean.PPQiXiConfig
import com.elvedor.android.bean.SensitiveWordChangerInfo
import com.elvedor.android.bean.isPeiPei
import com.elvedor.android.dialog.FamilyGiftLuckyAnimPop
import com.elvedor.android.dialog.FamilyUserEnterAnimView
import com.elvedor.android.dialog.PPFamilyGiftPopWindow
import com.elvedor.android.dialog.PPMessageControlDialog
import com.elvedor.android.dialog.PPUnifyPayDialog
import com.elvedor.android.helper.PPCallHelperToast
import com.elvedor.android.view.GroupConversationTopJoinView
import com.elvedor.android.view.PPRunWayView

import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imkit.manager.AudioPlayManager
import io.rong.imkit.manager.AudioRecordManager
import io.rong.imkit.mention.IMentionedInputListener
import io.rong.imkit.mention.PPRongMentionManager
import io.rong.imkit.utilities.PermissionCheckUtil
import io.rong.imkit.widget.AutoRefreshListView
import io.rong.imkit.widget.adapter.MessageListAdapter
import io.rong.imlib.IMLibExtensionModuleManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.HardwareResource
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message as RongMessage
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.MediaMessageContent
import io.rong.message.TextMessage

import java.util.Random

import org.json.JSONObject

/**
 * Acts as OnDataChangeObserver for the IssueKeys registered in initNotify and as
 * KeyboardHeightObserver for heightProvider. targetId, conversationType and handler are inherited
 * from ConversationFragment, and targetId is used throughout as the family (group) id for API
 * calls, RongIM calls and event filtering.
 */
class CustomGroupConversationFragment : ConversationFragment(), OnDataChangeObserver,
    KeyboardHeightObserver {

    /**
     * Tag attached to this fragment's API requests and passed to RetrofitManager.unregister in
     * onDestroyView.
     */
    private val TAG = "CustomGroupConversation"
    /**
     * Assigned only when requestGroupInfo succeeds; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var familyInfo: PPFamilyInfoResult.PPFamilyInfo
    /**
     * Created by onResolveAdapter and reused on later calls; findStarAutoMessage and
     * refreshListData read its items and both do nothing when it is null.
     */
    private var mAdapter: PPConversationAdapter? = null
    /**
     * Found inside panel_emotion in onViewCreated and bound to tvEdit, so picked emoji go into the
     * same box that sendMessage reads.
     */
    private var mEmojiBoard: ExpressionPanel? = null

    /**
     * Templates for PP_GROUP_SEND_WELCOME. Each has a single %s that String.format fills with the
     * newcomer's nickname, and one of the three is picked at random for each welcome.
     */
    private val welcomeTexts = arrayOf(
        "@%s，欢迎加入大家庭！",
        "@%s，你好呀！",
        "@%s，欢迎欢迎，在干什么呀？"
    )

    /**
     * Read from the launching intent in onViewCreated. requestCodeBack and requestCodeAux give the
     * compact title in initTitle, and any value other than requestCodeIm also turns off portrait
     * cards, the message long-press dialog, the run-way view, the warning tips and the activity
     * entries.
     */
    private var imScreen = requestCodeIm // app im页面的标识, 默认为普通展示

    private var showBack = true // 是否显示返回按钮

    /**
     * Request code that links the image picker launched in initMessageSendListener to its result
     * in onActivityResult.
     */
    private val CHOOSE_PHOTO = 1001

    /**
     * Paths returned by the image picker; only the first is sent.
     */
    private var mResults: ArrayList<String>? = null

    /**
     * Scoped to this fragment. Its only use here is clearing showTip when a NO_MONEY failure is
     * handled in resendErrorMsg.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(RefreshMMCircleViewModel::class.java)
    }

    /**
     * Created on the first gift event. onDestroyView calls clearAll on it, which creates it at
     * that point if no gift arrived before.
     */
    private val mFamilyGiftShowPopWindow by lazy {
        PPFamilyGiftPopWindow(requireContext())
    }

    /**
     * Same lifecycle as the gift pop-up above: filled by handleLuckyGiftAnim and emptied and
     * dismissed in onDestroyView.
     */
    private val familyGiftLuckyAnimPop by lazy {
        FamilyGiftLuckyAnimPop(requireContext())
    }

    /**
     * Built lazily on first access, which is in onActivityCreated. The listeners keep the emoji
     * button's selected state matched to the panel: it is cleared when the keyboard shows or every
     * panel closes, and set only when the panel bound to ivEmoji opens.
     */
    private val panelHelper by lazy {
        PanelSwitchHelper.Builder(this)
            .addEditTextFocusChangeListener(object : OnEditFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                }
            })
            .addViewClickListener(object : OnViewClickListener {
                override fun onClickBefore(view: View?) {
                }
            })
            .addPanelChangeListener(object : OnPanelChangeListener {
                override fun onKeyboard() {
                    requireView().findViewById<ImageView>(R.id.ivEmoji)?.isSelected = false
                }

                override fun onNone() {
                    requireView().findViewById<ImageView>(R.id.ivEmoji)?.isSelected = false
                }

                override fun onPanel(panel: IPanelView?) {
                    // Only the panel triggered by the emoji button is tracked and marks the emoji
                    // button selected.
                    if (panel?.getBindingTriggerViewId() == R.id.ivEmoji) {
                        // Reports the emoji panel opening under event code Af007b005, with the
                        // group id as content.
                        SensorsAutoTrackUtils.getInstance()
                            .trackViewElementClickWithContent(null, "Af007b005", targetId)
                        requireView().findViewById<ImageView>(R.id.ivEmoji)?.isSelected = true
                    }
                }

                override fun onPanelSizeChange(
                    panel: IPanelView?,
                    portrait: Boolean,
                    oldWidth: Int,
                    oldHeight: Int,
                    width: Int,
                    height: Int
                ) {
                    if (panel is PanelView) {
                        panel.id
                    }
                }
            })
            .build()
    }

    /**
     * Runs after onViewCreated, once the view hierarchy exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val rlList = requireView().findViewById<View>(R.id.rc_layout_msg_list)
            .findViewById<AutoRefreshListView>(FrameworkR.id.rc_list)
        // FOCUS_BLOCK_DESCENDANTS stops any row inside the message list from taking focus, so
        // focus can stay with the input box.
        rlList.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        panelHelper.toKeyboardState(false)
        // Hands the same helper instance to autoHideLayout, so both share one panel state.
        requireView().findViewById<AutoHidePannelRelativeLayout>(R.id.autoHideLayout).mHelper =
            this@CustomGroupConversationFragment.panelHelper
    }

    /**
     * Order matters here. imScreen and showBack must come from the intent before initTitle,
     * setListener and the check* calls read them, and initEditView must configure tvEdit before
     * the emoji panel is bound to it. The two network requests start first and later update the
     * title, the sign button and the join banner when they return.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LiveCommonData.setIsGiftEffectOn(true)
        // Falls back to a density of 2 when the activity is gone. With density 3 the
        // swipe-to-cancel limit becomes 70 × 3 = 210 px.
        val density = activity?.resources?.displayMetrics?.density ?: 2f
        mOffsetLimit = 70 * density
        val im = RongIM.getInstance()
        // Voice recorded from this screen is sent as HQVoiceMessage, which the send listener in
        // initMessageSendListener tags with the mm-pick extra.
        im.setVoiceMessageType(RongIM.VoiceMessageType.HighQuality)
        imScreen = activity?.intent?.getIntExtra(imScreenKey, requestCodeIm) ?: requestCodeIm
        showBack = activity?.intent?.getBooleanExtra(showBackKey, true) ?: true
        requestGroupInfo()
        getMyUserInfo()
        initTitle(view)
        // Publishes this group as the current IM target on ImHelper; onDestroyView resets it to an
        // empty string.
        ImHelper.instance.imUserId = targetId
        // Takes effect only if onResolveAdapter has already created the adapter; otherwise the
        // safe call skips it.
        mAdapter?.familyId = targetId
        setListener()
        initNotify()
        initKeybordListener()
        // RoomUnitManager must be initialised before attachGiftTrack gives it the gift layer; it
        // is released in onDestroyView.
        RoomUnitManager.init(requireContext())
        initMessageSendListener()
        RoomUnitManager.attachGiftTrack(requireView().findViewById<FrameLayout>(R.id.layoutRoomGift))
        requireView().findViewById<PPRunWayView>(R.id.view_run_way)?.setLifecycle(viewLifecycleOwner)
        initEditView()
        setConversationClickListener()
        mEmojiBoard = requireView().findViewById<PanelView>(R.id.panel_emotion)
            .findViewById<ExpressionPanel>(R.id.mExpressionPanel)
        // Picked emoji are written into tvEdit, the same field the mention manager and sendMessage
        // use.
        mEmojiBoard?.bindEditText(
            requireView().findViewById<EditText>(R.id.tvEdit),
            false
        )
        // These three calls depend on imScreen and on cached data. checkShowActivityEntryFloat
        // reads myPersonInfoData as it stands at this moment, so the free-egg badge appears only
        // if the user info has already loaded.
        checkLastMessage()
        checkShowRunWay()
        checkShowActivityEntryFloat()
    }

    /**
     * Lays out the title bar for the screen mode. In the compact modes stubView fills the space
     * above the chat: a screen height of 2340, a panelHeight of 1500 and a status bar of 80 give a
     * 760-pixel stub, which setListener makes close the activity on tap. The full mode collapses
     * the stub to 0 and shows the more, control and voice buttons.
     */
    private fun initTitle(view: View) {
        val stubView = requireView().findViewById<View>(R.id.stubView)
        val pms = stubView.layoutParams
        if (imScreen == requestCodeBack || imScreen == requestCodeAux) {
            val statusBarHeight = DisplayUtils.getStatusBarHeight(view.context)
            pms.height =
                FrameworkDisplayUtils.getScreenHeight() - panelHeight - statusBarHeight
            requireView().findViewById<ConstraintLayout>(R.id.layoutTitlle)
                .setBackgroundResource(R.drawable.im_title_full_bg)
            requireView().findViewById<ImageView>(R.id.tvMore).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_control).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivVoice).visibility = View.GONE
        } else {
            pms.height = 0
            requireView().findViewById<ConstraintLayout>(R.id.layoutTitlle)
                .setBackgroundColor(resources.getColor(R.color.colorWhite))
            requireView().findViewById<ImageView>(R.id.tvMore).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_control).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.ivVoice).visibility = View.VISIBLE
        }
        stubView.layoutParams = pms
        // showBack only decides the back button here. The unread badge set in this block is hidden
        // again a few lines below in every case.
        if (showBack) {
            requireView().findViewById<ImageView>(R.id.ivBack).visibility = View.VISIBLE
            requireView().findViewById<RoundTextView>(R.id.tvUnReadNum).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.ivBack).visibility = View.GONE
            requireView().findViewById<RoundTextView>(R.id.tvUnReadNum).visibility = View.GONE
        }
        // Every mode shares the following: text title with member count, rank entry, red-packet
        // button, and no follow, video or unread views.
        requireView().findViewById<RelativeLayout>(R.id.layoutTitleContent).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rl_text_title).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.text_title_sub).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imgFollow).visibility = View.GONE
        requireView().findViewById<RoundTextView>(R.id.tvUnReadNum).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.fl_group_rank).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.fl_group_rank)
            .setBackgroundResource(R.drawable.pp_bg_group_rank_enter)
        requireView().findViewById<ImageView>(R.id.img_start_video).visibility = View.GONE
        requireView().findViewById<View>(R.id.view_space_one).visibility = View.GONE
        requireView().findViewById<View>(R.id.view_space_two).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.img_send_red_packet).visibility = View.VISIBLE
    }

    /**
     * Wires clicks on the title, input area and toolbar, plus LiveEventBus observers bound to
     * viewLifecycleOwner so they stop with the view. Most clicks are first tracked with an Af007
     * event code and the group id.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setListener() {
        // In the compact modes the stub covers the area above the chat, so tapping outside the
        // chat closes the activity.
        requireView().findViewById<View>(R.id.stubView).setOnClickListener {
            activity?.finish()
        }
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClickWithContent(null, "Af007b014", targetId)
            activity?.finish()
        }
        // Goes through sendMessage, the same path as the keyboard's send action below.
        requireView().findViewById<TextView>(R.id.ivSend).clickDelay {
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClickWithContent(null, "Af007b007", targetId)
            sendMessage()
        }
        // Returning false leaves the editor action to its default handling even after sending.
        requireView().findViewById<EditText>(R.id.tvEdit).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage()
            }
            false
        }
        requireView().findViewById<LottieAnimationView>(R.id.mLottieGiftBag).setOnClickListener {
            CommonWebActivity.startWebActivity(context, PPConstant.payFirstUrl, H5Type.PP_FIRST_PAY)
        }
        // Only the initial press is tracked. Every event, including moves and the release, goes to
        // onVoiceInputTouch, and returning false lets the button handle the touch as well.
        requireView().findViewById<Button>(R.id.tev_voice)?.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClickWithContent(null, "Af007b004", targetId)
            }
            onVoiceInputTouch(requireView().findViewById<Button>(R.id.tev_voice), event)
            false
        }
        // One second after setup, if the last adapter item carries an autoMessageId, reports that
        // it was seen. handler is inherited from the parent fragment, and onDestroyView clears all
        // of its callbacks.
        handler?.postDelayed({
            findStarAutoMessage()?.run {
                SensorsReportHelper().put("message_id", this.autoMessageId).track2("impush_message_seen")
            }
        }, 1000L)
        // Switches between voice and text input using the button's selected flag. Selected means
        // voice mode: the hold-to-talk button shows, and tvEdit and the send button are hidden and
        // disabled. Going back to text reopens the keyboard with the cursor at the end of any text
        // already typed.
        requireView().findViewById<ImageView>(R.id.ivVoice).setOnClickListener {
            if (requireView().findViewById<ImageView>(R.id.ivVoice).isSelected) {
                requireView().findViewById<ImageView>(R.id.ivVoice).isSelected = false
                requireView().findViewById<Button>(R.id.tev_voice).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.tvEdit).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.ivSend).isEnabled = true
                requireView().findViewById<TextView>(R.id.ivSend).visibility = View.VISIBLE
                InputMethodUtils.showKeyboard(requireView().findViewById<EditText>(R.id.tvEdit))
                requireView().findViewById<EditText>(R.id.tvEdit).requestFocus()
                requireView().findViewById<EditText>(R.id.tvEdit)
                    .setSelection(requireView().findViewById<EditText>(R.id.tvEdit).text.length)
            } else {
                requireView().findViewById<ImageView>(R.id.ivVoice).isSelected = true
                requireView().findViewById<Button>(R.id.tev_voice).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.ivSend).isEnabled = false
                requireView().findViewById<TextView>(R.id.ivSend).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.tvEdit).visibility = View.GONE
                InputMethodUtils.hideKeyboard(requireView().findViewById<EditText>(R.id.tvEdit))
            }
        }
        // Visible only while the family is not signed, as set by bindGroupInfo.
        requireView().findViewById<ImageView>(R.id.image_sign_family).setOnClickListener {
            familySign()
        }
        // Opens the member rank page for this family, passing the group id as the id query
        // parameter.
        requireView().findViewById<FrameLayout>(R.id.fl_group_rank).setOnClickListener {
            CommonWebActivity.startWebActivity(
                it.context,
                PPConstant.familyRankMemberUrl + "?id=" + targetId
            )
        }
        requireView().findViewById<ImageView>(R.id.tvMore).setOnClickListener {
            val url = PPConstant.familyDetailUrl + targetId
            CommonWebActivity.startWebActivity(context, url)
        }
        requireView().findViewById<ImageView>(R.id.img_send_red_packet).clickDelay {
            context?.let {
                PPSendRedPacketActivity.start(it, targetId)
            }
        }
        requireView().findViewById<ImageView>(R.id.img_send_gift).clickDelay {
            showGiftCard()
        }
        // Shown only to users without a family (see checkShowJoinFamilyGuide); the join request
        // uses the group currently on screen.
        requireView().findViewById<GroupConversationTopJoinView>(R.id.view_join_tips)
            ?.setJoinClickListener {
                joinFamily(targetId)
            }
        // Gift status messages posted on this channel are shown as a pop-up over the panel layout.
        LiveEventBus.get("FAMILY_GIFT_RECEIVE", RongMessage::class.java)
            .observe(
                viewLifecycleOwner,
                Observer { showFamilyGiftPopWindow(it) }
            )
        LiveEventBus.get("FamilyLuckyGiftMsgXxl", RongMessage::class.java)
            .observe(
                viewLifecycleOwner,
                Observer { handleLuckyGiftAnim(it) }
            )
        LiveEventBus.get("FAMILY_MENTION_MEMBER_SELECT", String::class.java)
            .observe(viewLifecycleOwner, Observer<String> { })
        // Enter messages for other groups are ignored, and only PPSeMessage content starts the
        // enter animation.
        LiveEventBus.get("SE-MSG", RongMessage::class.java)
            .observe(
                viewLifecycleOwner,
                Observer { msg ->
                    Log.i("SE_MSG", "group receive -> ${msg.content}")
                    if (msg.targetId == targetId) {
                        val content = msg.content
                        if (content != null && msg.content is PPSeMessage) {
                            requireView().findViewById<FamilyUserEnterAnimView>(R.id.family_user_enter_anim)
                                ?.setMessage(content as PPSeMessage)
                        }
                    }
                }
            )
    }

    /**
     * Lets tvEdit grow to three lines while the keyboard still offers a send key. imeOptions asks
     * for IME_ACTION_SEND, and setRawInputType reports plain text without the multi-line flag to
     * the keyboard, so the keyboard shows send instead of a newline key.
     */
    private fun initEditView() {
        requireView().findViewById<EditText>(R.id.tvEdit).imeOptions = EditorInfo.IME_ACTION_SEND
        requireView().findViewById<EditText>(R.id.tvEdit).inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        requireView().findViewById<EditText>(R.id.tvEdit).setSingleLine(false)
        requireView().findViewById<EditText>(R.id.tvEdit).setMaxLines(3)
        requireView().findViewById<EditText>(R.id.tvEdit).setRawInputType(InputType.TYPE_CLASS_TEXT)
        // The watcher and the key listener forward edits and deletes to the mention manager. The
        // watcher is removed in onDestroyView.
        requireView().findViewById<EditText>(R.id.tvEdit).addTextChangedListener(editWatchListener)
        requireView().findViewById<EditText>(R.id.tvEdit).setOnKeyListener(editOnKeyListener)
        // Any focus change, gained or lost, reports impush_want_reply when the last message has an
        // autoMessageId; only gaining focus sends the Af007b006 click event.
        requireView().findViewById<EditText>(R.id.tvEdit)
            .setOnFocusChangeListener { v, hasFocus ->
                findStarAutoMessage()?.also {
                    SensorsReportHelper().put("message_id", it.autoMessageId).track2("impush_want_reply")
                }
                if (hasFocus) {
                    SensorsAutoTrackUtils.getInstance()
                        .trackViewElementClickWithContent(null, "Af007b006", targetId)
                }
            }
        // 实例化 @ 数据
        PPRongMentionManager.getInstance().createInstance(
            conversationType,
            targetId,
            requireView().findViewById<EditText>(R.id.tvEdit)
        )
        // The mention instance is keyed by conversation type, group id and tvEdit, matching the
        // destroyInstance call in onDestroyView, where the input listener is also set to null.
        PPRongMentionManager.getInstance().setMentionedInputListener(mentionedInputListener)
    }

    /**
     * Fills the title from the family page: the name, the member count from memeber_num, the sign
     * button (hidden once isSign is true) and the top member's avatar, with a default image as
     * fallback.
     */
    private fun bindGroupInfo(groupInfo: PPFamilyInfoResult.PPFamilyInfo) {
        requireView().findViewById<TextView>(R.id.text_title)?.text = groupInfo.name
        requireView().findViewById<TextView>(R.id.text_title_sub)?.text =
            String.format("%d人", groupInfo.memeber_num)
        requireView().findViewById<ImageView>(R.id.image_sign_family)?.visibility = if (groupInfo.isSign) {
            View.GONE
        } else {
            View.VISIBLE
        }
        ImageUtils.loadImage(
            requireView().findViewById<RoundedImageView>(R.id.image_group_rank),
            groupInfo.first_one_avatar,
            R.drawable.default_room_user
        )
    }

    /**
     * The run-way banner shows only on the full IM screen.
     */
    private fun checkShowRunWay() {
        requireView().findViewById<PPRunWayView>(R.id.view_run_way)?.run {
            if (imScreen == com.welnotix.android.activity.im.requestCodeIm) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Installs a process-wide RongIM send listener, set to null in onDestroyView, and the image
     * picker button.
     */
    private fun initMessageSendListener() {
        RongIM.getInstance().setSendMessageListener(object : RongIM.OnSendMessageListener {
            override fun onSend(p0: RongMessage?): RongMessage {
                // The net effect is that HQVoiceMessage content gets extra mm-pick, while all
                // other content, media or not, passes through unchanged. The message returned is
                // the one RongIM sends, so this listener requires a non-null message.
                if (p0?.content !is MediaMessageContent || p0.content is HQVoiceMessage) {
                    (p0?.content as? HQVoiceMessage)?.extra = "mm-pick"
                }
                return p0!!
            }

            // A send refused with FORBIDDEN_IN_GROUP fetches the mute list, so requestMuteList can
            // tell the user how many minutes remain.
            override fun onSent(p0: RongMessage?, p1: RongIM.SentMessageErrorCode?): Boolean {
                if (p1 == RongIM.SentMessageErrorCode.FORBIDDEN_IN_GROUP) {
                    requestMuteList()
                }
                return false
            }
        })
        // Opens the picker for a single image of at least the given minimum size, without the
        // camera. The path comes back through onActivityResult under CHOOSE_PHOTO.
        requireView().findViewById<ImageView>(R.id.img_send_pic)?.setOnClickListener {
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClickWithContent(null, "Af007b003", targetId)
            val intent = Intent(activity, ImageSelectorActivity::class.java)
            // 设置最大选择图片数目
            intent.putExtra("selector_max_image_number", 1)
            // 设置最小选择图片大小
            intent.putExtra("selector_min_image_size", 50000)
            // 设置是否展示相机
            intent.putExtra("selector_show_camera", false)
            // 设置标识
            intent.putExtra("selector_from", "IM")
            // 默认选择图片集
            intent.putStringArrayListExtra("selector_initial_selected_list", null)
            startActivityForResult(intent, CHOOSE_PHOTO)
        }
    }

    /**
     * Sends a local file as a group ImageMessage. The pixel size is read first and stored as JSON
     * in extra. If the size cannot be read, a toast is shown but the image is still sent with a 0
     * × 0 size. The same file URI is passed as both the thumbnail and the local image.
     */
    private fun sendImgMessage(imgPath: String?) {
        if (imgPath.isNullOrEmpty()) return
        Log.e("sendImgMessage", "$imgPath")
        val picSize = getPicSize(imgPath)
        if (picSize == null) {
            PromptUtils.showToast("获取图片宽高失败")
        }
        val imgExtra = PPImgExtra()
        imgExtra.imageSize = PPImgSize(picSize?.x ?: 0f, picSize?.y ?: 0f)
        val pic = "file://$imgPath"
        val imgPathUri = Uri.parse(pic)
        val imgMessage = ImageMessage.obtain(imgPathUri, imgPathUri)
        imgMessage.extra = gson.toJson(imgExtra)
        RongIM.getInstance().sendImageMessage(
            Conversation.ConversationType.GROUP, targetId, imgMessage, null, null,
            object : RongIMClient.SendImageMessageCallback() {
                override fun onAttached(message: RongMessage?) {
                }

                override fun onError(message: RongMessage?, errorCode: RongIMClient.ErrorCode?) {
                }

                override fun onSuccess(message: RongMessage?) {
                }

                override fun onProgress(message: RongMessage?, progress: Int) {
                }
            })
    }

    /**
     * With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth and
     * outHeight. BitmapFactory sets those to -1 when the file cannot be decoded, so null here
     * comes only from an exception.
     */
    private fun getPicSize(path: String): PointF? {
        return try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
                inPurgeable = true
                inInputShareable = true
            }
            BitmapFactory.decodeFile(path, options)
            PointF(options.outWidth.toFloat(), options.outHeight.toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Recording start time in elapsedRealtime, used on release to detect presses shorter than one
     * second.
     */
    private var startTime = 0L
    /**
     * Views of the recording pop-up. initRecordFloatView sets them, and they are set back to null
     * whenever recording stops, by release or by the one-minute limit.
     */
    private var tevRecordState: TextView? = null
    private var llAnim: LottieAnimationView? = null
    private var rlRootRecord: RoundRelativeLayout? = null
    private var mRecordWindow: PopupWindow? = null
    /**
     * True while the finger is beyond the cancel threshold, so willCancelRecord and continueRecord
     * each fire only once per crossing.
     */
    private var mUpDirection = false
    /**
     * Set in onViewCreated to 70 density-independent pixels, measured in raw pixels.
     */
    private var mOffsetLimit = 0f
    /**
     * Y position of the press that started recording; all swipe distances are measured from it.
     */
    private var mLastTouchY = 0f
    private val gson = Gson()
    /**
     * Longest recording, 60 000 ms. After that, ppHandler stops the recording through
     * WHAT_STOP_RECORD.
     */
    val MAX_AUDIO_TIME: Long = 60 * 1000L
    val WHAT_STOP_RECORD = 100
    val WHAT_SHOW_NET_ERROR_TOAST = 101
    val DELAY_TIME = 15 * 1000L
    val WHAT_SYSTME_PICK = 10001
    /**
     * Carries a PPChatInfo back into sendMsgError so resendErrorMsg can retry 100 ms later.
     */
    val WHAT_DELAY_CHECK_MSG = 10002
    /**
     * Runs on the main thread. WHAT_STOP_RECORD performs the same teardown as releasing the voice
     * button, so a recording held for the full minute is stopped and its pop-up removed.
     * WHAT_DELAY_CHECK_MSG sends the PPChatInfo held in obj back through sendMsgError.
     */
    private val ppHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == WHAT_SHOW_NET_ERROR_TOAST) {
                PromptUtils.showToast("当前网络质量不佳，请重连网络后重试")
            }
            if (msg.what == WHAT_DELAY_CHECK_MSG) {
                sendMsgError(msg.obj as PPChatInfo)
            }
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

    private val rongCallBack = object : IRongCallback.ISendMessageCallback {
        override fun onAttached(message: RongMessage?) {
        }

        override fun onSuccess(message: RongMessage?) {
        }

        override fun onError(message: RongMessage?, errorCode: RongIMClient.ErrorCode?) {
        }
    }

    /**
     * Shows a full-screen pop-up holding the state text and the animation, then starts the looping
     * record animation. Nothing is shown if the activity is gone or finishing.
     */
    private fun initRecordFloatView(rootView: View) {
        if (activity == null) return
        val act = activity ?: return
        if (act.isFinishing) return
        val view = LayoutInflater.from(context).inflate(R.layout.rc_my_vo_popup, null)
        tevRecordState = view.findViewById<TextView>(R.id.tv_state_record)
        llAnim = view.findViewById<LottieAnimationView>(R.id.ll_my_anim_contain)
        rlRootRecord = view.findViewById<RoundRelativeLayout>(R.id.rl_root_record)
        // MATCH_PARENT in both directions makes the pop-up cover the whole window, centred on the
        // root view.
        mRecordWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mRecordWindow?.showAtLocation(rootView, Gravity.CENTER, 0, 0)
        mRecordWindow?.isFocusable = true
        mRecordWindow?.isOutsideTouchable = false
        mRecordWindow?.isTouchable = false
        showAnim("record.json")
    }

    /**
     * Plays the given Lottie asset in an endless loop and sets the recording background colour.
     * recordCancel switches the same views to a cancel icon and a red background, and this call
     * restores them when the finger slides back.
     */
    fun showAnim(file: String) {
        llAnim?.setAnimation(file)
        llAnim?.repeatCount = LottieDrawable.INFINITE
        llAnim?.playAnimation()
        val delegate = rlRootRecord?.delegate ?: return
        delegate.backgroundColor = Color.parseColor("#99000000")
    }

    private fun recordCancel() {
        llAnim?.run {
            clearAnimation()
            setImageResource(R.drawable.icon_record_cancel_im)
        }
        rlRootRecord?.run {
            delegate?.backgroundColor = Color.parseColor("#EC6A68")
        }
    }

    /**
     * Hold-to-talk handling for one touch gesture. Without RECORD_AUDIO, a press only requests the
     * permission with request code 100. Otherwise a press starts a group recording, schedules the
     * one-minute stop and shows the pop-up; moves compare the upward distance from the press point
     * with mOffsetLimit to switch cancel mode on or off; and release or cancel stops recording and
     * clears the pop-up.
     */
    private fun onVoiceInputTouch(tevState: Button?, event: MotionEvent?) {
        if (event == null || tevState == null) return
        val requestPermission = arrayOf(Manifest.permission.RECORD_AUDIO)
        if (activity == null) return
        if (!PermissionCheckUtil.checkPermissions(activity, requestPermission) && event.action == MotionEvent.ACTION_DOWN) {
            PermissionCheckUtil.requestPermissions(this, requestPermission, 100)
        } else {
            // 讲话
            if (event.action == MotionEvent.ACTION_DOWN) {
                tevState.setText(R.string.rc_audio_input)
                // 停止当前在播放的声音
                if (AudioPlayManager.getInstance().isPlaying) {
                    AudioPlayManager.getInstance().stopPlay()
                }
                // Refuses to record while the extension module reports video or audio hardware in
                // use. This return also skips the typing status at the end.
                if (IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.VIDEO)
                    || IMLibExtensionModuleManager.getInstance().onRequestHardwareResource(HardwareResource.ResourceType.AUDIO)
                ) {
                    Toast.makeText(activity, R.string.rc_voip_occupying, Toast.LENGTH_SHORT).show()
                    return
                }
                ppHandler.sendEmptyMessageDelayed(WHAT_STOP_RECORD, MAX_AUDIO_TIME)
                AudioRecordManager.getInstance().startRecord(tevState.rootView, Conversation.ConversationType.GROUP, targetId, false, 0L)
                startTime = SystemClock.elapsedRealtime()
                // The press position is the fixed reference for the whole gesture and is not
                // updated on moves.
                mLastTouchY = event.y
                mUpDirection = false
                tevState.setText(R.string.rc_audio_input_hover)
                val rootView = tevState.rootView
                initRecordFloatView(rootView)
            } else if (event.action == MotionEvent.ACTION_MOVE) {
                // With a 210 px limit, pressing at y = 900 and moving to y = 650 gives 900 − 650 =
                // 250 > 210, so the recording is marked for cancel once and the pop-up turns to
                // its cancel look.
                if ((mLastTouchY - event.y) > mOffsetLimit) {
                    // 上划
                    if (!mUpDirection) {
                        AudioRecordManager.getInstance().willCancelRecord()
                        tevRecordState?.text = "松开手指，取消发送"
                        recordCancel()
                        mUpDirection = true
                        tevState.setText(R.string.rc_audio_input)
                    }
                } else if ((event.y - mLastTouchY) > -mOffsetLimit) {
                    // 下滑
                    if (mUpDirection) {
                        // Coming back within the limit, for example to y = 800 (a distance of
                        // 100), resumes the recording and restores the normal animation, again
                        // only once per crossing.
                        AudioRecordManager.getInstance().continueRecord()
                        tevRecordState?.text = "手指上滑，取消发送"
                        showAnim("record.json")
                        mUpDirection = false
                        tevState.setText(R.string.rc_audio_input_hover)
                    }
                }
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // Holds under 1000 ms show a too-short warning, but the recorder is stopped in the
                // same way as any other release.
                if (SystemClock.elapsedRealtime() - startTime < 1000) {
                    PromptUtils.showToast("讲话时间太短")
                }
                // Removing the pending one-minute stop keeps it from firing after this recording
                // has already ended.
                ppHandler.removeMessages(WHAT_STOP_RECORD)
                AudioRecordManager.getInstance().stopRecord()
                tevState.setText(R.string.rc_audio_input)
                llAnim?.cancelAnimation()
                mRecordWindow?.dismiss()
                llAnim = null
                tevRecordState = null
                mRecordWindow = null
            }
            // Every handled event, moves included, sends a voice typing status to the group under
            // the RC:VcMsg object name.
            RongIMClient.getInstance().sendTypingStatus(Conversation.ConversationType.GROUP, targetId, "RC:VcMsg")
        }
    }

    /**
     * Asks RongIM for the newest text message of this group, starting from message id -1 with a
     * count of 1. It is skipped when isPeiPei() is true.
     */
    private fun checkLastMessage(isReply: Boolean = false) {
        if (isPeiPei()) return
        RongIM.getInstance().getHistoryMessages(
            Conversation.ConversationType.GROUP, this.targetId, "RC:TxtMsg", -1, 1,
            object : RongIMClient.ResultCallback<List<RongMessage>>() {
                override fun onSuccess(messages: List<RongMessage>?) {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }
            })
    }

    /**
     * Falls back to GROUP when the parent returns null, so the mention and send calls always get a
     * type.
     */
    override fun getConversationType(): Conversation.ConversationType {
        return super.getConversationType() ?: Conversation.ConversationType.GROUP
    }

    /**
     * Returns the extra data of the last adapter item, but only when all of these hold:
     * showAvatarFrame is off, the item was sent by someone other than the current user, and it is
     * a TextMessage whose JSON extra has a non-empty autoMessageId. Every other case returns null.
     */
    private fun findStarAutoMessage(): ImExtraData? {
        mAdapter?.run {
            if (!showAvatarFrame) {
                val size = count - 1
                // On an empty adapter, size is −1 and getItem(0) is requested; a null item then
                // returns null.
                val message = getItem(if (size < 0) 0 else count - 1)
                if (message == null || message.senderUserId.isNullOrEmpty() || message.senderUserId.toLong() == UserUtils.getUserId()) {
                    return null
                }
                val im = message.message ?: return null
                if (im.content is TextMessage) {
                    val textMessage = im.content as TextMessage
                    if (textMessage.extra != null && textMessage.extra.isNotEmpty()) {
                        val extra = JSONUtils.fromJson3(textMessage.extra, ImExtraData::class.java) ?: return null
                        if (extra.autoMessageId.isNullOrEmpty()) return null
                        return extra
                    }
                }
            }
        }
        return null
    }

    /**
     * Attaches the keyboard observer only while resumed (onPause detaches it), tags gifts as
     * IM_GIFT, and opens an Af007 screen session whose id is reported with in_out_type 1. onPause
     * closes the session with in_out_type 0.
     */
    override fun onResume() {
        super.onResume()
        heightProvider?.setKeyboardHeightObserver(this)
        LiveCommonData.starName = "IM_GIFT"
        SensorsReportHelper().put("\$url", "Af007")
            .put("display_contents_concretely", targetId)
            .put("in_out_type", 1)
            .put("in_out_id", SensorsUtils.getInstance().beginScreenSession("Af007"))
            .track2("\$AppViewScreen")
    }

    /**
     * Hides any open keyboard before the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        InputMethodUtils.hideKeyboardFromActivity(activity)
        heightProvider?.setKeyboardHeightObserver(null)
        SensorsReportHelper().put("\$url", "Af007")
            .put("display_contents_concretely", targetId)
            .put("in_out_type", 0)
            .put("in_out_id", SensorsUtils.getInstance().endScreenSession("Af007"))
            .track2("\$AppViewScreen")
    }

    /**
     * Input that ImProviderManager judges blank shows a toast and sends nothing; any other text
     * goes to checkMessageRisk.
     */
    private fun sendMessage() {
        val content = requireView().findViewById<EditText>(R.id.tvEdit).text.toString()
        if (ImProviderManager.isBlank(content))
            return PromptUtils.showToast("不能发送空白消息")
        if (content.isEmpty())
            return
        checkMessageRisk(content)
    }

    /**
     * Clears the box right away, then asks the server to check the text for this group. On
     * success, the server's filtered_text is sent if present, otherwise the original text. On
     * failure nothing is sent and the typed text is put back with the cursor at its end. view? is
     * used because the fragment's view may be gone when the reply arrives.
     */
    private fun checkMessageRisk(content: String) {
        requireView().findViewById<EditText>(R.id.tvEdit).setText("")
        val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        apiService.checkText(content, targetId)
            .setTag(TAG).setClass(SensitiveWordChangerInfo::class.java)
            .enqueue(object : RequestCallback<SensitiveWordChangerInfo> {
                override fun onRequestSuccess(result: SensitiveWordChangerInfo?) {
                    val newText = result?.data?.filtered_text ?: content
                    // Mention data is taken from the mention manager when the reply arrives, not
                    // when send was pressed.
                    sendCheckMessageRiskMessage(newText, PPRongMentionManager.getInstance().onSendButtonClick())
                }

                override fun onRequestFailure(result: SensitiveWordChangerInfo?) {
                    view?.findViewById<EditText>(R.id.tvEdit)?.run {
                        setText(content)
                        setSelection(text.length)
                    }
                }
            })
    }

    /**
     * Builds the group text message, tags it mm-pick, attaches mentions when given, sends it
     * through RongIM and then reports the chat. Automatic welcome messages also use this path and
     * skip the text check.
     */
    private fun sendCheckMessageRiskMessage(content: String, mentionedInfo: MentionedInfo?) {
        val textMessage = TextMessage.obtain(content)
        textMessage.extra = "mm-pick"
        if (mentionedInfo != null) {
            textMessage.mentionedInfo = mentionedInfo
        }
        val rlMessage = RongMessage.obtain(targetId, conversationType, textMessage)
        RongIM.getInstance().sendMessage(rlMessage, null, null, rongCallBack)
        reportIm()
    }

    /**
     * Reports a sent chat with the user's access token and the group id; both outcomes are
     * ignored.
     */
    private fun reportIm() {
        val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        apiService.getImChat(UserUtils.getAccessToken(), targetId)
            .setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                }

                override fun onRequestFailure(result: BaseResult?) {
                }
            })
    }

    /**
     * Shows incoming family gift status messages as a pop-up. Other content types are ignored.
     */
    private fun showFamilyGiftPopWindow(message: RongMessage) {
        LogUtils.error("ConversationFragment", "receiveFamilyGiftShow:${message}")
        val messageObject = message.content ?: return
        if (messageObject is PPFamilyGiftStatusMessage) {
            // The sender picture comes from the message's JSON extra; if the extra does not parse,
            // the picture is null.
            val callHelperInfo = JSONUtils.fromJson3(messageObject.extra, CallHelperInfo::class.java)
            val giftInfo = PPGiftItem(
                0,
                messageObject.giftId,
                messageObject.giftName,
                0,
                0,
                0,
                messageObject.giftUrl,
                null,
                null,
                null,
                null,
                null,
                null,
                messageObject.timestamp,
                messageObject.giftCount,
                null,
                false,
                false,
                null,
                null,
                false,
                messageObject.fromId,
                messageObject.toId,
                messageObject.nickname,
                messageObject.toNickname,
                callHelperInfo?.pic
            )
            // The pop-up sits higher, at 577 instead of 425 before autoSizeInt scaling, while the
            // member card from showPersonCard is visible. showGiftCard does not set
            // mPPGiftPacketDialog, so its dialog does not change the height.
            mFamilyGiftShowPopWindow.showGift(
                giftInfo,
                requireView().findViewById<PanelSwitchLayout>(R.id.panel_switch_layout),
                FrameworkDisplayUtils.autoSizeInt(if (mPPGiftPacketDialog?.isVisible == true) 577 else 425)
            )
        }
    }

    /**
     * Created on the first request and then reused. A request made while it is showing is ignored.
     * onDestroyView dismisses it.
     */
    private var mPayLiveDialog: PPUnifyPayDialog? = null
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
     * Returns the same PPConversationAdapter on every call, built with the context of the first
     * call.
     */
    override fun onResolveAdapter(context: Context?): MessageListAdapter {
        if (mAdapter == null)
            mAdapter = PPConversationAdapter(context)
        return mAdapter!!
    }

    /**
     * Undoes the setup from onViewCreated: tagged requests, the mention instance, global RongIM
     * listeners, observers, handler messages, the keyboard provider, the room manager, toasts and
     * gift pop-ups. The mention instance is destroyed before super.onDestroyView, with the same
     * tvEdit used to create it.
     */
    override fun onDestroyView() {
        RetrofitManager.unregister(TAG)
        PPRongMentionManager.getInstance().destroyInstance(
            conversationType,
            targetId,
            requireView().findViewById<EditText>(R.id.tvEdit)
        )
        super.onDestroyView()
        LiveCommonData.starName = ""
        requireView().findViewById<EditText>(R.id.tvEdit).removeTextChangedListener(editWatchListener)
        ImHelper.instance.imUserId = ""
        ImHelper.instance.setReconnecting(false)
        ppHandler.removeMessages(WHAT_STOP_RECORD)
        ppHandler.removeMessages(WHAT_SHOW_NET_ERROR_TOAST)
        RongIM.getInstance().setSendMessageListener(null)
        PPRongMentionManager.getInstance().setMentionedInputListener(null)
        mPayLiveDialog?.dismiss()
        AudioPlayManager.getInstance().stopPlay()
        // Clears everything on the inherited handler, including the delayed seen-tracking posted
        // by setListener.
        handler?.removeCallbacksAndMessages(null)
        DataChangeNotification.getInstance().unregisterObserver(this)
        panelHelper.resetState()
        RongIM.setConversationClickListener(null)
        RongIM.getInstance().getTotalUnreadCount(null)
        heightProvider?.close()
        RoomUnitManager.release()
        // Cancels each queued call-helper toast before emptying the queue, so none is left
        // showing.
        PPCallHelperToast.getToastQueue().forEach {
            it?.cancel()
        }
        PPCallHelperToast.getToastQueue().clear()
        mFamilyGiftShowPopWindow.clearAll()
        familyGiftLuckyAnimPop.clearAndDismiss()
    }

    /**
     * Called by the mention manager with the conversation's target id. It opens the family member
     * picker in chat mode with request code 1002.
     */
    private val mentionedInputListener = IMentionedInputListener { conversationType, targetId ->
        activity?.let { PPFamilyMemberActivity.launch(it, targetId, false, isTransferPatriarch = false, isChat = true, selectedIds = null, requestCode = 1002) }
        true
    }

    /**
     * Name Card info
     */
    fun setConversationClickListener() {
        // The listener is set on RongIM itself, not on this fragment, so it stays in force until
        // onDestroyView sets it to null.
        RongIM.setConversationClickListener(object : RongIM.ConversationClickListener {
            override fun onUserPortraitClick(
                p0: Context?,
                p1: Conversation.ConversationType?,
                p2: UserInfo?,
                p3: String?
            ): Boolean {
                // Tapping another user's avatar on the full IM screen opens that user's card for
                // this group. Your own avatar and the other screen modes do nothing, and the tap
                // is consumed in every case.
                if (p2 != null && (p2.userId != UserUtils.getUserId().toString()) && imScreen == requestCodeIm) {
                    SensorsAutoTrackUtils.getInstance()
                        .trackViewElementClickWithContent(null, "Af007b015", p3)
                    showPersonCard(targetId!!, p2.userId)
                }
                return true
            }

            override fun onUserPortraitLongClick(
                p0: Context?,
                p1: Conversation.ConversationType?,
                p2: UserInfo?,
                p3: String?
            ): Boolean {
                // Long-pressing another user's avatar inserts an @ mention of that user into
                // tvEdit.
                if (p2 != null && (p2.userId != UserUtils.getUserId().toString()))
                    PPRongMentionManager.getInstance().mentionMember(p2, 0)
                return true
            }

            override fun onMessageLongClick(
                context: Context?,
                p1: View?,
                p2: RongMessage?
            ): Boolean {
                // Personal cards and tip messages never open the control dialog, and neither does
                // any message outside the full IM screen.
                if (p2?.objectName == "MM:PersonalCard" || p2?.objectName == "MM:TipMsg") return true
                if (imScreen != requestCodeIm) return true
                PPMessageControlDialog(context, p2, targetId).show()
                return true
            }

            override fun onMessageClick(
                p0: Context?,
                p1: View?,
                p2: RongMessage?
            ): Boolean {
                // false leaves ordinary message taps to RongIM's own handling, while link taps
                // below return true.
                return false
            }

            override fun onMessageLinkClick(
                p0: Context?,
                p1: String?,
                p2: RongMessage?
            ): Boolean {
                return true
            }
        })
    }

    /**
     * Registers this fragment for the eight IssueKeys handled in onDataChanged; onDestroyView
     * calls unregisterObserver(this).
     */
    fun initNotify() {
        DataChangeNotification.getInstance().registerObserver(IssueKey.PAY_CHAT_CALL_BACK, this)
        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_SHOW_EGGS_GAME, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_KICK_FAMILY_MESSAGE, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_GROUP_SHOW_USER_CARD, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_GROUP_SEND_WELCOME, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_GROUP_SHOW_GIFT_CARD, this)
    }

    /**
     * Dispatch for the keys registered in initNotify. The user-card and welcome payloads are JSON
     * parsed from data.toString(); a bare return inside those branches leaves the whole method,
     * and parse errors are caught and printed.
     */
    override fun onDataChanged(issueKey: IssueKey?, data: Any?) {
        when (issueKey) {
            IssueKey.ISSUE_PAY_SUCCESS_NOTIFY -> {
                // A completed payment hides the first-pay gift bag animation.
                requireView().findViewById<LottieAnimationView>(R.id.mLottieGiftBag)?.visibility = View.GONE
            }
            IssueKey.ISSUE_SHOW_LIVE_PAY_DLG -> {
                showPayLiveDialog()
            }
            IssueKey.PAY_CHAT_CALL_BACK -> {
                sendMsgError(data as PPChatInfo?)
            }
            IssueKey.PP_SHOW_EGGS_GAME -> {
                // Opens the egg game page for this group with the bottom margin from
                // getBottomMargin. Closing it reloads the user info, which updates
                // myPersonInfoData and the join banner.
                GameUtils.showGameWindow(context, requireView().findViewById<PanelSwitchLayout>(R.id.panel_switch_layout), PPConstant.gamesEggUrl + "?targetId=" + targetId, true, getBottomMargin(), PopupWindow.OnDismissListener {
                    getMyUserInfo()
                })

            }
            IssueKey.PP_KICK_FAMILY_MESSAGE -> handleGroupKickMessage(data)
            IssueKey.PP_GROUP_SHOW_GIFT_CARD -> showGiftCard()
            IssueKey.PP_GROUP_SHOW_USER_CARD -> {
                try {
                    val json = data?.toString() ?: ""
                    // Missing or empty data ends handling without opening a card.
                    if (json.isEmpty()) return
                    val jsonObject = JSONObject(json)
                    val groupId = jsonObject.optString("groupId")
                    val userId = jsonObject.optString("userId")
                    if (groupId.isEmpty() || userId.isEmpty()) return
                    // Only requests for the group on screen open a card.
                    if (targetId == groupId) {
                        showPersonCard(groupId, userId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            IssueKey.PP_GROUP_SEND_WELCOME -> {
                try {
                    val json = data?.toString() ?: ""
                    if (json.isEmpty()) return
                    val jsonObject = JSONObject(json)
                    val groupId = jsonObject.optString("groupId")
                    val userId = jsonObject.optString("userId")
                    val nickName = jsonObject.optString("nickname")
                    // Requires both groupId and nickname; userId is used only for the mention.
                    if (groupId.isEmpty() || nickName.isEmpty()) return
                    if (targetId == groupId) {
                        // nextInt(3) yields 0, 1 or 2. For example, 1 with the nickname Amy
                        // formats the second template into a greeting beginning with @Amy.
                        val welcomeText = welcomeTexts[Random().nextInt(welcomeTexts.size)]
                        val finalMessage = String.format(welcomeText, nickName)
                        // Sent through sendCheckMessageRiskMessage without the server text check,
                        // mentioning only the new member.
                        sendCheckMessageRiskMessage(finalMessage, MentionedInfo(MentionedInfo.MentionedType.PART, listOf(userId), null))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }

    /**
     * Kick notices name the family by a numeric family_id, which is turned back into a string to
     * compare with targetId: 1024 becomes "1024", and a missing field becomes "0". For this group,
     * the server text is shown if present and the activity is closed. Other groups and unparsable
     * data are ignored.
     */
    private fun handleGroupKickMessage(data: Any?) {
        if (data == null) return
        try {
            val jsonObject = JSONObject(data.toString())
            if (jsonObject.optLong("family_id").toString() == targetId) {
                val content = jsonObject.optString("content")
                if (content.isNotEmpty())
                    PromptUtils.showToast(content)
                activity?.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only ILLEGAL and NO_MONEY results are acted on; any other type, or null, is ignored.
     */
    private fun sendMsgError(chatInfoBean: PPChatInfo?) {
        chatInfoBean?.apply {
            when (type) {
                "ILLEGAL", "NO_MONEY" -> {
                    resendErrorMsg(chatInfoBean)
                }
            }
        }
    }

    /**
     * A single retry counter for resendErrorMsg, shared by every failure; it is reset when a
     * message is found or after the last retry.
     */
    var ERROR_COUNT = 0
    val RETRY_COUNT = 5
    /**
     * Looks up the failed message by its server uid. While the lookup returns null, it retries
     * through ppHandler every 100 ms, at most five times (ERROR_COUNT 0 to 4), and then gives up
     * and resets the counter. Once the message is found, its stored extra is set to ERROR, the
     * on-screen copy is marked and redrawn, and a tip carrying the server text is inserted as a
     * sent outgoing message.
     */
    private fun resendErrorMsg(chatInfo: PPChatInfo) {
        RongIMClient.getInstance().getMessageByUid(chatInfo.message_id, object : RongIMClient.ResultCallback<RongMessage?>() {
            override fun onSuccess(message: RongMessage?) {
                if (message == null) {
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
                // A NO_MONEY failure clears the view model's pending tip.
                if (chatInfo.type == "NO_MONEY") {
                    viewModel.showTip.value = null
                }
                ERROR_COUNT = 0

                RongIM.getInstance().setMessageExtra(message.messageId, "ERROR", object : RongIMClient.ResultCallback<Boolean>() {
                    override fun onSuccess(aBoolean: Boolean?) {
                        refreshListData(message.messageId)
                        val messageContent = PPTipMessage.obtain("", "", chatInfo.text)
                        // Timestamped 2 ms after the failed message, so the tip falls directly
                        // after it in time order.
                        RongIM.getInstance().insertOutgoingMessage(
                            Conversation.ConversationType.GROUP, targetId, RongMessage.SentStatus.SENT, messageContent, message.sentTime + 2,
                            object : RongIMClient.ResultCallback<RongMessage>() {
                                override fun onSuccess(insertedMessage: RongMessage?) {
                                }

                                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                                }
                            })
                    }

                    override fun onError(p0: RongIMClient.ErrorCode?) {
                    }
                })
            }

            override fun onError(p0: RongIMClient.ErrorCode?) {
                Log.e("xxxxxxxxxxxxxxxxxxx", "onError getMessageByUid" + p0?.message)
            }
        })
    }

    // 发送出错时标记消息并刷新列表
    private fun refreshListData(messageId: Int) {
        // Scans from the end of the adapter's list and stops at the first item with this id,
        // setting its extra to ERROR. The list is redrawn only when it has items.
        val list = mAdapter?.messageList
        if (!list.isNullOrEmpty()) {
            for (i in list.size - 1 downTo 0) {
                val uiMessage = list[i]
                if (uiMessage.messageId == messageId) {
                    uiMessage.extra = "ERROR"
                    break
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Created in initKeybordListener and closed in onDestroyView; its observer is attached only
     * between onResume and onPause.
     */
    var heightProvider: KeyboardHeightProvider? = null

    private fun initKeybordListener() {
        heightProvider = KeyboardHeightProvider(activity)
        // Posted, so start() runs after this setup pass instead of inside onViewCreated.
        requireView().findViewById<ImageView>(R.id.img_start_video)?.post {
            heightProvider?.start()
        }
    }

    /**
     * The first reported height becomes the baseline that later reports are compared with.
     */
    var initHeight = 0
    var isInitData = true
    /**
     * With a baseline of 0, a report of 850 exceeds 0 + 200 and counts as the keyboard opening,
     * which calls checkLastMessage(true); a report of 150 does not.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (isInitData) {
            initHeight = height
            isInitData = false
        }
        if (height > (initHeight + 200)) {
            // 键盘弹起
            checkLastMessage(true)
        }
    }

    /**
     * Builds the row of activity entries, on the full IM screen only, from a cached config list.
     * Any exception, including bad JSON, is printed and leaves the row as built so far.
     */
    private fun checkShowActivityEntryFloat() {
        try {
            if (imScreen != requestCodeIm) return
            // The list is stored as a JSON string; if it is missing or empty, the row is hidden.
            val cacheActivityEntry = Cache.getPropertiesList().get("pp_activity_entry_list_group") as String?
            if (cacheActivityEntry == null || cacheActivityEntry.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.ll_activity_entry)?.visibility = View.GONE
                return
            }
            requireView().findViewById<LinearLayout>(R.id.ll_activity_entry)?.visibility = View.VISIBLE
            // Emptied first, so calling this again does not duplicate entries.
            requireView().findViewById<LinearLayout>(R.id.ll_activity_entry)?.removeAllViews()
            val type = object : TypeToken<List<PPQiXiConfig>>() {}.type
            val qiXiConfigList = JSONUtils.fromJson2(cacheActivityEntry, type) as List<PPQiXiConfig>
            // Sorted by activity_key, so entries appear in key order whatever order the cache
            // holds.
            val sortedList = qiXiConfigList.sortedWith(Comparator { first, second ->
                compareValues(first.activity_key, second.activity_key)
            })
            for (qiXiConfig in sortedList) {
                var view: View? = null
                // A missing pic_format counts as image. Unknown formats, and lottie entries
                // without a path, produce no view and are skipped.
                when (qiXiConfig.pic_format ?: "image") {
                    "image" -> {
                        val imageView = ImageView(context)
                        view = imageView
                        GlideApp.with(this).load(qiXiConfig.pic).into(imageView)
                    }
                    "lottie" -> {
                        val filePath = qiXiConfig.pic
                        if (!filePath.isNullOrEmpty()) {
                            val imageView = LottieAnimationView(context)
                            view = imageView
                            // For pic = "egg", the animation is read from egg/egg.json and its
                            // images from egg/images.
                            imageView.imageAssetsFolder = "$filePath/images"
                            imageView.setAnimation("$filePath/$filePath.json")
                            imageView.repeatCount = LottieDrawable.INFINITE
                            imageView.repeatMode = LottieDrawable.RESTART
                            imageView.playAnimation()
                        }
                    }
                }
                if (view != null) {
                    // Width and height default to 70 before autoSizeInt scaling.
                    val width = FrameworkDisplayUtils.autoSizeInt(qiXiConfig.width ?: 70)
                    val height = FrameworkDisplayUtils.autoSizeInt(qiXiConfig.height ?: 70)
                    val layouLp = LinearLayout.LayoutParams(width, height)

                    // The egg entry gets a free-prop badge in its top-left corner when the loaded
                    // user data reports a free egg; the wrapping FrameLayout then takes the row's
                    // layout params.
                    if (qiXiConfig.activity_key == "throwing_eggs_entry" && myPersonInfoData?.have_free_egg_prop == true) {
                        val layout = FrameLayout(requireContext())
                        layout.addView(view, FrameLayout.LayoutParams(width, height))
                        val freeProp = ImageView(context)
                        freeProp.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        freeProp.setImageResource(R.drawable.icon_free_egg_prop)
                        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT)
                        lp.gravity = Gravity.LEFT or Gravity.TOP
                        layout.addView(freeProp, lp)
                        requireView().findViewById<LinearLayout>(R.id.ll_activity_entry)?.addView(layout, layouLp)
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.ll_activity_entry)?.addView(view, layouLp)
                    }
                    // Egg entries open the game pop-up for this group with targetId appended; all
                    // other entries open their url in a web page.
                    view.setOnClickListener {
                        if (qiXiConfig.activity_key == "throwing_eggs_entry") {
                            GameUtils.showGameWindow(context, requireView().findViewById<PanelSwitchLayout>(R.id.panel_switch_layout), qiXiConfig.url + "?targetId=" + targetId, true, getBottomMargin(), PopupWindow.OnDismissListener {
                                getMyUserInfo()
                            })
                        } else {
                            CommonWebActivity.startWebActivity(context, qiXiConfig.url)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the system navigation_bar_height dimension when KeyboardHeightProvider reports a
     * navigation bar, otherwise 0. It also returns 0 when there is no activity or window.
     */
    private fun getBottomMargin(): Int {
        var bottomMargin = 0
        val activity = activity ?: return bottomMargin
        val window = activity.window ?: return bottomMargin
        return if (KeyboardHeightProvider.hasNavigationBar(activity, window)) {
            resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
        } else {
            0
        }
    }

    /**
     * Results other than OK return early and never reach the parent. For OK results, a
     * CHOOSE_PHOTO result must carry data, its first path is sent as an image, and the result is
     * then passed to the parent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == CHOOSE_PHOTO) {
            mResults = data!!.getStringArrayListExtra("selector_results")
            if (!mResults.isNullOrEmpty()) {
                sendImgMessage(mResults?.get(0))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The member card most recently opened by showPersonCard; its visibility decides the height of
     * the gift pop-up.
     */
    private var mPPGiftPacketDialog: PPGiftPacketDialog? = null

    /**
     * Type 200 with a user id opens a member card within this group; showGiftCard uses 201 with an
     * empty user id.
     */
    private fun showPersonCard(groupId: String, userId: String) {
        mPPGiftPacketDialog = PPGiftPacketDialog.newInstance(200, userId, "", groupId)
        mPPGiftPacketDialog?.show(childFragmentManager, "PPGiftPacketDialogGroup")
    }

    private fun showGiftCard() {
        val mPPGiftPacketDialog = PPGiftPacketDialog.newInstance(201, "", "", targetId)
        mPPGiftPacketDialog.show(childFragmentManager, "PPGiftPacketDialogGroupM")
    }

    private var myPersonInfoData: PersonInfoData? = null
    /**
     * Loads the current user's profile. On success it keeps the raw data for the egg badge,
     * registers the user's id, nickname and picture with ImHelper, and shows or hides the join
     * banner. Failures are ignored. It runs at start, after joining, and when a game window
     * closes.
     */
    private fun getMyUserInfo() {
        val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        apiService.getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId())
            .setTag(TAG)
            .enqueue(object : RequestCallback<PersonInfoResult> {
                override fun onRequestSuccess(result: PersonInfoResult?) {
                    LogUtils.debug("ConversationFragment", "getMyUserInfo:${result?.data}")
                    myPersonInfoData = result?.data
                    val zoneUserInfoResult = ZoneUserInfoResult.from(result)
                    zoneUserInfoResult?.run {
                        this.data?.let {
                            ImHelper.instance.bindUserInfo(it.id.toString(), it.nick_name, it.pic, zoneUserInfoResult)
                            checkShowJoinFamilyGuide(it)
                        }
                    }
                }

                override fun onRequestFailure(result: PersonInfoResult?) {

                }
            })
    }

    private fun requestGroupInfo() {
        val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        apiService.getFamilyPage(targetId)
            .setClass(PPFamilyInfoResult::class.java).setTag(TAG)
            .enqueue(object : RequestCallback<PPFamilyInfoResult> {
                override fun onRequestSuccess(result: PPFamilyInfoResult?) {
                    result?.data?.page?.run {
                        // The only place familyInfo is assigned. The group's id, name and avatar
                        // are also pushed into RongIM's group cache.
                        familyInfo = this
                        bindGroupInfo(this)
                        val group = Group(this.id.toString(), this.name, Uri.parse(this.avatar))
                        RongIM.getInstance().refreshGroupInfoCache(group)
                    }
                }

                override fun onRequestFailure(result: PPFamilyInfoResult?) {
                    LogUtils.info(TAG, "getFamilyInfo error:$result")
                }
            })
    }

    /**
     * Finds the current user's mute expiry in the family mute list. If the user is not listed, the
     * timestamp stays 0, getMuteMinute returns null and no toast appears.
     */
    private fun requestMuteList() {
        val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        apiService.getFamilyMuteList(targetId)
            .setClass(PPFamilyMemberDataInfo::class.java).setTag(TAG)
            .enqueue(object : RequestCallback<PPFamilyMemberDataInfo> {
                override fun onRequestSuccess(result: PPFamilyMemberDataInfo?) {
                    result?.data?.run {
                        list?.run {
                            var timestamp = 0L
                            for (value in this) {
                                if (value.id == UserUtils.getUserId().toString()) {
                                    timestamp = value.timestamp
                                    break
                                }
                            }
                            val time = getMuteMinute(timestamp)
                            if (!time.isNullOrEmpty()) {
                                val formatMessage = String.format("您已被家族禁言，%s分钟后解除禁言", time)
                                PromptUtils.showToast(formatMessage)
                            }
                        }
                    }
                }

                override fun onRequestFailure(result: PPFamilyMemberDataInfo?) {

                }
            })
    }

    /**
     * After a successful sign-in the group info is reloaded, so bindGroupInfo hides the sign
     * button. A failure shows the server message, or a default text when there is none.
     */
    private fun familySign() {
        val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        apiService.signFamily(targetId)
            .setClass(BaseResult::class.java).setTag(TAG)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("签到成功，家族威望值+5")
                    requestGroupInfo()
                }

                override fun onRequestFailure(result: BaseResult?) {
                    val serverMsg = result?.serverMsg ?: "签到失败"
                    PromptUtils.showToast(serverMsg)
                }
            })
    }

    /**
     * Returns the whole minutes left, rounding anything under a minute up to "1". Expiry 150 000
     * ms ahead gives 150 000 / 60 000 = 2, so "2"; 30 000 ms ahead gives 0, so "1"; an expiry
     * already past, or 0, gives null.
     */
    private fun getMuteMinute(muteTimestamp: Long): String? {
        val leftTimestamp = muteTimestamp - System.currentTimeMillis()
        if (leftTimestamp <= 0) return null
        val minute = leftTimestamp / (1000 * 60)
        return if (minute <= 0) {
            "1"
        } else {
            minute.toString()
        }
    }

    /**
     * On success, stores the joined id as the saved family, reloads the user info (which hides the
     * join banner) and broadcasts refreshes of the user info and family list. A failure shows the
     * server message only when one is present.
     */
    private fun joinFamily(groupId: String) {
        val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)

        apiService.joinFamily(groupId)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("加入成功！")
                    UserUtils.setSavedPickStarId(groupId.toLong())
                    getMyUserInfo()
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_REFRESH_USER_INFO)
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PP_REFRESH_FAMILY_LIST)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    if (result != null && !TextUtils.isEmpty(result.serverMsg)) {
                        PromptUtils.showToast(result.serverMsg)
                    }
                }

            })
    }

    /**
     * A positive family_id means the user belongs to some family, not necessarily this one: the
     * join banner hides and the warning shows. Otherwise the banner shows and the warning hides.
     */
    private fun checkShowJoinFamilyGuide(data: ZoneUserInfoResult.DataBean) {
        if (data.family_id > 0) {
            //家族
            requireView().findViewById<GroupConversationTopJoinView>(R.id.view_join_tips)?.visibility = View.GONE
            controlTopWarningTips(true)
        } else {
            //非家族
            requireView().findViewById<GroupConversationTopJoinView>(R.id.view_join_tips)?.visibility = View.VISIBLE
            controlTopWarningTips(false)
        }
    }

    /**
     * Does nothing on screens other than the full IM screen. The warning is built only once: if
     * mTVWarn already has text, it is just made visible. The text ends with an underlined,
     * coloured, clickable span that opens a report on this family, and LinkMovementClickMethod
     * makes that span respond to taps.
     */
    private fun controlTopWarningTips(show: Boolean) {
        if (show) {
            if (imScreen != requestCodeIm) return
            requireView().findViewById<TextView>(R.id.mTVWarn).visibility = View.VISIBLE
            if (!requireView().findViewById<TextView>(R.id.mTVWarn).text.isNullOrEmpty()) {
                return
            }
            val ssb = SpannableStringBuilder("请文明聊天，严禁低俗涉黄。一切以提供低俗诱惑内容、线下见面为由索要礼物或微信转账发红包，均为诈骗！")
            val ss = SpannableStringBuilder("请立即举报")
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    UserReportActivity.start(widget.context, targetId, "", "report_type_family")
                }
            }, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(UnderlineSpan(), 0, ss.length, 0)
            ss.setSpan(ForegroundColorSpan(Color.parseColor("#FF8838")), 0, ss.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ssb.append(ss)
            requireView().findViewById<TextView>(R.id.mTVWarn).text = ssb
            requireView().findViewById<TextView>(R.id.mTVWarn).movementMethod = LinkMovementClickMethod.getInstance()
        } else {
            requireView().findViewById<TextView>(R.id.mTVWarn).visibility = View.GONE
        }
    }

    /**
     * Lucky-gift messages for this group are queued on the pop-up, which is shown at the top only
     * if it is not already showing. A message for this group without lucky-gift content still
     * shows the pop-up when it is hidden.
     */
    private fun handleLuckyGiftAnim(message: RongMessage) {
        Log.i(
            "FamilyLuckyGiftMsgXxl",
            "handle message:${message.messageId}"
        )
        if (message.targetId != targetId) return
        (message.content as? FamilyLuckyGiftMsgXxlMessage)?.apply {
            familyGiftLuckyAnimPop.enqueue(this)
        }
        if (!familyGiftLuckyAnimPop.isShowing) {
            familyGiftLuckyAnimPop.showAtLocation(
                requireView().findViewById<PanelSwitchLayout>(R.id.panel_switch_layout),
                Gravity.TOP, 0,
                FrameworkDisplayUtils.autoSizeInt(90)
            )
        }
    }

    /**
     * Turns each edit into a start position and a signed count for the mention manager. For an
     * insertion, count is the number of characters added. For a deletion, count is 0, so start
     * moves to the end of the removed range and the count becomes minus its length: deleting 2
     * characters at index 5 reports start 7, count −2.
     */
    private val editWatchListener = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var start1 = start
            var count1 = count
            if (count1 == 0) {
                start1 += before
                count1 = -before
            }
            PPRongMentionManager.getInstance().onTextEdit(conversationType, targetId, start1, count1, s.toString(), requireView().findViewById<EditText>(R.id.tvEdit))
        }

    }
    /**
     * On a delete key press, passes the cursor position to the mention manager. Returning false
     * keeps the EditText's own delete handling.
     */
    private val editOnKeyListener = View.OnKeyListener { v, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                PPRongMentionManager.getInstance().onDeleteClick(conversationType, targetId, requireView().findViewById<EditText>(R.id.tvEdit), requireView().findViewById<EditText>(R.id.tvEdit).selectionStart)
            }
        }
        false
    }
}
