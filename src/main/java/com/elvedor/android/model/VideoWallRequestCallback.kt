package com.elvedor.android.model

import com.welnotix.android.cloudapi.data.PPVideoWallData
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Serves one request only, because a continuation may be resumed just once.
 */
class VideoWallRequestCallback(private val continuation: Continuation<PPVideoWallData?>) :
    RequestCallback {

    override fun onRequestSuccess(result: BaseResult?) {
        resumeWithData(result as PPVideoWallData?)
    }

    override fun onRequestFailure(result: BaseResult?) {
        resumeWithNull(result as PPVideoWallData?)
    }

    fun resumeWithData(data: PPVideoWallData?) {
        continuation.resume(data)
    }

    fun resumeWithNull(data: PPVideoWallData?) {
        // The failure result is dropped, so callers see only null.
        continuation.resume(null)
    }
}
