/*
 * A BaseResult that is also Serializable and carries a nullable bind_share_code.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult
import java.io.Serializable

class InviteCodeInfoResult : BaseResult(), Serializable {
    var bind_share_code: String? = null
}
