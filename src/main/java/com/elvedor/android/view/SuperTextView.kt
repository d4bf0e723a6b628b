package com.elvedor.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view the engagement dialogs show their description in. With the TYPEWRITING style,
 * startDynamic reveals the dynamic text one character every duration ms, reporting each step and
 * the end to the listener; with NONE the whole text shows at once.
 */
class SuperTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class DynamicStyle { NONE, TYPEWRITING }

    interface OnDynamicListener {
        fun onDynamicProgress(index: Int)

        fun onDynamicFinish()
    }

    private var dynamicStyle = DynamicStyle.NONE
    private var dynamicListener: OnDynamicListener? = null
    private var duration = 60L
    private var dynamicText: CharSequence = ""
    private var index = 0

    private val step = object : Runnable {
        override fun run() {
            index++
            text = dynamicText.subSequence(0, index)
            dynamicListener?.onDynamicProgress(index)
            if (index < dynamicText.length) {
                postDelayed(this, duration)
            } else {
                dynamicListener?.onDynamicFinish()
            }
        }
    }

    fun setDynamicStyle(style: DynamicStyle) {
        dynamicStyle = style
    }

    fun setOnDynamicListener(listener: OnDynamicListener?) {
        dynamicListener = listener
    }

    fun setDuration(millis: Long) {
        duration = millis
    }

    fun setDynamicText(text: CharSequence?) {
        dynamicText = text ?: ""
    }

    fun startDynamic() {
        removeCallbacks(step)
        index = 0
        if (dynamicStyle == DynamicStyle.NONE || dynamicText.isEmpty()) {
            text = dynamicText
            dynamicListener?.onDynamicFinish()
            return
        }
        text = ""
        postDelayed(step, duration)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }
}
