/*
 * Result wrapper holding a mutable list of ranked user entries.
 */
package com.welnotix.android.cloudapi.result

import com.welnotix.android.sdk.lib.request.BaseResult

data class StageInfoUserWrap(var items: MutableList<UserInfoRank>) : BaseResult()
