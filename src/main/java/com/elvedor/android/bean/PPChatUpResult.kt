/*
 * BaseResult response whose nullable data holds a PPChatUpData.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPChatUpResult : BaseResult() {
    var data: PPChatUpData? = null
}
