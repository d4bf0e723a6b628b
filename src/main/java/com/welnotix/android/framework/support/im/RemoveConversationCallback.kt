/*
 * Logs the outcome of a remove-conversation request under ImHelper.logTag. Success and error are
 * only logged and have no other effect.
 */
package com.welnotix.android.framework.support.im

import com.welnotix.android.sdk.lib.util.LogUtils
import io.rong.imlib.RongIMClient

class RemoveConversationCallback : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(o: Boolean?) {
        handleSuccess(o)
    }

    fun handleSuccess(b: Boolean?) {
        LogUtils.debug(ImHelper.logTag, "removeConversation onSuccess $b")
    }

    override fun onError(code: RongIMClient.ErrorCode?) {
        LogUtils.debug(ImHelper.logTag, "removeConversation onError $code")
    }

}
