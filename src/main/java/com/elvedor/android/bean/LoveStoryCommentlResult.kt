/*
 * A BaseResult subclass whose data holds a list of love-story comments, or null.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class LoveStoryCommentlResult : BaseResult() {
    var data: List<LoveStoryComment>? = null
}
