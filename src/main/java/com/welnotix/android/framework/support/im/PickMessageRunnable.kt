/*
 * Wraps a raw message string so that PPLiveMessageParseUtils.dispatchPickMessage can run wherever
 * a Runnable is accepted.
 */
package com.welnotix.android.framework.support.im

import com.elvedor.android.base.PPLiveMessageParseUtils

internal class PickMessageRunnable(private val message: String) : Runnable {
    override fun run() {
        PPLiveMessageParseUtils.dispatchPickMessage(message)
    }

}
