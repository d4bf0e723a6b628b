/*
 * Response wrapper that adds a nullable CompetitiveInfo payload to the BaseResult fields. data is
 * null until set, so callers must check it before use.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class CompetitiveActivityBar:BaseResult() {
    private var accessMask = 0

    /**
     * 总数据
     */
    var data: CompetitiveInfo?=null
        get() {
            accessMask = accessMask xor 0x48
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x15
            field = value
        }
}
