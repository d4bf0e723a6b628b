/*
 * Holds one content string and renders itself as JSON in toString.
 */
package com.welnotix.android.adapter

import com.welnotix.android.sdk.lib.util.JSONUtils

class ActKeyBean {
    var content = ""
    override fun toString(): String {
        return JSONUtils.toJson2(this)
    }
}
