/*
 * Loads the profile of a reported user or family and submits a report with uploaded photos,
 * exposing results as LiveData. requestUserInfo picks an endpoint by report type, awaits a
 * callback-based request wrapped as a suspend function, and publishes any non-null payload. report
 * uploads each photo in turn, gathers the returned URLs, submits the report, and posts the outcome
 * as a code/message pair. A submission always posts (0, "") first, then 1 or -1 with a message
 * once the server answers.
 */
package com.elvedor.android.model

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PPFamilyInfoResult
import com.welnotix.android.cloudapi.data.PersonInfoData
import com.welnotix.android.cloudapi.data.PersonInfoResult
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.base.PPImageUploader
import com.elvedor.android.base.UploadCallback
import com.elvedor.android.bean.PPCommonReportRequest
import com.elvedor.android.utils.SingleEventLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserReportViewModel : ViewModel() {

    private val personInfoMutable = MutableLiveData<PersonInfoData>()
    val personInfo: LiveData<PersonInfoData> = personInfoMutable

    private val familyInfoMutable = MutableLiveData<PPFamilyInfoResult.PPFamilyInfo>()
    val familyInfo: LiveData<PPFamilyInfoResult.PPFamilyInfo> = familyInfoMutable

    /**
     * Codes posted here: 0 when a submission starts, 1 on success, -1 on failure.
     */
    private val reportResultEvent = SingleEventLiveData<Pair<Int, String>>() // code, msg
    val reportResult: LiveData<Pair<Int, String>> = reportResultEvent

    /**
     * An empty id returns without any request, and a report type other than the two keys below
     * launches a coroutine that does nothing.
     */
    fun requestUserInfo(starId: String, reportType: String) {
        if (TextUtils.isEmpty(starId)) {
            return
        }
        
        viewModelScope.launch {
            when (reportType) {
                "report_type_user" -> {
                    val result = getUserInfo(starId.toLong())
                    // A failed request resumes with null, so failure or a missing payload leaves
                    // the previous value in place; viewModelScope runs on the main thread, which
                    // lets value be set directly.
                    result?.data?.let {
                        personInfoMutable.value = it
                    }
                }
                "report_type_family" -> {
                    val result = getFamilyInfo(starId.toLong())
                    result?.data?.page?.let {
                        familyInfoMutable.value = it
                    }
                }
            }
        }
    }

    /**
     * Wraps the callback request as a suspend call: success is cast to PersonInfoResult, failure
     * resumes with null, so callers never get an exception from a server error.
     */
    private suspend fun getUserInfo(id: Long): PersonInfoResult? = suspendCancellableCoroutine { cont ->
        val request = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getPickStarInfo(UserUtils.getAccessToken(), id)
        
        request.enqueue(object : RequestCallback<BaseResult> {
            @Suppress("UNCHECKED_CAST")
            override fun onRequestSuccess(result: BaseResult?) {
                cont.resume(result as PersonInfoResult?)
            }

            @Suppress("UNCHECKED_CAST")
            override fun onRequestFailure(result: BaseResult?) {
                cont.resume(null)
            }
        })
        
        // If viewModelScope is cancelled, for example when the ViewModel is cleared, the pending
        // network call is cancelled too.
        cont.invokeOnCancellation { request.cancelAction() }
    }

    /**
     * Unlike the user lookup, this request sends the id as a string and passes no access token.
     */
    private suspend fun getFamilyInfo(id: Long): PPFamilyInfoResult? = suspendCancellableCoroutine { cont ->
        val request = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getFamilyPage(id.toString())

        request.enqueue(object : RequestCallback<BaseResult> {
            @Suppress("UNCHECKED_CAST")
            override fun onRequestSuccess(result: BaseResult?) {
                cont.resume(result as PPFamilyInfoResult?)
            }

            @Suppress("UNCHECKED_CAST")
            override fun onRequestFailure(result: BaseResult?) {
                cont.resume(null)
            }
        })

        cont.invokeOnCancellation { request.cancelAction() }
    }

    fun report(starId: Long, selectReportType: String, photoList: List<String>, content: String, category: String) {
        // Runs on the IO dispatcher, so results are delivered with postValue rather than value.
        viewModelScope.launch(Dispatchers.IO) {
            reportResultEvent.postValue(0 to "")
            
            val imgList = ArrayList<String>()
            // Uploads run one after another, and failed ones are dropped, e.g. three photos with
            // the second failing yield two URLs in their original order.
            for (item in photoList) {
                val res = uploadFile(item, "img")
                if (res != null) {
                    // The first element is the uploaded URL, which is an empty string if the
                    // uploader returned a null URL.
                    imgList.add(res.first)
                }
            }
            
            // Logs the local photo paths, not the uploaded URLs.
            Log.i("UserReportVM", "starId:$starId, type:$selectReportType, list:$photoList, content:$content")
            val result = addReport(starId, selectReportType, imgList, content, category)
            reportResultEvent.postValue(result)
        }
    }

    /**
     * Never throws on a server error: either outcome resumes with a code/message pair, and success
     * always carries the same fixed message.
     */
    private suspend fun addReport(starId: Long, selectReportType: String, photoList: List<String>, content: String, category: String): Pair<Int, String> = suspendCancellableCoroutine { cont ->
        val request = RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .submitReport(PPCommonReportRequest(starId, selectReportType, photoList, content, category))
            .setClass(BaseResult::class.java)
            
        request.enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                cont.resume(1 to "举报成功")
            }

            override fun onRequestFailure(result: BaseResult?) {
                // Uses the server's message when present, otherwise a fixed fallback text.
                cont.resume(-1 to (result?.serverMsg ?: "举报提交失败"))
            }
        })
        
        cont.invokeOnCancellation { request.cancelAction() }
    }

    /**
     * Has no cancellation hook, so the coroutine stays suspended until the uploader calls one of
     * its callbacks; success yields (url, t) with nulls replaced by empty strings, failure yields
     * null.
     */
    private suspend fun uploadFile(filePath: String, fileType: String): Pair<String, String>? = suspendCoroutine { cont ->
         PPImageUploader.instance.upload(0, filePath, fileType, "photo", object : UploadCallback {
             override fun onUploadSuccess(code: Int, url: String?, t: String?) {
                 cont.resume((url ?: "") to (t ?: ""))
             }
             override fun onUploadFailure(msg: String?) {
                 cont.resume(null)
             }
         })
    }
}
