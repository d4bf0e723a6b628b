/*
 * Response wrapper for matching; data holds the version payload or null.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class SmallGameMatchingResult : BaseResult() {
    var data: SmallGameMatching? = null
}
