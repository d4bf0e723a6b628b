/*
 * Wraps one PersonInfoData in a BaseResult, and data stays null until assigned.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult
import java.io.Serializable

class PersonInfoResult: BaseResult(), Serializable {
    var data : PersonInfoData? = null
}
