/*
 * Process-wide mutable singleton that shares the H5 type name, end evaluation data and push-stream
 * data.
 */
package com.elvedor.android.bean

import com.welnotix.android.cloudapi.data.PPPEndData
import com.welnotix.android.cloudapi.data.PPPushStreamData

object PPLiveCommend {
    var h5Type: String = H5Type.DEFAULT.name
    var evaluateData: PPPEndData? = null
    var pushStreamData: PPPushStreamData? = null
}
