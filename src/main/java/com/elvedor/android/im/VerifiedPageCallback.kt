/*
 * Opens VerifiedActivity, always with STAR_VERIFIED set to 1, once the personal-info request
 * finishes. On success it also sets the female pre-select flag, which is true when the returned
 * sex is 0; on failure that extra is left out.
 */
package com.elvedor.android.im

import android.content.Intent
import com.welnotix.android.activity.verified.VerifiedActivity
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.sdk.lib.request.RequestCallback

class VerifiedPageCallback(
    private val fragment: PPPrivateConversationFragment
) : RequestCallback<PersonInfoResult> {
    override fun onRequestFailure(result: PersonInfoResult?) { openVerifiedPageOnFailure(result) }

    override fun onRequestSuccess(result: PersonInfoResult?) { openVerifiedPage(result) }

    private fun openVerifiedPage(result: PersonInfoResult?) {
        val intent = Intent(fragment.activity, VerifiedActivity::class.java)
        intent.putExtra("STAR_VERIFIED", 1)
        // On success, both result and its data must be non-null, or this line throws.
        intent.putExtra("FEMALE_PRE_SELECT", result!!.data!!.sex == 0)
        // If the fragment has no activity, activity is null and no page is started.
        fragment.activity?.startActivity(intent)
    }

    private fun openVerifiedPageOnFailure(result: PersonInfoResult?) {
        // 个人信息获取失败时不预选性别
        val intent = Intent(fragment.activity, VerifiedActivity::class.java)
        intent.putExtra("STAR_VERIFIED", 1)
        fragment.activity?.startActivity(intent)
    }
}
