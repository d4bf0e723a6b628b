/*
 * Limited gift bag state; price and reducePrice stay null until something assigns them.
 */
package com.elvedor.android.bean

class NewUserLimitPackageData{
    var show = false//全局标志，控制大礼包是否可以领取
    var showImg:String?=null//大礼包图片
    var price:Double?=null//大礼包价格
    var reducePrice:Double?=null
    var showSurplusTime = 0L//大礼包上面显示的剩余时间 要*1000
}
