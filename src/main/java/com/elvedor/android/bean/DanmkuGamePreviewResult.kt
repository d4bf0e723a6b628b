/*
 * BaseResult that carries DanmkuGamePreviewData as data, null until assigned.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class DanmkuGamePreviewResult : BaseResult() {
    var data: DanmkuGamePreviewData? = null
}
