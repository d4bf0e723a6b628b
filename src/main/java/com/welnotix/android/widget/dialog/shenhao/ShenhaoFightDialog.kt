/*
 * Shows a recommendation-slot dialog built from one ShenHaoMessageResult. The constructor stores
 * the data and wires the recommend and close buttons. fillContent then fills avatars, levels and
 * names, picks one of two price panels and runs a countdown. The countdown length comes from the
 * data's duration and initTime, and a single CountDownWorker kept in mCountDownWorker is restarted
 * on each fillContent call. When the countdown ends the dialog closes and posts
 * ISSUE_SHENHAO_RECOMMED_REFRESH to observers, and any dismiss cancels the worker so ticks stop
 * updating the view.
 */
package com.welnotix.android.widget.dialog.shenhao

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.welnotix.android.cloudapi.result.ShenHaoMessageResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.Beauty.ui.CircleImageView
import com.welnotix.android.widget.DinProTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R

/**
 * 弹窗 ：神豪抢位推荐
 */
class ShenhaoFightDialog @JvmOverloads constructor(context: Context?, layoutResID: Int? = R.layout.shenhao_fight_dialog,
                         data: ShenHaoMessageResult? = null) : BaseShenhaoDialog(context, layoutResID!!) {
    /**
     * Created on the first fillContent and reused after that; it stays null until then, so a
     * dismiss before any fill has nothing to cancel.
     */
    var mCountDownWorker: CountDownWorker? = null

    init {
        this.data = data

        // When the current user is the one streaming, only a toast is shown, and neither
        // startRecommend nor the click tracking runs.
        findViewById<TextView>(R.id.one_key_recommendation_view).setOnClickListener {
            if (LiveCommonData.isOwnerStreaming()) {
                PromptUtils.showToast("不可推荐自己")
                return@setOnClickListener
            }
            startRecommend()
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc080b003")
        }

        // closeImg comes from the base class and may be null, in which case no close handler is
        // attached here.
        closeImg?.setOnClickListener {
            dismiss()
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc079b005")
        }

        questId = "Atc080b001"
    }

    override fun fillContent() {
        super.fillContent()
        ImageUtils.loadImage(findViewById<CircleImageView>(R.id.shenhao_user_img), data?.user?.pic, R.drawable.shenhao_default_avatar)
        ImageUtils.loadImage(findViewById<RoundImageView>(R.id.shenhao_star_img), data?.room?.pic, R.drawable.shenhao_default_avatar)
        // A missing user or room spend total is passed as 0, so the level lookup receives 0
        // instead of null.
        LevelSpanUtils.setLevelText(context, findViewById<TextView>(R.id.user_icon_tv), LevelUtils.getUserLevelInfo(data?.user?.coinSpendTotal ?: 0).level.toInt(),
                DisplayUtils.autoSizeInt(12), 10)
        LevelSpanUtils.setDefaultLevelText(context, findViewById<TextView>(R.id.tvDigitalLevelIcon), LevelUtils.getUserLevelInfo(data?.user?.coinSpendTotal ?: 0).digitalLevel.toInt())
        LevelSpanUtils.setStarLevel(context, findViewById<TextView>(R.id.star_icon_tv), LevelUtils.getStarLevelInfo(data?.room?.coinSpendTotal ?: 0).level.toInt(),
                DisplayUtils.autoSizeInt(12), 10)

        findViewById<TextView>(R.id.user_name_tv)?.apply {
            text = StringUtils.safeString(data?.user?.nickName)
        }
        findViewById<TextView>(R.id.star_name_tv)?.apply {
            text = StringUtils.safeString(data?.room?.nickName)
        }

        // recomType 1 selects the privilege panel; any other value, including null, falls through
        // to the gift panel.
        if (data?.recomType?.toInt() == 1) {
            findViewById<TextView>(R.id.recommend_title)?.apply {
                text = "特权推荐"
            }
            findViewById<LinearLayout>(R.id.privilege_layout)?.apply {
                visibility = View.VISIBLE
            }
            findViewById<LinearLayout>(R.id.gift_layout)?.apply {
                visibility = View.GONE
            }
            findViewById<RoundTextView>(R.id.message_tv).apply {
                text = "抢位成功后倒计时将被重置为${mShenHaoCongfig?.duration}秒"
            }
        } else {
            findViewById<TextView>(R.id.recommend_title)?.apply {
                text = "送礼推荐"
            }
            findViewById<LinearLayout>(R.id.privilege_layout)?.apply {
                visibility = View.GONE
            }
            findViewById<LinearLayout>(R.id.gift_layout)?.apply {
                visibility = View.VISIBLE
            }
            // Both counts subtract one from recomGiftCount: with 5 gifts at a coinPrice of 100
            // this shows 4 and 400. An unknown giftId or a missing count gives 0.
            findViewById<DinProTextView>(R.id.before_gift_count_tv)?.apply {
                text = this@ShenhaoFightDialog.context.resources.getString(R.string.shenhao_gift_count,
                        StringUtils.formatNumber(data?.recomGiftCount?.let { it - 1 } ?: 0))
            }
            findViewById<DinProTextView>(R.id.before_pay_count_tv)?.apply {
                text = StringUtils.formatNumber(GiftUtils.getGiftById(data?.giftId
                        ?: 0)?.let { it.coinPrice * (data?.recomGiftCount?.let { count -> count - 1 } ?: 0) } ?: 0)
            }
            findViewById<RoundTextView>(R.id.message_tv).apply {
                text = "抢位成功后倒计时将被重置为${mShenHaoCongfig?.duration}秒"
            }
        }
        // This runs after the normal filling, so for a null user the anonymous avatar and name and
        // the hidden level badges replace whatever was loaded above.
        if (data?.user == null) {
            findViewById<CircleImageView>(R.id.shenhao_user_img)?.apply {
                setImageResource(R.drawable.shenhao_secret_people_avatar)
            }
            findViewById<TextView>(R.id.user_name_tv)?.apply {
                text = "神秘人"
            }
            findViewById<TextView>(R.id.user_icon_tv)?.apply {
                visibility = View.GONE
            }
            findViewById<TextView>(R.id.tvDigitalLevelIcon).apply {
                visibility = View.GONE
            }
        }
        // Remaining milliseconds are the duration in seconds minus the time elapsed since
        // initTime: a duration of 30 with initTime 5000 ms ago gives 25000. A missing initTime
        // counts as no elapsed time, a missing duration gives 0, and a negative result is raised
        // to 0.
        val countDownTime = (data?.duration?.let { (it * 1000 - (System.currentTimeMillis() - (data?.initTime
                ?: System.currentTimeMillis()))) } ?: 0)
        val startTime = countDownTime.coerceAtLeast(0)
        // Cancelling first stops a worker left running by an earlier fillContent before it is
        // restarted with the new start time.
        mCountDownWorker?.cancel()
        if (mCountDownWorker == null) {
            mCountDownWorker = object : CountDownWorker(startTime, 1000) {
                // The dialog is closed and observers are then notified with true, so listeners on
                // the refresh key react once this countdown has run out.
                override fun onFinish() {
                    dismiss()
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHENHAO_RECOMMED_REFRESH, true)
                }

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the remainder, so 2999 ms left shows as 2 seconds.
                    val time = millisUntilFinished / 1000
                    findViewById<TextView>(R.id.count_down_view).apply {
                        text = "${time}秒"
                    }
                }
            }
        }
        mCountDownWorker?.start(startTime)
        // Navigation happens only outside live and only when a room id exists. Inside live, a
        // streaming owner gets a toast and anyone else gets nothing. In every case the click is
        // tracked and the dialog closes.
        findViewById<TextView>(R.id.go_to_watch)?.setOnClickListener {
            data?.room?.id?.let {
                if (inLive()) {
                    if (LiveCommonData.isOwnerStreaming()) {
                        PromptUtils.showToast(" 开播中无法查看其他直播间，请在结束后查看 ")
                    }
                } else {
                    ShowUtils.enterRoomById(it, context)
                }
            }
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.GO_TO_WATCH.value
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc080b002")
            dismiss()
        }

        SensorsUtils.getInstance().trackScreenStart("Atc080")
    }

    /**
     * Cancelling here covers every close path, including the countdown's own onFinish.
     */
    override fun dismiss() {
        super.dismiss()
        mCountDownWorker?.cancel()
    }
}
