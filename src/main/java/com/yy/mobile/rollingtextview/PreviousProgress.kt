package com.yy.mobile.rollingtextview

/**
 * 当前动画进度
 */
data class PreviousProgress(
    val currentIndex: Int,
    val offsetPercentage: Double,
    val progress: Double,
    val currentChar: Char = 0.toChar(),
    val currentWidth: Float = 0f
)
