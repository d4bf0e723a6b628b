/*
 * Extends BaseResult with a nullable DivideCoinData payload holding show_pool.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class DivideCoinResult : BaseResult() {
    var data: DivideCoinData? = null
}
