/*
 * A group-chat bottom bar that switches between a record button and a text input row, and slides
 * an expression panel up and down. Construction inflates the layout, wires one shared click
 * listener and an Enter-key listener, and caps typed text at a length limit taken from the
 * logged-in user's level. Both the send button and the Enter key pass the current text to the
 * OnSendInputListener. The bar observes INPUT_METHOD_OPENED so the expression panel is hidden when
 * the soft keyboard opens; it registers both in initViews and in onAttachedToWindow, and
 * unregisters on detach.
 */
package com.welnotix.android.widget.group

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.cloudapi.result.UserInfoResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.AnimationUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.expression.ExpressionPanel
import com.elvedor.android.R
import com.umeng.analytics.MobclickAgent

class GroupBottomToolbar : LinearLayout, OnDataChangeObserver {
    private var recordButton: RecordButton? = null
    private var textInputLayout: View? = null
    private var voiceImage: ImageView? = null
    private var textImage: ImageView? = null
    private var sendButton: RoundTextView? = null
    private var expressionPanel: ExpressionPanel? = null
    private var inputEditText: EditText? = null
    private var wordCountText: TextView? = null
    private var voiceModeActive: Boolean = false
    private var sendInputListener: OnSendInputListener? = null
    /**
     * Character limit for the input. It starts at 70 and is replaced by the user's level limit
     * when logged in at construction, or by setMaxInputLength.
     */
    private var maxInputLength: Int = 70

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    fun getEditText(): EditText? {
        return this.inputEditText
    }

    /**
     * Views must be looked up before listeners are attached to them. The limit must be read before
     * the counter text is first written, so the counter shows "0/limit" with the level value.
     */
    private fun initViews(context: Context) {
        this.orientation = VERTICAL
        View.inflate(context, R.layout.merge_group_bottom, this)
        this.recordButton = findViewById<View>(R.id.btn_group_record) as RecordButton
        this.textInputLayout = findViewById<View>(R.id.layout_group_text_input)
        this.voiceImage = findViewById<View>(R.id.img_group_voice) as ImageView
        this.voiceImage?.setOnClickListener(this.mClickListener)
        this.textImage = findViewById<View>(R.id.img_group_text) as ImageView
        this.textImage?.setOnClickListener(this.mClickListener)
        this.sendButton = findViewById<View>(R.id.btn_group_send) as RoundTextView
        this.sendButton?.setOnClickListener(this.mClickListener)
        this.expressionPanel = findViewById<View>(R.id.layout_group_expression) as ExpressionPanel
        this.expressionPanel?.setTabTextSize(14)
        this.inputEditText = findViewById<View>(R.id.et_group_input) as EditText
        this.inputEditText?.setOnKeyListener(this.mKeyListener)
        this.expressionPanel?.bindEditText(this.inputEditText, false)
        wordCountText = findViewById<View>(R.id.txt_writ_count) as TextView
        findViewById<View>(R.id.img_group_expression).setOnClickListener(this.mClickListener)

        getUserMaxInputLength()
        wordCountText?.text = "0/$maxInputLength"
        inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (UserUtils.isLoggedIn()) { // 登录才限制字数
                    // Trims only when the text is over the limit and either the edit began at 0
                    // and added more than it replaced, or it began past 0. The kept text is always
                    // the leading part. For example, with limit 70 and 5 chars pasted at 68:
                    // start=68, count=5 and length 73, so stripCount = 68+5-70 = 3 and the first
                    // 70 chars are kept.
                    if (s.length > maxInputLength && (start == 0 && count > before || start > 0)) {
                        val stripCount = (if (start == 0 && count > before) count else start + count) - maxInputLength
                        // For an insertion at start 0, for example 75 chars: stripCount = 75-70 =
                        // 5 and 70 chars are kept. A mid-text insert can give a negative
                        // stripCount, and then nothing is trimmed here; afterTextChanged trims
                        // instead.
                        if (stripCount > 0 && s.length > stripCount) {
                            val curChars = s.length - stripCount
                            // setText re-enters this watcher. The nested call sees a length no
                            // greater than the limit, so it does not trim again.
                            getEditText()?.setText(s.subSequence(0, curChars))
                            getEditText()?.setSelection(curChars)
                        }
                    }
                    // The counter and the send colour are refreshed only for logged-in users.
                    wordCountText?.text = "${s.length}/$maxInputLength"
                    updateSendButtonColor()
                }
            }

