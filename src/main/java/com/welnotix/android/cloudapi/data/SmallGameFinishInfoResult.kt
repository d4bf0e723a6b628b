/*
 * Response wrapper carrying one finish result in data, or null if absent.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class SmallGameFinishInfoResult : BaseResult() {
    var data: SmallGameFinishInfo? = null
}
