/*
 * Handles the say-hello response. On success it shows a toast built from referrer, adds it to
 * PPCallHelperToast's queue, and passes the result and user id to handleSayHelloResult. On failure
 * it shows and queues a toast with the server message, or an empty string when none exists.
 */
package com.welnotix.android.activity.im.provider.message.notification

import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.bean.PPSayHelloResult
import com.elvedor.android.fragment.handleSayHelloResult
import com.elvedor.android.helper.PPCallHelperToast

class SayHelloCallback(private val userId: Long):RequestCallback<PPSayHelloResult>{
    override fun onRequestSuccess(result: PPSayHelloResult?) {
        val referrer = "";
        val toast = PPCallHelperToast.showToast(referrer)
        // showToast may return null, and only non-null toasts are queued.
        toast?.let { PPCallHelperToast.getToastQueue().add(it) }
        handleSayHelloResult(result,this.userId.toString())
    }

    override fun onRequestFailure(result: PPSayHelloResult?) {
        val toast = PPCallHelperToast.showToast(result?.serverMsg ?: "")
        toast?.let { PPCallHelperToast.getToastQueue().add(it) }
    }

}
