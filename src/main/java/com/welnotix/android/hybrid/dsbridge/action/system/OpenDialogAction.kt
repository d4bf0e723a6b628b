/*
 * Async bridge action that parses the call data as DialogInfo and shows an AlertDialog over the
 * top activity, reporting the user's choice later through the CompletionHandler as a JSON
 * ResultInfo. call returns at once: SUCCESS once the dialog is shown, ERROR_UNPROCESSED when
 * parsing yields null.
 */
package com.welnotix.android.hybrid.dsbridge.action.system

import android.app.AlertDialog
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.hybrid.dsbridge.CompletionHandler
import com.welnotix.android.hybrid.dsbridge.action.BaseAsyncAction
import com.welnotix.android.hybrid.dsbridge.data.CallCode
import com.welnotix.android.hybrid.dsbridge.data.CallData
import com.welnotix.android.hybrid.dsbridge.data.DialogInfo
import com.welnotix.android.sdk.lib.util.JSONUtils

class OpenDialogAction : BaseAsyncAction() {
    override fun getActionName() = "ui.modal.openAsync"
    override fun call(callData: CallData<*>, handler: CompletionHandler<Any>): CallData<*> {
        val data = JSONUtils.toJson2(callData.data)
        callData.code = CallCode.ERROR_UNPROCESSED
        val dialogInfo = JSONUtils.fromJson(data, DialogInfo::class.java)
        if (null != dialogInfo) {
            showDialog(dialogInfo, handler)
            callData.code = CallCode.SUCCESS
        }

        return callData
    }

    /**
     * Each button is added only when its show flag is set, so a dialog with neither can be left
     * only by cancelling.
     */
    fun showDialog(info: DialogInfo, handler: CompletionHandler<Any>) {
        val context = ActivityManager.instance().getTopActivity()
        val builder = AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT)
                .setTitle(info.title)
                .setMessage(info.content)
                .setOnCancelListener { handler.complete() }

        if (info.showCancel) {
            // Cancel button reports isOk false, isCancel true; the OK button below reports the
            // opposite pair.
            builder.setNegativeButton(info.cancelText) { _, _ ->
                handler.complete(JSONUtils.toJson2(ResultInfo(false, true)))
            }
        }

        if (info.showOk) {
            builder.setPositiveButton(info.okText) { _, _ ->
                handler.complete(JSONUtils.toJson2(ResultInfo(true, false)))
            }
        }

        // This replaces the listener set on the builder above, so cancelling reports
        // ResultInfo(false, false) rather than an empty completion.
        builder.setOnCancelListener {
            handler.complete(JSONUtils.toJson2(ResultInfo(false, false)))
        }

        builder.create().show()
    }

    /**
     * Serialized into the JSON handed to handler.complete; isOk and isCancel are never both true.
     */
    data class ResultInfo(var isOk: Boolean, var isCancel: Boolean)
}
