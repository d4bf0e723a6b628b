/*
 * Poster fields: picture and avatar strings plus a raw marker byte array.
 */
package com.elvedor.android.bean

class PPPosterInfo {
    var pic: String? = null

    var avatar: String? = null

    var marker: ByteArray? = null
}
