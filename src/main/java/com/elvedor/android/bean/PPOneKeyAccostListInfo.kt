/*
 * Holds the nullable list of PersonInfoData entries for one-key accost.
 */
package com.elvedor.android.bean

import com.welnotix.android.cloudapi.data.PersonInfoData

class PPOneKeyAccostListInfo {
    var list: List<PersonInfoData>? = null
}
