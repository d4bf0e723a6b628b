/*
 * Turns a send-gift click in the star info dialog into a gift target and broadcasts it. After a
 * 100 ms delay posted on the clicked view, it builds the target from the selected user and the
 * recent audiences. It then tells observers to dismiss the live rank dialog, publishes the target
 * under SELECT_SEND_GIFT, and finally dismisses the star info dialog.
 */
package com.welnotix.android.widget.dialog

import android.view.View
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.AudienceUtils

internal class StarInfoSendGiftListener(private val dialog: StarInfoDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            // The element click below is recorded at once, before this delayed block runs.
            v.postDelayed({
                AudienceUtils.toGiftTarget(
                    dialog.mSelectedUserInfo,
                    LiveCommonData.getRecentAudiences()
                ).apply {
                    DataChangeNotification.getInstance()
                        .notifyDataChanged(IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG)
                    // Inside apply, this is the gift target returned by toGiftTarget, so observers
                    // receive the built target.
                    DataChangeNotification.getInstance()
                        .notifyObservers(IssueKey.SELECT_SEND_GIFT, this)
                    dialog.dismiss()

                }
            }, 100)

            //神策统计，送礼点击
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc021b003")
        }

    }
