/*
 * Answer of the after-chat status request: is_remind 1 lets the call go ahead.
 */
package com.elvedor.android.im

import com.welnotix.android.sdk.lib.request.BaseResult

class AfterChatStatusData : BaseResult() {
    var is_remind: Int = 0
}
