/*
 * Response wrapper whose data holds a SensitiveChangerInfo, or null when absent.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class SensitiveWordChangerInfo : BaseResult() {
    var data :SensitiveChangerInfo ? = null
}
