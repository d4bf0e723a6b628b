/*
 * Sends the engagement actions of a call (accept, reject, cancel, end, choose a place, answer an
 * interaction, choose a special-event option, turn invites on or off) as JSON POST bodies keyed by
 * pick_id, and owns the IM listener that reacts to the matching server messages. Every action
 * returns without a request when an id it needs is null or empty. Only the reject request reports
 * its result, and the others enqueue with a null callback. The listener is registered through
 * refreshMessageListener() and removed again in onCleared().
 */
package com.elvedor.android.call.ui.vm

import androidx.lifecycle.ViewModel
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.elvedor.android.bean.InteractsData
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.repo.RetrofitRepo
import io.rong.imkit.IMCenter

class PPCallingEngagementViewModel : ViewModel() {

    private val messageReceiveListener = PPCallingEngagementMessageListener()

    fun refreshMessageListener() {
        // Removing before adding keeps repeated calls from registering this same listener twice.
        IMCenter.getInstance().removeOnReceiveMessageListener(messageReceiveListener)
        IMCenter.getInstance().addOnReceiveMessageListener(messageReceiveListener)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering here means IMCenter holds no reference to this listener once the ViewModel
        // is cleared.
        IMCenter.getInstance().removeOnReceiveMessageListener(messageReceiveListener)
    }

    fun acceptInvite(pickId: String?) {
        if (pickId.isNullOrEmpty()) return
        val body = PostJsonHelper()
            .put("pick_id", pickId)
            .create()
        // With a null callback the response is never looked at, so a failed accept goes unnoticed
        // here.
        RetrofitRepo.PPApiService.acceptEngagementInvite(body).enqueue(null)
    }

    /**
     * 拒绝邀约
     */
    fun rejectEngagementInvite(pickId: String?) {
        if (pickId.isNullOrEmpty()) return
        val body = PostJsonHelper()
            .put("pick_id", pickId)
            .create()
        // This is the only action with a callback, and it shows a confirmation toast on success.
        RetrofitRepo.PPApiService.rejectEngagementInvite(body).enqueue(RejectEngagementInviteCallback())
    }

    /**
     * 结束约会，通话继续为普通通话
     */
    fun endEngagement(pickId: String?) {
        if (pickId.isNullOrEmpty()) return
        val body = PostJsonHelper()
            .put("pick_id", pickId)
            .create()
        RetrofitRepo.PPApiService.endEngagement(body).enqueue(null)
    }

    fun cancelInvite(pickId: String?) {
        if (pickId.isNullOrEmpty()) return
        val body = PostJsonHelper()
            .put("pick_id", pickId)
            .create()
        RetrofitRepo.PPApiService.cancelEngagementInvite(body).enqueue(null)
    }

    /**
     * 选择场地
     */
    fun selectPlace(pickId: String?, placeId: Int?) {
        // Both ids are required, so a null placeId stops the request even when pickId is valid.
        if (pickId.isNullOrEmpty() || placeId == null) return
        val body = PostJsonHelper()
            .put("pick_id", pickId)
            .put("place_id", placeId)
            .create()
        RetrofitRepo.PPApiService.selectEngagementPlace(body).enqueue(null)
    }

    fun answerInteract(pickId: String?, data: InteractsData) {
        // A missing interact_id returns before pickId is checked, so both must be present for a
        // request.
        val interactId = data.interact_id ?: return
        if (pickId.isNullOrEmpty()) return
        val body = PostJsonHelper()
            .put("interact_id", interactId)
            .put("pick_id", pickId)
            .create()
        RetrofitRepo.PPApiService.answerEngagementInteract(body).enqueue(null)
    }

    /**
     * 选择特殊事情选项
     */
    fun selectSpecialEventOption(pickId: String?, eventId: String?, optionId: String?) {
        if (pickId.isNullOrEmpty() || eventId.isNullOrEmpty() || optionId.isNullOrEmpty()) return
        val body = PostJsonHelper()
            .put("pick_id", pickId)
            .put("event_id", eventId)
            .put("option_id", optionId)
            .create()
        RetrofitRepo.PPApiService.selectSpecialEventOption(body).enqueue(null)
    }

    fun setInvitesDisabled(disable: Boolean) {
        // The pick_id comes from the current call's invite, not from a parameter, so with no live
        // room or invite nothing is sent.
        val pickId = PPCallManager.instance.liveRoom?.initCall?.pickInviteData?.pick_id
        if (pickId.isNullOrEmpty()) return
        val body = PostJsonHelper()
            .put("pick_id", pickId)
            .put("disable", disable)
            .create()
        RetrofitRepo.PPApiService.disableEngagementInvite(body).enqueue(null)
    }
}
