/*
 * Forwards a bridge call's payload, serialized to JSON, to the page's "nativeCallJs" handler and
 * returns the call data unchanged.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.utils.GameUtils

internal class TestNativeCallJsAction : BaseAction {

    override fun call(callData: CallData<*>): CallData<*> {
        val data = callData.data
        val dswebView = GameUtils.getActivityWebView()
        // When no activity WebView is found, the ?. skips the forward and the call still returns
        // as is.
        dswebView?.callHandler("nativeCallJs", arrayOf(JSONUtils.toJson2(data)))
        return callData
    }

    override fun getActionName(): String {
        return "testing.nativeCallJs"
    }
}
