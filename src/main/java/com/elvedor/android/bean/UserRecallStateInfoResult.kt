/*
 * Wraps UserRecallStateInfo as the data payload of a BaseResult response.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class UserRecallStateInfoResult : BaseResult() {
    var data: UserRecallStateInfo? = null
}
