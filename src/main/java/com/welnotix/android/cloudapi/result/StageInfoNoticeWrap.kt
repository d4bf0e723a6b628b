/*
 * Result wrapper holding a mutable list of stage room notices.
 */
package com.welnotix.android.cloudapi.result

import com.welnotix.android.sdk.lib.request.BaseResult

data class StageInfoNoticeWrap(var items: MutableList<StageRoomNotice>) : BaseResult()
