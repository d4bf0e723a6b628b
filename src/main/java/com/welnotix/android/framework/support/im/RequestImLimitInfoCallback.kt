/*
 * Stores a successful chat day-count result in Cache and then forwards it. Failures are forwarded
 * without touching the cache.
 */
package com.welnotix.android.framework.support.im

import com.welnotix.android.cloudapi.result.ChatDayCountResult
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.sdk.lib.request.RequestCallback

internal class RequestImLimitInfoCallback(private val callback: RequestCallback<ChatDayCountResult>?) : RequestCallback<ChatDayCountResult> {
    override fun onRequestFailure(baseResult: ChatDayCountResult?) {
        handleFailure(baseResult)
    }

    override fun onRequestSuccess(baseResult: ChatDayCountResult?) {
        handleSuccess(baseResult)
    }

    fun handleSuccess(result: ChatDayCountResult?) {
        // The cache is written before the callback runs, so a caller reading the cached limit info
        // inside onRequestSuccess already sees the new value.
        Cache.setImLimitInfo(result)
        callback?.onRequestSuccess(result)
    }

    fun handleFailure(result: ChatDayCountResult?) {
        callback?.onRequestFailure(result)
    }

}
