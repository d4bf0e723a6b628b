/*
 * Extends BaseResult with a nullable list of PPVideoWallMessage entries, null until set.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class PPVideoWallData : BaseResult() {
    var data: List<PPVideoWallMessage>? = null
}
