/*
 * Implements every onStreamPlayListener callback as an empty method, so subclasses override only
 * the events they care about.
 */
package com.welnotix.android.framework.utils.streamPlayer

open class BaseOnStreamPlayListener: onStreamPlayListener {
    override fun onVideoSizeChanged(streamId: String?, width: Int, height: Int) {

    }

    override fun onStreamStateChanged(streamId: String?, ready: Boolean) {

    }

    override fun onStatus(code: Int, message: String?) {
    }

    override fun onError(code: Int, message: String?) {
    }

    override fun onBufferingChanged(buffering: Boolean) {
    }

    override fun onStreamReady() {
    }
}
