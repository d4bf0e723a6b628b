/*
 * Decides when to offer a match hint dialog and keeps a free-usage view in step with the server.
 * scheduleRankHint posts a delayed run on the main-thread handler. When that run fires,
 * showMatchDialog re-checks login, user type and the front screen, then lets the server's business
 * switch decide. refreshFreeTimes fetches prop counts for bindFreeTimes, which writes them into
 * the view and records in hintShown whether any count is positive. updateHintVisibility reuses
 * that flag and matchMode without a request, so it reflects only the last finished refresh.
 */
package com.elvedor.android.helper

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.welnotix.android.cloudapi.data.BusinessSwitch
import com.welnotix.android.cloudapi.data.UserPropInfo
import com.welnotix.android.cloudapi.result.DataResult
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.activity.PPConversationActivity
import com.elvedor.android.call.logic.PPCallManager
import com.elvedor.android.dialog.PPMatchHintDialog
import com.elvedor.android.repo.RetrofitRepo
import com.elvedor.android.utils.hideView
import com.elvedor.android.utils.setViewVisible

object PPMatchHintHelper {

    /**
     * Bound to the main looper, so the delayed run and the dialog it opens happen on the UI
     * thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Read only by showMatchDialog: on a CommonWebActivity, text containing
     * PPConstant.LOT_MATCHING suppresses the dialog.
     */
    private var matchingText: String? = ""
    /**
     * False until the first refresh completes, and reset at the start of each refresh.
     */
    private var hintShown: Boolean = false
    /**
     * Mode 3 keeps the free-usage view hidden whatever the counts are.
     */
    private var matchMode: Int = 0
    fun setMatchingText(text: String?) {
        matchingText = text
    }

    fun getMatchingText(): String? {
        return matchingText
    }

    @JvmStatic
    fun setMatchMode(mode: Int) {
        matchMode = mode
    }

    @JvmStatic
    fun getMatchMode(): Int {
        return matchMode
    }

    @JvmStatic
    fun scheduleRankHint() {
        val rankHas = Cache.getPropertiesList()
        // With the default "240", the post below waits 240 * 1000 = 240000 ms.
        val freeRankDelay = rankHas?.get("free_rank_delay") ?: "240"

        // User type 0 never schedules the hint. showMatchDialog checks the type again when the
        // delay ends, and login is checked only at that point.
        if (UserUtils.getSex() == 0) {
            return
        }
        // 延迟秒数取自配置
        handler.postDelayed({
            runRankHint()
        }, freeRankDelay.toInt() * 1000L)

    }


    private fun runRankHint() {
        showMatchDialog()
    }

    /**
     * Each early return drops this hint for good; nothing here schedules it again.
     */
    private fun showMatchDialog() {
        if (!com.welnotix.android.framework.utils.UserUtils.isLoggedIn()) {
            return
        }
        if (com.welnotix.android.framework.utils.UserUtils.getSex() == 0) {
            return
        }
        val activity = ActivityManager.getInstance().getCurrentActivity()
        if (activity is PPConversationActivity) {
            return
        }
        if (PPCallManager.getInstance().getLiveRoom() != null) {
            return
        }

        if (activity is CommonWebActivity) {
            if (matchingText?.contains(PPConstant.LOT_MATCHING) == true) {
                return
            }
        }

        // The server switch has the final say, and a failed request shows nothing.
        RetrofitRepo.PPApiService.getBusinessSwitch(UserUtils.getAccessToken())
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult) {
                    onSwitchLoaded(result as DataResult<BusinessSwitch?>)
                }

                private fun onSwitchLoaded(result: DataResult<BusinessSwitch?>?) {
                    // Only an explicit true shows the dialog; a null result or null data skips it.
                    if (result?.data?.pushNaturalWillingness == true) {
                        PPMatchHintDialog(activity).show()
                    }
                }

                override fun onRequestFailure(result: BaseResult) {
                    onSwitchFailed(result as DataResult<BusinessSwitch?>)
                }

                private fun onSwitchFailed(result: DataResult<BusinessSwitch?>?) {
                }
            })
    }

    @JvmStatic
    fun refreshFreeTimes(view: View) {
        if (UserUtils.getSex() == 0) {
            return
        }
        // Both outcomes end in bindFreeTimes, so the view is always redrawn; failure passes null,
        // which hides it.
        RetrofitRepo.PPApiService.getUserPropInfo(UserUtils.getAccessToken())
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult) {
                    onUserPropLoaded(result as DataResult<UserPropInfo?>)
                }

                private fun onUserPropLoaded(result: DataResult<UserPropInfo?>?) {
                    bindFreeTimes(result?.data, view)
                }

                override fun onRequestFailure(result: BaseResult) {
                    onUserPropFailed(result as DataResult<UserPropInfo?>)
                }

                private fun onUserPropFailed(result: DataResult<UserPropInfo?>?) {
                    bindFreeTimes(null, view)

                }
            })
    }

    @JvmStatic
    fun updateHintVisibility(view: View) {
        if (matchMode == 3 || UserUtils.getSex() == 0) {
            view.hideView()
        } else {
            view.setViewVisible(hintShown)
        }
    }

    private fun bindFreeTimes(info: UserPropInfo?, view: View) {
        // Reset first, so null info from a failed request or empty data leaves the flag false.
        hintShown = false
        info?.let {
            view.findViewById<TextView>(R.id.tvFree).text =
                StringBuilder("免费搭讪 ").append(it.freeChatUpTimes).append("次")
                    .toString()

            view.findViewById<TextView>(R.id.tvChat).text =
                StringBuilder("免费聊天 ").append(it.freeImTimes).append("条")
                    .toString()

            view.findViewById<TextView>(R.id.tvCall).text =
                StringBuilder("免费通话 ").append(it.freePickTimes).append("次")
                    .toString()


            // Null counts act as zero. For example, 0 chat-ups, 2 messages and 0 calls gives true
            // unless the user type is 0.
            hintShown = ((it.freeChatUpTimes ?: 0) > 0 || (it.freeImTimes ?: 0) > 0
                    || (it.freePickTimes ?: 0) > 0) && UserUtils.getSex() != 0
        }
        view.setViewVisible(hintShown)
        // Mode 3 still hides a view that has counts.
        if (hintShown) {
            view.setViewVisible(matchMode != 3)
        }
    }

    @JvmStatic
    fun warmUp() {
        // 空实现
    }
}
