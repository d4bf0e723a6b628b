/*
 * Holds labels, ids, nickname, type, user id and paging fields for a query; each starts null.
 */
package com.elvedor.android.bean

class PPRecommendRequest {
   var labels: List<String>? = null
    var nick_name: String? = null
    var recommend_ids: List<String>? = null
    var type: String? = null
    var page_size: Int? = null
    var user_id: Long? = null
    var page_num: Int? = null
}
