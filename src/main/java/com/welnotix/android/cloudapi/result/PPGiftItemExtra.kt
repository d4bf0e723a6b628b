/*
 * Holds three nullable special strings (name, description, image) for a gift item.
 */
package com.welnotix.android.cloudapi.result

import android.text.TextUtils

/**
 *    @Desc:PP扩展字段
 */
data class PPGiftItemExtra(

        var special_desc: String?,
        var special_img: String?,
        var special_name: String?
) {

    /**
     * 是否是有值
     */
    fun hasValue(): Boolean {
        // Returns true when at least one field is non-null and non-empty, so all-null or all-empty
        // gives false.
        return !TextUtils.isEmpty(special_name) || !TextUtils.isEmpty(special_desc) || !TextUtils.isEmpty(special_img)
    }
}
