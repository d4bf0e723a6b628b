package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import tinker.welnotix.android.BuildInfo

class SystemInfoAction : BaseAction {

    override fun call(callData: CallData<*>): CallData<*> {
        callData.code = CallCode.SUCCESS
        val returnMap = mutableMapOf<String,Any>()
        returnMap["platform"] = "android"
        returnMap["version"] = BuildInfo.versionName
        returnMap["network"] = EnvironmentUtils.Network.getNetworkType()
        returnMap["deviceId"] = EnvironmentUtils.GeneralParameters.getDeviceId()
        // The page also read a "grow" entry; no grow config exists in this tree, so it is not sent.
        (callData as CallData<Any?>).data = returnMap
        return callData
    }

    override fun getActionName(): String  = "system.getInfo"

}
