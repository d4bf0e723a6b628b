/*
 * Fetches the pick params for the logged-in user over the network and passes the result's data to
 * a caller's callback. The init block runs when the object is first accessed. Only from then on
 * does an incoming instant-display message of the verify-mode update type trigger a new fetch,
 * using the default no-op callback.
 */
package com.elvedor.android.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.data.PickParamsData
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.framework.support.im.message.InstantDisplayMessage
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.repo.RetrofitRepo

import io.rong.imlib.model.Message

object ClientParamsHelper {
    init {
        // Re-request the client params when the verify mode changes
        LiveEventBus.get("INSTANT_DISPLAY__RECEIVE", Message::class.java).observeForever {
            val mInstantDisplayMessage = it.content as? InstantDisplayMessage
            // Content that is null or not an InstantDisplayMessage, and any other show_type, falls
            // to the empty branch and is ignored.
            when (mInstantDisplayMessage?.show_type) {
                "UPDATE_FEMALE_REAL_PEOPLE_VERIFY_MODE" -> {
                    fetchClientParams()
                }
                else -> {
                }
            }
        }
    }

    var isEnabled = true

    @JvmStatic
    fun requestClientParams(callBack: (PickParamsData) -> Unit) {
        fetchClientParams(callBack)
    }

    @JvmStatic
    fun fetchClientParams(callBack: (PickParamsData) -> Unit = {}) {
        // The request sends the current token and the user ID as a string. Failures go to an empty
        // handler, so the callback runs only on success.
        RetrofitRepo.PPApiService.getPickParams(
            UserUtils.getAccessToken(),
            "${UserUtils.getUserId()}"
        ).enqueue(object : RequestCallback<PickParamsResult> {
            override fun onRequestSuccess(result: PickParamsResult?) {
                handleSuccess(result)
            }

            override fun onRequestFailure(result: PickParamsResult?) {
                handleFailure(result)
            }

            fun handleSuccess(result: PickParamsResult?) {
                callBack(result!!.data!!)
            }

            fun handleFailure(result: PickParamsResult?) {

            }

        })
    }
}
