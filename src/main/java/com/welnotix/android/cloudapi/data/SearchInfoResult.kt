/*
 * BaseResult subclass carrying a nullable list of PersonInfoData, also marked Serializable.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult
import java.io.Serializable

class SearchInfoResult : BaseResult(), Serializable {
    var data: List<PersonInfoData>? = null
}
