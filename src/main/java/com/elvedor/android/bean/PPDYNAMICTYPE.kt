/*
 * Enumerates dynamic feed scopes, each with a Chinese string in its title property.
 */
package com.elvedor.android.bean

enum class PPDYNAMICTYPE(var title: String) {
    DEFAULT("广场"),
    FOLLOW("关注"),
    PERSONAL("个人中心"),
    CLOSEFRIEND("密友")
}
