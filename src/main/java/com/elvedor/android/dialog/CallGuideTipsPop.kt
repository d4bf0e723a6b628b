/*
 * Shows a popup below an anchor view holding one of two guide images, picked by type. It closes
 * itself after three seconds or on a tap on the image, the root or outside the popup. The
 * auto-close runs on a main-looper handler, and the dismiss listener clears every pending
 * callback, so closing early leaves nothing queued.
 */
package com.elvedor.android.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R
import com.elvedor.android.databinding.LayoutCallGuideTipsBinding

//引导免费聊的弹窗
@SuppressLint("InflateParams")
class CallGuideTipsPop(
    context: Context,
) : PopupWindow(context) {

    companion object {
        /**
         * Only TYPE_FREE is checked by value; any other int selects the hidden-face image.
         */
        const val TYPE_FREE = 0x100
        const val TYPE_HIDDEN_FACE = 0x101
    }

    private val binding: LayoutCallGuideTipsBinding =
        LayoutCallGuideTipsBinding.inflate(LayoutInflater.from(context))
    private var type = TYPE_FREE

    private val handler = Handler(Looper.getMainLooper())

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // Setting a transparent background together with outside-touchable is what lets a tap
        // outside close the popup.
        setBackgroundDrawable(ColorDrawable(0x00000000))
        isOutsideTouchable = true
        isTouchable = true
        PopupWindowCompat.setWindowLayoutType(
            this,
            WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
        )
        setOnDismissListener {
            handler.removeCallbacksAndMessages(null)
        }

        binding.tips.setOnClickListener {
            dismiss()
        }

        binding.root.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Returns the popup itself for chaining.
     */
    fun showAt(parent: View, type: Int) = apply {
        this.type = type
        updateIcon()
        try {
            // The negative y offset moves the popup up from the anchor's bottom edge by
            // DisplayUtils.dpToPx(70). If showing throws, the exception is only printed and no
            // auto-close is scheduled.
            showAsDropDown(parent, 0, -DisplayUtils.dpToPx((65 + 5)))
            // Each call posts another 3000 ms close, and earlier posts are removed only when the
            // popup is dismissed.
            handler.postDelayed({
                dismiss()
            }, 3000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateIcon() {
        if (type == TYPE_FREE) {
            binding.tips.setImageResource(R.drawable.call_guide_free_icon)
        } else {
            binding.tips.setImageResource(R.drawable.call_guide_hidden_face_icon)
        }
    }
}
