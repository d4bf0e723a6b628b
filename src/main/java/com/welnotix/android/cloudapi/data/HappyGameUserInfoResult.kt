/*
 * Extends BaseResult with an optional HappyGameUserInfo payload under data.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class HappyGameUserInfoResult : BaseResult() {
    var data: HappyGameUserInfo? = null
}
