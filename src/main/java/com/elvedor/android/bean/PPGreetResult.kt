package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

/**
 * 打招呼
 */
class PPGreetResult : BaseResult() {
    // 查询打招呼返回实体
    var data: PPGreetData? = null
}
