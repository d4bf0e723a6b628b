/*
 * Extends BaseResult with a list of RoomListResult.Data entries.
 */
package com.welnotix.android.cloudapi.result

import com.welnotix.android.sdk.lib.request.BaseResult

/**
 *    @Desc:首页推荐和频道 
 */
class RecommendRoom : BaseResult() {

    /**
     * Starts as an empty list and its type is non-null, so it is never null.
     */
    var recommend = ArrayList<RoomListResult.Data>()
}
