/*
 * A tip popup built from a layout, shown below an anchor and closed by a tap on its root view or
 * automatically after five seconds. showAsDropDown cancels any pending auto-dismiss, shows the
 * window only while CheckUtils reports the context's activity alive, and then schedules
 * dismissRunnable on the content view. dismiss always removes that callback, so an old timer
 * cannot act on a later showing. Both methods print any exception instead of throwing it.
 */
package com.welnotix.android.widget.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R

class OfftialTipPopWindow(val context :Context?) : PopupWindow(context), View.OnClickListener {
    init {
        val inflate = View.inflate(context, R.layout.offtial_tip_popwindow, null)
        contentView = inflate
        inflate.findViewById<View>(R.id.pop_window_whole_view).setOnClickListener(this)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable, outside-touchable and a non-null transparent background together let a touch
        // outside the window close it.
        this.isFocusable = true
        setInputMethodMode(INPUT_METHOD_NOT_NEEDED)
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
    }

    /**
     * Runs on the content view's handler after the 5000 ms delay; the isShowing check skips a
     * window that is already closed.
     */
    var dismissRunnable: Runnable = object :Runnable{
        override fun run() {
            if(isShowing){
                dismiss()
            }
        }
    }

    override fun showAsDropDown(v: View) {
        try {
            // Clearing first keeps only one pending timer, so a repeated call restarts the
            // five-second count.
            contentView?.removeCallbacks(dismissRunnable)
            if (CheckUtils.isActivityAlive(context)) {
                super.showAsDropDown(v, -DisplayUtils.autoSizeInt(60),DisplayUtils.autoSizeInt(6))
                contentView?.postDelayed(dismissRunnable,5000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onClick(v: View) {
        when(v.id){
            R.id.pop_window_whole_view -> dismiss()
        }
    }

    override fun dismiss() {
        try {
            if (isShowing) {
                if (CheckUtils.isActivityAlive(context)) {
                    // When the activity is not alive, super.dismiss is skipped, but the callback
                    // is still removed below.
                    super.dismiss()
                }
            }
            contentView?.removeCallbacks(dismissRunnable)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }


}
