/*
 * Cover media item: url must be given at construction, while type is optional and set afterwards.
 */
package com.elvedor.android.bean

class UserCoverInfo(var url: String) {
    var type: String? = null
}
