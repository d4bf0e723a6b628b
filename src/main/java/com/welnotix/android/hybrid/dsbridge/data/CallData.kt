package com.welnotix.android.hybrid.dsbridge.data

import com.google.gson.Gson

/**
 * A call from the page's JS: the action to run and its data. The action answers in the same
 * object: code (CallCode, SUCCESS unless set), message, and data, sent back to JS as JSON.
 */
class CallData<T> {
    var action: String? = null
    var code: Int = CallCode.SUCCESS
    var message: String? = null
    var data: T? = null

    fun toJson(): String = Gson().toJson(this)
}
