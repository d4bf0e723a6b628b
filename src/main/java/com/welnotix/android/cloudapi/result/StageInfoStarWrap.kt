/*
 * Result wrapper holding a mutable list of stage star entries.
 */
package com.welnotix.android.cloudapi.result

import com.welnotix.android.sdk.lib.request.BaseResult

data class StageInfoStarWrap(var items: MutableList<StageStar>) : BaseResult()
