/*
 * Answers RongIM group-info lookups by passing non-empty group ids to ImHelper.refreshGroupInfo.
 * It never returns a Group itself, for any id, including null or empty ids.
 */
package com.welnotix.android.framework.support.im

import android.util.Log
import io.rong.imkit.RongIM
import io.rong.imlib.model.Group

class ImGroupInfoProvider : RongIM.GroupInfoProvider {
    override fun getGroupInfo(groupId: String?): Group? {
        Log.i("GroupDev", "refreshGroupInfo:$groupId")
        if (groupId.isNullOrEmpty()) {
            return null
        }
        ImHelper.refreshGroupInfo(groupId)
        return null
    }

}
