/*
 * Wraps a Retrofit Call in a chainable builder that sets a repeat count, retries, a tag and a
 * fallback result class, then runs the call in a coroutine and reports results on the main thread.
 * Each pass clones the call and executes it in callExecute. A non-successful response goes to
 * handleFailedResponse, which retries recursively until retryCount is used up. After that it
 * reports failure with the response body, the error body parsed into clazz, or a new clazz
 * instance. with must come before any enqueue or cancelAction, because call is lateinit.
 */
package com.welnotix.android.framework.utils.retrofit

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

class RetrofitRequest<T : BaseResult> {
    /**
     * Number of full start, execute and complete passes that enqueue(callBack) runs.
     */
    private var repeatCount: Int = 1
    /**
     * Shared by all passes and only decremented, so repeat(3).retry(2) allows two retries in
     * total, not two per pass.
     */
    private var retryCount = 0
    private var retryDelay: Long = 0L
    lateinit var call: Call<T>

    private var tag: String = ""
    private var clazz: Class<T>? = null

    private var job: Job? = null
    fun with(call: Call<T>): RetrofitRequest<T> {
        this.call = call
        return this
    }

    fun setTag(tag: String): RetrofitRequest<T> {
        this.tag = tag
        // Returns whatever RetrofitManager hands back for this tag, not necessarily this instance.
        return RetrofitManager.addRequestWithTag(tag, this)
    }


    fun repeat(repeatCount: Int): RetrofitRequest<T> {
        this.repeatCount = repeatCount
        return this
    }

    @JvmOverloads
    fun retry(count: Int, delay: Long = 0L): RetrofitRequest<T> {
        this.retryCount = count
        this.retryDelay = delay
        return this
    }

    fun setClass(clazz: Class<T>): RetrofitRequest<T> {
        this.clazz = clazz
        return this
    }

    fun enqueue(callBack: RequestCallback<in T>?) {
        // The job is kept so that cancelAction can cancel it.
        job = RetrofitManager.scope.launch {
            repeat(repeatCount) {
                // onStart and onComplete are sent only to NetCallBack implementations, and always
                // on the main thread.
                if (callBack is NetCallBack) withContext(Dispatchers.Main) {
                    callBack.onStart()
                }
                callExecute(callBack)
                if (callBack is NetCallBack) withContext(Dispatchers.Main) {
                    callBack.onComplete()
                }
            }
            // After the last pass the request removes itself from the tag registry and cancels its
            // call.
            cancelAction()
        }
    }

    /**
     * Like enqueue(callBack); the request is cancelled when owner is destroyed, and not sent at
     * all when it already is.
     */
    fun enqueue(owner: LifecycleOwner, callBack: RequestCallback<in T>?) {
        // Returning here means no observer is added and no job is launched.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    cancelAction()
                }
            }
        })
        enqueue(callBack)
    }

    /**
     * Like enqueue(callBack); the request runs as a child of scope, so cancelling scope cancels it.
     */
    fun enqueue(scope: CoroutineScope, callBack: RequestCallback<in T>?) {
        // This variant ignores repeatCount, sends no onStart or onComplete, and only unregisters
        // when it finishes.
        job = scope.launch(Dispatchers.IO) {
            callExecute(callBack)
            removeFromCache()
        }
    }

    internal suspend fun callExecute(callBack: RequestCallback<in T>?) {
        try {
            // A Call can be executed only once, so each pass and each retry runs a fresh clone.
            // execute blocks the current thread.
            val response = call.clone().execute()
            if (response.isSuccessful()) {
                withContext(Dispatchers.Main) { callBack?.onRequestSuccess(response.body()) }
            } else {
                // The delay runs before every failed response is handled, including the last one
                // when no retries are left.
                delay(retryDelay)
                handleFailedResponse(response, callBack)
            }
        } catch (throwable: Exception) {
            LogUtils.e("request", "catch:${Log.getStackTraceString(throwable)}")
            throwable.printStackTrace()
            val result = loadClass()
            if (result != null) {
                // A thrown exception gives code 0 and the exception message, provided clazz is
                // set.
                result.setCode(0)
                result.setMessage(throwable.message)
                callFailed(result, callBack)
            } else if (callBack is NetCallBack) {
                withContext(Dispatchers.Main) { callBack.onError("") }
            } else {
                LogUtils.e("request", "callBack onError not handle catch:${throwable.message}")
            }
        }
    }


    private suspend fun handleFailedResponse(response: Response<T>, callBack: RequestCallback<in T>?) {
        if (retryCount > 0) {
            retryCount--
            LogUtils.d("request", "retryCount:$retryCount 重试")
            // Each retry runs callExecute again, so retry(2) allows up to three executions of the
            // call.
            callExecute(callBack)
            return
        }
        val body = response.body()
        if (body != null) {
            callFailed(body, callBack)
        } else {
            val errorResponse = response.errorBody()
            if (errorResponse != null) {
                if (clazz != null) {
                    // Only the non-null error body is parsed into clazz and reported as a normal
                    // failure result.
                    callFailed(JSONUtils.fromJson3(errorResponse.string(), clazz!!), callBack)
                } else {
                    if (callBack is NetCallBack) withContext(Dispatchers.Main) {
                        val errorBody = response.errorBody()
                        val errorStr: String? = errorBody?.string() ?: ""
                        callBack.onError(errorStr ?: "")
                    } else {
                        LogUtils.d("request", "callBack onError not handle_1")
                    }
                }
            } else {
                val result = loadClass()
                if (result != null) {
                    // Code -2 means the response had neither a body nor an error body.
                    result.setCode(-2)
                    result.setMessage("无法解析服务器返回数据")
                    callFailed(result, callBack)
                } else if (callBack is NetCallBack) withContext(Dispatchers.Main) {
                    callBack.onError("")
                } else {
                    LogUtils.e("request", "callBack onError not handle_2")
                }
            }
        }
    }

    private fun loadClass(): T? {
        // Needs a public no-arg constructor; otherwise newInstance throws, and because this is
        // called inside the catch block, that exception escapes callExecute.
        return clazz?.newInstance()
    }

    private fun removeFromCache() {
        RetrofitManager.removeRequestWithTag(tag, this)
    }


    suspend fun callFailed(baseResult: T?, callBack: RequestCallback<in T>?) {
        withContext(Dispatchers.Main) {
            callBack?.onRequestFailure(baseResult)
        }
    }

    /**
     * Can be called by the lifecycle observer, by the end of enqueue(callBack), or from outside,
     * and may run more than once.
     */
    fun cancelAction() {
        LogUtils.d("request", "取消 tag:$tag ")
        removeFromCache()
        call.cancel()
        job?.cancel()
    }
}
