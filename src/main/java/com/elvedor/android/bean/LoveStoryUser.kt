/*
 * Serializable user profile used for both user and lover_user in the love story beans, with every
 * field nullable.
 */
package com.elvedor.android.bean

import com.welnotix.android.cloudapi.data.Privacy
import java.io.Serializable

class LoveStoryUser : Serializable {
    var user_id: Long? = null
    var nickname: String? = null
    var pic: String? = null
    var sex: Int? = null
    var age: Int? = null
    var level: Int? = null

    var privacy: Privacy? = null
}
