/*
 * Extends BaseResult with an optional IntimacyLevelInfo payload under data.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class IntimacyLevelInfoResult : BaseResult() {
    var data: IntimacyLevelInfo? = null
}
