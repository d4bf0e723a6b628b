/*
 * RequestCallback<BaseResult> whose success and failure handlers both ignore the result, so the
 * request outcome has no effect.
 */
package com.welnotix.android.activity.im

import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback

class ReportImCallback : RequestCallback<BaseResult> {
    override fun onRequestSuccess(result: BaseResult?) {

    }

    override fun onRequestFailure(result: BaseResult?) {
    }

}
