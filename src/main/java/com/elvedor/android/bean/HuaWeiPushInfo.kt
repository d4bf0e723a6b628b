/*
 * Holds two nullable strings, appData and rc, and does no parsing of either.
 */
package com.elvedor.android.bean

class HuaWeiPushInfo {
    var appData: String? = null
    var rc: String? = null
}
