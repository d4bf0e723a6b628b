/*
 * Runs a repeating status report for a binder exposed over AIDL. setTimeRange starts a loop on the
 * main looper that sends the given start and end to the status endpoint at once and then every
 * five seconds, and disconnect stops that loop. Both calls share one lazily created Handler, so a
 * second setTimeRange replaces the running loop rather than adding another.
 */
package com.welnotix.android.aidl

import android.os.Handler
import android.os.Looper
import com.welnotix.android.ILianmaiInterface
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils

class LianmaiServiceBinder:ILianmaiInterface.Stub() {
    val logTag = "LianmaiServiceBinder"
    private var heartBeatHandler: Handler?=null
    override fun setTimeRange(start: Long, end: Long) {
        LogUtils.debug(logTag,"startAudioHeatBeat ")
        if(heartBeatHandler==null){
            heartBeatHandler = Handler(Looper.getMainLooper())
        }
        // Pending callbacks are cleared first so the new range takes over; without this, each call
        // would stack another five-second loop.
        heartBeatHandler?.removeCallbacksAndMessages(null)
        heartBeatHandler?.post(object : Runnable {
            override fun run() {
                postLianmaiStatus(start, end)
                // The same Runnable posts itself again, so the loop keeps going until its
                // callbacks are removed.
                heartBeatHandler?.postDelayed(this, (5 * 1000).toLong())
            }
        })
    }

    private fun postLianmaiStatus(start: Long, end: Long) {
        val apiService = RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiHostService::class.java)
        apiService.lianmaiStatus(start, end)
                .setClass(BaseResult::class.java).retry(3).enqueue(object : RequestCallback<BaseResult?> {
                    override fun onRequestSuccess(result: BaseResult?) {

                    }

                    override fun onRequestFailure(result: BaseResult?) {

                    }
                })
    }

    override fun disconnect() {
        LogUtils.debug(logTag,"stopAudioHeatBeat ")
        heartBeatHandler?.removeCallbacksAndMessages(null)
    }
}
