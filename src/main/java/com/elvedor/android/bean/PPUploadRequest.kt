/*
 * Adds text, a media url, a format, a type and a pay flag to BaseResult; each stays null until
 * set.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPUploadRequest : BaseResult() {
    var text: String? = null  //** 内容
    var url: String? = null   //** 图片、视频、音频url
    var format: String? = null    // 格式
    var type: Int? = null    //** 类型
    var need_pay: Boolean? = null
}
