/*
 * Resumes a pending fate match after a pick-status request succeeds. It finds how many of the
 * allowed seconds remain since the server timestamp and, if any remain, restarts the match with
 * that many seconds and shows the fast-match float for pickId. Failures are ignored.
 */
package com.elvedor.android.fragment

import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.bean.CheckPickInfo

class CheckPickStatusCallback(
    private val seconds: Int,
    private val fragment: PPPeiPeiHomeFragment,
    private val pickId: String
) : RequestCallback<CheckPickInfo> {
    override fun onRequestSuccess(result: CheckPickInfo?) {
        handlePickStatus(result)
    }

    private fun handlePickStatus(info: CheckPickInfo?) {
        // A null result or missing data gives timestamp 0. That makes diff far larger than the
        // window, so nothing happens.
        val timestamp = info?.data?.timestamp ?: 0L
        val diff = System.currentTimeMillis() - timestamp
        // For example, with seconds = 30 and a timestamp 12.9 s ago, diff = 12900 < 30000 and rest
        // = 30 - 12 = 18, because the division truncates. The match then restarts with 18.
        if (diff < seconds * 1000) {
            val rest = seconds - (diff / 1000)
            if (rest > 0) {
                fragment.startFateMatch(rest.toInt())
                fragment.showFastMatchFloat(pickId)
            }
        }
    }

    override fun onRequestFailure(result: CheckPickInfo?) {
        handlePickFailure(result)
    }

    private fun handlePickFailure(info: CheckPickInfo?) {
        // 失败时不做处理
    }
}
