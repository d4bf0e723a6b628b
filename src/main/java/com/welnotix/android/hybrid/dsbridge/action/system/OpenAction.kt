/*
 * Bridge action that serializes the call data to JSON, reads it as WebViewInfo, and either hands
 * the JSON to observers to open a popup window or starts BannerActivity for a new window. Data
 * that fails to serialize or parse leaves the call data as it came, with its code untouched.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import android.content.Intent
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.hybrid.dsbridge.action.BaseAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.hybrid.dsbridge.data.WebViewInfo
import com.welnotix.android.sdk.lib.util.JSONUtils

class OpenAction : BaseAction {

    override fun getActionName() = "system.webView.open"

    override fun call(callData: CallData<*>): CallData<*> {
        val data = JSONUtils.toJson2(callData.data)
        if (data != null) {
            val info = JSONUtils.fromJson(data, WebViewInfo::class.java)
            if (info != null) {
                when (info.type) {
                    "popupWindow" -> {
                        // Observers receive the raw JSON string, not the parsed WebViewInfo.
                        notifyDataChanged(IssueKey.ISSUE_OPEN_HIBRID_WINDOW, data)
                        return callData
                    }
                    "newWindow" -> {
                        // The Intent is built from this activity, while startActivity runs on a
                        // second top-activity lookup.
                        val context = ActivityManager.instance().getTopActivity()
                        val intent = Intent(context, BannerActivity::class.java)
                        intent.putExtra("title", info.title)
                        // The extra carries disabledRefresh as is, so disabledRefresh false
                        // sends false.
                        intent.putExtra("intent_refresh_not", info.disabledRefresh)
                        intent.putExtra("click_url", info.url)
                        intent.putExtra("show_action_bar", info.showHeader)
                        ActivityManager.instance().topActivity.startActivity(intent)
                        return callData
                    }
                }
                
                // Reached only for a type matching neither branch, since both branches return
                // early; a null type lands here too.
                callData.code = CallCode.ERROR_NOTSUPPORT
            }
        }
        return callData
    }
}
