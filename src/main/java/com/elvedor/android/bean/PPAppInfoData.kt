/*
 * BaseResult response with a version, an optional force_update flag, an update URL, and an
 * update_log of type DescData.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPAppInfoData : BaseResult() {
    var version: String? = null
    var force_update: Boolean? = null
    var update_log: DescData? = null
    var update_url: String? = null
}
