/*
 * Extends BaseResult with a nullable payload of red-packet description and image.
 */
package com.welnotix.android.cloudapi.data

import com.welnotix.android.sdk.lib.request.BaseResult

class CsGetRedPacketResult : BaseResult() {
    var data: CsGetRedPacketData? = null
}
