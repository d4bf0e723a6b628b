/*
 * Base request callback adding overridable start, complete and error hooks; by default only the
 * error hook acts, logging the message.
 */
package com.welnotix.android.framework.utils.retrofit

import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils

abstract class NetCallBack<T : BaseResult> : RequestCallback<T> {

    open fun onError(error: String) {
        LogUtils.error("request", "callBack onError $error")
    }

    open fun onComplete() {

    }

    open fun onStart() {

    }
}
