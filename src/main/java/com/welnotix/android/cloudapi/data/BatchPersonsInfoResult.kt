/*
 * Response wrapper that adds a nullable PersonInfoData list to the BaseResult fields and is marked
 * Serializable. The list stays null until it is set.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

import java.io.Serializable

class BatchPersonsInfoResult:BaseResult(), Serializable{
    private var accessMask = 0

    /**
     * 数据
     */
    var data: List<PersonInfoData>? = null
        get() {
            accessMask = accessMask xor 0x16
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x20
            field = value
        }

}
