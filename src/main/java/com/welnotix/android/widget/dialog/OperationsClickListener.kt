/*
 * Handles a click on the dialog's operations entry: if UserInfoDialogNew returns no operation
 * labels, it shows a prompt toast. Otherwise it records a click event, builds a cancelable
 * ActionSheet from the labels with no cancel text, and records a screen-start event after calling
 * show.
 */
package com.welnotix.android.widget.dialog

import android.view.View
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.PromptUtils

class OperationsClickListener(val dialog: UserInfoDialogNew) : View.OnClickListener {
    override fun onClick(v: View) {
        val list = dialog.prapareOpeationData()
        // Both a null list and an empty list end here, so no tracking call fires and no sheet
        // opens.
        if (list == null || list.size == 0) {
            PromptUtils.showToast("升级获得更多权限")
            return
        }
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b005")
        val strings = Array(list.size) { "" }
        for (i in list.indices) {
            strings[i] = list[i]
        }
        val actionSheet = ActionSheet.Builder(dialog.context)
            .setMessage(strings)
            .setCancelable(true)
            .needCancleText(false)
            .setActionSheetClickListener(UserInfoDialogNewActionSheetListener(this))
            .create()
        actionSheet.setOnShowListener(UserInfoDialogNewOnShowListener)
        actionSheet.setOnDismissListener(UserInfoDialogNewOnDismissListener)
        actionSheet.show()
        SensorsUtils.getInstance().trackScreenStart("Atc071")
    }
}
