package com.welnotix.android.framework.utils.retrofit.apiservice

import com.welnotix.android.cloudapi.result.BrokerStarListResult
import com.welnotix.android.cloudapi.result.GMPlanResult
import com.welnotix.android.framework.utils.retrofit.RetrofitRequest

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit 2.0网络请求
 */
internal interface ApiV4Service {

    /**
     * 获取公会推荐主播列表
     */
    @GET("rooms/guild_recomm_new/{starId}")
    fun requestGuildRecomm(@Path("starId") starId: Long, @Query("browseStarIds") browseStarIds: String): RetrofitRequest<BrokerStarListResult>

    /**
     * 获取房间GM计划
     */
    @GET("gm_room_plan/{roomId}")
    fun getGmRoomPlan(@Path("roomId") roomId: Long): RetrofitRequest<GMPlanResult>

    /**
     * 获取房间GM计划
     */
    @GET("gm_room_plan/{roomId}")
    fun requestGmRoomPlan(@Path("roomId") roomId: String): RetrofitRequest<GMPlanResult>

}