            override fun afterTextChanged(s: Editable) {
                // This check runs whether or not the user is logged in. It cuts any excess from
                // the end, for example removing chars 70..73 when the length is 73 and the limit
                // is 70.
                if (maxInputLength > 0) {
                    val delta = s.length - maxInputLength
                    if (delta > 0) {
                        s.delete(s.length - delta,
                            s.length)
                        // Setting the text again re-triggers the watcher. Once the length is at
                        // the limit, delta is 0 and the recursion stops.
                        getEditText()?.setText(s)
                        getEditText()?.setSelection(s.length)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        DataChangeNotification.getInstance().registerObserver(IssueKey.INPUT_METHOD_OPENED, this)

    }

    /**
     * 获取最大可输入字符数
     */
    private fun getUserMaxInputLength() {
        if (UserUtils.isLoggedIn()) {
            val userInfoResult: UserInfoResult = UserUtils.getUserInfo()
            val levelInfo = LevelUtils.getUserLevelInfo(userInfoResult.data)
            maxInputLength = levelInfo.maxMessageLength
        }
    }

    /**
     * Turns the send button purple when the keyboard or panel is showing and there is text, and
     * grey when either is showing but the text is empty. If neither is showing, the colour is left
     * as it was. This relies on inputEditText having been set in initViews.
     */
    private fun updateSendButtonColor() {
        val delegate = sendButton?.delegate
        if (InputMethodUtils.getSoftInputVisible() || isExpressionPanelVisible) {
            if (inputEditText?.text!!.length > 0) {
                delegate?.setBackgroundColor(resources.getColor(R.color.color_txt_purple))
                return
            }
        }
        if (InputMethodUtils.getSoftInputVisible() || isExpressionPanelVisible) {
            if (inputEditText?.text!!.length == 0) {
                delegate?.setBackgroundColor(resources.getColor(R.color.disabled_backgroud_color))
            }
        }
    }

    /**
     * 判断表情面板是否已显示.
     *
     * @return [boolean 表情面板是否已显示]
     */
    val isExpressionPanelVisible: Boolean
        get() = this.expressionPanel?.visibility == View.VISIBLE


    /**
     * 设置录音按钮状态监听事件.
     *
     * @param listener [OnStateChangeListener]
     */
    fun setRecordButtonStateChangeListener(listener: RecordButton.OnStateChangeListener?) {
        recordButton?.setOnStateChangeListener(listener)
    }

    /**
     * 设置为语音输入模式.
     */
    fun switchToVoiceMode() {
        // Unlike the voice icon's click, this leaves the voice icon INVISIBLE rather than GONE and
        // does not touch the expression panel.
        voiceModeActive = true
        textImage?.visibility = View.VISIBLE
        voiceImage?.visibility = View.INVISIBLE
        recordButton?.visibility = View.VISIBLE
        textInputLayout?.visibility = View.INVISIBLE
    }

    fun setOnSendInputListener(listener: OnSendInputListener?) {
        this.sendInputListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DataChangeNotification.getInstance().registerObserver(IssueKey.INPUT_METHOD_OPENED, this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    override fun onDataChanged(issue: IssueKey?, `object`: Any?) {
        // Hides the panel at once, without animation. It then posts requestLayout so layout is
        // recomputed after the visibility change has been applied.
        if (IssueKey.INPUT_METHOD_OPENED == issue && this.isExpressionPanelShowing) {
            expressionPanel?.visibility = View.GONE
            expressionPanel?.post({ expressionPanel?.requestLayout() })
        }
    }

    /**
     * The counter text is not refreshed here; the new limit appears only at the next text change.
     */
    fun setMaxInputLength(maxInputLength: Int) {
        this.maxInputLength = maxInputLength
    }

    interface OnSendInputListener {
        fun onSendInput(text: String?)
    }

    private val mKeyListener: OnKeyListener = object : OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            val enterCode = KeyEvent.KEYCODE_ENTER // enter键
            // Enter is consumed on ACTION_DOWN even when no listener is set, so it never reaches
            // the EditText. ACTION_UP and other keys return false.
            if (keyCode == enterCode) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    // 点击回车键
                    if (sendInputListener != null) {
                        sendInputListener?.onSendInput(getEditText()?.text.toString())
                    }
                    return true
                }
            }
            return false
        }
    }

