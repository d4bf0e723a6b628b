/*
 * Holds update details: both Boolean flags default to false, and update_log starts with fixed
 * default text rather than null, unlike the other strings.
 */
package com.elvedor.android.bean

class AppUpdateInfoData {
    //强制升级
    var force: Boolean = false
    //升级
    var upgrade: Boolean = false
    var new_version: String? = null
    // url 下载appUrl
    var download_url: String? = null
    //介绍
    var introduces: ArrayList<String>? = null
    //更新日志
    var update_log: String = "更新内容"

}
