/*
 * Holds a nullable list of PPCalRecordsInfo in item.
 */
package com.elvedor.android.bean

class PPCalRecordsListInfo {
    var item: List<PPCalRecordsInfo>? = null
}
