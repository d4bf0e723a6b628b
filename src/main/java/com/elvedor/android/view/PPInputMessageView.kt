/*
 * A chat input bar that inflates its layout, wires the edit box, an expression toggle and a send
 * button, and resizes a spacer view to make room for the soft keyboard. expressionPanelShown is
 * the shared state: the toggle flips it, hiding the keyboard and showing the ExpressionPanel or
 * the reverse, while tapping the box or calling focusInputBox clears it. adjustSpaceForKeyboard
 * records the first height it gets as baseHeight and, for larger heights, posts a delayed resize
 * of the spacer to the difference. collapseSpace cancels that pending resize, zeroes the spacer
 * and notifies inputPanelListener. Sending, from the IME send action or the send button, trims the
 * text, rejects empty input with a toast, sends it, collapses the spacer and clears the box.
 */
package com.elvedor.android.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.utils.MessageSendUtils
import com.welnotix.android.widget.expression.ExpressionPanel
import com.welnotix.android.widget.popwindow.BarrageMenu
import com.elvedor.android.R
import com.elvedor.android.listener.InputPanelListener

class PPInputMessageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0): FrameLayout(context, attributeSet, defStyle) {
    companion object {
        /**
         * Passed to ExpressionPanel.setMaxLength in init.
         */
        const private val maxLength = 500
    }

    var inputPanelListener: InputPanelListener?= null
    /**
     * Exposed as a plain Java field; while it is true, adjustSpaceForKeyboard ignores height
     * changes.
     */
    @JvmField var expressionPanelShown = false

    private val expressionAnimation: ValueAnimator by lazy {
        ValueAnimator.ofInt()
    }

    /**
     * Reference height that later heights are compared against. The flag below is true until the
     * first adjustSpaceForKeyboard call takes that call's height as the base.
     */
    private var baseHeight = 0
    private var baseHeightCaptured = false

    private var reserved = 0

    /**
     * The spacer expansion that has been posted but has not run yet. It is kept so that a newer
     * call or collapseSpace can cancel it with removeCallbacks.
     */
    private var pendingExpand: Runnable? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pp_view_input_message, this, true)
        findViewById<ExpressionPanel?>(R.id.expressionView)?.bindEditText(findViewById(R.id.editInputBox) as? EditText,false)
        findViewById<ExpressionPanel?>(R.id.expressionView)?.setMaxLength(PPInputMessageView.maxLength)
        findViewById<EditText?>(R.id.editInputBox)?.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME send action is consumed; returning false for any other action
                // leaves it to the default editor handling.
                return if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage()
                    true
                } else false
            }
        })
        findViewById<EditText?>(R.id.editInputBox)?.setOnClickListener(object : OnClickListener{
            override fun onClick(view: View) {
                // Tapping the box while the panel is shown hides the panel and refocuses the box.
                // Unlike the toggle, it does not call showKeyboard.
                if (expressionPanelShown) {
                    expressionPanelShown = false
                    findViewById<EditText?>(R.id.editInputBox)?.requestFocus()
                    setExpressionVisibility(View.GONE)
                }
            }
        })
        findViewById<ImageView?>(R.id.imgExpression)?.setOnClickListener(object : OnClickListener{
            override fun onClick(view: View) {
                if (!expressionPanelShown) {
                    expressionPanelShown = true
                    // The keyboard is hidden before the panel is made visible, so both are not on
                    // screen together.
                    InputMethodUtils.hideKeyboard(findViewById(R.id.editInputBox))
                    setExpressionVisibility(View.VISIBLE)
                } else {
                    expressionPanelShown = false
                    findViewById<EditText?>(R.id.editInputBox)?.requestFocus()
                    setExpressionVisibility(View.GONE)
                    InputMethodUtils.showKeyboard(findViewById(R.id.editInputBox))
                }

            }

        })
        findViewById<TextView?>(R.id.tvSend)?.setOnClickListener(object : OnClickListener{
            override fun onClick(view: View?) {
                sendMessage()
            }
        })
        // Arms the capture so that the next adjustSpaceForKeyboard call records baseHeight.
        baseHeightCaptured = true

    }

    private fun setExpressionVisibility(visibility: Int) {
        findViewById<ExpressionPanel>(R.id.expressionView).visibility = visibility
    }

    fun onInputClosed(actionId: Int) {
    }

    /**
     * Example: the first call with 800 sets baseHeight to 800 and, since 800 <= 800, collapses. A
     * later call with 1400 posts a resize of the spacer to 600 after 100 ms. A call with 800
     * before then cancels that resize.
     */
    fun adjustSpaceForKeyboard(customHeight: Int, keyboardHeight: Int) {
        if (baseHeightCaptured) {
            baseHeightCaptured = false
            baseHeight = customHeight
        }
        //表情暂别键盘关闭
        if (expressionPanelShown) return
        if (customHeight <= baseHeight) {
            collapseSpace()
        } else {
            // Cancels any earlier expansion, so only the latest height inside the 100 ms window is
            // applied.
            pendingExpand?.let { findViewById<View>(R.id.view_space).removeCallbacks(it) }
            val expand = Runnable {
                    // Cleared when it runs, so collapseSpace does not try to remove a runnable
                    // that has already finished.
                    pendingExpand = null
                    val params = findViewById<View>(R.id.view_space).layoutParams
                    params.height = customHeight - baseHeight
                    findViewById<View>(R.id.view_space).visibility = View.VISIBLE
                    findViewById<View>(R.id.view_space).layoutParams = params
                }
            pendingExpand = expand
            findViewById<View>(R.id.view_space).postDelayed(expand, 100)
        }
    }

    private fun collapseSpace() {
        pendingExpand?.let { findViewById<View>(R.id.view_space).removeCallbacks(it) }
        pendingExpand = null
        // The cast requires the spacer's parent to be a RelativeLayout; any other params type
        // throws ClassCastException.
        val params = findViewById<View>(R.id.view_space).layoutParams as RelativeLayout.LayoutParams
        params.height = 0
        findViewById<View>(R.id.view_space).layoutParams = params
        findViewById<View>(R.id.view_space).visibility = View.GONE
        // The listener is notified on every collapse, including the one after a send.
        inputPanelListener?.notifyInputPanel()
    }

    fun focusInputBox() {
        expressionPanelShown = false

        // requestFocus only succeeds on a focusable view, so both focus flags are set first.
        findViewById<EditText>(R.id.editInputBox)?.isFocusable = true
        findViewById<EditText>(R.id.editInputBox)?.isFocusableInTouchMode = true
        findViewById<EditText>(R.id.editInputBox)?.requestFocus()
        InputMethodUtils.forceShowKeyboard(findViewById<EditText>(R.id.editInputBox))
    }

    /**
     * 发送消息
     */
    private fun sendMessage() {
        // The safe-call chain yields null if the box is missing. TextUtils.isEmpty treats null the
        // same as text that is empty after trimming, for example whitespace only.
        val msg = findViewById<EditText>(R.id.editInputBox)?.text?.toString()?.trim()
        if (TextUtils.isEmpty(msg)){
            PromptUtils.showLongToast("消息不能为空");
            return
        }

        // Order: hide the keyboard, send the trimmed text, collapse the spacer, then clear the
        // box.
        InputMethodUtils.hideKeyboard(findViewById(R.id.editInputBox))
        MessageSendUtils.sendBarrageMessage(context,msg, null, false, 9001, BarrageMenu.BarrageType.MESSAGE)
        collapseSpace()
        findViewById<EditText>(R.id.editInputBox)?.setText("")
    }
}
