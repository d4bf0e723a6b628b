/*
 * Holds the IM unread state the screens share: the total unread count as LiveData (refresh asks
 * the IM client again and posts the answer), the targets whose red-packet mark is shown, and the
 * cached cupid flag of each target as a (latest message id, flag) pair.
 */
package com.welnotix.android.activity.im.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.rong.imlib.RongIMClient
import java.util.concurrent.ConcurrentHashMap

class UnReadMessageManager private constructor() {

    private val redPackageShown = ConcurrentHashMap<String, Boolean>()
    private val cupidFlagMap = ConcurrentHashMap<String, Pair<Int, Int>>()

    /**
     * Asks the IM client for the total unread count of all conversations and posts it; an error
     * leaves the last count in place.
     */
    fun refresh() {
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                unreadCountData.postValue(count ?: 0)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode?) {}
        })
    }

    fun setRedPackageShown(targetId: String, shown: Boolean) {
        redPackageShown[targetId] = shown
    }

    fun getCupidFlagMap(): Map<String, Pair<Int, Int>> = cupidFlagMap

    fun putCupidFlag(targetId: String, value: Pair<Int, Int>) {
        cupidFlagMap[targetId] = value
    }

    companion object {
        private val instance = UnReadMessageManager()
        private val unreadCountData = MutableLiveData(0)

        /** Total unread count of all conversations; 0 until the first refresh answers. */
        val unreadCount: LiveData<Int> get() = unreadCountData

        @JvmStatic
        fun getInstance(): UnReadMessageManager = instance
    }
}
