/*
 * Groups name, video and picture string lists into one Serializable value.
 */
package com.welnotix.android.cloudapi.data

import java.io.Serializable

data class YoungthModeWrap(
    var namelist: List<String>,
    var videolist: List<String>,
    var piclist: List<String>
) : Serializable
