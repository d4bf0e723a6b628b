/*
 * Enumerates web page kinds, each paired with a Chinese string in its title property.
 */
package com.elvedor.android.bean

/**
 *   webView页面链接枚举类
 */
enum class H5Type(var title: String) {
    LOT_MATCHING("缘分速配"),
    DEFAULT("默认的"),
    PP_SOCIETY("推广员后台"),
    PP_FIRST_PAY("首冲"),
    PP_LOVE_HOUSE("爱情小屋"),
    SPEED_DATATING("速配"),
    TITLE("带标题的页面")
}
