/*
 * BaseResult subclass whose data holds an AliFaceCheckData, or null when unset.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class AliFaceCheckResult : BaseResult() {

    var data: AliFaceCheckData? = null
}
