/*
 * Runs when a panel is triggered. It always scrolls the conversation to the bottom, and it also
 * sends a click-tracking event when the panel was triggered by the emoji view.
 */
package com.elvedor.android.im

import com.effective.android.panel.view.panel.IPanelView
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.elvedor.android.R

class ScrollOnPanelTriggerAction(
    private val fragment: PPPrivateConversationFragment
) : (IPanelView?) -> Unit {
    override fun invoke(panelView: IPanelView?) { onPanelTriggered(panelView) }

    private fun onPanelTriggered(panelView: IPanelView?) {
        fragment.scrollToBottom()
        // A null panel gives a null id, which never equals the emoji id, so no event is sent.
        if (panelView?.bindingTriggerViewId == R.id.ivEmoji) {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b005", fragment.targetId)
        }
    }
}
