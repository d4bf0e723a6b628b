/*
 * Extends BaseResult with a nullable ServerTime payload in data.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class ServerTimeResult : BaseResult() {
    var data: ServerTime? = null
}
