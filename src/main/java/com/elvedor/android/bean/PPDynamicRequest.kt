package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult

/**
 * Holds text and a list of files; either may be null.
 */
class PPDynamicRequest: BaseResult() {
    var text:String? = null
    var files:ArrayList<PPDynamicFile>? = null
    /** The topic chosen for the post. */
    var tag:String? = null
}
