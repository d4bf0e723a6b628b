/*
 * BaseResult response carrying a nullable gift_name string.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPChatUpData : BaseResult() {
    var gift_name: String? = null
}
