/*
 * Reacts to each refuse value for an incoming call and reports every value first. A value of 101
 * logs out of the room as a timeout. Any other value, null included, records a click and then
 * takes one of two paths: a PeiPei user is asked to confirm, and anyone else has the call rejected
 * at once.
 */
package com.elvedor.android.fragment

import androidx.lifecycle.Observer

import com.welnotix.android.cloudapi.data.EventParam
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.report.MemeReporter

class RegisterDataObserver(private val fragment: PPLiveFragment) : Observer<Int?> {

    override fun onChanged(it: Int?) {
        handleRefuseResult(it)
    }

    private fun handleRefuseResult(it: Int?) {
        MemeReporter.instance.reportInfo(EventParam.liveEvent("CLICK_REFUSE", "c ->" + it))
        if (it == 101) {
            //超时拒绝
            fragment.logoutRoom("USER_REFUSE_TIME_OUT")
        } else {
            //普通拒绝，陪聊需要二次弹窗确认

            SensorsAutoTrackUtils.getInstance().trackElementClick("Af005b001")
            if (fragment.isPeiPei() == true) {
                // The cancel button in this dialog does the refusal and passes the observed value
                // on, while confirm only posts 0.
                fragment.showPPTipDialog("确认拒接本次通话吗", "平台将记录本次行为，请保持工作期间接通顺畅", true, "1小时内自动拒接此人通话", false, "确定拒绝", "接听视频", false,
                    cancelBtnListener = {
                        fragment.receiveInvite(false,it)
                        fragment.turnDownCall()
                    },
                    confirmBtnListener = PostZeroEventCallback,
                    cancelable = false)
            } else {
                //系统派单需要单独拒绝
                if (fragment.systemProxy == true && fragment.ppInviteId != null) {
                    // A system pick is rejected on its own before the invite is declined.
                    fragment.rejectSystemPick()
                }
                fragment.receiveInvite(false)
                fragment.turnDownCall()
            }
        }
    }
}
