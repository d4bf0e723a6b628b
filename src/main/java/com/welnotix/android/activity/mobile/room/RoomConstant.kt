package com.welnotix.android.activity.mobile.room

class RoomConstant {
    companion object{
        val maxRoomLevel=99
        val  chatChannelType=6
        val  gameChannelType=7
        val  guestChannelType=8
        val vipChannelType=9
        val defaultType=0
        val ownerType=1
        val  publicChatTag="PUBLIC_CHAT"
        val  starChatTag="STAR_CHAT"
        val timeoutMillis=499L
        /**
         * Long.MAX_VALUE stands for an unbounded duration; adding anything to it overflows.
         */
        val maxDuration=Long.MAX_VALUE
    }
}
