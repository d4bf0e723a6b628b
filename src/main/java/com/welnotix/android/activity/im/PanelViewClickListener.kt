/*
 * Click listener for the panel library whose pre-click hook only reads the view id.
 */
package com.welnotix.android.activity.im

import android.view.View
import com.effective.android.panel.interfaces.listener.OnViewClickListener

class PanelViewClickListener : OnViewClickListener {
    override fun onClickBefore(view: View?) {
        view?.id
    }
}
