/*
 * A full-screen bottom dialog where a viewer types a room chat message and sends it, either to the
 * room or to one chosen user. On show, it takes the activity's RoomFeedMessageView out of its
 * parent and puts it into the dialog. A global layout listener then measures the keyboard and
 * resizes that view; dismiss puts the view back at its saved index with its saved params.
 * Observers registered in init drive onDataChanged, which opens the dialog, clears the target,
 * routes to payment or dismisses. sendUser is state shared by the hint, the chat switch, the
 * delete key and sendMsg, which picks between a private IM send and the room chat send.
 */
package com.welnotix.android.widget.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.activity.mobile.room.view.RoomFeedMessageView
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.data.To
import com.welnotix.android.cloudapi.result.PayCountResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.storage.cache.ObjectCacheID
import com.welnotix.android.framework.storage.environment.SecretFileUtil
import com.welnotix.android.framework.support.im.ImHelper
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.AudienceUtils
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.helper.UserTaskManager
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.BaseTextWatcher
import com.welnotix.android.utils.MessageSendUtils
import com.welnotix.android.widget.ChatSwitchView
import com.welnotix.android.widget.RecentChatView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.expression.ExpressionPanel
import com.welnotix.android.widget.live.chat.RoomMessageListView
import com.welnotix.android.widget.popwindow.BarrageMenu
import com.elvedor.android.R

import kotlin.jvm.JvmField

/**
 * Uses the dialog_room_send_message layout at full width and height, anchored to the bottom. It
 * handles its own view clicks and data-change notifications.
 */
