/*
 * Handles a pick-status reply by working out how long ago the server timestamp was. If that is
 * still inside the timeout window, it restarts the fragment's fate-match countdown with the
 * seconds left and shows the fast-match float for the pick. Failures are ignored.
 */
package com.elvedor.android.fragment

import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.bean.CheckPickInfo

class PPSpeedDatingWebViewFragmentCheckPickStatusCallback internal constructor(
    private val timeoutSeconds: Int,
    private val fragment: PPSpeedDatingWebViewFragment,
    private val pickId: String
) : RequestCallback<CheckPickInfo> {

    override fun onRequestSuccess(result: CheckPickInfo?) {
        // A null result, data or timestamp becomes 0, so elapsed is roughly the current epoch time
        // and nothing resumes.
        val timestamp = result?.data?.timestamp ?: 0L
        val elapsed = System.currentTimeMillis() - timestamp
        // Resume the match only while the pick is still within its timeout
        if (elapsed < timeoutSeconds * 1000) {
            // Integer division truncates: with timeoutSeconds 30 and elapsed 12,500 ms this gives
            // 30 - 12 = 18 seconds.
            val remainingSeconds = timeoutSeconds - elapsed / 1000
            if (remainingSeconds > 0L) {
                fragment.startFateMatch(remainingSeconds.toInt())
                fragment.showFastMatchFloat(pickId)
            }
        }
    }

    override fun onRequestFailure(result: CheckPickInfo?) {
    }
}
