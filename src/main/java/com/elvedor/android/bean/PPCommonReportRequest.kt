/*
 * Report request with five required non-null properties, including user_id and an imgs list.
 */
package com.elvedor.android.bean

data class PPCommonReportRequest(var user_id:Long
                                 ,var type:String
                                 ,var imgs:List<String>
                                 ,var text:String
                                 ,var category:String)
