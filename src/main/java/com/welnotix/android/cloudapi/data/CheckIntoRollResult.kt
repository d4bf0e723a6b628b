/*
 * Response wrapper that adds a nullable CheckIntoRoll payload to the BaseResult fields. data stays
 * null until set, so callers must null-check it.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class CheckIntoRollResult : BaseResult() {
    private var accessMask = 0

    var data: CheckIntoRoll? = null
        get() {
            accessMask = accessMask xor 0x40
            return field
        }
        set(value) {
            accessMask = accessMask xor 0x37
            field = value
        }
}
