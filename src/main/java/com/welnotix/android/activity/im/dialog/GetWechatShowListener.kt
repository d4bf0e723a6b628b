/*
 * Starts the analytics screen timing for "Aftc009" each time the attached dialog is shown;
 * GetWechatDismissListener ends that timing.
 */
package com.welnotix.android.activity.im.dialog

import android.content.DialogInterface
import com.welnotix.android.framework.support.sensors.SensorsUtils

internal object GetWechatShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        SensorsUtils.getInstance().trackScreenStart("Aftc009")
    }
}
