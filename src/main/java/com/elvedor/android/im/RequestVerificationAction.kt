/*
 * Requests the current user's personal info with their access token and user id. Through
 * VerifiedPageCallback, the verification page then opens whether or not the request succeeds.
 */
package com.elvedor.android.im

import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.PPBaseTipsDialog
import com.elvedor.android.repo.RetrofitRepo

class RequestVerificationAction(
    private val fragment: PPPrivateConversationFragment
) : (PPBaseTipsDialog) -> Unit {
    override fun invoke(dialog: PPBaseTipsDialog) { requestVerification(dialog) }

    private fun requestVerification(dialog: PPBaseTipsDialog) {
        // 先拉取个人信息，再打开实名认证页
        RetrofitRepo.PPApiService.getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId()).enqueue(VerifiedPageCallback(fragment))
    }
}
