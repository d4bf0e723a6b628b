/*
 * BaseResult that carries a CheckChatInfo payload in data, which stays null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class CheckChatResult : BaseResult() {
    var data: CheckChatInfo? = null
}
