/*
 * Sends messages into a DX5WebView through its "nativeCallJs" handler and keeps an in-memory log
 * of strings grouped by key. addJsLog appends timestamped JsLog entries to the shared jsLog map,
 * getJsLog gathers them into one new list, and clearJSLog removes them.
 */
package com.welnotix.android.hybrid.dsbridge.api

import com.welnotix.android.hybrid.dsbridge.DX5WebView
import com.welnotix.android.hybrid.dsbridge.data.SimplePublishData

@JvmField
val jsLog:MutableMap<String, MutableList<JsLog>> = mutableMapOf()

fun callJs(webview:DX5WebView?, o:Any) {
    var publishData=SimplePublishData()
    publishData.action="lib.message.publish"
    // Only a String payload is copied into data, so any other object is sent with data left unset.
    if (o is String){
        publishData.data=o
    }
    // A null webview makes this a no-op, and the message travels as the toString text of
    // publishData.
    webview?.callHandler("nativeCallJs", arrayOf<Any>(publishData.toString()))
}

fun addJsLog(key:String,value:String){
    // The first entry for a key creates its list and later ones append, so each list keeps
    // insertion order.
    if(jsLog.containsKey(key)){
        jsLog.get(key)?.add(JsLog(key,value,System.currentTimeMillis()))
    }else{
        var list= mutableListOf<JsLog>()
        list.add(JsLog(key,value,System.currentTimeMillis()))
        jsLog.put(key,list)
    }
}

// Null or empty keys clear every log
fun clearJSLog(keys: List<String>?){
    if(keys?.size?:0>0){
        keys?.forEach { key->
            jsLog.get(key)?.clear()
            jsLog.remove(key)
        }
    }else{
        jsLog.forEach {
            it.value?.clear()
        }
        jsLog.clear()
    }
}

// Empty keys return the logs of every key
fun getJsLog(keys: List<String>): List<JsLog>? {
    var list=mutableListOf<JsLog>()
    // Lists are joined in the order of keys, a repeated key adds its entries twice, and unknown
    // keys are skipped.
    if(keys?.size?:0>0){
        keys?.forEach { key->
           if(jsLog.containsKey(key)){
               jsLog.get(key)?.let { list?.addAll(it) }
           }
        }
    }else{
        jsLog.forEach {
           list.addAll(it.value)
        }
    }
    return list
}
