/*
 * Callback for panel changes: every change scrolls the fragment's list to the bottom.
 */
package com.elvedor.android.im

import com.effective.android.panel.view.panel.IPanelView
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.elvedor.android.R

internal class PanelViewChangedListener(private val fragment: PPGroupConversationFragment) :
        (IPanelView?) -> Unit {

    override fun invoke(iPanelView: IPanelView?) {
        onPanelViewChanged(iPanelView)
    }

    /**
     * 监听panel变化
     */
    private fun onPanelViewChanged(panelView: IPanelView?) {
        fragment.scrollToBottom()
        // A tracking event fires only when the panel's trigger view is ivEmoji; a null panel gives
        // a null id, so no event fires.
        if (panelView?.getBindingTriggerViewId() == R.id.ivEmoji) {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af011b010", fragment.targetId)
        }
    }
}
