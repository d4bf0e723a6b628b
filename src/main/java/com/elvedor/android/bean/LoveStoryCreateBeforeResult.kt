/*
 * A BaseResult subclass whose data field holds a LoveStoryCreateBefore, or null.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

class LoveStoryCreateBeforeResult : BaseResult() {
    var data: LoveStoryCreateBefore? = null
}
