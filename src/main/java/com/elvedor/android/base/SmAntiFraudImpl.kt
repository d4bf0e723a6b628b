/*
 * Callback that stores the device ID returned by the server in a static field for the whole
 * process. getDeviceId returns an empty string until onSuccess runs, and also after a null ID.
 * onError only logs and keeps any earlier value.
 */
package com.elvedor.android.base

import com.ishumei.smantifraud.SmAntiFraud
import com.welnotix.android.sdk.lib.util.LogUtils

/**
 *
 * SmAntiFraud 回调，保存服务端返回的设备 ID
 *
 */
class SmAntiFraudImpl : SmAntiFraud.IServerSmidCallback {

    companion object {

        /**
         * Volatile so that a write made on the callback's thread is seen by readers on other
         * threads.
         */
        @Volatile
        private var deviceId = ""

        @JvmStatic
        fun getDeviceId(): String = deviceId
    }


    override fun onSuccess(boxId: String?) {
        LogUtils.d("SmAnti55", "getDeviceId success:$boxId")
        deviceId = boxId ?: ""
    }

    override fun onError(errCode: Int) {
        LogUtils.e("SmAnti44", "geDeviceId error:$errCode")
    }
}
