package com.elvedor.android.bean

/**
 * Data class: all eight fields enter equals, hashCode and copy, and each must be passed, even as
 * null.
 */
data class PPQiXiConfig(
    var activity_key: String?,
    var index: Int?,
    var pic: String?,
    var pic_format: String?,
    var url: String?,
    var desc: String?,
    var width: Int?,
    var height: Int?

)
