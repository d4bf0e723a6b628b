package com.welnotix.android.cloudapi.result

/**
 *    @Desc: 房间热点模型
 */
data class RoomStar(

        var id: String,
        var nick_name: String,

        /**
         * 头像
         */
        var pic: String

)
