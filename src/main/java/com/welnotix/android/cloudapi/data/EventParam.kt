/*
 * Holds the fields of one logged event, most defaulting to empty strings, for JSON output.
 * liveEvent fills the live-video fields: event type, user flag and pull-stream id. toString turns
 * the whole object into JSON through JSONUtils.toJson2. user_id is read from UserUtils when the
 * instance is constructed, so it reflects the user at that moment, not at send time.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.im.isCurrentUserFlagged
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.JSONUtils
import java.io.Serializable

class EventParam : Serializable {
    var app = "memejiaoyou_android"
    var app_version = ""
    var env = "test"
    var level = "debug"
    var user_id = UserUtils.getUserId().toString()
    var event = ""

    //标识哪个模块的事件
    var event_type = ""
    var timeStamp = ""
    var androidVersion = ""
    var androidModel = ""
    var deviceBrand = ""
    var screenSize = ""

    var content = ""
    var socketType = ""

    //自定义参数
     var downloadKbs: String? = "0L"
     var uploadKbs: String? = "0L"
    var netWork_type: String? = "NULL"
    var memoryRate: Float? = null
    var cpuRate: Float? = null

    //直播间id
    var room_id: String = ""

    //渠道号
    var channel: String = ""

    //bugly版本
    var bugly_version: String = ""

    //是否陪陪
    var isPeiPei = false

    companion object {
        /**
         * event_type is always PPLiveVideo here; isPeiPei and pickId are read at call time. pickId
         * is an ordinary instance property even though it is declared below the companion.
         */
        fun liveEvent(event:String,content:String):EventParam {
            val eventParam = EventParam()
            eventParam.event = event
            eventParam.event_type = "PPLiveVideo"
            eventParam.content = content
            eventParam.isPeiPei = isCurrentUserFlagged()
            eventParam.pickId = LiveCommonData.starName
            return eventParam
        }

    }

    //拉流ID
    var pickId: String? = null
    var streamId: String? = null
    var pushH265 = false
    var supportH265 = false
    override fun toString(): String {
        return JSONUtils.toJson2(this)
    }
}
