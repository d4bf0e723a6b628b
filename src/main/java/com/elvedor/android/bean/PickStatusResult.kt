/*
 * Response wrapper carrying PickStatusData as data, which is null when absent.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PickStatusResult:BaseResult() {
    var data:PickStatusData?=null

}
