/*
 * Ends the analytics screen timing for "Aftc009" whenever the dialog it is attached to is
 * dismissed, pairing with GetWechatShowListener.
 */
package com.welnotix.android.activity.im.dialog

import android.content.DialogInterface
import com.welnotix.android.framework.support.sensors.SensorsUtils

internal object GetWechatDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        SensorsUtils.getInstance().trackScreenEnd("Aftc009")
    }
}
