/*
 * Declares one hook reporting a successful stream play, given its stream ID.
 */
package com.elvedor.android.listener

interface ZegoPullCallBack {
    fun onPlayStreamSucceed(streamID: String?)
}
