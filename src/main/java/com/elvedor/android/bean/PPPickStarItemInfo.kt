/*
 * Serializable payload of pick-star items, recommended ids and user label tags, with every list
 * nullable.
 */
package com.elvedor.android.bean

import java.io.Serializable

class PPPickStarItemInfo : Serializable {
    var items: List<PickStarInfo>? = null
    var recommend_ids: List<String>? = null
    var user_label_map: List<PPAnchorTagsInfo>? = null
}
