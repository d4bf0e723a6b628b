/*
 * Decides whether to run a risk-control token request and, if so, reports the token to the server.
 * startRiskControl first calls initSdk. initSdk checks the cached remote config through isInit and
 * only then initialises the engine. A nonzero init result stops everything. The request carries
 * the device IP, the user id and a 15 * 1000 timeout. The asynchronous callback uploads the token
 * only when the result code is 1100. Every call repeats the config check and the engine init.
 */
package com.elvedor.android.helper

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.welnotix.android.Application
import com.welnotix.android.framework.base.BaseApplication
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.IPUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.repo.RetrofitRepo
import com.sdk.engine.AIDParams
import com.sdk.engine.RiskCallBack
import com.sdk.engine.RiskControlEngine
import com.sdk.engine.RiskInfo
import com.sdk.engine.RiskRequestParams

object RiskControlHelper {
    private const val TAG = "RiskControlSDK"

    @JvmStatic
    fun startRiskControl(context: Context) {
        if (!initSdk(context)) {
            return
        }
        // Measures only the IP lookup, for the debug log.
        val now = System.currentTimeMillis()
        val ipAddress = IPUtils.getIpAddress2(context)
        LogUtils.d(TAG, "get ip:$ipAddress, time:${System.currentTimeMillis() - now}")
        val params = RiskRequestParams.Builder()
                .setIp(ipAddress)
                .setUserAccount(UserUtils.getUserId().toString())
                .setScene(4)
                .setTimeout(15 * 1000)
                .build()
        // The return value of getToken is only logged; the token itself arrives in onFinish.
        val result = RiskControlEngine.getToken(params, object : RiskCallBack {

            override fun onFinish(entity: RiskInfo?) {
                // A null result is dropped with no upload.
                if (entity == null) {
                    return
                }
                val riskResultCode: Int = entity.getResultCode()
                val token = entity.getToken()
                LogUtils.d(TAG, "getToken info-> code:$riskResultCode")
                if (riskResultCode == 1100) {
                    uploadToken(token)
                }
            }
        })
        LogUtils.d(TAG, "getToken ret:$result")
    }

    /**
     * Returns true only when isInit passes and RiskControlEngine.init returns 0; the identifier is
     * passed as a lambda rather than a plain value.
     */
    private fun initSdk(context: Context): Boolean {
        if (!isInit()) {
            LogUtils.d(TAG, "isInit: " + false)
            return false
        }
        val params = AIDParams()
        params.setIDParams {
            BaseApplication.getIdentifier()
        }
        val result = RiskControlEngine.init(context, params)
        LogUtils.log(TAG, "init SDK ret:$result")
        return 0 == result
    }

    private fun uploadToken(token: String) {
        val apiService = RetrofitRepo.APIHostService
        // Enqueued with a null callback, so the response is not handled here.
        apiService.reportRiskControlToken(token).retry(3).enqueue(null)
    }

    /**
     * Reads risk_control_apps as a JSON list of strings: ["a.b","c.d"] passes when the package is
     * a.b. If risk_control_app_report_sex parses to an int such as "1", the user's gender must
     * also equal 1; if it is missing or not numeric, gender is not checked. A missing key, an
     * empty list, an unlisted package or any exception gives false.
     */
    private fun isInit(): Boolean {
        try {
            val config = Cache.getPropertiesList()
            val riskControlApps = config["risk_control_apps"] ?: return false
            if (riskControlApps.isEmpty()) {
                return false
            }
            //parse list
            val type = object : TypeToken<List<String?>?>() {}.type
            val list: List<String>? = JSONUtils.fromJson<Any>(riskControlApps, type) as List<String>?
            if (list == null || list.isEmpty()) {
                return false
            }

            val applicationId = Application.getInstance().packageName
            LogUtils.d(TAG, "applicationId:$applicationId")
            if (list.contains(applicationId)) {
                val gender = config["risk_control_app_report_sex"]?.toIntOrNull()
                if (gender != null) {
                    return gender == UserUtils.getSex()
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