    private val mClickListener: OnClickListener = object : OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.img_group_expression -> toggleExpressionPanel()
                // Text mode shows the input row and the voice icon and hides the record button;
                // the expression panel keeps its state.
                R.id.img_group_text -> {
                    voiceImage?.visibility = View.VISIBLE
                    textImage?.visibility = View.INVISIBLE
                    recordButton?.visibility = View.INVISIBLE
                    textInputLayout?.visibility = View.VISIBLE
                }
                // Voice mode also stops any panel slide and hides the panel. Otherwise a running
                // toggle animation could make it visible again when it ends.
                R.id.img_group_voice -> {
                    voiceImage?.visibility = View.GONE
                    textImage?.visibility = View.VISIBLE
                    recordButton?.visibility = View.VISIBLE
                    textInputLayout?.visibility = View.INVISIBLE
                    expressionPanel?.clearAnimation()
                    expressionPanel?.visibility = View.GONE
                }
                R.id.btn_group_send -> {
                    // 发送文本消息
                    if (sendInputListener != null) {
                        sendInputListener?.onSendInput(getEditText()?.text.toString())
                    }
                    // The analytics event is logged on every send click, whether or not a listener
                    // is set.
                    MobclickAgent.onEvent(context, "聊天发送消息按钮点击次数", "小窝聊天发送消息长按")
                }
            }
        }
    }

    /**
     * 判断表情面板是否已显示.
     *
     * @return [boolean 是否显示]
     */
    val isExpressionPanelShowing: Boolean
        get() = this.expressionPanel?.visibility == View.VISIBLE

    /**
     * 切换表情面板的显示状态.
     */
    fun toggleExpressionPanel() {
        // The visibility is captured before animating, and the end callback uses this captured
        // value. Any state other than GONE, including INVISIBLE, therefore ends as GONE.
        val visible = expressionPanel!!.visibility
        // The keyboard is hidden only when opening the panel from GONE.
        if (visible == View.GONE && InputMethodUtils.getSoftInputVisible()) {
            // 键盘在显示, 本次操作需要隐藏键盘
            InputMethodUtils.hideKeyboard(this.inputEditText)
        }

        // 在显示的状态可隐藏, 隐藏的状态可显示
        val animation = if (visible == View.VISIBLE) {
            // Hiding: the panel slides from its place down by its own height over 200 ms.
            AnimationUtils.createTranslateAnimation(0f, 0f, 0f,
                expressionPanel!!.height.toFloat(),
                200L,
                false)
        } else {
            // Showing: the panel slides up from one panel-height below to its place over 200 ms.
            AnimationUtils.createTranslateAnimation(0f, 0f,
                expressionPanel!!.height.toFloat(),
                0f,
                200L,
                false)
        }
        expressionPanel?.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            // Visibility changes only when the slide ends, so during a show the panel animates
            // while still GONE.
            override fun onAnimationEnd(animation: Animation) {
                expressionPanel?.clearAnimation()
                expressionPanel?.visibility =
                    if (visible == View.GONE) View.VISIBLE else View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
    }
}
