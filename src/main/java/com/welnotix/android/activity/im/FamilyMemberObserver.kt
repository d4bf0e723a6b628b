/*
 * Takes a JSON string of family members and parses it into a list with the member-list TypeToken.
 * It then mentions the first member through the Rong mention manager. A null or empty parsed list
 * does nothing.
 */
package com.welnotix.android.activity.im

import android.net.Uri
import androidx.lifecycle.Observer
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.elvedor.android.bean.PPFamilyMemberInfo
import io.rong.imkit.mention.PPRongMentionManager
import io.rong.imlib.model.UserInfo

object FamilyMemberObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The changed value is cast to String?, so any other non-null type throws
        // ClassCastException.
        mentionFirstMember(t as String?)
    }

    private fun mentionFirstMember(str: String?) {
        val familyMemberList: List<PPFamilyMemberInfo>? = JSONUtils.fromJson(str, FamilyMemberListType().type)
        if (familyMemberList == null || familyMemberList.isEmpty()) return
        val memberInfo = familyMemberList[0]
        // Builds a Rong UserInfo from the member's id and nickname, with pic parsed as a Uri.
        val userInfo = UserInfo(memberInfo.id, memberInfo.nickname, Uri.parse(memberInfo.pic))
        PPRongMentionManager.getInstance().mentionMember(userInfo, 1)
    }
}
