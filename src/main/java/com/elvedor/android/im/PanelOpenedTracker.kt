/*
 * Callback for panel open and close: only an opening sends a tracking event carrying the
 * fragment's targetId, and closings are ignored.
 */
package com.elvedor.android.im

import android.view.View
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils

internal class PanelOpenedTracker(private val fragment: PPGroupConversationFragment) :
        (View?, Boolean) -> Unit {

    override fun invoke(view: View?, isOpened: Boolean) {
        trackPanelOpened(view, isOpened)
    }

    /**
     * 埋点：弹出面板时触发事件
     */
    private fun trackPanelOpened(panelView: View?, isOpened: Boolean) {
        // The panel view is not used; only the opened flag matters.
        if (isOpened) {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af011b006", fragment.targetId)
        }
    }
}
