/*
 * Waits for a voice file download to finish, then inserts it as an outgoing high-quality voice
 * message for targetId. The file path is built from directory plus fileName, and onFileNameChanged
 * may replace fileName before onSuccess reads it. Errors and cancellation are only logged, so no
 * message is inserted in those cases.
 */
package com.welnotix.android.framework.support.im

import android.net.Uri
import com.welnotix.android.sdk.lib.util.LogUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.message.HQVoiceMessage
import java.io.File

internal class InsertOutgoingAudioDownloadCallback : IRongCallback.IDownloadMediaFileCallback {

    private val directory: String
    private val duration: Int
    private val targetId: String?
    private var fileName: String

    constructor(fileName: String, directory: String, duration: Int, targetId: String?) {
        this.fileName = fileName
        this.directory = directory
        this.duration = duration
        this.targetId = targetId
    }

    override fun onFileNameChanged(fileName: String) {
        this.fileName = fileName
        LogUtils.info("insertMessage", "downloadMediaFile onFileNameChanged: $fileName")
    }

    override fun onSuccess() {
        LogUtils.info("insertMessage", "downloadMediaFile onSuccess")
        // Uses the latest fileName: directory /a with a renamed file v2.aac gives /a/v2.aac.
        val fileUri = Uri.fromFile(File(directory, fileName))
        LogUtils.info("insertMessage", "fileUri:${fileUri}")
        val message = HQVoiceMessage.obtain(
            fileUri, duration
        )
        ImHelper.insertOutgoingMessage2(targetId, message)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        LogUtils.info("insertMessage", "downloadMediaFile onError: $errorCode")
    }

    override fun onCanceled() {
        LogUtils.info("insertMessage", "downloadMediaFile onCanceled")
    }

    override fun onProgress(progress: Int) {

    }

}
