/*
 * Main-thread handler for the home fragment that does nothing beyond Handler's default message
 * handling. Message codes 99999 and 99998 skip the when block, and every other code reaches only
 * its empty else branch.
 */
package com.elvedor.android.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message

class PPHomeHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what != 99999 && msg.what != 99998) {
            when (msg.what) {
                else -> {
                }
            }
        }
    }
}
