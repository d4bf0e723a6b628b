package com.welnotix.android.cloudapi.result

import com.welnotix.android.sdk.lib.request.BaseResult

/**
 * 心动舞台收藏返回结果
 */
data class CollectStageResult(
    var result: Boolean
) : BaseResult()
