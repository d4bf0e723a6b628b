/*
 * Plain holder of eight nullable string fields, among them ids, sender, target and conversation
 * type.
 */
package com.elvedor.android.bean

class HuaweiRcInfo {
    var bId: String? = null
    var conversationType: String? = null
    var fromUserId: String? = null
    var id: String? = null
    var objectName: String? = null
    var sourceType: String? = null
    var tId: String? = null
    var targetId: String? = null
}
