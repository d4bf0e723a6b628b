/*
 * Extends BaseResult with a nullable ReviewModeData payload in data.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class ReviewModeResult : BaseResult() {
    var data: ReviewModeData? = null
}
