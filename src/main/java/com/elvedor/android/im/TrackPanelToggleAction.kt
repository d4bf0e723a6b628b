/*
 * Sends a click-tracking event with the conversation's target id when a panel opens.
 */
package com.elvedor.android.im

import android.view.View
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils

class TrackPanelToggleAction(
    private val fragment: PPPrivateConversationFragment
) : (View?, Boolean) -> Unit {
    override fun invoke(panelContainer: View?, isShowing: Boolean) { trackPanelToggle(panelContainer, isShowing) }

    private fun trackPanelToggle(panelContainer: View?, isShowing: Boolean) {
        // Only the opening of a panel is reported; closing it sends nothing.
        if (isShowing) {
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Af007b006", fragment.targetId)
        }
    }
}
