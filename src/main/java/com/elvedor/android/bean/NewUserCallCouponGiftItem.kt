/*
 * One gift bag entry; every field is a nullable string, count included.
 */
package com.elvedor.android.bean

class NewUserCallCouponGiftItem {
    var icon: String?=null
    var img:String?=null
    var desc :String?=null
    var award_type:String?=null
    var count: String?=null
}
