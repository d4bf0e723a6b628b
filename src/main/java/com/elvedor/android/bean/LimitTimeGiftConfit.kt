/*
 * Extends PPQiXiConfig with a gift state code and its expiry times.
 */
package com.elvedor.android.bean

class LimitTimeGiftConfit : PPQiXiConfig(){
    var state = 0  //0=无了礼物 1=显示 2=重新开放【可进行设置】 3=预定成功 大于3为8位时间戳
    var end_time: Long = 0//礼物信息到期的时间 时间戳
    var end_time_diff: Long = 0//礼物信息到期时间距离现在的时间时长
}
