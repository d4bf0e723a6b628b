/*
 * Shows a bottom bar that lets a logged-in viewer join the current anchor's love group, with a
 * second tap target that opens a help page. A join tap calls LoveGroupApi.sendLoveGift, and the
 * result takes one of two paths. On failure, a shortage of coins opens a PayLiveDialog, and any
 * other code shows a toast. On success, a second request (fetchUserLoveGroup) reloads the user's
 * group data into LiveCommonData. Progress reaches the host through the two OnJoinListener
 * callbacks and through DataChangeNotification broadcasts, and the listener can be dropped with
 * release().
 */
package com.welnotix.android.widget

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import com.welnotix.android.activity.settings.HelpWebActivity
import com.welnotix.android.cloudapi.LoveGroupApi
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.result.UserLoveGroupResult
import com.welnotix.android.fragment.live.mobile.grouptoast.GroupToastUtil
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.storage.cache.Cache
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.utils.coloredText
import com.welnotix.android.widget.dialog.PayLiveDialog
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R
import kotlinx.android.synthetic.main.join_lovegroup_bottom_view.view.*

class JoinLoveGroupBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BottomRelativeLayout(context, attrs, defStyleAttr) {
    // Created on the first coin shortfall and then reused for later shortfalls, so repeated taps
    // never stack several pay dialogs.
    var mPayLiveDialog: PayLiveDialog? = null
    var joinListener: OnJoinListener? = null
    // Filled in init with the simple class name of the hosting activity, and sent along with both
    // the join request and the follow-up fetch.
    var activityName: String = ""
    // Element ids passed to SensorsAutoTrackUtils for the join click and the help click; they stay
    // empty unless the host sets them.
    var joinId: String = ""
    var helpId: String = ""

    init {
        activityName = ActivityManager.getActivity(context)::class.java.simpleName
        LayoutInflater.from(context).inflate(R.layout.join_lovegroup_bottom_view, this, true)
        // A tap while logged out does nothing: no request, no prompt and no tracking event.
        tvJoinLoveGroup.setOnClickListener {
            if (UserUtils.isLoggedIn()) {
                joinLoveGroup()
                SensorsAutoTrackUtils.getInstance().trackElementClick(joinId)
            }
        }
        layoutFuli.setOnClickListener {
            val intent = Intent(context, HelpWebActivity::class.java)
            // The help page opens only when the cached properties hold a non-empty
            // "love_group_help" URL; otherwise the tap is silently ignored.
            Cache.getPropertiesList()["love_group_help"]?.let { url ->
                if (!TextUtils.isEmpty(url)) {
                    intent.putExtra("intent_url", url)
                    intent.putExtra("intent_title", "真爱团说明")
                    context.startActivity(intent)
                    SensorsAutoTrackUtils.getInstance().trackElementClick(helpId)
                }
            }
        }
        LevelSpanUtils.setLabeledLevelText(context, tvLoveGroupIcon, 1, DisplayUtils.autoSizeInt(14), 8, LiveCommonData.getRoomNoticeText())


        val span = SpannableStringBuilder()
        // The 200 in this price text is the same amount passed to getCoinsNeeded in the shortfall
        // path, so the two must be changed together.
        span.append(coloredText("只需 ", "#ff333333")).append(coloredText("200", "#FF6B00")).append(coloredText(" 柠檬币，即可获得", "#ff333333"))
        tvTxt.text = span
    }

