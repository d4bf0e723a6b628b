/*
 * Inflates a two-option switch and tracks whether private or public mode is chosen. A click sets
 * privateMode, styles the clicked option as active and the other as inactive, and sends a tracking
 * event. A private click stops early if AudienceUtils.checkPrivateChatLevel fails or if
 * clickCheckListener returns true. setPrivate changes only the flag, while resetSelection restores
 * both flag and styles to public.
 */
package com.welnotix.android.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.AudienceUtils
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

/**
 * 聊天私密/公开切换组件
 */
class ChatSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RoundRelativeLayout(context, attrs){

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_chat_switch, this, true)
        val privateView = findViewById<RoundTextView>(R.id.rlPrivate)
        privateView.setOnClickListener {

            if (!AudienceUtils.checkPrivateChatLevel(true, context)) {
                return@setOnClickListener
            }

            // A null listener lets the switch go ahead; a listener returning true cancels it
            // before any state or style changes.
            clickCheckListener?.apply {
                if(onClick())
                    return@setOnClickListener
            }

            privateMode = true
            applyActiveStyle(it)
            applyInactiveStyle(findViewById<RoundTextView>(R.id.rlPublic))
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc023b002")
        }
        findViewById<RoundTextView>(R.id.rlPublic).setOnClickListener {
            privateMode = false
            applyActiveStyle(it)
            applyInactiveStyle(findViewById<RoundTextView>(R.id.rlPrivate))
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc023b005")
        }
    }

    /**
     * This initializer runs after the init block above; that is harmless because init only
     * registers listeners that read the flag at click time.
     */
    private var privateMode = false

    var clickCheckListener: OnClickCheckListener? = null

    fun isPrivate() = privateMode

    /**
     * The option styles are left as they were, so the view can show a mode that differs from the
     * flag.
     */
    fun setPrivate(value: Boolean) {
        privateMode = value
    }

    fun resetSelection() {
        privateMode = false
        applyActiveStyle(findViewById(R.id.rlPublic))
        applyInactiveStyle(findViewById(R.id.rlPrivate))
    }

    /**
     * A null view or one that is not a RoundTextView is silently ignored.
     */
    private fun applyActiveStyle(activeView: View?) {
        val activeRound = activeView as? RoundTextView ?: return
        val delegate = activeRound.delegate
        delegate.setBackgroundColor(Color.parseColor("#0FFE0034"))
        delegate.setStrokeColor(Color.parseColor("#4DFE0034"))
        activeRound.setTextColor(Color.parseColor("#FFFE0034"))
    }

    private fun applyInactiveStyle(inactiveView: View?) {
        val inactiveRound = inactiveView as? RoundTextView ?: return
        val delegate = inactiveRound.delegate
        delegate.setBackgroundColor(Color.TRANSPARENT)
        delegate.setStrokeColor(Color.TRANSPARENT)
        inactiveRound.setTextColor(Color.parseColor("#FFA3A3A3"))
    }

    interface OnClickCheckListener{
        fun onClick(): Boolean
    }
}
