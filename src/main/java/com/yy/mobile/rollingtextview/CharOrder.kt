/*
 * Ready-made character orders; each string lists its characters in ascending order for rolling
 * columns.
 */
package com.yy.mobile.rollingtextview

/**
 * 字符顺序预设
 */
object CharOrder {
    const val DIGITS = "0123456789" //正序
    const val HEX_DIGITS = "0123456789ABCDEF" //正序
    const val BINARY_DIGITS = "01" //正序
    const val LOWER_CASE_LETTERS = "abcdefghijklmnopqrstuvwxyz" //正序
    const val UPPER_CASE_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" //正序
}
