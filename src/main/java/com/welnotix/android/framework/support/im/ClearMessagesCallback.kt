/*
 * Logs the outcome of a clear-messages request under ImHelper.logTag. Success and error are only
 * logged, with no retry and no change of state.
 */
package com.welnotix.android.framework.support.im

import com.welnotix.android.sdk.lib.util.LogUtils
import io.rong.imlib.RongIMClient

class ClearMessagesCallback : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(o: Boolean?) {
        handleSuccess(o)
    }

    fun handleSuccess(b: Boolean?) {
        LogUtils.debug(ImHelper.logTag, "clearMessages onSuccess $b")
    }

    override fun onError(code: RongIMClient.ErrorCode?) {
        LogUtils.debug(ImHelper.logTag, "clearMessages onError $code")
    }
}
