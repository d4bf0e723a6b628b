/*
 * Request callback for switching fast mate on or off. On success it broadcasts the
 * NOTIFY_MATE_STATUS_CHANGE issue, and on failure it does nothing.
 */
package com.elvedor.android.fragment

import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback

class OpenFastMateCallback(private val enabled: Boolean) : RequestCallback<BaseResult> {
    override fun onRequestSuccess(result: BaseResult?) {
        // The broadcast carries the enabled flag given at construction, not a value read from the
        // server result.
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NOTIFY_MATE_STATUS_CHANGE, enabled)
    }

    override fun onRequestFailure(result: BaseResult?) {
        // 失败时不做处理
    }
}
