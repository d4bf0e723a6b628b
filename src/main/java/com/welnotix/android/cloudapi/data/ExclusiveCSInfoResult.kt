/*
 * Extends BaseResult with a nullable ExclusiveCSInfo payload holding group details.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class ExclusiveCSInfoResult : BaseResult() {
    var data: ExclusiveCSInfo? = null
}
