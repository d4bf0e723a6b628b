/*
 * Runs a two-step media upload on viewModelScope and reports its progress as one-shot (status,
 * message) events. uploadMedia posts status 0, then suspends on uploadFile, which turns the
 * uploader's callback into a (url, format) pair. It then builds a PPUploadRequest from that pair
 * and suspends on reportServer, which sends it through the Retrofit service. Status 1 is posted
 * only after both steps succeed, and an exception from either step becomes status -1 with a
 * message. Observers read the events through queryResultData.
 */
package com.elvedor.android.model

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.base.PPImageUploader
import com.elvedor.android.base.UploadCallback
import com.elvedor.android.bean.PPUploadRequest
import com.elvedor.android.utils.SingleEventLiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UploadMoodViewModel: ViewModel() {
    /**
     * Mutable event source, exposed to callers only as the read-only resultData.
     */
    private val resultEvent = SingleEventLiveData<Pair<Int, String>>()
    private val resultData: LiveData<Pair<Int, String>> = resultEvent

    fun queryResultData(): LiveData<Pair<Int, String>> {
        return resultData
    }
    // ->1 上传成功
    // ->0 上传中
    // ->-1 上传失败

    public fun uploadMedia(uploadType: String, mediaPath:String, isPrivate: Boolean) {
        viewModelScope.launch( ) {
            try{
                resultEvent.value = 0 to ""
                // An unknown uploadType matches no branch, so only the status 0 event is posted
                // and no final status follows.
                when(uploadType){
                    "upload_photo" ->{
                        val imgUrl = uploadFile(mediaPath, "img")
                        val request = PPUploadRequest()
                        request.format = imgUrl.second
                        // The type sent to the server is 0 for photos, and the video branch sends
                        // 1.
                        request.type = 0
                        request.url = imgUrl.first
                        request.need_pay = isPrivate
                        reportServer(request)
                        resultEvent.value = 1 to "已成功上传，请关注系统消息，查看审核结果"
                    }
                    "upload_video" -> {
                        val imgUrl = uploadFile(mediaPath, "video")
                        val request = PPUploadRequest()
                        request.format = imgUrl.second
                        request.type = 1
                        request.url = imgUrl.first
                        request.need_pay = isPrivate
                        reportServer(request)
                        resultEvent.value = 1 to "已成功上传，请关注系统消息，查看审核结果"
                    }
                }
            } catch (e: Exception) {
                // When the exception has no text, the message falls back to a fixed failure text
                // for the upload type, or an empty string for unknown types. For example,
                // onUploadFailure(null) builds RuntimeException(null), whose message is null, so a
                // failed photo upload shows the photo failure text.
                val msg = if(TextUtils.isEmpty(e.message)){
                    when(uploadType){
                        "upload_photo" -> {"图片上传失败"}
                        "upload_video" -> {"视频上传失败"}
                        else -> { "" }
                    }
                } else {e.message!!}
                resultEvent.value = -1 to msg
                e.printStackTrace()
            }

        }
    }

    // Resumes with (url, format) of the uploaded file
    private suspend fun uploadFile(path: String, typ: String): Pair<String, String> = suspendCancellableCoroutine { continuation ->
        PPImageUploader.instance.upload(0, path, typ, "photo", object: UploadCallback {
            override fun onUploadSuccess(resultCode: Int, url: String?, format: String?) {
                // Returns if the continuation has already resumed, so a repeated uploader callback
                // does not resume it a second time.
                if(continuation.isCompleted) return
                // A null url or format becomes an empty string, so this path resumes normally even
                // without data.
                continuation.resume((url ?: "") to (format ?: ""))
            }

            override fun onUploadFailure(error: String?) {
                if(continuation.isCompleted) return
                continuation.resumeWithException(RuntimeException(error))
            }

        })
    }

    private suspend fun reportServer(request: PPUploadRequest): BaseResult = suspendCancellableCoroutine { continuation ->
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .addPhoto(request)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult) {
                    // uploadMedia ignores this result, so any call to onRequestSuccess counts as
                    // success.
                    continuation.resume(result)
                }

                override fun onRequestFailure(result: BaseResult) {
                    // The server message becomes the exception message and is shown to observers
                    // unless it is empty.
                    continuation.resumeWithException(RuntimeException(result.serverMsg))
                }

            })
    }

}
