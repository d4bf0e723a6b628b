/*
 * Extends BaseResult with a nullable GiftLimitState payload holding the limit flag.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class GiftLimitResult : BaseResult() {
    var data: GiftLimitState? = null
}
