/*
 * Holds the playback options for one stream: name, primary and backup URL arrays, and an autoplay
 * flag; toString renders it as JSON.
 */
package com.welnotix.android.framework.utils.streamPlayer

import com.welnotix.android.sdk.lib.util.JSONUtils

class StreamOption {

    var streamName: String? = null;

    var primaryUrls: Array<String>? = null;

    var backupUrls: Array<String>? = null

    var autoPlay: Boolean = false

    override fun toString(): String {

        return JSONUtils.toJson2(this);
    }
}
