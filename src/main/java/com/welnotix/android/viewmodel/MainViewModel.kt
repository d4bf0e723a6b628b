/*
 * Holds the main screen's match feed state: a list of suggested users, the index of the one shown,
 * a per-user countdown in seconds and a round id, plus a banner list and a guide step. On creation
 * it syncs the clock used for request signing, sends a startup request and schedules cache
 * refreshes at 10, 20 and 30 seconds. loadFateMatches fills the list and selects index 0, and
 * startMateCountDown runs a timer whose finish reports the view and calls moveToNextMate. Past the
 * last user, refreshFastMate empties the list, so a later loadFateMatches call refills it. Most
 * updates use LiveData setValue, which Android requires on the main thread.
 */
package com.welnotix.android.viewmodel

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welnotix.android.cloudapi.data.ServerTimeResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.utils.retrofit.PostJsonHelper
import com.welnotix.android.sdk.core.download.ThreadManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.PPSignUtils
import com.welnotix.android.utils.BeautyLoader
import com.welnotix.android.utils.MessageBgCache
import com.elvedor.android.bean.AccostUserInfo
import com.elvedor.android.bean.FateMatchListResult
import com.elvedor.android.bean.PPActivityBannerInfo
import com.elvedor.android.bean.PPActivityListInfo
import com.elvedor.android.manager.IntimateFriendsDataManager
import com.elvedor.android.repo.RetrofitRepo

class MainViewModel : ViewModel() {
    private val refreshEvent = MutableLiveData<Void>()
    val reloadEvent = MutableLiveData<Void>()
    private val roundIds = MutableLiveData<MutableList<Long>>()
    private val _bannerListLive = MutableLiveData<List<PPActivityBannerInfo>>()
    val bannerListLive: LiveData<List<PPActivityBannerInfo>> = _bannerListLive
    private val _mateListLive = MutableLiveData<List<AccostUserInfo>>()
    val mateListLive: LiveData<List<AccostUserInfo>> = _mateListLive
    /**
     * Index of the shown user in mateListLive; -1 means none and is set whenever the list is
     * emptied.
     */
    private val _mateIndexLive = MutableLiveData<Int>(-1)
    val mateIndexLive: MutableLiveData<Int> = _mateIndexLive
    /**
     * Seconds left for the shown user; a value of 0 makes startMateCountDown fall back to a full
     * 10 seconds.
     */
    private val _mateCountdownLive = MutableLiveData<Long>(10)
    val mateCountdownLive: MutableLiveData<Long> = _mateCountdownLive
    private val _roundIdLive = MutableLiveData("")
    val roundIdLive: MutableLiveData<String> = _roundIdLive
    private val countdownSeconds = MutableLiveData<Int>()
    /**
     * When false, startMateCountDown returns without starting a timer.
     */
    private var isAutoMate = true
    private var countDownTimer: CountDownTimer? = null
    /**
     * Current guide step; advanceGuide moves it from "2-4" to "2-5" to "2-6" and then clears it.
     */
    private var newPpGuide: String? = null

    init {
        getServerTime()
        mainMvpRequest()
        // 延迟刷新常用数据
        ThreadManager.getInstance().getHandler().apply {
            // The three refreshes are staggered so that they do not all start at once.
            postDelayed({ refreshIntimateFriends() }, 10000)
            postDelayed({ refreshMessageBg() }, 20000)
            postDelayed({ refreshBeautyData() }, 30000)
        }
    }

    /**
     * Estimates server time by adding the round trip to the returned timestamp: a server time of
     * 1000000 ms and a 300 ms round trip give 1000300. A missing field or a failed request leaves
     * the clock unsynced.
     */
    private fun getServerTime() {
        val beginSystemTime = System.currentTimeMillis()
        RetrofitRepo.PPApiService.getServerTime().enqueue(object : RequestCallback<ServerTimeResult?> {
            override fun onRequestSuccess(result: ServerTimeResult?) {
                if (result == null || result.data == null || result.data!!.timestamp == null) return
                val beginServerTime: Long = result.data!!.timestamp!!.toLong()
                val endSystemTime = System.currentTimeMillis()
                PPSignUtils.syncTime(beginServerTime + (endSystemTime - beginSystemTime))
            }

            override fun onRequestFailure(result: ServerTimeResult?) {
            }
        })
    }

