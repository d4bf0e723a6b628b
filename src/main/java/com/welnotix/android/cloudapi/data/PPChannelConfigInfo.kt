/*
 * Mutable holder of channel names and login_protocol_type, which starts at 0 rather than null.
 */
package com.welnotix.android.cloudapi.data

class PPChannelConfigInfo{
    var channel_name: ArrayList<String>? = null
    var login_protocol_type: Int? = 0

    override fun toString(): String {
        return "PPChannelConfigInfo(channel_name=$channel_name, login_protocol_type=$login_protocol_type)"
    }
}
