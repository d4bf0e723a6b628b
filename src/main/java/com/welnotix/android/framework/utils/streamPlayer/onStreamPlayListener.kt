/*
 * Callbacks for playback events: readiness, errors, status codes and buffering, plus video size
 * and ready state reported per stream id.
 */
package com.welnotix.android.framework.utils.streamPlayer

interface onStreamPlayListener {

    fun onStreamReady()

    fun onError(code: Int, message: String?)

    fun onStatus(code: Int, message: String?)

    fun onBufferingChanged(buffering: Boolean)

    fun onVideoSizeChanged(streamId: String?, width: Int, height: Int)

    fun onStreamStateChanged(streamId: String?, ready: Boolean)
}
