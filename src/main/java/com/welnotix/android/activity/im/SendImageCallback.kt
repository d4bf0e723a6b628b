/*
 * Rong image-send callback whose attach, progress, success and error hooks all take no action, so
 * image sends report nothing here.
 */
package com.welnotix.android.activity.im

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendImageCallback : RongIMClient.SendImageMessageCallback() {
    override fun onAttached(message: Message?) {

    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
    }

    override fun onSuccess(message: Message?) {
    }

    override fun onProgress(message: Message?, progress: Int) {
    }

}
