/*
 * Backs a gift-sending dialog and the family moderation actions shown with it. A gift send first
 * checks the recipients and the balance on the caller's thread. It then runs the request on a
 * background coroutine, which wraps the callback API with suspendCancellableCoroutine, and
 * publishes a (code, message) pair to resultLiveData. The codes are 0 for success, -1 for too few
 * backpack gifts, -2 for too few coins, -3 for a failed request and -4 for a missing recipient.
 * The family mute list is loaded in viewModelScope into familyMuteLiveData, while kick, mute and
 * unmute only show a toast.
 */
package com.elvedor.android.model

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.PPGiftItem
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.bean.PPFamilyMemberDataInfo
import com.elvedor.android.bean.PPFamilyMemberInfo
import com.elvedor.android.utils.SingleEventLiveData
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PPGiftPacketDialogViewModel : ViewModel() {
    /**
     * Early checks set this with value, so the send methods must be called on the main thread,
     * while the background coroutines use postValue.
     */
    private val resultEvent = SingleEventLiveData<Pair<Int, String>>()
    val resultLiveData: LiveData<Pair<Int, String>> = resultEvent

    private val familyMuteData = MutableLiveData<List<PPFamilyMemberInfo>>()
    val familyMuteLiveData: LiveData<List<PPFamilyMemberInfo>> = familyMuteData

    /**
     * Sends one gift to several family members at once with source "2", leaving the single userId
     * and pickId empty.
     */
    fun sendGroupGift(selectGiftItem: PPGiftItem, giftCount: Int, sendToUsers: List<String>, familyId: String) {
        if (sendToUsers.isEmpty()) {
            resultEvent.value = Pair(-4, "获取赠送用户失败，请关闭赠送礼物弹窗后重新打开")
            return
        }

        // Checking first lets a shortage be reported at once with -1 or -2, without a network
        // call.
        val checkBalanceResult = checkGiftBalance(selectGiftItem, giftCount)
        if (checkBalanceResult.first < 0) {
            resultEvent.value = checkBalanceResult
            return
        }
        // GlobalScope is not tied to the ViewModel, so closing the dialog does not cancel the send
        // and its result is still posted.
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val giftId = selectGiftItem.id?.toString() ?: ""
                // Matches the backpack branch in checkGiftBalance, so the server is told to take
                // the gift from the backpack rather than charge coins.
                val isBackPack = if (selectGiftItem.localGiftType == 1) "1" else "0"
                val sb = StringBuilder()
                // Each id is followed by a comma, so ["a", "b"] becomes "a,b," with a trailing
                // comma.
                sendToUsers.forEach {
                    sb.append(it).append(",")
                }
                val result =
                        requestSendGift(giftId, giftCount.toString(), "", isBackPack, "2", "", sb.toString(), familyId)
                // The result here is always 0, because requestSendGift either resumes with 0 or
                // throws.
                resultEvent.postValue(Pair(result, ""))
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed send throws with the server message, or "" when it has none. An empty
                // message falls back to the default text.
                resultEvent.postValue(Pair(-3, e.message?.takeIf { it.isNotEmpty() } ?: "发送礼物失败"))
            }
        }
    }

    /**
     * Sends to a single user; the caller's enterFrom and pickId pass through as source and pickId,
     * and userIds and familyId stay empty.
     */
    fun sendPrivateGift(selectGiftItem: PPGiftItem, giftCount: Int, sendToUserId: String, enterFrom: String, pickId: String) {
        if (TextUtils.isEmpty(sendToUserId)) {
            resultEvent.value = Pair(-4, "获取赠送用户失败，请关闭赠送礼物弹窗后重新打开")
            return
        }

        val checkBalanceResult = checkGiftBalance(selectGiftItem, giftCount)
        if (checkBalanceResult.first < 0) {
            resultEvent.value = checkBalanceResult
            return
        }
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val giftId = selectGiftItem.id?.toString() ?: ""
                val isBackPack = if (selectGiftItem.localGiftType == 1) "1" else "0"
                val result =
                        requestSendGift(giftId, giftCount.toString(), sendToUserId, isBackPack, enterFrom, pickId, "", "")
                resultEvent.postValue(Pair(result, ""))
            } catch (e: Exception) {
                e.printStackTrace()
                resultEvent.postValue(Pair(-3, e.message?.takeIf { it.isNotEmpty() } ?: "发送礼物失败"))
            }
        }
    }

    /**
     * An empty family id skips the request, so the published list is left unchanged.
     */
    fun requestFamilyMuteList(familyId: String) {
        if (familyId.isEmpty()) return
        // viewModelScope runs on the main thread, so setting value directly is allowed. Clearing
        // the ViewModel cancels this coroutine, which also cancels the request.
        viewModelScope.launch {
            val result = getFamilyMuteList(familyId)
            // A failed request gives null. Null leaves the last published list in place.
            if (result == null) return@launch
            familyMuteData.value = result
        }
    }

    /**
     * The outcome is only shown as a toast. Nothing is published, so the mute list is not reloaded
     * afterwards.
     */
    fun kickOutFamily(familyId: String, userId: String) {
        RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .kickFamilyMember(familyId, userId)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("踢出成功")
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "踢出失败")
                }
            })
    }

    /**
     * Always passes a fixed duration argument of 60 to the mute request.
     */
    fun chatMute(familyId: String, userId: String) {
        RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .muteFamilyChat(familyId, userId, 60)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("禁言成功")
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "禁言失败")
                }
            })
    }

    /**
     * Like chatMute, this only reports the outcome through a toast.
     */
    fun removeMute(familyId: String, userId: String) {
        RetrofitManager
            .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
            .removeFamilyMute(familyId, userId)
            .setClass(BaseResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    PromptUtils.showToast("成功解除禁言")
                }

                override fun onRequestFailure(result: BaseResult?) {
                    PromptUtils.showToast(result?.serverMsg ?: "解除禁言失败")
                }
            })
    }

    /**
     * A successful response without data also yields null, so the caller cannot tell it apart from
     * a failure.
     */
    private suspend fun getFamilyMuteList(familyId: String): List<PPFamilyMemberInfo>? {
        return suspendCancellableCoroutine {
            val retrofitRequest = RetrofitManager
                .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .getFamilyMuteList(familyId)
                .setClass(PPFamilyMemberDataInfo::class.java)
            retrofitRequest.enqueue(object : RequestCallback<PPFamilyMemberDataInfo> {
                override fun onRequestSuccess(result: PPFamilyMemberDataInfo?) {
                    it.resume(result?.data?.list)
                }

                override fun onRequestFailure(result: PPFamilyMemberDataInfo?) {
                    it.resume(null)
                }

            })
            // Cancelling the waiting coroutine also cancels the request, so its callback does not
            // resume a finished continuation.
            it.invokeOnCancellation {
                retrofitRequest.cancelAction()
            }
        }
    }

    /**
     * Resumes with 0 on success. On failure it throws a RuntimeException holding the server
     * message, or "" when there is none.
     */
    private suspend fun requestSendGift(giftId: String, giftCount: String, userId: String, giftType: String, source: String,
                                        pickId: String, userIds: String, familyId: String):  Int {
        return suspendCancellableCoroutine {
            val retrofitRequest = RetrofitManager
                .getApiService(APIConfig.getPPAPIHost(), PPAPIService::class.java)
                .sendGift(giftId, giftCount, userId, giftType, source, pickId, userIds, familyId)
                .setClass(BaseResult::class.java)
            retrofitRequest.enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    it.resume(0)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    it.resumeWithException(RuntimeException(result?.serverMsg ?: ""))
                }
            })
            it.invokeOnCancellation { retrofitRequest.cancelAction() }
        }
    }

    // Backpack gifts (localGiftType == 1) are checked against the remaining count, others against the coin balance
    private fun checkGiftBalance(item: PPGiftItem, giftCount: Int): Pair<Int, String> {
        // For backpack gifts with number 2 and giftCount 3, the check fails with -1 and the
        // message names the 3 requested. A null number counts as 0.
        if (item.localGiftType == 1) {
            if ((item.number ?: 0) >= giftCount) {
                return Pair(0, "")
            }
            return Pair(-1, "背包剩余礼物数量不足" + giftCount + "个")
        } else {
            // With no user info the balance counts as 0, so any priced gift fails with -2. Price
            // 10 and count 3 need 30 coins, and a null price needs 0, which always passes.
            val userCoin: Long = UserUtils.getUserInfo()?.data?.finance?.coinCount ?: 0L
            val needCoin: Long = ((item.price ?: 0) * giftCount).toLong()
            if (needCoin <= userCoin) {
                return Pair(0, "")
            }
            return Pair(-2, "柠檬余额不足")
        }
    }
}
