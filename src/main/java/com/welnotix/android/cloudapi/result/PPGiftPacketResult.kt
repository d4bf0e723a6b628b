package com.welnotix.android.cloudapi.result

import com.welnotix.android.sdk.lib.request.BaseResult

/**
 * Extends BaseResult with a nullable data field holding the PPGiftPacketRoot.
 */
class PPGiftPacketResult : BaseResult() {

    var data: PPGiftPacketRoot? = null
}
