/*
 * One file attached to a post: its url, type, format and position.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class PPDynamicFile: BaseResult() {
    var url:String? = null
    var type:Int? = null
    var format:String? = null
    var position:Int? = null
}
