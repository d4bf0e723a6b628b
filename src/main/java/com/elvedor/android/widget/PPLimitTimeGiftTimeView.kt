/*
 * Shows a countdown in three text views of an inflated binding, styled once from XML attributes.
 * startCountDownTimer runs one CountDownTimer at a time, ticking every 100 ms into updateTimeText,
 * which writes a main part and a fractional part. The timer is cancelled when the view detaches,
 * so the caller must start it again after reattaching.
 */
package com.elvedor.android.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.util.DateUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.R
import com.elvedor.android.databinding.LayoutPpSuperGiftTimeBinding

class PPLimitTimeGiftTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var binding = LayoutPpSuperGiftTimeBinding.inflate(LayoutInflater.from(context), this)
    private val textSize: Float
    private val minWidth: Float
    private var textColor: Int = Color.RED
    private var hintText: String? = ""
    private var countDownTimer: CountDownTimer? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PPLimitTimeGiftTimeView)
        // Indices are positions in the generated R.styleable.PPLimitTimeGiftTimeView array.
        // getDimension returns pixels and applyStyle sets sizes in px, so the 12f default means 12
        // pixels, not 12 sp.
        textSize = ta.getDimension(3, 12f)
        minWidth = ta.getDimension(
            1,
            DisplayUtils.dpToPx(8).toFloat()
        )
        textColor = ta.getColor(2, textColor)
        // Null when the attribute is absent; the hint then shows no text.
        hintText = ta.getString(0)
        ta.recycle()
        applyStyle()
    }


    private fun applyStyle() {
        binding.tvEndTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.tvEndTimeMillisecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.tvEndTimeHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.tvEndTime.setTextColor(textColor)
        binding.tvEndTimeMillisecond.setTextColor(textColor)
        binding.tvEndTimeHint.setTextColor(textColor)
        binding.tvEndTimeHint.text = hintText
        binding.tvEndTimeMillisecond.minWidth = minWidth.toInt()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountDown()
    }

    fun startCountDownTimer(time: Long) {
        // Zero or negative durations are ignored, leaving any running timer untouched; otherwise
        // an earlier timer is cancelled so only one writes to the views.
        if (time == 0L || time < 0) return
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 100) {
            override fun onTick(millisUntilFinished: Long) {
                updateTimeText(millisUntilFinished)
            }

            // Left empty, so the view keeps the last value written by onTick rather than showing
            // zero.
            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }


    /**
     * The first part gets a trailing dot and a null first part clears tvEndTime; any exception is
     * logged and text not yet written keeps its previous value.
     */
    private fun updateTimeText(millisUntilFinished: Long) {
        try {
            val timeRemaining = DateUtils.formatCountDownTime(millisUntilFinished)
            binding.tvEndTime.text = timeRemaining[0]?.let { "$it." }
            binding.tvEndTimeMillisecond.text = timeRemaining[1]
        } catch (e: Exception) {
            LogUtils.error("", "PPSuperGiftTimeView-Exception==>$e")
        }
    }
}
