/*
 * Passes every touch on unchanged, but on each finger-up it first calls
 * hookSystemBackByPanelSwitcher on the assigned PanelSwitchHelper.
 */
package com.welnotix.android.activity.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.effective.android.panel.PanelSwitchHelper

class AutoHidePannelRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Stays null until a caller assigns it; while it is null, a finger-up does nothing extra.
     */
    var mHelper: PanelSwitchHelper? = null
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            mHelper?.apply {
                hookSystemBackByPanelSwitcher()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
