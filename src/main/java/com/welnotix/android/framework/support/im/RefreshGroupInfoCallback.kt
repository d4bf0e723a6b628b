/*
 * When a family-info request succeeds, turns the returned page into a RongIM Group and refreshes
 * RongIM's group cache. Failures change nothing.
 */
package com.welnotix.android.framework.support.im

import android.net.Uri
import com.welnotix.android.cloudapi.data.PPFamilyInfoResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import io.rong.imkit.RongIM
import io.rong.imlib.model.Group

/**
 * Takes the PPFamilyInfoResult of the family-info request.
 */
class RefreshGroupInfoCallback : RequestCallback<PPFamilyInfoResult> {
    override fun onRequestFailure(baseResult: PPFamilyInfoResult?) {
        handleFailure(baseResult)
    }

    fun handleFailure(result: PPFamilyInfoResult?) {

    }

    override fun onRequestSuccess(baseResult: PPFamilyInfoResult?) {
        updateGroupInfo(baseResult)
    }

    fun updateGroupInfo(result: PPFamilyInfoResult?) {
        // A null result, data or page leaves the cache untouched. Otherwise the page id, as a
        // string, becomes the group id, and the name and avatar URI fill in the rest.
        result ?: return
        result.data ?: return
        result.data.page ?: return
        val groupInfo =
            Group(result.data.page.id.toString(), result.data.page.name, Uri.parse(result.data.page.avatar))
        RongIM.getInstance().refreshGroupInfoCache(groupInfo)
    }

}
