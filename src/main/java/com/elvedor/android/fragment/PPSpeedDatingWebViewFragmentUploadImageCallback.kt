/*
 * Turns an image-upload result into a bridge.upload.result message for the web page. It broadcasts
 * the message through DataChangeNotification under ISSUE_NOTIFY_NATIVE_TO_JS rather than calling a
 * web view directly. Failures only show an upload-failed toast.
 */
package com.elvedor.android.fragment

import com.welnotix.android.cloudapi.result.CommonUploadResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import org.json.JSONObject

class PPSpeedDatingWebViewFragmentUploadImageCallback internal constructor(
    private val key: String?,
    private val pathKey: String?
) : RequestCallback<CommonUploadResult> {

    override fun onRequestSuccess(result: CommonUploadResult?) {
        // Pass the uploaded image url back to the web page
        val jsonObject = JSONObject()
        jsonObject.put("action", "bridge.upload.result")
        val data = JSONObject()
        // org.json drops a name whose value is null, so with no result or data the url field is
        // simply absent.
        data.put("url", result?.data?.url)
        if (key != null) {
            data.put("key", key)
        }
        // A null pathKey is likewise dropped. For example, key "a", pathKey "p" and url "u" give
        // {"action":"bridge.upload.result","data":{"url":"u","key":"a","pathKey":"p"}}.
        data.put("pathKey", pathKey)
        jsonObject.put("data", data)
        DataChangeNotification.getInstance()
            .notifyDataChanged(IssueKey.ISSUE_NOTIFY_NATIVE_TO_JS, jsonObject.toString())
    }

    override fun onRequestFailure(result: CommonUploadResult?) {
        PromptUtils.showToast("上传失败")
    }
}
