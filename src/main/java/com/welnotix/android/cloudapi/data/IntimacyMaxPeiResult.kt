/*
 * Extends BaseResult with an optional IntimacyMaxPeiData payload under data.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class IntimacyMaxPeiResult : BaseResult() {
    var data: IntimacyMaxPeiData? = null
}
