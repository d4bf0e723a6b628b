/*
 * Adds a PersonInfoData payload to BaseResult; it stays null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.sdk.lib.request.BaseResult

class PPUserResult : BaseResult() {
    var data: PersonInfoData? = null    // 代表用户返回信息
}
