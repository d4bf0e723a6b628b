/*
 * Fetches a room's support-group data with a single GET whose URL path carries the room_id.
 */
package com.welnotix.android.framework.utils.retrofit.apiservice

import com.welnotix.android.cloudapi.result.CorpsSupportResult
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * room_id is URL-encoded into the path, which changes nothing for a Long.
 */
interface CryoliteV2Service {
    //获取房间应援团信息
    @GET("room-gonghui-rankings/{room_id}/support")
    fun requestGiftReceive(@Path("room_id") room_id: Long): RetrofitRequest<CorpsSupportResult>
}
