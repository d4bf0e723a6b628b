/*
 * Wraps the list of private chat backgrounds in the shared BaseResult response type.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PrivateChatBgResult : BaseResult() {
    var data: ArrayList<PrivateChatBgItem>? = null
}
