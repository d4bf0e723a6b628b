/*
 * Response result whose data field, null by default, holds a PPGiftBackpackRoot.
 */
package com.welnotix.android.cloudapi.result

import com.welnotix.android.sdk.lib.request.BaseResult

class PPGiftBackpackResult : BaseResult() {
    var data: PPGiftBackpackRoot? = null
}
