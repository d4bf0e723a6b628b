/*
 * Response wrapper carrying one PPFateMatchData record as data, which is null when absent.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult
import java.io.Serializable

class PPFateMatchStatus:BaseResult(),Serializable {
    var data: PPFateMatchData?=null
}
