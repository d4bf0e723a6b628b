/*
 * BaseResult subclass whose data holds a list of BannedLogItem entries, or null.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class BannedLogResult : BaseResult() {

    var data: List<BannedLogItem>? = null
}
