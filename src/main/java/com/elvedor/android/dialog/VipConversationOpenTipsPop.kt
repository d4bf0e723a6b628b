/*
 * Shows a full-width VIP promotion banner as a PopupWindow near the top of a parent view, with
 * bold spans on the price phrases. Tapping the banner dismisses it and opens the VIP web page,
 * while the close icon only dismisses. After 20 seconds the banner dismisses itself. The dismiss
 * listener clears the shared main-thread handler, so a pending timed dismiss cannot run after the
 * popup is already closed.
 */
package com.elvedor.android.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import com.elvedor.android.PPConstant
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.databinding.LayoutVipConversationOpenTipsBinding
import com.elvedor.android.widget.ThinBoldSpan

class VipConversationOpenTipsPop(context: Context):PopupWindow(context){
    private val binding=LayoutVipConversationOpenTipsBinding.inflate(LayoutInflater.from(context))

    private val handler = Handler(Looper.getMainLooper())

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup is neither focusable nor outside-touchable. It does not take input focus from
        // the window beneath, and taps outside do not close it.
        isFocusable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = false
        isTouchable = true

        PopupWindowCompat.setWindowLayoutType(this, 1002)

        setOnDismissListener { handler.removeCallbacksAndMessages(null) }

        val spannableString= SpannableStringBuilder()
        spannableString.append("开启vip每天可\n免费发")
        spannableString.append(ThinBoldSpan.createSpannable("20条消息"))
        spannableString.append("，低至")
        spannableString.append(ThinBoldSpan.createSpannable("2元/天"))
        binding.tvContent.text=spannableString

        binding.imageClose.setOnClickListener{
            dismiss()
        }
        binding.root.setOnClickListener{
            dismiss()
            CommonWebActivity.startCommonWebActivity(context, PPConstant.getVipUrl())
        }
    }

    fun showAtParent(parent:View):VipConversationOpenTipsPop{
        // A failure to show is only printed. The popup is returned either way, so calls can still
        // chain.
        try {
            showAtLocation(parent, Gravity.TOP,0,-100)

            handler.postDelayed({
                dismiss()
            }, 20 * 1000L)
        }catch (e:Exception){
            e.printStackTrace()
        }

        return this
    }
}
