/*
 * Extends BaseResult with a nullable VIP configuration payload in data.
 */
package com.valmenix.hc.framework.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class VipConfigResult : BaseResult() {
    var data: VipConfigData? = null
}
