/*
 * Holds a star id, default 0, and an action string, default empty.
 */
package com.welnotix.android.cloudapi.data

class FavCallBack {
    var starId:Long = 0
    var callBackAction = ""
}
