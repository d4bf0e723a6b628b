/*
 * Runs a free-gift box countdown for a live-room screen. Each load fetches the user's free-gift
 * balance and the box list, then scans the boxes in order up to the first one with status 3. It
 * publishes the status-1 and status-2 tallies as JSON to observers. If a status-3 box is found and
 * the load is not in gifting mode, a coroutine counts down the seconds, asks the server to open
 * that box, and loads again, which starts the next cycle. The instance registers as an observer
 * when created and unregisters in onCleared.
 */
package com.welnotix.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnotix.android.cloudapi.LiveAPI
import com.welnotix.android.cloudapi.result.FreeGiftQueryResult
import com.welnotix.android.cloudapi.result.MyFreeGiftInfoResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.LiveModule
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class FreeGiftViewModel : ViewModel(), OnDataChangeObserver {
    /**
     * Tags every request. Falls back to a fixed name when no activity is on top.
     */
    lateinit var activityName: String
    var queryResult = MutableLiveData<FreeGiftQueryResult>()
    /**
     * A value of -1 means no box is selected for a countdown.
     */
    val selectedIndex = MutableLiveData(-1)
    /**
     * Starting seconds, indexed by the position of the status-3 box. For example, a box at index 2
     * starts at 600.
     */
    val amounts = intArrayOf(300, 300, 600, 600)
    val countdown = MutableLiveData<Int>()

    /**
     * Number of status-2 boxes found before the first status-3 box. It is reset on each successful
     * scan.
     */
    var count = 0
    /**
     * Number of status-1 boxes found before the first status-3 box.
     */
    var gotCount = 0
    /**
     * Server id of the box that requestOpenBox will open. It is set during the scan.
     */
    var boxIndex = 0

    init {
        val am = ActivityManager.getInstance()
        val current = am.topActivity
        activityName = if (current != null) {
            current.javaClass.simpleName
        } else {
            "BroadCastRoomActivity"
        }
        // Paired with the unregisterObserver call in onCleared.
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.ISSUE_NOTIFY_BOX_MESSAGE, this
        )
    }

    /**
     * Sends the current tallies, for example {"count":1,"got":2}, on the JS box-message key.
     */
    fun notifyBoxStatus() {
        val jsonObject = JSONObject()
        jsonObject.put("count", count)
        jsonObject.put("got", gotCount)
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_BOX_JS_MESSAGE,jsonObject);
    }

    /**
     * Success and failure are handled the same way. Either one reloads the boxes while an activity
     * is active, so the next countdown can begin.
     */
    private fun requestOpenBox() {
        LiveAPI.generateFreeGift(
            UserUtils.getAccessToken(),
            boxIndex,
            LiveCommonData.getCurrentUserId()
        )
            .setTag(activityName)
            .enqueue(
                UserUtils.getAccessToken(),
                object : RequestCallback<BaseResult?> {
                    override fun onRequestSuccess(result: BaseResult?) {
                        if (ActivityManager.getInstance().hasActiveActivity()) {
                            loadFreeGifts()
                        }
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                        if (ActivityManager.getInstance().hasActiveActivity()) {
                            loadFreeGifts()
                        }
                    }
                })
    }

    // Waits one second.
    suspend fun tick() {
        withContext(Dispatchers.IO) { delay(1000) }
    }

    /**
     * When gifting is true, the countdown value is left alone and no timer starts. Only the
     * tallies, the selection and boxIndex are refreshed.
     */
    fun loadFreeGifts(gifting: Boolean = false) {
        LiveAPI.fetchMyFreeGiftInfo(UserUtils.getAccessToken())
            .setTag(activityName)
            .enqueue(
                UserUtils.getAccessToken(),
                object : RequestCallback<MyFreeGiftInfoResult?> {
                    override fun onRequestSuccess(result: MyFreeGiftInfoResult?) {
                        result?.let { r ->
                            val freeGiftStatus = r.getFreeGiftStatus()
                            // Keeps the balance in LiveModule for other code to read.
                            LiveModule.freeGiftCont = freeGiftStatus.amount.toLong()
                        }
                    }

                    override fun onRequestFailure(result: MyFreeGiftInfoResult?) {
                    }
                })
        LiveAPI.queryFreeGifts(UserUtils.getAccessToken(), LiveCommonData.getCurrentUserId())
            .setTag(activityName)
            .enqueue(
                UserUtils.getAccessToken(),
                object : RequestCallback<FreeGiftQueryResult?> {
                    override fun onRequestSuccess(result: FreeGiftQueryResult?) {
                        result?.let { r ->
                            r.getItems()
                                .takeIf { it.isNotEmpty() }
                                ?.let {
                                    queryResult.value = r
                                    // The tallies are reset so that repeated loads do not add up.
                                    count = 0
                                    gotCount = 0
                                    var i = 0
                                    val size = r.getItems()!!.size
                                    while (i < size) {
                                        val boxData = r.items!![i]
                                        // Boxes after the first status-3 one are never counted.
                                        // For example, statuses [1,1,3,2] give gotCount 2, count
                                        // 0, selectedIndex 2 and countdown 600.
                                        if (boxData.status == 1) {
                                            gotCount++
                                        }
                                        if (boxData.status == 2) {
                                            count++
                                        }
                                        if (boxData.status == 3) {
                                            if (!gifting) {
                                                countdown.value = amounts[i]
                                            }
                                            selectedIndex.value = i
                                            // A missing or non-numeric id becomes 0.
                                            boxIndex = boxData.bao_xiang_id?.toIntOrNull() ?: 0
                                            break
                                        }
                                        i++
                                    }
                                    // Runs in viewModelScope, so clearing the view model cancels a
                                    // countdown that is still running.
                                    viewModelScope.launch {
                                        notifyBoxStatus()
                                        val fc = selectedIndex.value ?: -1
                                        // With no status-3 box, or in gifting mode, the tallies
                                        // are only published.
                                        if (fc > -1 && !gifting) {
                                            // Counts down once per second, then opens the box.
                                            while (true) {
                                                val t = (countdown.value ?: 0)
                                                if (t <= 0) {
                                                    // The selection is cleared before the open request.
                                                    // The reload it triggers sets a new selection.
                                                    selectedIndex.value = -1
                                                    requestOpenBox()
                                                    break
                                                }
                                                tick()
                                                // The countdown goes down by one after each
                                                // one-second tick and is checked again at the top of
                                                // the loop.
                                                countdown.value = countdown.value?.minus(1)
                                            }
                                        }
                                    }
                                }
                        }
                    }

                    override fun onRequestFailure(result: FreeGiftQueryResult?) {
                    }
                })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the singleton from holding a reference to this cleared view model.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    override fun onDataChanged(issueKey: IssueKey?, data: Any?) {
        // Only the box-message key is acted on. It republishes the latest tallies.
        if(issueKey == IssueKey.ISSUE_NOTIFY_BOX_MESSAGE){
            notifyBoxStatus()
        }
    }
}
