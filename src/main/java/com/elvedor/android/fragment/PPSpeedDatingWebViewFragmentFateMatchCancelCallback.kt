/*
 * Handles the server reply to a fate-match cancel. On success it logs the server message and sends
 * a bridge.fate.stop action to the fragment's web view through callJs. On failure it toasts the
 * server message. A null result is ignored on both paths.
 */
package com.elvedor.android.fragment

import android.util.Log
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.hybrid.dsbridge.api.callJs
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import org.json.JSONObject

class PPSpeedDatingWebViewFragmentFateMatchCancelCallback internal constructor(
    private val fragment: PPSpeedDatingWebViewFragment
) : RequestCallback<BaseResult> {

    override fun onRequestSuccess(result: BaseResult?) {
        if (result != null) {
            Log.i("FateMatch", "FateMatch Cancelled:" + result.serverMsg)
            // Tell the web page that the match has stopped
            val jsonObject = JSONObject()
            jsonObject.put("action", "bridge.fate.stop")
            // The payload sent is the JSON text {"action":"bridge.fate.stop"}, with no data field.
            callJs(fragment.mDXWeb, jsonObject.toString())
        }
    }

    override fun onRequestFailure(result: BaseResult?) {
        if (result != null) {
            PromptUtils.showToast(result.serverMsg)
        }
    }
}
