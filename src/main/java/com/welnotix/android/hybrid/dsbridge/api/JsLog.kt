/*
 * One log entry: its key, the logged string and a millisecond timestamp.
 */
package com.welnotix.android.hybrid.dsbridge.api

data class JsLog(var key:String, var data:String, var timestamp:Long)
