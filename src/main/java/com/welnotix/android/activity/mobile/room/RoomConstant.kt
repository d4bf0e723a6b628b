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
        /**
         * Gift total prices (coins) for the gift tracks: up to smallTrackMaxPrice the small track,
         * up to sendGiftTrackMaxPrice the send-gift track, above it the merged show.
         */
        val smallTrackMaxPrice=999L
        val sendGiftTrackMaxPrice=99999L
    }
}
