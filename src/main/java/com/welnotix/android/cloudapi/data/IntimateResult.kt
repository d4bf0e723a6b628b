/*
 * Extends BaseResult with a nullable list of IntimateData records under data.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class IntimateResult : BaseResult() {
    var data: List<IntimateData>? = null
}
