/*
 * Fetches video wall data and stores any returned list in PPDataManager. requestVideoWallData
 * launches on the main thread, suspends in requestVideoWall until the network callback resumes it,
 * then writes the list on the IO dispatcher.
 */
package com.elvedor.android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PPVideoWallData
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.elvedor.android.PPAPIService
import com.elvedor.android.base.PPDataManager

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PPPalViewModel : ViewModel() {

    // Whether the home page keeps its fourth (pretty) tab; false drops it.
    private val showPrettyTab = MutableLiveData<Boolean>()

    /**
     * Exposes the flag as read-only LiveData, so only this view model can change its value.
     */
    fun getShowPrettyTab(): LiveData<Boolean> = showPrettyTab

    fun requestVideoWallData() {
        viewModelScope.launch(Dispatchers.Main) {
            val result = requestVideoWall()
            // A null response or a null data list skips the write, so a failed request leaves
            // PPDataManager untouched.
            result?.let { data ->
                data.data?.let { list ->
                    withContext(Dispatchers.IO) {
                        // Hands over a mutable copy of the list; this runs on IO so the main
                        // thread doesn't block.
                        PPDataManager.addVideoWallMessages(list.toMutableList())
                    }
                }
            }
        }
    }

    // Suspends until the request completes; yields null when it fails.
    private suspend fun requestVideoWall(): PPVideoWallData? = suspendCoroutine {
        // VideoWallRequestCallback resumes this continuation from its success or failure handler.
        RetrofitManager.getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .getVideoWall().setClass(PPVideoWallData::class.java).enqueue(VideoWallRequestCallback(it))
    }
}
