/*
 * Plain mutable holder in which numeric fields start at 0 and strings at null.
 */
package com.welnotix.android.cloudapi.data

class CallHelperInfo {

    var user_id:Long?=0
    var color:String?=null
    var pic:String?=null
    var type:Int?=0
    var nickname:String?=null
}
