/*
 * Response wrapper carrying the pick status as data, which is null when absent.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PickHeartResult:BaseResult() {
    var data:PickHeartStatus?=null
}
