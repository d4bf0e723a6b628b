/*
 * Love story creation payload; every field starts null, so callers fill only what they send.
 */
package com.elvedor.android.bean

import com.welnotix.android.sdk.lib.request.BaseResult
import java.util.ArrayList

class PPLoveStoryCreateRequest:BaseResult() {
    var lover_user_id: Long?=null
    var stage: Int?=null
    var text:String?=null
    var files:ArrayList<PPDynamicFile>?=null
    var love_story_id: String?=null
}