class RoomSendMessageDialog(context: Context?) : BaseDialog(
    context,
    R.layout.dialog_room_send_message,
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.MATCH_PARENT,
    Gravity.BOTTOM
), View.OnClickListener, OnDataChangeObserver {
    /**
     * The user a message is addressed to; null means the room target from LiveCommonData. It is
     * set by recent-chat clicks and by INPUT_METHOD_OPENED or PUBLIC_MESSAGE_REMIND values. It is
     * cleared by delete on an empty box, by INPUT_METHOD_CLOSED and by onStop.
     */
    var sendUser: ChatUserInfo? = null
    /**
     * One animator shared by every open and close of the expression panel; created in initView
     * before any animation can run.
     */
    private lateinit var expressionAnimation: ValueAnimator
    //是否点击了表情按钮
    var clickEmotion = false

    /**
     * True while the expression panel counts as open. The emotion button toggles it; tapping the
     * input box, sending, tapping the space view and an unbound-mobile send attempt clear it.
     */
    @JvmField
    var isEmotionPanelShow = false
    /**
     * When true, the emotion button shows the panel at once, with no animation or keyboard change.
     */
    @JvmField
    var isFastSndMsgViewShow = false
    /**
     * Created on the first zero-count, zero-spend pay result and reused after that.
     */
    private var unLockSendMsgDialog: UnLockSendMsgDialog? = null
    /**
     * Every delayed step of showing and hiding is posted here, so dismiss and room destroy can
     * drop them all with removeCallbacksAndMessages(null).
     */
    var mHandler = Handler()
    /**
     * True from moveMessage2Top until putMessageViewBack2Bottom; dismiss reads it before
     * restoring.
     */
    var put2Top = false
    /**
     * The last keyboard height applied by changeMessageHeight; init sets it to -1.
     */
    var keyboardHeight = 0
    /**
     * The moved view's own params object, cast in place, with width and height pinned to its
     * measured size when it was removed. It is reused on reinsertion.
     */
    var messageOriginParams: ConstraintLayout.LayoutParams? = null
    /**
     * The child index in layControl, so reinsertion keeps the sibling order.
     */
    var messageOriginIndex = 0
    var messageView: RoomFeedMessageView? = null
    var layControl: ViewGroup? = null
    /**
     * Kept so dismiss removes the same listener instance that show added.
     */
    var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * True only on the first show ever, because the stored flag is still empty; it picks the chip
     * style in handlingRecommend.
     */
    var firstOpenMessage: Boolean = false
    /**
     * Chooses the barrage type that sendMsg passes to MessageSendUtils; nothing shown here
     * reassigns it.
     */
    private var mType = BarrageMenu.BarrageType.MESSAGE

    init {
        // A zero dim amount leaves the activity behind undimmed while the full-screen dialog
        // covers it.
        this.window?.attributes?.dimAmount = 0f

        // SHOW_OPER_BOTTOM_VIEW dismisses this dialog. The two input-method keys open it, or clear
        // the target and hide the keyboard.
        DataChangeNotification.getInstance().registerObserver(IssueKey.SHOW_OPER_BOTTOM_VIEW, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.INPUT_METHOD_OPENED, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.INPUT_METHOD_CLOSED, this)
        val issueKeyArray = arrayOf(
            IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS,
            IssueKey.PUBLIC_MESSAGE,
            IssueKey.PRIVATE_MESSAGE,
            IssueKey.PUBLIC_MESSAGE_REMIND,
            IssueKey.ISSUE_UPDATE_LIVE_CHAT_TO,
            IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS,
            IssueKey.ISSUE_PAY_SUCCESS_NOTIFY,
            IssueKey.ISSUE_GET_LEMON_SUCCESS,
            IssueKey.ISSUE_ROOM_ONDESTORY,
            IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM
        )
        // The same observer is registered once per key; onDataChanged tells the keys apart.
        for (issueKey in issueKeyArray) {
            DataChangeNotification.getInstance().registerObserver(issueKey, this)
        }

        initView()
        // -1 is a value no real measurement gives, so the first layout pass is always applied,
        // even with the keyboard closed (height 0).
        keyboardHeight = -1
    }

    /**
     * Wires the input listeners once per dialog instance. Views are looked up by id on each use
     * rather than cached.
     */
    private fun initView() {
        // Starts with no values; expressionVisibleAnimation supplies float values before each
        // start.
        expressionAnimation = ValueAnimator.ofInt()

        findViewById<ImageView>(R.id.imgExpression)?.setOnClickListener(this)
        findViewById<TextView>(R.id.tvSend)?.setOnClickListener(this)

        // The panel inserts expressions into the input box and caps it at MAX_COMMENT_LENGTH
        // (500).
        findViewById<ExpressionPanel>(R.id.expressionView)?.bindEditText(findViewById<EditText>(R.id.editInputBox), false)
        findViewById<ExpressionPanel>(R.id.expressionView)?.setMaxLength(MAX_COMMENT_LENGTH)


        findViewById<EditText>(R.id.editInputBox)?.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            LogUtils.error("editInputBox", "editInputBox:$b")
        }

        // Tapping the box while the panel is open closes it at once (GONE uses zero duration) and
        // gives the box focus back.
        findViewById<EditText>(R.id.editInputBox)?.setOnClickListener {
            LogUtils.debug("editInputBox", "editInputBox:click")
            if (isEmotionPanelShow) {
                isEmotionPanelShow = false

                findViewById<EditText>(R.id.editInputBox)?.requestFocus()

                expressionVisibleAnimation(View.GONE)
            }
        }


        findViewById<EditText>(R.id.editInputBox)?.addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The block runs unless the user is logged in and already linked to the mic.
                // Length limits and the counter need login; a linked-mic user only gets the send
                // button updated.
                if (!UserUtils.isLoggedIn() || !LiveCommonData.isAlreadyLinkMic()) {
                    if (s.isEmpty()) {
                        resumeEditHintText()
                    }
                    if (UserUtils.isLoggedIn()) {
                        // The limit is the target's name length plus 50; with a 3-letter name it
                        // is 53, and with no target it is 50.
                        val otherLen = 50
                        val maxLength = (sendUser?.name?.length ?: 0) + otherLen
                        if (s.length > maxLength) {
                            var diff: Int
                            // Example with limit 53: pasting 60 characters into an empty box gives
                            // start 0, before 0, count 60, so diff is 7. Typing one character at
                            // the end of 53 gives start 53, count 1, so diff is 1+53-53 = 1.
                            if (start == 0 && count > before) {
                                diff = count - maxLength
                            } else {
                                diff = 0
                            }
                            if (start > 0) {
                                diff = count + start - maxLength
                            }

                            if (diff > 0 && s.length > diff) {
                                PromptUtils.showToast(R.string.word_too_long_to_50)
                                // Keeps the first s.length - diff characters: 60 - 7 = 53. setText
                                // fires this watcher again with 53 characters, which is not over
                                // the limit, so no second cut happens.
                                val selection = s.length - diff
                                findViewById<EditText>(R.id.editInputBox)?.setText(s.subSequence(0, selection))
                                findViewById<EditText>(R.id.editInputBox)?.setSelection(selection)
                            }
                        }

                        // Refreshes the remaining-character counter and the send button for every
                        // logged-in edit, even when nothing was cut.
                        updateWriteCount()
                        adjustSendButtonVisible()
                    }
                } else {
                    adjustSendButtonVisible()
                }
            }
        })
        // Delete on an empty box while a user is targeted drops that user from recent chats, hides
        // the switch and restores the default hint. Returning false lets the EditText still handle
        // the key.
        findViewById<EditText>(R.id.editInputBox)?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL && sendUser != null) {
                if (findViewById<EditText>(R.id.editInputBox)?.text?.length!! == 0) {
                    if (sendUser != null) {
                        findViewById<RecentChatView>(R.id.recentChat).removeChat(sendUser!!.id)
                        findViewById<ChatSwitchView>(R.id.chatSwitch).resetSelection()
                    }
                    sendUser = null
                    findViewById<ChatSwitchView>(R.id.chatSwitch).visibility = View.GONE
                    resumeEditHintText()
                }
            }

            false
        }

        //vivo手机禁用长按
        if (Build.BRAND.contains("vivo")) {
            // BRAND is matched as a case-sensitive substring.
            findViewById<EditText>(R.id.editInputBox).setLongClickable(false)
        }
        findViewById<RecentChatView>(R.id.recentChat).setChildOnClickListener(object :
            RecentChatView.OnUserClickListener {
            override fun onClick(user: ChatUserInfo?) {
                // Choosing a recent chat retargets the message and empties the box. The switch
                // changes only if the private-chat level check passes, and stays invisible in room
                // modes 1 and 3.
                sendUser = user

                findViewById<EditText>(R.id.editInputBox)?.setText("")

                resumeEditHintText()

                if (AudienceUtils.checkPrivateChatLevel(false, context)) {
                    findViewById<ChatSwitchView>(R.id.chatSwitch).visibility =
                        if (sendUser == null || checkRoomShow()) View.INVISIBLE else View.VISIBLE
                }

                SensorsAutoTrackUtils.getInstance().trackElementClick("")
            }
        })
        findViewById<ChatSwitchView>(R.id.chatSwitch)
            .clickCheckListener = object : ChatSwitchView.OnClickCheckListener {
                override fun onClick(): Boolean {
                    // The switch receives true as its check result whenever no user is targeted.
                    return sendUser == null
                }
            }

        // The space view routes to onClick's keyboard-hide branch.
        findViewById<ImageView>(R.id.space)?.setOnClickListener(this)


        // Shows the starting count before any typing.
        updateWriteCount()
    }

    /**
     * 获取键盘的高度
     */
    fun getkeyBoardHeight() {
        // A new listener is built on each show and reuses this one Rect for every layout pass.
        val r = Rect()

        onGlobalLayoutListener = object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                window?.decorView?.getWindowVisibleDisplayFrame(r)
                // Keyboard height is the screen height minus the visible frame's bottom. For
                // example, a 2400 px screen with bottom 1500 gives 900, and a closed keyboard with
                // bottom 2400 gives 0.
                val keyboardHeight = DisplayUtils.getScreenHeight()- r.bottom
                LogUtils.info(
                    "KeyboardHeightProvider", "keyboardHeight=" + keyboardHeight + ",top = " + r.top + ",left=" + r.left + ",right=" + r.right + ",bottom = " + r.bottom
                )
                changeMessageHeight(keyboardHeight)
            }
        }

        // On the decor view, so the listener fires for every layout pass of the dialog window
        // until dismiss removes it.
        window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }
    override fun show() {
        super.show()

        // An empty stored value means no earlier open. Writing "open" right after makes every
        // later show return false.
        firstOpenMessage = SecretFileUtil.getInstance().getString("FIRST_OPEN_MESSAGE_PANEL", "").isEmpty()
        SecretFileUtil.getInstance().putString2("FIRST_OPEN_MESSAGE_PANEL", "open")
        // INVISIBLE keeps the bar's layout space but hides it until showInputChat reveals it.
        findViewById<LinearLayout>(R.id.roomMsgSendView).visibility = View.INVISIBLE
        // Showing the input and moving the chat view run 200 ms after super.show(); dismiss
        // cancels them if they are still pending.
        mHandler.postDelayed({
            showInputChat()
            moveMessage2Top()
        }, 200)
        SensorsUtils.getInstance().trackScreenStart("")
        // Adds a listener on each show, matched by the removal in dismiss.
        getkeyBoardHeight()

        // The keyboard's send action uses the same sendMsg path as tvSend.
        findViewById<EditText>(R.id.editInputBox).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMsg()
                true
            } else
                false
        }
    }

    /**
     * 动态移除房间底部公聊区域
     */
    private fun moveMessage2Top() {
        // The flag is set before the activity checks, so it is true even if nothing gets moved.
        put2Top = true
        val activity = ActivityManager.getInstance().topActivity
        if (activity != null) {
            // A finishing activity returns here, skipping the ISSUE_OPEN_MESSAGE_VIEW
            // notification.
            if (activity.isFinishing) return

            // Binds the immersion bar to this dialog, with keyboard handling on and the navigation
            // bar hidden; dismiss destroys the binding.
            ImmersionBar.with(activity, this)
                .statusBarView(findViewById<Space>(R.id.fixBar))
                .keyboardEnable(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init()

            val messageView = activity.findViewById<RoomFeedMessageView>(R.id.messageView)
            if (messageView != null) {
                this.messageView = messageView

                (messageView.parent as? ViewGroup)?.let {
                    layControl = it
                    // Index and params are saved before removal, because they can't be read from
                    // the view once it leaves its parent.
                    messageOriginIndex = it.indexOfChild(messageView)
                    messageOriginParams = messageView.layoutParams as? ConstraintLayout.LayoutParams
                    messageOriginParams?.height = messageView.height
                    messageOriginParams?.width = messageView.width
                    // removeViewInLayout detaches the view without requesting a layout of the old
                    // parent.
                    it.removeViewInLayout(this.messageView)
                }

                val parentLayoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )

                // Index 0 places it first in clickHiddenInput, drawn beneath its siblings. It
                // wraps its content until changeMessageHeight gives it a fixed height.
                findViewById<ConstraintLayout>(R.id.clickHiddenInput).addView(this.messageView, 0, parentLayoutParams)
            }
        }

        // Sent whenever the activity is not finishing, even if no message view was found.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_OPEN_MESSAGE_VIEW, true)
    }

    /**
     * 恢复公聊区域自身布局
     */
    private fun putMessageViewBack2Bottom() {
        put2Top = false
        (messageView?.parent as? ViewGroup)?.removeViewInLayout(messageView)
        ActivityManager.getInstance().topActivity?.let {
            if (!it.isFinishing) {
                layControl?.let { control ->
                    messageOriginParams?.bottomToBottom = R.id.clTitleMessage
                    control.addView(messageView, messageOriginIndex, messageOriginParams)
                }
            }
        }

        // Sent on every restore attempt, including when nothing was reinserted.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_CLOSE_MESSAGE_VIEW, true)
    }

    /**
     * 改变公聊区域高度
     */
    private fun changeMessageHeight(keyboardHeight: Int) {
        // Layout passes with an unchanged keyboard height do nothing, which keeps the view from
        // being re-laid out on every pass.
        if (keyboardHeight == this.keyboardHeight)
            return

        val height: Int
        // Reserves auto-sized space below the chat view: 195 with both the recommendation row and
        // recent chats visible, 150 with only recommendations, 155 with only recent chats, 110
        // with neither. For example, a 2400 screen with a 900 keyboard and autoSizeInt(110) = 220
        // gives 1280.
        if (findViewById<RelativeLayout>(R.id.rlRecommend).visibility == View.VISIBLE) {
            height = if (findViewById<RecentChatView>(R.id.recentChat).visibility == View.VISIBLE) {
                DisplayUtils.getScreenHeight() - keyboardHeight - DisplayUtils.autoSizeInt(195)
            } else {
                DisplayUtils.getScreenHeight() - keyboardHeight - DisplayUtils.autoSizeInt(150)
            }
        } else {
            height = if (findViewById<RecentChatView>(R.id.recentChat).visibility == View.VISIBLE) {
                DisplayUtils.getScreenHeight() - keyboardHeight - DisplayUtils.autoSizeInt(155)
            } else {
                DisplayUtils.getScreenHeight() - keyboardHeight - DisplayUtils.autoSizeInt(110)
            }
        }
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height)

        // Returning before the height is stored means a later pass tries again once the view is in
        // place.
        if (messageView == null || messageView!!.layoutParams !is ConstraintLayout.LayoutParams) return
        // Replaces the params with fresh full-width ones that carry only the new height and no
        // constraints.
        messageView!!.layoutParams = params

        //键盘从展开到收起，通知底部状态栏
        if (this.keyboardHeight > 0 && keyboardHeight <= 0
            && !clickEmotion
        ) {
            // Posted so the notification runs after the current layout pass.
            messageView!!.post { DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SHOW_OPER_BOTTOM_VIEW) }
        }

        // clickEmotion covers only one height change and is cleared here whether or not it was
        // used.
        clickEmotion = false
        this.keyboardHeight = keyboardHeight
    }

    override fun dismiss() {
        super.dismiss()

        // Cancels pending show, move and reveal steps so they can't run after dismissal.
        mHandler.removeCallbacksAndMessages(null)
        if (put2Top) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("")
        }
        // Runs on every dismiss; with no saved parent nothing is reinserted, but the close
        // notification still goes out.
        putMessageViewBack2Bottom()
        ActivityManager.getInstance().topActivity?.let {
            ImmersionBar.destroy(it, this)
        }

        // Dropping the references keeps the dialog from holding activity views between opens.
        messageOriginParams = null
        messageView = null
        layControl = null
        onGlobalLayoutListener?.let {
            window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
    }

    fun onDestory() {
        // Removes this observer from all keys; the owner calls this, or ISSUE_ROOM_ONDESTORY does
        // the same.
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    private fun updateWriteCount() {
        if (UserUtils.getUserInfoResult() == null) {
            return
        }
        val userInfoResult = UserUtils.getUserInfoResult()
        // Remaining characters are the level's maxMessageLength minus the current length, floored
        // at 0. For example, a limit of 40 with 45 typed shows 0.
        val userLevelInfo = LevelUtils.getUserLevelInfo(userInfoResult.data)
        var showText = userLevelInfo.maxMessageLength
        if (findViewById<EditText>(R.id.editInputBox)!!.text.isNotEmpty()){
            showText -= findViewById<EditText>(R.id.editInputBox).text.length
        }

        showText = Math.max(showText, 0)
        val text = "$showText"

        if (showText > 0) {
            findViewById<TextView>(R.id.tvWritCount)?.text = text
        } else {
            // At 0 the text is the single character "0", so the span over [0, 1) colours the whole
            // counter.
            val spanString = SpannableString(text)
            val colorSpan = ForegroundColorSpan(Color.parseColor(""))
            val start = 0
            spanString.setSpan(colorSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tvWritCount)?.text = spanString
        }

    }
    /**
     * 恢复编辑框显示文字为默认文字
     */
    fun resumeEditHintText() {
        // A targeted user's name becomes the hint; with no target the hint is set to an empty
        // string.
        if (sendUser != null) {
            val text = "" + sendUser?.name

            findViewById<EditText>(R.id.editInputBox)?.hint = text
        }

        if (sendUser == null) {
            findViewById<EditText>(R.id.editInputBox)?.hint = ""
        }
    }

    override fun onClick(v: View) {
        if (v === findViewById<ImageView>(R.id.imgExpression)) {//表情按钮
            // Opening from the quick-message state sets the panel visible directly, without
            // animation or keyboard changes.
            if (isFastSndMsgViewShow) {//快捷消息UI正在显示
                isFastSndMsgViewShow = false
                findViewById<ExpressionPanel>(R.id.expressionView)?.visibility = View.VISIBLE

                isEmotionPanelShow = true
            } else if (!isEmotionPanelShow) {
                // clickEmotion keeps the keyboard close below from counting as a reason to dismiss
                // in changeMessageHeight.
                isEmotionPanelShow = true
                clickEmotion = true

                //隐藏键盘
                InputMethodUtils.hideKeyboard(findViewById<EditText>(R.id.editInputBox))
                expressionVisibleAnimation(View.VISIBLE)
            } else {
                // Closing the panel returns focus and the keyboard to the input box.
                isEmotionPanelShow = false

                findViewById<EditText>(R.id.editInputBox)?.requestFocus()
                expressionVisibleAnimation(View.GONE)

                InputMethodUtils.showKeyboard(findViewById<EditText>(R.id.editInputBox))
            }
        } else if (v === findViewById<TextView>(R.id.tvSend)) {
            sendMsg()
            SensorsAutoTrackUtils.getInstance().trackElementClick("")
        } else if (v === findViewById<ImageView>(R.id.space)) {
            // Hides the keyboard, then after 200 ms notifies SHOW_OPER_BOTTOM_VIEW, which this
            // dialog also receives and dismisses on, and resets the panel flags.
            InputMethodUtils.hideKeyboard(findViewById<EditText>(R.id.editInputBox))

            mHandler.postDelayed({
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SHOW_OPER_BOTTOM_VIEW)

                if (isEmotionPanelShow) {
                    isEmotionPanelShow = false
                    findViewById<ExpressionPanel>(R.id.expressionView)?.visibility = View.GONE
                }
                if (isFastSndMsgViewShow) {
                    isFastSndMsgViewShow = false

                }
            }, 200)
        }
    }


    private fun sendMsg() {
        var text = findViewById<EditText>(R.id.editInputBox)?.text.toString()
        // The checks run in order: login, bound mobile, then non-blank text. Each failure returns
        // without sending.
        if (!UserUtils.isLoggedIn()) {
            AppUtils.startLoginActivity(context)
            return
        }

        // An unbound user gets the input UI closed and the bottom bar restored, with nothing sent.
        if (!UserUtils.isMobileBound()) {
            isEmotionPanelShow = false
            isFastSndMsgViewShow = false

            InputMethodUtils.hideKeyboard(findViewById<EditText>(R.id.editInputBox))
            findViewById<ExpressionPanel>(R.id.expressionView)?.visibility = View.GONE

            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SHOW_OPER_BOTTOM_VIEW)
            return
        }


        // The trim drops leading and trailing characters at or below space, so whitespace-only
        // input is rejected.
        if (StringUtils.isEmpty(text.trim { it <= ' ' })) {
            PromptUtils.showToast(R.string.message_cant_be_null)
            return
        }

        var to: To?
        if (sendUser != null) {
            to = AudienceUtils.toGiftTarget(sendUser, null)
        } else {
            to = LiveCommonData.getCurrentTo()
        }
        // isRemind is forced true in room modes 1 and 3. Otherwise it is true only when the switch
        // is visible and not set to private. Users below level 3 who are not stars get true
        // whatever was chosen.
        if (checkRoomShow()) {
            to?.isRemind = true
        } else {
            to?.isRemind = findViewById<ChatSwitchView>(R.id.chatSwitch).visibility == View.VISIBLE && !findViewById<ChatSwitchView>(R.id.chatSwitch).isPrivate()
        }
        if (!UserUtils.isStar() && UserUtils.getUserLevel() < 3 && to != null) {
            to.isRemind = true
        }

        // A non-remind target also gets a private IM text to its id. The room chat message follows
        // in both cases.
        if (MessageSendUtils.canSendMessage(context, text)) {
            if (to != null && !to.isRemind) {
                LiveCommonData.setIsAnnounced(true)
                ImHelper.instance.sendTextMessage(to.id.toString(), text)
            } else {
                LiveCommonData.setIsAnnounced(false)
            }

            if (mType == BarrageMenu.BarrageType.MESSAGE) {
                MessageSendUtils.sendChatMessageWithType(
                    context,
                    text,
                    BarrageMenu.BarrageType.MESSAGE,
                    to
                )
            } else if (mType == BarrageMenu.BarrageType.COM_BARRAGE || mType == BarrageMenu.BarrageType.LOVE_GROUP_BARRAGE) {
                MessageSendUtils.sendChatMessageWithType(context, text, mType, to)
            }

            // Runs after any passing canSendMessage check, with the same target as the send.
            sendSuccess(to)
            UserTaskManager.getInstance().apply {
                reportChatMessage()
            }

        }
    }

    private fun sendSuccess(to: To?) {
        if (to != null) {
            // The target is added to recent chats so it can be picked again.
            findViewById<RecentChatView>(R.id.recentChat).addChat(to)
        }



        // Clearing the box fires the text watcher, which restores the hint and resets the counter
        // and send button.
        findViewById<EditText>(R.id.editInputBox)?.setText("")

        isEmotionPanelShow = false
        isFastSndMsgViewShow = false

        //隐藏消息面板
        if (findViewById<ExpressionPanel>(R.id.expressionView)?.visibility == View.VISIBLE) {
            DataChangeNotification.getInstance()
                .notifyDataChanged(IssueKey.SHOW_OPER_BOTTOM_VIEW)
        }

        findViewById<ExpressionPanel>(R.id.expressionView)?.visibility = View.GONE

        clickEmotion = false
        SensorsConfig.lastRoomName = SensorsConfig.PayChannelType.MOBILE_LIVE_CHAT.value
    }

    /**
     * 表情面板显示消失动画
     *
     * @param visible 动画结束后表情面板的可见性
     */
    private fun expressionVisibleAnimation(visible: Int) {
        // Opening animates 0 to 1 over 250 ms; closing runs 1 to 0 with zero duration. The
        // fraction scales an auto-sized height of 260.
        val alphaEnd: Float
        if (visible == View.VISIBLE) {
            alphaEnd = 1f
            expressionAnimation.setFloatValues(0f, 1f)
            expressionAnimation.duration = 250
            expressionAnimation.start()
        } else {
            alphaEnd = 0f
            expressionAnimation.setFloatValues(1f, 0f)
            expressionAnimation.duration = 0
            expressionAnimation.start()
        }

        val lp = findViewById<ExpressionPanel>(R.id.expressionView).layoutParams
        val h = DisplayUtils.autoSizeInt(260)
        expressionAnimation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val alpha = animation.animatedValue as Float
                // For example, a fraction of 0.5 sets the height to half of autoSizeInt(260).
                lp.height = (h * alpha).toInt()
                findViewById<ExpressionPanel>(R.id.expressionView)?.layoutParams = lp

                // Visibility changes only on the frame whose value equals the target end.
                if (alpha == alphaEnd) {
                    findViewById<ExpressionPanel>(R.id.expressionView).visibility = visible
                }
            }
        })
    }

    private fun adjustSendButtonVisible() {
        // Empty text dims the button (0x66 alpha instead of 0xFF, same RGB) and removes its
        // listener, so taps do nothing.
        if (findViewById<EditText>(R.id.editInputBox)!!.text.isNotEmpty()) {
            findViewById<TextView>(R.id.tvSend)?.setOnClickListener(this)
            findViewById<TextView>(R.id.tvSend).setTextColor(Color.parseColor("#FFFE0034"))
        } else {
            findViewById<TextView>(R.id.tvSend).setTextColor(Color.parseColor("#66FE0034"))
            findViewById<TextView>(R.id.tvSend)?.setOnClickListener(null)
        }
    }

    override fun onDataChanged(issue: IssueKey, value: Any?) {
        // A ChatUserInfo value retargets the message and adds the user to recent chats. A null
        // value reopens with whatever target is left.
        if (issue === IssueKey.INPUT_METHOD_OPENED || issue === IssueKey.PUBLIC_MESSAGE_REMIND) {
            if (value != null) {
                sendUser = value as ChatUserInfo

                findViewById<RecentChatView>(R.id.recentChat).addChat(AudienceUtils.toGiftTarget(sendUser, null))
            }

            show()
        } else if (issue === IssueKey.INPUT_METHOD_CLOSED) {
            // Also clears the text when a user was targeted, which resets the hint through the
            // watcher.
            InputMethodUtils.hideKeyboard(findViewById<EditText>(R.id.editInputBox))
            if (sendUser != null) {
                sendUser = null

                findViewById<EditText>(R.id.editInputBox).setText("")
            }
        } else if (IssueKey.PUBLIC_MESSAGE == issue || IssueKey.PRIVATE_MESSAGE == issue) {
            // After 250 ms the box is made focusable again, focused, and the keyboard is shown.
            val user = value as ChatUserInfo
            AudienceUtils.toGiftTarget(user, LiveCommonData.getAudienceList())

            findViewById<EditText>(R.id.editInputBox)?.postDelayed({
                findViewById<EditText>(R.id.editInputBox)?.isFocusable = true
                findViewById<EditText>(R.id.editInputBox)?.isFocusableInTouchMode = true
                findViewById<EditText>(R.id.editInputBox)?.requestFocus()
                InputMethodUtils.showKeyboard(findViewById<EditText>(R.id.editInputBox))
            }, 250)
        } else if (IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS == issue) {
            // Non-PayCountResult values return at once.
            val payCountResult = value as? PayCountResult ?: return
            val count = payCountResult.count
            val action = payCountResult.action
            if (StringUtils.isEmpty(action) || action != "") return
            // A zero count with zero coins spent opens the unlock dialog. Every other case that
            // passes the action check opens the pay activity.
            if (count == 0) {
                val userInfoResult = UserUtils.getUserInfoResult()
                val userLevelInfo = LevelUtils.getUserLevelInfo(userInfoResult.data)
                val currentCoins = userInfoResult.data?.finance?.coinSpendTotal ?: 0L

                if (currentCoins == 0L) {
                    if (unLockSendMsgDialog == null) {
                        unLockSendMsgDialog = UnLockSendMsgDialog(context)
                    }
                    unLockSendMsgDialog?.show()
                    return
                }
            }

            AppUtils.startPayActivity(context)
        } else if (IssueKey.ISSUE_PAY_SUCCESS_NOTIFY == issue ||
            IssueKey.ISSUE_GET_LEMON_SUCCESS == issue
        ) {
            // A payment may change the level data, so the counter is recomputed.
            updateWriteCount()
        } else if (IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM == issue) {
            //监听连麦状态
            if (LiveCommonData.isGuestMicOn()) {
                LiveCommonData.setGuestMicOn(false)
                mHandler.postDelayed({ showInputChat() }, 400)
            }
        } else if (IssueKey.ISSUE_ROOM_ONDESTORY == issue) {
            // Room teardown unregisters from both notification systems and drops pending posts.
            CommandCenter.getInstance().unregister(this)

            DataChangeNotification.getInstance().unregisterObserver(this)
            mHandler.removeCallbacksAndMessages(null)

        } else if (IssueKey.SHOW_OPER_BOTTOM_VIEW == issue) {
            dismiss()
        }
    }

    fun showInputChat() {
        // Hides the bar, then posts the setup so it runs after the current message.
        findViewById<LinearLayout>(R.id.roomMsgSendView)?.visibility = View.INVISIBLE
        mHandler.post {
            handlingRecommend()
            resumeEditHintText()

            // In display mode 0, recent chats are shown. The switch becomes visible only with a
            // target, a passing private-chat check, level 3 or star status, and a room mode other
            // than 1 or 3.
            if (RoomMessageListView.displayMode == 0) {
                findViewById<RecentChatView>(R.id.recentChat)?.visibility = View.VISIBLE
                findViewById<RecentChatView>(R.id.recentChat)?.refresh()
                if (sendUser == null || !AudienceUtils.checkPrivateChatLevel(
                        false,
                        context
                    ) || (UserUtils.getUserLevel() < 3 && !UserUtils.isStar()) || checkRoomShow()
                ) {
                    findViewById<ChatSwitchView>(R.id.chatSwitch).visibility = View.INVISIBLE
                } else {
                    findViewById<ChatSwitchView>(R.id.chatSwitch).visibility = View.VISIBLE
                }
                findViewById<ChatSwitchView>(R.id.chatSwitch).resetSelection()
                // Re-highlights the current target after resetSelection clears the switch.
                if (sendUser != null) {
                    findViewById<RecentChatView>(R.id.recentChat).selectChat(sendUser!!.id)
                }
            } else {
                findViewById<RecentChatView>(R.id.recentChat).visibility = View.GONE
                findViewById<ChatSwitchView>(R.id.chatSwitch).visibility = View.INVISIBLE
            }

            findViewById<EditText>(R.id.editInputBox)?.isFocusable = true
            findViewById<EditText>(R.id.editInputBox)?.isFocusableInTouchMode = true
            findViewById<EditText>(R.id.editInputBox)?.requestFocus()

            // The keyboard is forced open, and the bar becomes visible 200 ms later.
            InputMethodUtils.forceShowKeyboard(findViewById<EditText>(R.id.editInputBox))

            // 等待软键盘出现之后在显示布局
            mHandler.postDelayed({
                findViewById<LinearLayout>(R.id.roomMsgSendView)?.visibility = View.VISIBLE
            }, 200)
        }
    }

    private fun checkRoomShow(): Boolean {
        // Modes 1 and 3 force every message to remind and hide the chat switch.
        val roomMode = LiveCommonData.getRoomMode()

        return roomMode == 1 || roomMode == 3
    }

    fun clearInputText() {
        // Fires the text watcher like any other edit.
        findViewById<EditText>(R.id.editInputBox)?.setText("")
    }

    /**
    处理推荐话术显示及数据装填
     */
    fun handlingRecommend() {
        // Chips are hidden when nothing is cached or the owner is streaming; otherwise they are
        // rebuilt from scratch on each call.
        val value = Cache.get2(ObjectCacheID.RECOMMEND_PHRASES.name)
        if (CheckUtils.isNull(value) || LiveCommonData.isOwnerStreaming()) {
            findViewById<RelativeLayout>(R.id.rlRecommend).visibility = View.GONE
        } else {
            handlingRecommendStyle()
            findViewById<HorizontalScrollView>(R.id.llRecommend).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rlRecommend).visibility = View.VISIBLE
            var recommendLayout = findViewById<LinearLayout>(R.id.flRecommendContent)
            recommendLayout.removeAllViews()
            for (data in value as ArrayList<String>) {
                var textView: TextView?
                if(firstOpenMessage){
                    textView = TextView(context)
                    textView.setTextColor(Color.parseColor(""))
                    textView.background = ContextCompat.getDrawable(context,R.drawable.bg_first_message)
                }else{
                    textView = RoundTextView(context)
                    textView.setTextColor(Color.parseColor(""))
                    val delegate = (textView as RoundTextView).delegate
                    delegate.setBackgroundColor(Color.parseColor(""))
                    delegate.setStrokeColor(Color.parseColor(""))
                    delegate.setCornerRadius(16)
                }
                textView?.text = data
                textView?.textSize = 12f
                textView?.maxLines = 1
                textView?.setSingleLine()
                textView?.ellipsize = TextUtils.TruncateAt.END
                textView?.gravity = Gravity.CENTER
                // Each chip is 32 auto-sized units high, with an 8 top margin, a 12 right margin
                // and 18 horizontal padding.
                var layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, DisplayUtils.autoSizeInt(32))
                layoutParams.setMargins(0, DisplayUtils.autoSizeInt(8), DisplayUtils.autoSizeInt(12), DisplayUtils.autoSizeInt(0))
                textView?.setPadding(DisplayUtils.autoSizeInt(18), 0, DisplayUtils.autoSizeInt(18), 0)
                textView?.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View) {
                        val inputText = textView?.text.toString()
                        // Appends the phrase to the existing text and moves the cursor to the end.
                        // performClick then runs whatever listener tvSend has at that moment.
                        findViewById<EditText>(R.id.editInputBox)?.setText(findViewById<EditText>(R.id.editInputBox)?.text.toString() + inputText)
                        findViewById<EditText>(R.id.editInputBox)?.setSelection(findViewById<EditText>(R.id.editInputBox)?.text!!.length)
                        SensorsAutoTrackUtils.getInstance().trackElementClick("")
                        findViewById<TextView>(R.id.tvSend).performClick()
                    }
                })
                findViewById<LinearLayout>(R.id.flRecommendContent)?.addView(textView, layoutParams)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the target, so the next open goes to the room unless a notification supplies a
        // user.
        sendUser = null
    }

    companion object {
        //设置最大可输入字符
        private const val MAX_COMMENT_LENGTH = 500
    }

    /**
     * handlingRecommend calls this before building the chips; its body is empty.
     */
    fun handlingRecommendStyle() {
    }
}
