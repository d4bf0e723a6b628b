/*
 * Runs when a verification dialog closes: it records a tracked click event, calls cancel2 on the
 * PhoneCheckUtils instance if one exists, and calls release on GeeVerifyUtils.
 */
package com.welnotix.android.widget.dialog

import android.content.DialogInterface

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.utils.GeeVerifyUtils
import com.welnotix.android.utils.PhoneCheckUtils

/**
 * As an object, one stateless listener serves every dialog it is set on.
 */
object VerifyMobileDialogDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc086b004")
        PhoneCheckUtils.instance?.cancel2()
        GeeVerifyUtils.getInstance().release()
    }
}
