/*
 * Serializable group holding a list of banner entries, which is null until assigned.
 */
package com.elvedor.android.bean

import java.io.Serializable
import java.util.ArrayList

class PPLoveStoryDynamicBannerInfo: Serializable {
   var data:ArrayList<PPLoveStoryBannerInfo>? = null

}
