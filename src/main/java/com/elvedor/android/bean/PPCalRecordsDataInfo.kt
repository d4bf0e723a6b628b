/*
 * Wrapper whose nullable data holds a PPCalRecordsListInfo; it does not extend BaseResult.
 */
package com.elvedor.android.bean

class PPCalRecordsDataInfo{
    var data: PPCalRecordsListInfo?=null
}
