/*
 * Answers "meme.user.getInfo" with the user info result's data, extended with token, verification,
 * nobility, channel and family fields, under a success code.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.cloudapi.data.UserInfo
import com.welnotix.android.cloudapi.result.UserInfoResult

internal class UserInfoAction : BaseAction {

    override fun call(callData: CallData<*>): CallData<*> {
        // The code is set to success up front, so the reply reports success whatever the fields
        // hold.
        callData.code = CallCode.SUCCESS
        val userInfoResult: UserInfoResult = UserUtils.getUserInfo()
        val data: UserInfo = userInfoResult.data
        data.token = UserUtils.getAccessToken()
        data.be_on_tv = UserUtils.realNameChecked
        data.buy_no_bility = UserUtils.buyNoBility
        data.channel = EnvironmentUtils.Config.getChannel()
        data.family_id = UserUtils.getRoomIdText()
        data.no_bility = UserUtils.getNobilityLevel()
        data.family_role = UserUtils.getFamilyRole()
        (callData as CallData<Any?>).data = data
        return callData
    }

    override fun getActionName(): String {
        return "meme.user.getInfo"
    }
}
