/*
 * Holds one name together with a video URL and a picture URL.
 */
package com.welnotix.android.cloudapi.data

data class YoungthModeInfo(
    var name: String,
    var videoUrl: String,
    var pictureUrl: String
)
