/*
 * Extends BaseResult with a nullable CsRedPacketData payload carrying the exist flag.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class CsRedPacketResult : BaseResult() {
    var data: CsRedPacketData? = null
}