    private fun mainMvpRequest() {
        RetrofitRepo.PPApiService.mainMvpRequest().enqueue(null)
    }

    fun getRefreshEvent(): MutableLiveData<Void> {
        return refreshEvent
    }

    fun getRoundIds(): MutableLiveData<MutableList<Long>> {
        return roundIds
    }

    fun getCountdownSeconds(): LiveData<Int> {
        return countdownSeconds
    }

    fun setCountdownSeconds(seconds: Int) {
        countdownSeconds.value = seconds
    }

    /**
     * The default is false, so calling setAutoMate() with no argument turns automatic advancing
     * off.
     */
    fun setAutoMate(autoMateParam: Boolean=false) {
        this.isAutoMate = autoMateParam
    }

    /**
     * The report uses mateListLive and mateIndexLive with !!, so it needs a loaded list and an
     * index inside it. Then, with 4 users, index 2 moves to 3, but index 3 calls refreshFastMate.
     */
    fun moveToNextMate(isReport: Boolean=true) {
        if (isReport) {
            RetrofitRepo.PPApiService.nextMate(mateListLive.value!![mateIndexLive.value!!].user_id.toString())
                .enqueue(object : RequestCallback<BaseResult?> {
                    override fun onRequestSuccess(result: BaseResult?) {
                    }

                    override fun onRequestFailure(result: BaseResult?) {
                    }
                })
        }
        if (mateIndexLive.value!! + 1 < mateListLive.value!!.size) {
            mateIndexLive.value = mateIndexLive.value!! + 1
            // The index is updated first so that the icon switch below reads the new user's
            // picture.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NOTIFY_MATE_COUNTDOWN_FINISHED)
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.NOTIFY_TAB_ICON_SWITCH, mateListLive.value!![mateIndexLive.value!!].pic)
        } else {
            refreshFastMate()
        }
    }

    /**
     * Only one timer runs, because the previous one is cancelled. A countdown stopped at 4 resumes
     * as a 4000 ms timer. isDefaultCountdown or a stored 0 gives 10000 ms.
     */
    fun startMateCountDown(isDefaultCountdown: Boolean = false) {
        if (!isAutoMate) return

        countDownTimer?.cancel()

        val millisInFuture = if (isDefaultCountdown || mateCountdownLive.value!! == 0L) {
            10 * 1000L
        } else {
            mateCountdownLive.value!! * 1000L
        }

        countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 9999 ms left is stored as 9, and that value is
                // what a later resume starts from.
                mateCountdownLive.value = millisUntilFinished / 1000
            }

            override fun onFinish() {
                // Reports a 10-second view of the current index and then advances, which also
                // sends nextMate for the same user.
                reportFateMatch("浏览达10秒", mateIndexLive.value!!, 10)
                moveToNextMate()
            }
        }.also { it.start() }
    }

  /**
   * mateCountdownLive is left at its last tick, so the next startMateCountDown resumes rather than
   * restarts.
   */
  fun cancelMateCountDown() {
        countDownTimer?.cancel()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    fun handleGuideIntent(intent: Intent) {
        val guide = intent.getStringExtra("NEW_PP_GUIDE")
        LogUtils.d("MAIN_GUIDE", "guideValue:${guide}")
        // A missing or empty extra keeps any stored step; otherwise the step is stored and
        // broadcast on the "NEW_PP_GUIDE" bus.
        if (TextUtils.isEmpty(guide)) return
        newPpGuide = guide
        LiveEventBus.get("NEW_PP_GUIDE", String::class.java).post(newPpGuide)
    }

    fun isGuideStep24(): Boolean = "2-4" == newPpGuide

    /**
     * Only checks that a step is stored, not that it equals currentStep. Steps 2-5 and 2-6 are
     * broadcast, and leaving 2-6 clears the step silently.
     */
    fun advanceGuide(currentStep: String) {
        val guide = newPpGuide
        if (guide.isNullOrEmpty()) return
        when (currentStep) {
            "2-4" -> {
                newPpGuide = "2-5"
                LiveEventBus.get("NEW_PP_GUIDE", String::class.java).post(newPpGuide)
            }
            "2-5" -> {
                newPpGuide = "2-6"
                LiveEventBus.get("NEW_PP_GUIDE", String::class.java).post(newPpGuide)
            }
            "2-6" -> {
                newPpGuide = null
            }
        }
    }

    fun loadActivityBanners() {
        // Loads once: a non-empty list returns early, while an empty or failed result lets a later
        // call retry.
        if (!_bannerListLive.value.isNullOrEmpty()) return
        RetrofitRepo.PPApiService.getActivityList().enqueue(object : RequestCallback<PPActivityListInfo> {
            override fun onRequestSuccess(result: PPActivityListInfo?) {
                result?.data?.let { _bannerListLive.postValue(it) }
            }

            override fun onRequestFailure(result: PPActivityListInfo?) {}
        })
    }

    /**
     * Without isForce, an existing list is kept. On success the round id is posted even when null.
     * A non-empty list selects index 0, and an empty one resets the index to -1. Failure changes
     * nothing.
     */
    fun loadFateMatches(isForce: Boolean = false) {
        if (!isForce && !mateListLive.value.isNullOrEmpty()) return
        RetrofitRepo.PPApiService.getFateMatchList().enqueue(object : RequestCallback<FateMatchListResult> {
            override fun onRequestSuccess(result: FateMatchListResult?) {
                roundIdLive.postValue(result?.data?.round_id)
                val list = result?.data?.user_list
                if ((list?.size ?: 0) > 0) {
                    if (list != null) _mateListLive.value = list
                    mateIndexLive.value = 0
                } else {
                    _mateListLive.value = emptyList()
                    mateIndexLive.value = -1
                }
            }

            override fun onRequestFailure(result: FateMatchListResult?) {}
        })
    }

  /**
   * Resets the list, the index, the countdown (to 10) and the timer before telling the server. The
   * list is not refetched here, but an unforced loadFateMatches will now pass its empty check.
   */
  fun refreshFastMate() {
        _mateListLive.value = emptyList()
        mateIndexLive.value = -1
        mateCountdownLive.value = 10
        countDownTimer?.cancel()
        RetrofitRepo.PPApiService.refreshFastMateData().enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {}

            override fun onRequestFailure(result: BaseResult?) {}
        })
    }

    companion object {
        /**
         * These helpers touch no instance state, so the delayed callbacks in init need no
         * reference to the view model.
         */
        private fun refreshIntimateFriends() {
            IntimateFriendsDataManager.getInstance().reloadFriends()
        }

        private fun refreshMessageBg() {
            MessageBgCache.getInstance().cacheAttireImages()
        }

        private fun refreshBeautyData() {
            BeautyLoader.checkAndDownloadAsync()
        }
    }

    /**
     * Returns on an empty type or a negative index. row_id is 1-based, so index 0 is sent as row
     * 1. A missing user_id or age is sent as 0.
     */
    fun reportFateMatch(type: String, index: Int, viewTime: Long, remark: String = "", pickId: String = "") {
        if (type.isEmpty() || index < 0) return
        val list = mateListLive.value
        val user = list?.get(index)
        val body = if (list == null || user == null) null else PostJsonHelper()
            .put("type", type)
            .put("to_id", user.user_id ?: 0L)
            .put("row_id", index + 1)
            .put("round_id", roundIdLive.value.toString())
            .put("star_url", user.crbt.toString())
            .put("hometown_name", user.location.toString())
            .put("age", user.age?.toInt() ?: 0)
            .put("view_time", viewTime)
            .put("remark", remark)
            .put("pick_id", pickId)
            .create()
        // body is null only when the list or the user at index is absent, and then nothing is
        // sent.
        if (body == null) return
        RetrofitRepo.PPApiService.fateMatchDataReport(body).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {

            }

            override fun onRequestFailure(result: BaseResult?) {
            }
        })
    }
}
