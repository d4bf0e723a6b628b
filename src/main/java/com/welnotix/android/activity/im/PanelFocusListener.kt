/*
 * Edit-focus listener for the panel library whose focus-change callback performs no action.
 */
package com.welnotix.android.activity.im

import android.view.View
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener

class PanelFocusListener : OnEditFocusChangeListener {
    override fun onFocusChange(view: View?, hPanelFeatureImpl: Boolean) {
    }
}
