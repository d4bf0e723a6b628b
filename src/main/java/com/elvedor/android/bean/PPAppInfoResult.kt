/*
 * BaseResult response whose nullable data holds a PPAppInfoData.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPAppInfoResult : BaseResult() {
    var data: PPAppInfoData? = null
}
