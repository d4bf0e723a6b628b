/*
 * Declares one hook for retrying a stream push, given the room ID.
 */
package com.elvedor.android.listener

interface ZegoPushCallBack {
    fun onRetryPushStream(roomId: String?)
}
