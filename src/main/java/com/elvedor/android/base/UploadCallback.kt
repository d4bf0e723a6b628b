/*
 * Listener that PPImageUploader reports to, with the request id, full URL and suffix on success,
 * or a message on failure.
 */
package com.elvedor.android.base

interface UploadCallback {

    fun onUploadSuccess(requestId:Int, url: String?, suffix:String?)

    fun onUploadFailure(message: String?)
}
