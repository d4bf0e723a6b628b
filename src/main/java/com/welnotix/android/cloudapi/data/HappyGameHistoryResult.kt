/*
 * Extends BaseResult with a nullable list of GameHistoryItem entries.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class HappyGameHistoryResult : BaseResult() {
    var data: List<GameHistoryItem>? = null
}
