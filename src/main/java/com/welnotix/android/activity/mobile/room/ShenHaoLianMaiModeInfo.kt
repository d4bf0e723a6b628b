/*
 * Mutable holder of three mode flags and a seat index, defaulting to false and 0.
 */
package com.welnotix.android.activity.mobile.room

class ShenHaoLianMaiModeInfo{
    var sharedMode:Boolean=false
    var inviteMode:Boolean=false
    var lockedMode:Boolean=false
    var seatIndex:Int=0
}
