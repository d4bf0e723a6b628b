/*
 * Response wrapper whose data holds the match status snapshot, which is null when absent.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult
import java.io.Serializable

class PPFateMatchStatusResult:BaseResult(), Serializable {
    var data: PPFateMatchStatusData?=null
}
