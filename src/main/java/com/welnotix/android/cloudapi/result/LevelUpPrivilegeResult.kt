/*
 * Response result carrying the got and next privilege lists, either possibly null, plus a total.
 */
package com.welnotix.android.cloudapi.result

import com.welnotix.android.sdk.lib.request.BaseResult

data class LevelUpPrivilegeResult(var got: List<PrivilegeInfo>?, var next: List<PrivilegeInfo>?, var total: Int) : BaseResult()
