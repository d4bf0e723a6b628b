/*
 * Declares a type with no properties, used as the element type of PPCalRecordsListInfo.
 */
package com.elvedor.android.bean

class PPCalRecordsInfo
