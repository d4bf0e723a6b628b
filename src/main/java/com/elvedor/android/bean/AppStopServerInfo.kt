/*
 * Pairs a nullable message string with a nullable flag that defaults to false.
 */
package com.elvedor.android.bean

class AppStopServerInfo {

    var app_stop_server_msg: String? = null
    /*是否停服*/
    var app_stop_server: Boolean? = false
}
