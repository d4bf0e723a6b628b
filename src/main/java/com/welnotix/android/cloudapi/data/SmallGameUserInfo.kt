/*
 * One player's state in a small game; id and bean count start at zero, flags false, strings empty,
 * status null.
 */
package com.welnotix.android.cloudapi.data

class SmallGameUserInfo {

    var id:Long = 0
    var nickname : String = ""
    var pic : String = ""
    var landlord : Boolean = false
    var win : Boolean = false
    var exit : Boolean = false
    var happy_bean : Long = 0
    var bankrupt : Boolean = false
    var target_leave_game_view : Boolean = false
    var status : Int? = null
}
