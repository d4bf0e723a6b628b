/*
 * Records an element-click tracking event each time the attached dialog is dismissed, whatever
 * caused the dismissal.
 */
package com.welnotix.android.widget.dialog

import android.content.DialogInterface
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils

internal object UserInfoDialogNewOnDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        run { SensorsAutoTrackUtils.getInstance().trackElementClick("Atc100b005") }
    }

}
