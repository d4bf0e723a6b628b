/*
 * Shows a full-screen, bottom-anchored chat input dialog in which the text box shares space with
 * an expression panel. The expressionShown flag records which of the keyboard or the panel is
 * open. The icon and text-box click handlers flip that flag, move focus and the keyboard, and call
 * animateExpressionPanel, which drives one reused animator. show() schedules focus and bar setup
 * through handler and adds a layout listener, and dismiss() cancels both.
 */
package com.elvedor.android.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.Space

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.InputMethodUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.widget.expression.ExpressionPanel
import com.elvedor.android.R

class PPSendMessageDialogBaseDialog(context: Context?) : BaseDialog(
    context,
    R.layout.pp_dialog_room_send_message, WindowManager.LayoutParams.MATCH_PARENT
    , WindowManager.LayoutParams.MATCH_PARENT, Gravity.BOTTOM
) {
    /**
     * True while the expression panel is open in place of the keyboard; within this class only the
     * click handlers in init change it.
     */
    @JvmField
    var expressionShown = false

    companion object {
        private const val MAX_MESSAGE_LENGTH = 500
    }

    init {
        this.findViewById<ExpressionPanel>(R.id.expressionView)?.bindEditText(
            this.findViewById<EditText>(R.id.editInputBox),
            false
        )

        this.findViewById<ExpressionPanel>(R.id.expressionView)
            ?.setMaxLength(MAX_MESSAGE_LENGTH)

        // Only the IME send action is consumed; any other action returns false so the editor keeps
        // its default handling.
        this.findViewById<EditText>(R.id.editInputBox)?.setOnEditorActionListener { _, actionId, _ ->
            if (EditorInfo.IME_ACTION_SEND == actionId) {
                this.onEditorDone()
                return@setOnEditorActionListener true
            }
            false
        }

        // A tap on the box while the panel is open closes the panel and refocuses the box;
        // otherwise the tap does nothing here.
        this.findViewById<EditText>(R.id.editInputBox)?.setOnClickListener {
            if (this.expressionShown) {
                this.expressionShown = false
                this.findViewById<EditText>(R.id.editInputBox)?.requestFocus()
                animateExpressionPanel(View.GONE)
            }
        }

        this.findViewById<ImageView>(R.id.imgExpression)?.setOnClickListener {
            if (!this.expressionShown) {
                this.expressionShown = true
                // Opening hides the keyboard before the panel grows; closing refocuses the box,
                // collapses the panel, then shows the keyboard.
                InputMethodUtils.hideKeyboard(this.findViewById<EditText>(R.id.editInputBox))
                animateExpressionPanel(View.VISIBLE)
            } else {
                this.expressionShown = false
                this.findViewById<EditText>(R.id.editInputBox)?.requestFocus()
                animateExpressionPanel(View.GONE)
                InputMethodUtils.showKeyboard(this.findViewById<EditText>(R.id.editInputBox))
            }
        }
    }

    private fun onEditorDone() {}

    override fun show() {
        super.show()
        // If the dialog is dismissed within 200 ms, this runnable is dropped; the bar setup is
        // skipped when there is no top activity or it is finishing.
        handler.postDelayed({
            focusEditInput()
            ActivityManager.getInstance().getTopActivity()?.run {
                if (!isFinishing) {
                    ImmersionBar.with(this, this@PPSendMessageDialogBaseDialog)
                        .statusBarView(this@PPSendMessageDialogBaseDialog.findViewById<Space>(R.id.fixBar))
                        .keyboardEnable(true)
                        .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                        .init()
                }
            }
        }, 200)
        registerKeyboardListener()
    }

    override fun dismiss() {
        super.dismiss()
        handler.removeCallbacksAndMessages(null)
        // Removes the listener added by registerKeyboardListener from the decor view's current
        // tree observer.
        if (keyboardListener != null) this.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            keyboardListener
        )
    }

    var keyboardListener: OnGlobalLayoutListener? = null
    /**
     * Built without a Looper argument, so it posts to the looper of the thread that constructs the
     * dialog.
     */
    var handler = Handler()

    fun registerKeyboardListener() {
        val rect = Rect()
        // Keyboard height is screen height minus the bottom of the visible frame, e.g. 2400 − 1600
        // = 800 px; the value is only logged.
        keyboardListener = OnGlobalLayoutListener {
            window?.decorView?.getWindowVisibleDisplayFrame(rect)
            val screenHeight = DisplayUtils.getScreenHeight()
            val keyboardHeight = screenHeight - rect.bottom
            LogUtils.d(
                "KeyboardHeightProvider", "keyboardHeight=" + keyboardHeight + ",top = " + rect.top
                        + ",left=" + rect.left + ",right=" + rect.right
                        + ",bottom = " + rect.bottom
            )
        }
        this.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * Shared by every open and close; clearing its update listeners first stops closures from
     * earlier calls from firing with stale targets.
     */
    private var heightAnimator = ValueAnimator.ofInt()

    private fun animateExpressionPanel(visible: Int) {

        heightAnimator.removeAllUpdateListeners()
        val target: Float

        // Opening runs the factor from 0 to 1 over 250 ms; closing runs it from 1 to 0 with zero
        // duration, so the panel collapses at once.
        if (visible == View.VISIBLE) {
            target = 1f
            heightAnimator.setFloatValues(0f, 1f)
            heightAnimator.duration = 250L
            heightAnimator.start()
        } else {
            target = 0f
            heightAnimator.setFloatValues(1f, 0f)
            heightAnimator.duration = 0L
            heightAnimator.start()
        }

        val record_panel_relative = findViewById<ExpressionPanel>(R.id.expressionView)!!
        val params = record_panel_relative.layoutParams
        // Each frame sets the height to the autosized 260 times the factor, so a factor of 0.5
        // gives half the full height.
        val height = DisplayUtils.autoSizeInt(260)
        heightAnimator.addUpdateListener { animation ->
            val factor = animation.animatedValue as Float
            params.height = (height * factor).toInt()
            this.findViewById<ExpressionPanel>(R.id.expressionView)?.layoutParams = params
            // Visibility changes only on the frame whose value equals the end value.
            if (factor == target) {
                this.findViewById<ExpressionPanel>(R.id.expressionView)!!.visibility = visible
            }
        }
    }

    /**
     * Enables focus in both touch and non-touch modes before requesting it, then forces the
     * keyboard open.
     */
    fun focusEditInput() {
        this.findViewById<EditText>(R.id.editInputBox)?.isFocusable = true
        this.findViewById<EditText>(R.id.editInputBox)?.isFocusableInTouchMode = true
        this.findViewById<EditText>(R.id.editInputBox)?.requestFocus()
        InputMethodUtils.forceShowKeyboard(this.findViewById<EditText>(R.id.editInputBox))
    }
}
