/*
 * Opens the more-actions dialog for the viewed user after logging the click, and routes each
 * dialog action back to PPPersonalInfoFragment. The follow and black flags are null until the
 * fragment has profile data.
 */
package com.elvedor.android.fragment

import android.view.View
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.activity.im.dialog.RemarkSetDialog
import com.elvedor.android.activity.UserReportActivity
import com.elvedor.android.dialog.MoreActionDialog

/**
 * 更多操作
 */
internal class MoreActionClickListener(private val fragment: PPPersonalInfoFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af004b011", fragment.pickUserId)
        // The four lambdas are passed by position as the block, follow, report and remark actions,
        // so their order must match MoreActionDialog's parameters.
        MoreActionDialog(
            fragment.requireContext(),
            fragment.personInfoData?.follow,
            fragment.personInfoData?.black,
            fragment.pickUserId,
            2,
            {
                fragment.onBlackClick()
            },
            {
                fragment.onFollowClick(true)
            },
            {
                SensorsAutoTrackUtils.getInstance().trackScreenView(null, "Af004b012", fragment.pickUserId)
                // A non-positive user id is reported as an empty string rather than its number.
                val reportId = if (fragment.pickUserId > 0) fragment.pickUserId.toString() else ""
                UserReportActivity.start(fragment.context, reportId, fragment.personInfoData?.nickname)
            },
            {
                // 备注
                val personInfoData = fragment.personInfoData
                // The remark action does nothing until profile data has loaded.
                if (personInfoData != null) {
                    val dialog = RemarkSetDialog(fragment.requireContext())
                    // The text entered in the dialog goes straight to the fragment's updateRemark.
                    dialog.setContent(personInfoData.nickname, personInfoData.remark, personInfoData.pic)
                        .setListener { content -> fragment.updateRemark(content) }.show()
                }
            }
        ).show()
    }
}
