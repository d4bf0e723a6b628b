/*
 * Shows the end-of-broadcast summary screen. Each time the view is made visible it marks recording
 * as off, loads the cover and background images and fetches the host's session statistics. It then
 * shows viewer, new follower and gift-sender counts beside the broadcast time range, which it
 * reads from an attached StarTimerView. The same screen lets the host save a leave message with a
 * countdown of remaining characters out of 40; when that request fails, the result code decides
 * between a warning dialog and a toast. A close button finishes the top activity.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.welnotix.android.cloudapi.ResultCode
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.RoomStarLiveData
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.BaseTextWatcher
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

class StarStopLiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnDataChangeObserver {

    /**
     * Assign this before the view becomes visible, because showContent hides it and takes the time
     * range text from its getTime; while it is null the time field is set to null.
     */
    var timer: StarTimerView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_stop_live, this, true)
        // Closing finishes whatever activity ActivityManager reports on top, or does nothing if
        // there is none, then tags the clicked view with its tracking element id.
        findViewById<ImageView>(R.id.imgLiveStop).setOnClickListener { v ->
            val topActivity = ActivityManager.getInstance()?.topActivity
            topActivity?.finish()
            SensorsAutoTrackUtils.getInstance()
                .setViewElementId(v, "A160b001")
        }
    }

    /**
     * Every change to VISIBLE rebuilds the content and sends the statistics request again; other
     * visibility values only pass through to FrameLayout.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            showContent()
            ImageUtils.loadCachedResource(findViewById(R.id.stopbg), R.drawable.bg_stop_live)
            // Marks the live session as no longer recording in the shared live data as soon as the
            // summary appears.
            LiveCommonData.setIsRecording(false)
            SensorsUtils.getInstance().trackCustomViewUrl("A160")
        }
    }

    private fun showContent() {
        ImageUtils.loadImage(findViewById(R.id.tvConver), LiveCommonData.getDefaultAppPicUrl(), R.drawable.room_normal_bg)

        // The statistics request goes out first, and its result later replaces the zero counters
        // set below.
        loadStarLiveData()
        timer?.visibility = GONE
        // The time text is filled from the timer right away and again when the statistics arrive.
        findViewById<DinNumTextView>(R.id.tvTime).text = timer?.getTime()

        findViewById<RoundTextView>(R.id.tvSave).setOnClickListener { v ->
            SensorsAutoTrackUtils.getInstance()
                .setViewElementId(v, "A160b003")
            // Saving is skipped for an empty message, so no request is sent with blank text.
            if (findViewById<EditText>(R.id.etLeaveMessage).text.length > 0) {
                requestSetMessage()
            }
        }
        // The counters show a formatted zero until loadStarLiveData succeeds with non-null data.
        findViewById<DinNumTextView>(R.id.tvCount).text = StringUtils.formatCount(0)
        findViewById<DinNumTextView>(R.id.tvFans).text = StringUtils.formatCount(0)
        findViewById<DinNumTextView>(R.id.tvSendGift).text = StringUtils.formatCount(0)
        findViewById<EditText>(R.id.etLeaveMessage).setOnClickListener { v ->
            SensorsAutoTrackUtils.getInstance()
                .trackViewElementClick(v, "A160b002")
        }
        findViewById<EditText>(R.id.etLeaveMessage).addTextChangedListener(object : BaseTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The save button becomes clickable only from two characters on. The countdown
                // shows 40 minus the length, floored at 0, so 12 characters show 28 and 45
                // characters show 0.
                findViewById<RoundTextView>(R.id.tvSave).isClickable =
                    findViewById<EditText>(R.id.etLeaveMessage).text.length > 1
                findViewById<DinNumTextView>(R.id.inputCount).text =
                    "" + Math.max(40 - findViewById<EditText>(R.id.etLeaveMessage).text.length, 0)
            }
        })
        // Sets the countdown once before any typing so it matches text already in the field, for
        // example 40 when the field is empty.
        if (findViewById<EditText>(R.id.etLeaveMessage) != null && findViewById<EditText>(R.id.etLeaveMessage).text != null && findViewById<EditText>(
                R.id.etLeaveMessage).text.toString() != null
        ) {
            findViewById<DinNumTextView>(R.id.inputCount).text =
                "" + Math.max(40 - findViewById<EditText>(R.id.etLeaveMessage).text.length, 0)
        }
    }

    /**
     * Sends the access token, the user id as a string and the current message text to editMessage
     * on the main API host. The outcome only produces a toast or a dialog and leaves the field
     * unchanged.
     */
    private fun requestSetMessage() {
        RetrofitManager.getApiService(
            APIConfig.getApiBaseUrl(),
            ApiHostService::class.java
        ).editMessage(UserUtils.getAccessToken(), UserUtils.getUserId().toString(), findViewById<EditText>(R.id.etLeaveMessage).text.toString())
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(baseResult: BaseResult?) {
                    // Success means a non-null result with code 1. Anything else, including a null
                    // result, goes to onRequestFailure, so both paths share the same error
                    // handling.
                    if (baseResult != null && baseResult.code == 1)
                        PromptUtils.showToast("保存成功")
                    else this.onRequestFailure(baseResult)
                }

                override fun onRequestFailure(baseResult: BaseResult?) {

                    if (baseResult != null) {

                        // A code matching MODIFY_NICKNAME_ILLEGAL opens the sensitive-words tips
                        // dialog, which its btnKonw button dismisses; every other code, and a null
                        // result, gets the failure toast.
                        if (baseResult.code == ResultCode.MODIFY_NICKNAME_ILLEGAL.getCode()) {
                            var mDialog = BaseDialog(getContext(), R.layout.layout_sensitive_words_tips)
                            mDialog?.show()
                            mDialog?.findViewById<View>(R.id.btnKonw)?.setOnClickListener {
                                mDialog?.dismiss()
                            }
                        } else {
                            PromptUtils.showToast("保存失败")
                        }
                    } else
                        PromptUtils.showToast("保存失败")
                }
            })
    }

    /**
     * Requests the host's live statistics from the V2 API with the access token; both callbacks
     * cast the result to RoomStarLiveData before use.
     */
    private fun loadStarLiveData() {
        RetrofitManager.getApiService(
            APIConfig.getCryoliteApiV2Url(),
            ApiV2Service::class.java
        ).getStarLiveData(UserUtils.getAccessToken()).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(baseResult: BaseResult?) {
                this.onDataFailed(baseResult as RoomStarLiveData?) // 失败监听
            }

            override fun onRequestSuccess(baseResult: BaseResult?) {
                this.showStarLiveData(baseResult as RoomStarLiveData?) // 成功监听
            }

            fun showStarLiveData(roomStarLiveData: RoomStarLiveData?) {
                // A null result leaves the zero counters and the earlier time text in place.
                if (roomStarLiveData != null) {
                    // vc, new_follower_count and send_gift_user_count are turned into strings and
                    // formatted for the viewer, fans and gift-sender fields.
                    findViewById<DinNumTextView>(R.id.tvCount).text =
                        StringUtils.formatCountText(roomStarLiveData.vc.toString())
                    findViewById<DinNumTextView>(R.id.tvFans).text =
                        StringUtils.formatCountText(roomStarLiveData.new_follower_count.toString())
                    findViewById<DinNumTextView>(R.id.tvSendGift).text =
                        StringUtils.formatCountText(roomStarLiveData.send_gift_user_count.toString())
                    findViewById<DinNumTextView>(R.id.tvTime).text = timer?.getTime()
                }
            }

            // A failed request changes nothing on screen.
            fun onDataFailed(baseResult: RoomStarLiveData?) {

            }
        })
    }

    /**
     * Formats both times with the TimeUtils HHMM format and appends the duration as hours plus
     * minutes. Any leftover second rounds the minutes up, and the minutes never go below 1. For
     * example, 3930 s is 1 hour, 5 minutes and 30 s, so it prints 1 hour 6 minutes, while 20 s or
     * 0 s prints 0 hours 1 minute. StarTimerView.getTime uses the same calculation.
     */
    fun formatTimeRange(startTimeMs: Long, endTimeMs: Long): String {
        val startTime = TimeUtils.formatDate(startTimeMs, TimeUtils.DateFormat.HHMM)
        val endTime = TimeUtils.formatDate(endTimeMs, TimeUtils.DateFormat.HHMM)
        val durationSec = (endTimeMs - startTimeMs) / 1000
        val hours = durationSec / 3600
        val minutes = (durationSec % 3600) / 60
        val remainingSec = durationSec % 60
        val adjustedMinutes = if (remainingSec > 0) minutes + 1 else minutes
        val minChooseMins = maxOf(adjustedMinutes, 1L)
        return "$startTime - $endTime  共 $hours 小时 $minChooseMins 分钟"
    }

    /**
     * This observer callback has no effect: whatever key arrives, this view does not change.
     */
    override fun onDataChanged(issueKey: IssueKey?, o: Any?) {

    }
}
