/*
 * Love story update payload, like the creation one but without stage or story id; every field
 * starts null.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult
import java.util.ArrayList

class PPLoveStoryUpdateRequest:BaseResult() {
    var lover_user_id: Long?=null
    var text:String?=null
    var files:ArrayList<PPDynamicFile>?=null
}
