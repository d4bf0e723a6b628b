package com.yy.mobile.rollingtextview.strategy

/**
 * 滚动方向: value is the sign of the movement along the column.
 */
enum class Direction(val value: Int) {
    SCROLL_UP(-1),
    SCROLL_DOWN(1)
}
