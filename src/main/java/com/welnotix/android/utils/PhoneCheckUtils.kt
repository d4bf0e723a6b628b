/*
 * Verifies a phone number through the OnePassHelper SDK and reports the outcome through a
 * CallBack. verifyPhone stores the callback, sets the SDK up with an activity and an API server
 * path, and then requests a token. The shared listener forwards success or failure to whichever
 * callback is stored when the SDK answers. cancel2 clears that callback, so later results are
 * dropped.
 */
package com.welnotix.android.utils

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.geetest.onepassv2.OnePassHelper
import com.geetest.onepassv2.listener.OnePassListener
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.KeyConfig
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.tencent.bugly.crashreport.CrashReport
import org.json.JSONObject

class PhoneCheckUtils {
    /**
     * This is set when a token request starts and is never reset. As a result, cancel2 calls the
     * SDK's cancel after any earlier attempt.
     */
    private var checking: Boolean = false
    private var callBack: CallBack? = null
    fun verifyPhone(activity: Activity?, phone: String?, callBack: CallBack?) {
        // With no network, or a null or empty phone, the call fails at once without touching the
        // SDK or the stored callback.
        if (!EnvironmentUtils.Network.isAvailable() || TextUtils.isEmpty(phone)) {
            callBack?.onFail()
        } else {
            checking = true
            // A later call replaces this callback, so the result of an earlier request reaches the
            // newest one.
            this.callBack = callBack
            try {
                OnePassHelper.with().init(activity ?: ActivityManager.instance().topActivity)
                OnePassHelper.with().setApiServer("${APIConfig.getAmberApiV1Url()}/geetest/check/gateway")
                OnePassHelper.with().getToken(phone
                        ?: "", KeyConfig.PUSH_APP_KEY, listener)
            } catch (e: java.lang.Exception) {
                callBack?.onFail()
                CrashReport.postCatchedException(e)
                LogUtils.debug("checkoutPhone", Log.getStackTraceString(e))
            }
        }

    }

    fun cancel2() {
        if (checking) {
            OnePassHelper.with().cancel()
        }
        callBack = null
    }

    private val listener = object : OnePassListener {
        override fun onTokenSuccess(jsonObject: JSONObject) {
            try {
                // The token JSON is not read. If onSuccess throws, the same callback then receives
                // onFail as well.
                callBack?.onSuccess()
            } catch (e: Exception) {
                e.printStackTrace()
                callBack?.onFail()
            }
        }

        override fun onTokenFail(jsonObject: JSONObject) {
            callBack?.onFail()
        }
    }

    companion object {
        @JvmStatic
        var instance: PhoneCheckUtils? = null
            get() {
                if (field == null) {
                    field = PhoneCheckUtils()
                }
                return field
            }
            private set

        /**
         * Keeps the first three characters and everything from index 7 on. For example,
         * "13812345678" gives "138 **** 5678". Any input shorter than 7 characters throws.
         */
        fun maskMobile(mobile: String): String {
            val new1 = mobile.substring(0, 3)
            val new2 = mobile.substring(7, mobile.length)
            return "$new1 **** $new2"
        }
    }


    interface CallBack {
        fun onFail()
        fun onSuccess()

    }
}
