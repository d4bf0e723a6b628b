/*
 * Runs an identity check through the RPVerify SDK with a token supplied by the caller. It reports
 * pass or not-pass to one shared listener. init sets up the SDK with the application context, and
 * start calls it first. The SDK callback then logs the outcome and maps it to a boolean.
 */
package com.welnotix.android.utils

import android.content.Context
import android.util.Log
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.sdk.lib.util.LogUtils

object RPVerifyManager {
    private var TAG: String = "RPVerifyManager"
    /**
     * This is a single shared field, so every check reports to whichever listener is assigned when
     * it finishes. While it is null, results are dropped.
     */
    var listener: OnResultListener? = null
    private var initialized: Boolean = false
    /**
     * The flag only becomes true once RPVerify.init returns true. A failed init is therefore
     * retried on the next start.
     */
    fun init() {
        if (!initialized) {
            initialized = RPVerify.init(BaseApplication.appContext)
        }
    }

    fun start(context: Context, token: String) {
        init()
        RPVerify.startByNative(context, token, object : RPEventListener() {
            override fun onFinish(auditResult: RPResult?, code: String?, msg: String?) {
                LogUtils.debug(TAG, "onFinish $auditResult  $code   $msg")
                Log.e("xxxxxx", "onFinish ${auditResult?.code}  $code   $msg")
                Log.e("xxxxxx", "onFinish ${auditResult?.message}  $code   $msg")
                Log.e("xxxxxx", "onFinish $auditResult  $code   $msg")
                // Only RPResult.AUDIT_PASS counts as a pass. Every other value, including null,
                // reports false. msg is forwarded unchanged in both cases.
                when (auditResult) {
                    RPResult.AUDIT_PASS -> {
                        listener?.onResult(true, msg)
                    }
                    else -> {
                        listener?.onResult(false, msg)
                    }
                }
            }

            // This only logs after the superclass handling and does not notify the listener.
            override fun onBiometricsFinish(code: Int) {
                super.onBiometricsFinish(code)
                LogUtils.debug(TAG, "onBiometricsFinish  $code ")
            }

            // This logs only. The listener hears nothing until onFinish.
            override fun onStart() {
                super.onStart()
                LogUtils.debug(TAG, "onStart  ")
            }
        })
    }

    interface OnResultListener {
        fun onResult(isPass: Boolean, result: String?)
    }
}
