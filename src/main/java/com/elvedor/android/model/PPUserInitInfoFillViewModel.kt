/*
 * Loads the current user's profile and a new-user-activity flag when the view model is created,
 * and saves profile edits after first uploading any picture. Each callback-based request or upload
 * is wrapped as a suspend function. The work runs in viewModelScope on the IO dispatcher and
 * reports back through LiveData. Because the work runs off the main thread, results are published
 * with postValue.
 */
package com.elvedor.android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.base.PPImageUploader
import com.elvedor.android.base.UploadCallback
import com.elvedor.android.utils.SingleEventLiveData

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Work starts as soon as an instance is constructed, because init triggers the profile and
 * parameter requests.
 */
class PPUserInitInfoFillViewModel : ViewModel() {

    private val mutableNewUserActivity = MutableLiveData<Boolean>()

    /**是否有新手活动*/
    val newUserActivity: LiveData<Boolean> = mutableNewUserActivity

    private val mutableUserInfo = MutableLiveData<PersonInfoData>()

    /**用户信息*/
    val userInfo: LiveData<PersonInfoData> = mutableUserInfo

    /**
     * Carries a status code and a message: 0 with an empty message while saving, 1 with a success
     * text, or -1 with the server message.
     */
    private val mutableSaveResult = SingleEventLiveData<Pair<Int, String>>()

    /**用户信息修改结果*/
    val saveResult: LiveData<Pair<Int, String>> = mutableSaveResult

    init {
        requestInfo()
    }


    /**
     * 更新用户信息
     *
     * @param editPersonInfo 用户信息请求参数模型
     */
    fun updateUserInfo(editPersonInfo: PersonInfoData) {
        viewModelScope.launch(Dispatchers.IO) {
            // The in-progress marker is posted before any upload so observers can react before the
            // network work begins.
            mutableSaveResult.postValue(0 to "")
            if (!editPersonInfo.pic.isNullOrEmpty()) {
                // If the upload fails, uploadFile returns null, pic keeps the local path, and the
                // update request is still sent with it.
                val fileInfo = uploadFile(editPersonInfo.pic!!, "img")
                if (fileInfo != null) {
                    // The remote URL replaces the local path; if the uploader reported a null
                    // remote URL, pic becomes an empty string.
                    editPersonInfo.pic = fileInfo.first
                }
            }
            val result = requestUpdateUserInfo(editPersonInfo)
            mutableSaveResult.postValue(result)
        }
    }

    /**
     * 保存用户信息请求
     */
    private suspend fun requestUpdateUserInfo(data: PersonInfoData) = suspendCoroutine<Pair<Int, String>> { continuation ->
        val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        // suspendCoroutine is not cancellable, so clearing the view model does not stop this
        // request or its callback.
        apiService.updateUserInfo(data).setClass(
            BaseResult::class.java
        ).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                continuation.resume(1 to "设置成功")
            }

            override fun onRequestFailure(result: BaseResult?) {
                // A failure with no result or no server message yields -1 paired with an empty
                // string.
                continuation.resume(-1 to (result?.serverMsg ?: ""))
            }
        })
    }


    /**
     * 请求用户信息和公共参数
     */
    private fun requestInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = getUserInfo()
            // A failed or empty profile response posts nothing, so userInfo keeps its previous
            // value.
            result?.data?.also { mutableUserInfo.postValue(it) }
            // The parameter request waits 5000 ms after the profile request completes, so the flag
            // arrives at least five seconds after creation.
            delay(5000)
            val commonClient = requestCommonClient()
            // The flag falls back to false if the response or its field is null.
            val have = commonClient?.data?.have_new_user_activity ?: false
            mutableNewUserActivity.postValue(have)
        }
    }

    /**
     * 请求公共参数
     */
    private suspend fun requestCommonClient() = suspendCoroutine<PickParamsResult?> { continuation ->
        val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
        apiService.getClientParams(UserUtils.getAccessToken(), UserUtils.getUserId().toString())
            .setClass(PickParamsResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    continuation.resume(result as PickParamsResult?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    // The failure result is cast and returned too, so a failure response body can
                    // still supply the flag.
                    continuation.resume(result as PickParamsResult?)
                }
            })
    }


    /**
     * 获取用户信息
     */
    private suspend fun getUserInfo(): PersonInfoResult? =
        suspendCancellableCoroutine<PersonInfoResult?> { continuation ->
            val apiService = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            val service = apiService.getPickStarInfo(UserUtils.getAccessToken(), UserUtils.getUserId())
            service.enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    continuation.resume(result as PersonInfoResult?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    // Failures return null, and the caller treats that as having no profile.
                    continuation.resume(null)
                }
            })
            // The pending request is cancelled when the coroutine is cancelled, for example when
            // viewModelScope ends.
            continuation.invokeOnCancellation {
                service.cancelAction()
            }
        }

    /**
     * 图片上传
     *
     * @param filePath 文件地址
     * @param fileType 文件类型
     */
    private suspend fun uploadFile(filePath: String, fileType: String) = suspendCoroutine<Pair<String, String>?> {
        // The upload uses request code 0 and the "photo" label. The result is a pair of remote and
        // local URLs, with null values turned into empty strings, or null on failure.
        PPImageUploader.instance.upload(
            0, filePath,
            fileType, "photo", object : UploadCallback {
                override fun onUploadSuccess(requestCode: Int, remoteUrl: String?, localUrl: String?) {
                    it.resume((remoteUrl ?: "") to (localUrl ?: ""))
                }

                override fun onUploadFailure(info: String?) {
                    it.resume(null)
                }
            })
    }

}
