/*
 * Converts a person-info response into a ZoneUserInfoResult. On success it binds the user's id,
 * nickname and picture in ImHelper. In both cases it passes the converted result to the optional
 * caller callback.
 */
package com.welnotix.android.framework.support.im

import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.result.ZoneUserInfoResult
import com.welnotix.android.sdk.lib.request.RequestCallback

internal class RefreshZoneUserInfoCallback(private val callback: RequestCallback<ZoneUserInfoResult>?) : RequestCallback<PersonInfoResult> {
    override fun onRequestFailure(baseResult: PersonInfoResult?) {
        handleFailure(baseResult)
    }

    override fun onRequestSuccess(baseResult: PersonInfoResult?) {
        handleSuccess(baseResult)
    }

    fun handleSuccess(result: PersonInfoResult?) {
        val zoneUserInfoResult = ZoneUserInfoResult.from(result)
        // Binding is skipped when the converted result or its data is null, but the callback below
        // is still told of success.
        zoneUserInfoResult?.data?.run {
            ImHelper.bindUserInfo(this.id.toString(), this.nick_name, this.pic, zoneUserInfoResult)
        }
        callback?.onRequestSuccess(zoneUserInfoResult)
    }

    fun handleFailure(result: PersonInfoResult?) {
        val zoneUserInfoResult = ZoneUserInfoResult.from(result)
        callback?.onRequestFailure(zoneUserInfoResult)
    }
}
