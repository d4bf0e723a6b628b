package com.elvedor.android.bean

/**
 * 美颜道具缓存版本控制
 */
data class BeautyResCacheVersion(
    val url: String?,
    val version_code: Int?
)
