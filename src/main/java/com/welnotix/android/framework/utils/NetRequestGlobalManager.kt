/*
 * Fetches the new-user entry info from the V2 API, retrying up to retryTime times, and caches the
 * result before forwarding it to the optional callback. After a success it broadcasts
 * ISSUE_IS_NEWUSER_ROLE with true or false, depending on UserUtils.isNewUserAwardAvailable(). On
 * failure it only forwards to the callback: the cache is left unchanged and no observer is
 * notified.
 */
package com.welnotix.android.framework.utils

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.NewUserEnterInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.sdk.lib.request.RequestCallback

/**
 * 请求新用户进入信息
 */
fun requestNewUserEnterInfo(
    tag: String = "",
    retryTime: Int = 3,
    callback: RequestCallback<NewUserEnterInfo?>? = null
) {
    // GetNewUserEnterInfo
    val baseUrlV2 = APIConfig.getCryoliteApiV2Url()
    RetrofitManager.getApiService(
        baseUrlV2,
        ApiV2Service::class.java
    ).getNewUserEnterInfo().setTag(tag).retry(retryTime)
        .enqueue(object : RequestCallback<NewUserEnterInfo?> {
            override fun onRequestSuccess(result: NewUserEnterInfo?) {
                Cache.setNewUserEnterInfo(result)
                callback?.onRequestSuccess(result)
                // This check runs after Cache.setNewUserEnterInfo, so it sees the response that
                // was just stored; observers get an explicit false as well as true.
                if(UserUtils.isNewUserAwardAvailable()) {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_IS_NEWUSER_ROLE, true)
                } else {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_IS_NEWUSER_ROLE, false)
                }
            }

            override fun onRequestFailure(result: NewUserEnterInfo?) {
                callback?.onRequestFailure(result)
            }
        })
}
