/*
 * Implements the bridge action that gives the web page request-signing headers. call reads url,
 * method and data from the incoming map. sign joins method, url, data, a fresh nonce and a
 * server-adjusted timestamp, then HMAC-SHA1s the result through PPSignUtils. The nonce, timestamp
 * and signature come back as x-nonce, x-timestamp and x-sign.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import com.google.gson.internal.LinkedTreeMap
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.sdk.lib.util.PPSignUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.util.UUID

@NBSInstrumented
class SecretParamsAction : BaseAction {
    override fun getActionName() = "custom.request.getSecretParams"

    override fun call(callData: CallData<*>): CallData<*> {
        // A null payload returns the call untouched with no code set. A payload that is not a map
        // throws here.
        val params = (callData.data ?: return callData) as LinkedTreeMap<String, Any?>
        val url = params["url"]?.toString()
        val method = params["method"]?.toString()
        val dataString = params["data"]?.toString()

        callData.code = CallCode.SUCCESS
        (callData as CallData<Any?>).data = sign(url, method, dataString)
        return callData
    }

    private fun sign(url: String?, method: String?, dataString: String?): Map<String, String> {
        val nonce = UUID.randomUUID().toString()
        // Subtracting the shared offset gives estimated server time. For example, local 10000 with
        // offset 600 yields 9400.
        val timestamp = System.currentTimeMillis() - PPSignUtils.getTimeOffset()

        // A null method or url is appended as the literal text null.
        val sb = StringBuilder()
        sb.append(method)
        sb.append(url)

        // Unlike signRequest, the body text goes in raw rather than as a digest, and is skipped
        // when null or empty.
        if (!dataString.isNullOrEmpty()) {
            sb.append(dataString)
        }
        sb.append(nonce)
        sb.append(timestamp.toString())

        val signature = PPSignUtils.hmacSHA1(sb.toString().toByteArray(Charsets.UTF_8), "")

        return mapOf(
            "x-nonce" to nonce,
            "x-timestamp" to timestamp.toString(),
            "x-sign" to signature
        )
    }
}
