/*
 * Shows a rounded, dark "typing" or "speaking" badge whose trailing dots cycle every half second
 * while an input-progress event is active. A main-looper Handler re-sends the same message to
 * itself to drive the animation. Every entry point clears pending messages first, so only one loop
 * ever runs.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View

import com.hjq.shape.view.ShapeTextView
import com.welnotix.android.activity.im.vm.InputProgressPageEvent
import com.welnotix.android.framework.utils.DisplayUtils

class InputLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeTextView(context, attrs) {

    init {
        getShapeDrawableBuilder().setShape(GradientDrawable.RECTANGLE)
            .setRadius(DisplayUtils.dpToPxF(10f))
            .setSolidColor(Color.parseColor("#B3000000"))
            .intoBackground();
    }

    private val MSG_CODE = 100
    private var dotStep = 1
    private var currentLabel = ""

    /**
     * Each message redraws the label with the next dot count and schedules another one 500 ms
     * later; the loop runs until its messages are removed.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            text = currentLabel + getAndAddPoint()
            sendEmptyMessageDelayed(MSG_CODE, 500)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is fixed to the widest text, "输入中..." plus padding, so the box does not resize as
        // the dots change.
        val textWidth = paint.measureText("输入中...").toInt() + paddingLeft + paddingRight
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.EXACTLY),
            heightMeasureSpec
        )
    }

    fun setEvent(event: InputProgressPageEvent) {
        if (event.ing) {
            visibility = View.VISIBLE
            setCode(event.code)
        } else {
            visibility = View.GONE
            // Hiding also stops the dot loop.
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    private fun setCode(code: Int) {
        // Clears any running loop before changing the label, so repeated events restart it rather
        // than stacking a second one.
        mHandler.removeCallbacksAndMessages(null)
        currentLabel = when (code) {
            0 -> "输入中"
            1 -> "讲话中"
            else -> ""
        }
        // Unknown codes give an empty label and start no loop, so the text keeps its last value.
        if (currentLabel.isNotEmpty()) {
            mHandler.sendEmptyMessage(MSG_CODE)
            return
        }
    }

    override fun onDetachedFromWindow() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private fun getAndAddPoint(): String {
        // dotStep cycles 1, 2, 3: 1 gives ".", 2 gives "..", and 3 gives "..." and resets to 1. It
        // is not reset when the label changes.
        return when (dotStep++) {
            1 -> {
                "."
            }

            2 -> {
                ".."
            }

            else -> {
                dotStep = 1
                "..."
            }
        }
    }
}
