/*
 * Closes a page's container, which is registered through addWindowToken. Without a registered
 * window, call reports ERROR_UNPROCESSED. Otherwise it hands the close to executeMain and reports
 * SUCCESS, and in both cases it sets the data to an empty string.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import android.app.Activity
import android.app.Dialog
import android.widget.PopupWindow
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.widget.live.H5JsActivityComWindow

class CloseAction : BaseAction {
    val ACTION_NAME: String = "system.webView.close"
    /**
     * Typed Any so that a PopupWindow, an Activity or a Dialog can be stored here.
     */
    var window: Any? = null

    override fun call(callData: CallData<*>): CallData<*> {
        callData.code = if (window == null) {
            CallCode.ERROR_UNPROCESSED
        } else {
            close()
            CallCode.SUCCESS
        }
        (callData as CallData<Any?>).data = ""
        return callData
    }

    override fun getActionName(): String {
        return ACTION_NAME
    }

    fun addWindowToken(window: Any) {
        this.window = window
    }

    fun close() {
        executeMain {
            // PopupWindow is tested first, so the H5JsActivityComWindow case is handled inside it.
            // A window of any other type is left as it is.
            if (window is PopupWindow) {
                if (window is H5JsActivityComWindow) {
                    (window as H5JsActivityComWindow).isInDialogQueue = true
                }
                (window as PopupWindow).dismiss()
            } else if (window is Activity) {
                (window as? Activity)?.finish()
            } else if (window is Dialog) {
                (window as? Dialog)?.dismiss()
            }
        }
    }
}
