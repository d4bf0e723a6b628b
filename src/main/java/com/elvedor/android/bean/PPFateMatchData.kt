/*
 * Serializable match record; the constructor argument only seeds the mutable pick_id field.
 */
package com.elvedor.android.bean

import java.io.Serializable

class PPFateMatchData(pick_id:String?):Serializable {
    var pick_id: String? =pick_id
}
