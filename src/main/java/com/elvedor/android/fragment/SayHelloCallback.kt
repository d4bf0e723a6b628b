/*
 * Receives the result of a say-hello request. On failure it toasts the server message, or a
 * generic network-error text when the result or its message is null. Success leaves the UI
 * unchanged.
 */
package com.elvedor.android.fragment

import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.bean.PPSayHelloResult

/**
 * 打招呼Callback类
 */
class SayHelloCallback() : RequestCallback<PPSayHelloResult> {
    override fun onRequestFailure(result: PPSayHelloResult?) {
        handleSayHelloFailure(result)
    }

    override fun onRequestSuccess(result: PPSayHelloResult?) {
        handleSayHelloSuccess(result)
    }

    private fun handleSayHelloFailure(result: PPSayHelloResult?) {
        val tip = if (result != null && result.getServerMsg() != null) result.getServerMsg()!! else "网络请求错误"
        PromptUtils.showToast(tip)
    }

    private fun handleSayHelloSuccess(result: PPSayHelloResult?) {

    }
}
