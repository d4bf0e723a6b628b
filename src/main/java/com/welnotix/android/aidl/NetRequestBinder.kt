/*
 * Drives a heartbeat that reports a room id and a user id to the new-user progress endpoint. reset
 * must run first to create the CountDownWorker. sendRequest then stores the ids and starts the
 * worker, and each onTick calls sendHeartBeat. cancel stops the worker and unregisters the
 * requests tagged with logTag.
 */
package com.welnotix.android.aidl

import com.welnotix.android.INetQequestInterface
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.EnvironmentUtils
import com.welnotix.android.sdk.lib.util.LogUtils

class NetRequestBinder :INetQequestInterface.Stub(){
    var countDownWorker: CountDownWorker? = null
    var roomId: String?=null
    var userId: String?=null
    var logTag = "newuser"
    fun sendHeartBeat() {
        LogUtils.debug(logTag,"heatBeat roomId:$roomId")
        // When no network is available, this tick sends nothing.
        if(EnvironmentUtils.Network.isAvailable()){
            val apiService = RetrofitManager.getApiService(APIConfig.getLavaApiV2Url(), ApiV2Service::class.java)
            // The !! assertions rely on sendRequest having checked both ids for null before it
            // started the worker.
            apiService.newUserProgressTrace_(roomId!!,userId!!).setTag(logTag).enqueue(object : NetCallBack<BaseResult>() {
                override fun onRequestSuccess(result: BaseResult?) {

                }

                override fun onRequestFailure(result: BaseResult?) {

                }
            })
        }
    }

    override fun sendRequest(roomId: String?, userId: String?) {
        LogUtils.debug(logTag,"startHeatBeat ")
        this.roomId = roomId
        this.userId = userId
        // The ids are stored even when one is null, but the worker is started only when both are
        // present.
        if(roomId != null && userId != null){
            countDownWorker?.start()
        }
    }

    override fun cancel() {
        LogUtils.debug(logTag,"stopHeatBeat ")
        countDownWorker?.cancel()
        // Uses the same tag that sendHeartBeat sets on each request.
        RetrofitManager.unregister(logTag)
    }

    override fun reset() {
        // The worker is created only once, so repeated reset calls keep the same instance. Before
        // reset, the ?. calls in sendRequest and cancel do nothing.
        if (countDownWorker == null) {
            // 1*60*60*1000 evaluates to 3,600,000; 3000 and true are passed as written.
            countDownWorker = object : CountDownWorker(1 * 60 * 60 * 1000, 3000,true) {
                override fun onTick(millisUntilFinished: Long) {
                    sendHeartBeat()
                }

                override fun onFinish() {

                }
            }
        }
    }
}
