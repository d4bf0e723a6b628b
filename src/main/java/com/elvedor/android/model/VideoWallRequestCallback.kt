/*
 * Turns a RequestCallback into a coroutine Continuation. Success resumes the waiting caller with
 * the received data, and failure resumes it with null.
 */
package com.elvedor.android.model

import com.welnotix.android.cloudapi.data.PPVideoWallData
import com.welnotix.android.sdk.lib.request.RequestCallback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VideoWallRequestCallback(private val continuation: Continuation<PPVideoWallData?>) :
    RequestCallback<PPVideoWallData> {

    override fun onRequestSuccess(result: PPVideoWallData?) {
        resumeWithData(result)
    }

    override fun onRequestFailure(result: PPVideoWallData?) {
        resumeWithNull(result)
    }

    fun resumeWithData(data: PPVideoWallData?) {
        continuation.resume(data)
    }

    /**
     * Ignores its argument and always resumes with null.
     */
    fun resumeWithNull(data: PPVideoWallData?) {
        continuation.resume(null)
    }
}
