/*
 * Builds a toast whose view is inflated from toast_layout, shows it at once and returns it, and
 * keeps a shared deque of toasts that cancel() drains. showToast fixes short duration, centre
 * gravity, x offset 0 and a y offset from DisplayUtils.autoSizeInt(25), then delegates to
 * showCustomToast. Any exception while building or showing the toast is logged under the tag
 * "Toast" and gives a null return.
 */
package com.elvedor.android.helper

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.R
import java.util.ArrayDeque

object PPCallHelperToast {
    /**
     * showCustomToast does not add to this deque, so it holds only toasts put in through
     * getToastQueue.
     */
    private val toastQueue = ArrayDeque<Toast>()
    fun getToastQueue(): ArrayDeque<Toast> {
        return toastQueue
    }

    /**
     * Cancels every queued toast and empties the queue.
     */
    fun cancel() {
        while (toastQueue.isNotEmpty()) {
            // poll removes each toast before it is cancelled, so each toast is cancelled once and
            // the loop ends when the deque is empty.
            toastQueue.poll()?.cancel()
        }
    }

    fun showToast(msg: String?): Toast? {
        return showCustomToast(msg, Toast.LENGTH_SHORT, Gravity.CENTER, 0, DisplayUtils.autoSizeInt(25))
    }

    fun showCustomToast(
        msg: String?,
        duration: Int,
        gravity: Int,
        xOffset: Int,
        yOffset: Int,
    ): Toast? {
        try {
            // 创建一个自定义Toast
            val toast = Toast(BaseApplication.appContext)
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(gravity, xOffset, yOffset)

            // 使用inflater加载自定义视图布局
            val inflater = LayoutInflater.from(BaseApplication.appContext)
            // With a null root, the layout params on the root view of toast_layout are not
            // applied.
            val toastView = inflater.inflate(R.layout.toast_layout, null)

            // 在视图中设置消息文本
            val toastText = toastView.findViewById<TextView>(R.id.textView_message)
            toastText.text = msg

            toast.duration = duration // 设置Toast显示时间
            toast.view = toastView // 设置自定义视图

            toast.show() // 显示Toast消息

            return toast
        } catch (e: Exception) {
            LogUtils.error("Toast", Log.getStackTraceString(e))
            return null
        }
    }
}
