/*
 * Holds one heat update; only type may be null.
 */
package com.welnotix.android.cloudapi.data

data class HeatNumChange (
        var heat: Long,    //--当前热度
        var type: String?,   //--操作type
        var change_value: Long    //--更改热度值
)
