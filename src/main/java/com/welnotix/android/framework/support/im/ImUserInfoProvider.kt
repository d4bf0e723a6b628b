/*
 * Answers RongIM user-info lookups by asking ImHelper.refreshZoneUserInfo to refresh the user, and
 * always returns null.
 */
package com.welnotix.android.framework.support.im

import com.welnotix.android.sdk.lib.util.LogUtils
import io.rong.imkit.RongIM
import io.rong.imlib.model.UserInfo

class ImUserInfoProvider : RongIM.UserInfoProvider {
    override fun getUserInfo(userId: String?): UserInfo? {
        try {
            userId?.run {
                LogUtils.debug(ImHelper.logTag, "getUserInfo:userId=$this")
                // toLong throws for non-numeric ids. The catch below prints the stack trace, and
                // null is still returned.
                ImHelper.refreshZoneUserInfo(this.toLong())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
