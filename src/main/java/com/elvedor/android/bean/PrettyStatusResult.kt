/*
 * Wraps a PrettyStatusInfo payload in the shared BaseResult response type.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

//美女信息 authed是否已经授权 has_crbt是否已经设置语音彩铃 open_fate_match是否已经开通缘分匹配
class PrettyStatusResult : BaseResult() {
    var data: PrettyStatusInfo? = null
}
