/*
 * Response result carrying one index, which is -1 when none is given.
 */
package com.welnotix.android.cloudapi.result

import com.welnotix.android.sdk.lib.request.BaseResult

data class NewUserTreasureResult(var index: Int = -1) : BaseResult()
