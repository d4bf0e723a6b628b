/*
 * Starts screen tracking under a fixed screen id each time the attached dialog is shown.
 */
package com.welnotix.android.widget.dialog

import android.content.DialogInterface
import com.welnotix.android.framework.support.sensors.SensorsUtils

internal object UserInfoDialogNewOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        run { SensorsUtils.getInstance().trackScreenStart("Atc100") }
    }

}
