/*
 * Response wrapper whose data carries the status update, or null if absent.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class UpdateResultStatusResult : BaseResult() {
    var data: UpdateResultStatus? = null
}
