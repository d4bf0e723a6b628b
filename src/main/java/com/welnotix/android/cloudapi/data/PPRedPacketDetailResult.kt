/*
 * Models the red-packet detail response as a BaseResult that carries a nullable
 * PPRedPacketDetailInfo. That info holds the packet's totals and state, plus a get_info_list_vo
 * list with one RedPacketModel per claim. The caller fills redPacketId by hand, since it is not in
 * the response.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

/**
 * 红包明细
 */
class PPRedPacketDetailResult : BaseResult() {


    var data: PPRedPacketDetailInfo? = null

    /**
     * Not in the response: the id the detail was asked for, set by the caller.
     */
    var redPacketId: String = ""

    class PPRedPacketDetailInfo {
        var send_id: String? = null
        var get_coin: Int = 0
        var get_count: Int = 0
        var pic: String? = null
        var nickname: String = ""
            get() {
                // The getter shortens nicknames longer than 6 characters to their first 6 plus
                // "...", so "abcdefgh" reads as "abcdef...". A name of 6 characters or fewer is
                // returned unchanged.
                return if (field.length > 6){
                    "${field.substring(0,6)}..."
                }else{
                    field
                }
            }
        var text: String? = null
        var count: String? = null
        var coin: String? = null
        var finish_time_diff: String? = null
        var me_get_coin: String? = null
        var state: Int = 0
        /**
         * 仅家族成员可以抢
         */
        var member_limit: Boolean = false
        var get_info_list_vo: List<RedPacketModel> = listOf()
    }
    class RedPacketModel {
        var id: String? = null
        var nickname: String? = null
        var pic: String? = null
        var coin: String? = null
        /**
         * 该红包是否是手气最佳最大红包
         */
        var max: Boolean = false
        var timestamp:Long = 0
    }
}
