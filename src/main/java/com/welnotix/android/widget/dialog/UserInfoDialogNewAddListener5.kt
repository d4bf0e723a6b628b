/*
 * On a tap, this waits 100 ms on the tapped view, then turns the dialog's selected user into a
 * gift target using the recent audience list. It broadcasts a notice to close the rank dialog,
 * broadcasts the gift target under SELECT_SEND_GIFT, and dismisses the dialog. The click tracking
 * call runs at once, before the delayed block.
 */
package com.welnotix.android.widget.dialog

import android.view.View
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.AudienceUtils

internal class UserInfoDialogNewAddListener5(private val dialog: UserInfoDialogNew) : View.OnClickListener {
    override fun onClick(v: View) {
        v.postDelayed({
            // The selected user is read when the delayed block runs, not at tap time.
            val selectedGiftTarget = AudienceUtils.toGiftTarget(dialog.mSelectedUserInfo, LiveCommonData.getRecentAudiences())
            // 关闭榜单
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG)
            DataChangeNotification.getInstance().notifyObservers(IssueKey.SELECT_SEND_GIFT, selectedGiftTarget)
            dialog.dismiss()
        }, 100)
        run { SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b003") }
    }
}
