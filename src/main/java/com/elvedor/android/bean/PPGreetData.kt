/*
 * Greeting query payload: a nullable ArrayList of greeting entries, on BaseResult.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

import java.util.ArrayList

/**
 * 打招呼
 */
class PPGreetData : BaseResult() {
    var items: ArrayList<PPGreetFile>? = null
}
