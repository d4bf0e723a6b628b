package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

import java.io.Serializable

/**
@Package com.welnotix.android.cloudapi.data
@Description 视频、照片Bean类
 */
data class Cover(
    /**用户ID*/
    var user_id:Long?,
    /**审核状态*/
    var audit:Int?,
    /**资源id*/
    var id:String?,
    /**类型：1-视频，其他-照片*/
    var type:Int?,
    /**文件地址*/
    var url:String?,
    /**描述*/
    var text:String?,
):BaseResult(),Serializable
