/*
 * Declares Retrofit GET endpoints for paging the hot room list, the leave-room star ranking and
 * room gift data. requestCatGifts repeats the cats/gifts path and result type of ApiV2Service, and
 * the base URL of the creating Retrofit instance decides which server answers.
 */
package com.welnotix.android.framework.utils.retrofit.apiservice

import com.welnotix.android.cloudapi.result.LeaveRoomStarWrap
import com.welnotix.android.cloudapi.result.RoomGiftListResult
import com.welnotix.android.cloudapi.result.RoomItemListResult
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit 2.0网络请求
 */
internal interface ApiV3Service {

    /**
     * Every parameter is required. The offset and limit values page the list, and live is sent as
     * true or false.
     */
    @GET("hot/room_list")
    fun getHotRoomList(@Query("filter") filter: Int, @Query("offset") offset: Int, @Query("limit") limit: Int, @Query("live_type") live_type: Int, @Query("uid") uid: Long, @Query("live") live: Boolean): RetrofitRequest<RoomItemListResult>

    /**
     * 获取退场版数据，主播排行榜
     */
    @GET("detainment/list")
    fun getLeaveRoomList(@Query("access_token") access_token: String): RetrofitRequest<LeaveRoomStarWrap>

    /**
     * 获取直播间礼物数据
     */
    @GET("cats/gifts")
    fun requestCatGifts(): RetrofitRequest<RoomGiftListResult>
}