    private fun joinLoveGroup() {
        LoveGroupApi.sendLoveGift(LiveCommonData.getCurrentUserId(), activityName, object : RequestCallback<BaseResult> {
            override fun onRequestFailure(dataResult: BaseResult) {
                // A coin shortfall opens the pay dialog instead of showing a toast, and then asks
                // listeners to close the live rank dialog.
                if (dataResult.getCode() == ResultCode.NOT_ENOUGH_MONEY.code) {
                    // The result of getCoinsNeeded is turned into a string and passed to
                    // parseIntBeforeDot, which gives the Int that setNeedMoney takes.
                    val needcoins: Int = UserUtils.parseIntBeforeDot("" + UserUtils.getCoinsNeeded(200))
                    if (mPayLiveDialog == null) {
                        mPayLiveDialog = PayLiveDialog(context)
                    }
                    mPayLiveDialog?.let {
                        // Checking isShowing keeps a dialog that is already open from being shown
                        // again or having its amount reset mid-view.
                        if (!it.isShowing) {
                            it.setNeedMoney(needcoins)
                            it.show()
                        }
                    }
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_DISMISS_LIVE_RANK_DIALOG)
                } else {
                    // The view shows its own toast only when handleResultCode returns false,
                    // meaning the shared handler did not take the code. Code 33005 and
                    // PERMISSION_DENIED each get their own message, and every other code gets a
                    // generic failure toast.
                    if (!AppUtils.handleResultCode(dataResult.getCode())) {
                        if (dataResult.getCode() == 33005) {
                            PromptUtils.showToast("不能重复加入同一个真爱团！")
                        } else if (dataResult.getCode() == ResultCode.PERMISSION_DENIED.code) {
                            PromptUtils.showToast(R.string.permission_denied)
                        } else {
                            PromptUtils.showToast("加入真爱团失败！")
                        }
                    }
                }

            }

            override fun onRequestSuccess(dataResult: BaseResult) {
                // The request counts as a success only when the returned code is 1; any other code
                // on this path shows nothing and makes no follow-up fetch.
                if (dataResult.getCode() == 1) {
                    joinListener?.onJoinSuccess()
                    PromptUtils.showToast("成功加入TA的真爱团！")
                    // ISSUE_REFRESH_LOVE_GROUP is sent here right after the join, and again after
                    // a successful fetch, so listeners may refresh twice.
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFRESH_LOVE_GROUP)
                    LoveGroupApi.fetchUserLoveGroup(LiveCommonData.getCurrentUserId(), activityName, object : RequestCallback<UserLoveGroupResult> {
                        override fun onRequestSuccess(result: UserLoveGroupResult) {
                            onGroupInfoSuccess(result)
                        }

                        override fun onRequestFailure(result: UserLoveGroupResult) {
                            onGroupInfoFailure(result)
                        }
                    })
                }
            }

            private fun onGroupInfoSuccess(dataResult: UserLoveGroupResult) {
                if (dataResult.code == 1) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFRESH_LOVE_GROUP)
                    // The fetched result is stored before onGetLoveGroupSuccess fires, so a
                    // listener that reads LiveCommonData inside the callback already sees the new
                    // group data.
                    LiveCommonData.setUserLoveGroupResult(dataResult)
                    joinListener?.onGetLoveGroupSuccess()
                    GroupToastUtil.getInstance().onEntry(LiveCommonData.getStarId())
                }
            }

            private fun onGroupInfoFailure(dataResult: UserLoveGroupResult?) {
                dataResult?.let {
                    // Mirrors the join failure path: when the shared handler does not take the
                    // code, the server message is preferred, with a fixed fallback toast when that
                    // message is empty.
                    if (!AppUtils.handleResultCode(it.code)) {
                        if (!TextUtils.isEmpty(it.message)) {
                            PromptUtils.showToast(it.message)
                        } else {
                            PromptUtils.showToast("加入真爱团失败!")
                        }
                    }
                }
            }
        })

    }

    /** Drops the join listener, once the bar is no longer needed; later results reach no one. */
    fun release() {
        joinListener = null
    }

    // onJoinSuccess fires as soon as the join returns code 1. onGetLoveGroupSuccess fires only if
    // the follow-up fetch also returns code 1, so the second callback may never arrive.
    interface OnJoinListener {
        fun onJoinSuccess()
        fun onGetLoveGroupSuccess()
    }

}
