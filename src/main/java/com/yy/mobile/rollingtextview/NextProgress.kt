package com.yy.mobile.rollingtextview

/**
 * 下一步动画进度
 */
data class NextProgress(
    val currentIndex: Int,
    val offsetPercentage: Double,
    val progress: Double
)
