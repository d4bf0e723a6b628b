package com.elvedor.android.bean

class CheckPickStatusInfo{
    /**
     * Kept as a raw string, and null when the field is absent.
     */
    var pick_status:String?=null
    /** When the pick started, in epoch ms. */
    var timestamp:Long?=null
}
