/*
 * Extends BaseResult with an optional IntimateMaxUserData payload under data.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class IntimateMaxUserResult: BaseResult() {
    var data: IntimateMaxUserData? = null
}
