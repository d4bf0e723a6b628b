/*
 * Sends a share-registration call to the PP API host: RetrofitManager builds the service for that
 * host and shareRegisterOperation runs asynchronously with empty callbacks. JvmName makes Java
 * callers use PPShareChannelDialogKt.sendPpRequest().
 */
@file:JvmName("PPShareChannelDialogKt")

package com.elvedor.android.dialog

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService

fun sendPpRequest() {
    RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        .shareRegisterOperation()
        .enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
            }

            override fun onRequestFailure(result: BaseResult?) {
            }
        })
}
