/*
 * Seat event holding a seat, its user, an event type and a timestamp.
 */
package com.welnotix.android.cloudapi.data

class TakeSeatModel {
    var timestamp: String? = null
    var seat: GroupChatHomeResult.SeatItem? = null
    var type: String = ""
    var user: GroupChatHomeResult.SeatUserInfo? = null
    /**
     * Prints only timestamp and type; seat and user are left out.
     */
    override fun toString(): String {
        return "timestamp:${timestamp}, type:${type}"
    }
}
