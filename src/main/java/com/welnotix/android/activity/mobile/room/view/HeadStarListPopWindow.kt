/*
 * Shows a popup ranking of the top entries for the current star, either the overall list or the
 * hourly list depending on the constructor flag. Showing it as a drop-down requests the ranking. A
 * successful reply is broadcast to observers and fills the fixed rows of llContent. It also
 * highlights the current star's row with a gift gap and starts a countdown. When the countdown
 * finishes the data is reloaded, which repeats the cycle, and dismissing the popup cancels the
 * timer.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.elvedor.android.R
import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.UserSystemAPI
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.ChatUserInfo
import com.welnotix.android.cloudapi.result.HeadlineStarsResult
import com.welnotix.android.cloudapi.result.UserArchiveResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.dialog.UserInfoDialogNew

class HeadStarListPopWindow(context: Context?, isHeadTop: Boolean) : PopupWindow(context) {
    /**
     * Length of a ranking period in seconds (900). For the overall list it turns elapsed seconds
     * into remaining seconds.
     */
    private val maxDuration = 15 * 60
    private val tickInterval = 1000L
    /**
     * Index of the first llContent child that is a ranking row; earlier children are never filled.
     */
    private val startIndex = 2
    private var headTop = true
    /**
     * Kept so that startCountdown and dismiss can cancel the running timer before another one is
     * created.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_head_star_list_pop, null, false)
        contentView = view
        // Focusable plus outside-touchable, with a background drawable set, lets a tap outside the
        // popup close it.
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.isOutsideTouchable = true
        this.headTop = isHeadTop
        contentView.findViewById<ImageView>(R.id.imgHide).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@HeadStarListPopWindow.dismiss()
            }
        })
        // Only the hourly variant swaps both decoration images; the overall variant keeps the
        // images from the layout.
        if (!isHeadTop) {
            contentView.findViewById<ImageView>(R.id.imgDecorationLeft).setImageResource(R.drawable.icon_hour_list_decoration)
            contentView.findViewById<ImageView>(R.id.imgDecorationRight).setImageResource(R.drawable.icon_hour_list_decoration)
        }
        contentView.findViewById<ImageView>(R.id.imgCaption).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // hour 10152 all 10153
                val intent = Intent(v!!.context, BannerActivity::class.java)
                // The chosen path is appended to the web base URL and passed to BannerActivity as
                // click_url.
                val url = if (isHeadTop) "/mobile/notice/10153" else "/mobile/notice/10152"
                intent.putExtra("click_url", APIConfig.getWwwBaseUrl() + url)
                v!!.context.startActivity(intent)
            }
        })
    }

    /**
     * Only this single-argument overload requests data; the other show methods display whatever
     * the rows already hold.
     */
    override fun showAsDropDown(anchor: View?) {
        loadRankData()
        super.showAsDropDown(anchor, 0, 0)
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling here stops further ticks and the reload in onFinish once the popup is closed.
        countDownTimer?.cancel()
    }

    private fun loadRankData() {
        PublicAPI.requestHeadlineStars(LiveCommonData.getStarId(), headTop).execute(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(result: BaseResult?) {
                updateViews(result as HeadlineStarsResult?)
            }

            // Failures are ignored, so the rows keep their previous content.
            override fun onRequestFailure(result: BaseResult?) {
            }
        })
    }

    private fun updateViews(result: HeadlineStarsResult?) {
        if (result != null) {
            // The list type is stamped onto the result before notifying, so observers and the code
            // below know which list it is.
            result.isHeadTop = headTop
        }
        // Observers are notified even when the result is null.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIST_REFRESH, result)
        if (result != null) {
            contentView.findViewById<DinNumTextView>(R.id.tvRankTime).setText(formatCountdown(result.duration))
            // For the overall list, duration counts as elapsed time: a duration of 300 gives 900 −
            // 300 = 600 seconds left. For the hourly list it is already the remaining time.
            startCountdown(if (result.isHeadTop) (maxDuration - result.duration) else result.duration)
            var index = 0
            // The loop fills children from startIndex up to childCount − 2; the last child is
            // never touched. For example, with 8 children, rows 2–6 receive entries 0–4.
            for (i in startIndex until contentView.findViewById<LinearLayout>(R.id.llContent).childCount - 1) {
                val childAt = contentView.findViewById<LinearLayout>(R.id.llContent).getChildAt(i)
                childAt?.also {
                    it.findViewById<TextView>(R.id.tvNickName).setTextColor(Color.WHITE)
                    // When there are fewer entries than rows, each leftover row gets placeholder
                    // text, a dash, the default avatar and no click handler.
                    if (index >= result.dataList.size) {
                        it.findViewById<TextView>(R.id.tvNickName).setText("虚位以待")
                        it.findViewById<TextView>(R.id.tvGiftNum).text = "-"
                        it.findViewById<RoundImageView>(R.id.imgTopAvatar).setImageResource(R.drawable.icon_room_avatar)
                        it.setOnClickListener(null)
                    } else {
                        val data = result.dataList[index]
                        it.findViewById<TextView>(R.id.tvNickName).setText(data.nickname)
                        it.findViewById<TextView>(R.id.tvGiftNum).setText(StringUtils.formatNumber(data.giftNum))
                        ImageUtils.loadImage(it.findViewById<RoundImageView>(R.id.imgTopAvatar), data.avatar, R.drawable.icon_room_avatar)
                        it.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Dismissing first also cancels the countdown before the panel
                                // opens or the room changes.
                                this@HeadStarListPopWindow.dismiss()
                                // While the owner is streaming, tapping a row opens that user's
                                // operate panel from the fetched archive instead of leaving the
                                // room.
                                if (LiveCommonData.isOwnerStreaming()) {
                                    UserSystemAPI.getUserArchive(data.getId()).execute(object : RequestCallback<BaseResult> {
                                        override fun onRequestSuccess(result: BaseResult?) {
                                            val data = (result as UserArchiveResult?)?.data
                                            if (data != null) {
                                                // The archive fields are passed by position, with 0
                                                // and false fixed for the two arguments that the
                                                // archive does not supply.
                                                val chatUserInfo = ChatUserInfo(data.id, data.cuteNum, data.nickName, data.picUrl, data.vipType, data.type, 0, false, data.family)
                                                UserInfoDialogNew(it.context).showOperatePanel(chatUserInfo, true)
                                            }
                                        }

                                        override fun onRequestFailure(result: BaseResult?) {
                                            PromptUtils.showToast("信息加载失败！")
                                        }

                                    })
                                } else {
                                    ShowUtils.enterRoomById(data.getId(), it.context)
                                    // The tracked element id and the last event name both depend
                                    // on which list was shown.
                                    SensorsAutoTrackUtils.getInstance().trackElementClick(if (result.isHeadTop) "A087b044" else "A087b043")
                                    SensorsConfig.lastEventName = if (result.isHeadTop) SensorsConfig.VideoChannelType.ALL_NET_FIRST.value else SensorsConfig.VideoChannelType.HOUR_RANK.value
                                }
                            }
                        })
                    }
                    // The index is incremented before the rank label is set, so labels run from 1.
                    // Placeholder rows are numbered too.
                    index++
                    it.findViewById<DinNumTextView>(R.id.tvRank).setText("${index}")
                }
            }
            val starRank = result.starRank
            val ranking = starRank.ranking
            // A ranking from 1 to 5 maps to row startIndex + ranking − 1; for example, ranking 3
            // gives child 4. Any other ranking, including 0, uses childCount − 2, so it overwrites
            // the last list row.
            val position = if (ranking > 0 && ranking <= 5) startIndex + ranking.toInt() - 1 else contentView.findViewById<LinearLayout>(R.id.llContent).childCount - 2
            val childAt = contentView.findViewById<LinearLayout>(R.id.llContent).getChildAt(position)
            childAt?.also {
                it.findViewById<TextView>(R.id.tvNickName).setTextColor(if (result.isHeadTop) headTopColor else hourRankColor)
                // For ranking 1, the gap is the star's gifts minus second place, or 1 with fewer
                // than two entries. For rankings 2–5 it is first place minus the star's gifts; for
                // example, 500 − 320 = 180. Otherwise it is the last entry minus the star's gifts,
                // or 1 when fewer than five entries exist.
                val gap = if (ranking != 1L) {
                    if (ranking in 2L..5L) {
                        val firstGap = result.dataList[0].giftNum - result.starRank.giftNum
                        it.findViewById<TextView>(R.id.tvNickName).setText("距第一名")
                        firstGap
                    } else {
                        val listGap = if (CheckUtils.isCollectionEmpty(result.dataList) || result.dataList.size < 5)
                            1L else result.dataList[result.dataList.size - 1].giftNum - result.starRank.giftNum
                        it.findViewById<DinNumTextView>(R.id.tvRank).setText("5+")
                        it.findViewById<TextView>(R.id.tvNickName).setText("距上榜还需")
                        listGap
                    }
                } else {
                    val secondGap = if (result.dataList.size >= 2) result.starRank.giftNum - result.dataList[1].giftNum else 1L
                    it.findViewById<TextView>(R.id.tvNickName).setText("超第二名")
                    it.findViewById<TextView>(R.id.tvGiftNum).setText(StringUtils.formatNumber(secondGap))
                    secondGap
                }
                // The highlighted row always shows the app's default picture rather than an entry
                // avatar.
                ImageUtils.loadImage(it.findViewById<RoundImageView>(R.id.imgTopAvatar), LiveCommonData.getDefaultAppPicUrl(), R.drawable.icon_room_avatar)
                (it as RoundRelativeLayout).delegate.setCornerRadiusBottomLeft(1)
                it.delegate.setCornerRadiusBottomRight(2)
                // The border colour follows the list type, matching the nickname colour chosen
                // from the two fields at the bottom.
                it.delegate.setStrokeColor(Color.parseColor(if (result.isHeadTop) "#FFFEC400" else "#FFFF3184"))
                it.findViewById<TextView>(R.id.tvGiftNum).setText(StringUtils.formatNumber(gap))
                // Removing the listener stops the highlighted row from opening the entry that the
                // loop may have bound to it.
                it.setOnClickListener(null)
            }
        }
    }

    /**
     * The duration is in seconds and is multiplied by tickInterval to get the timer's
     * milliseconds.
     */
    private fun startCountdown(duration: Long) {
        countDownTimer?.cancel()
        // With zero or negative time left no timer runs, so there is no automatic reload.
        if (duration <= 0) return
        countDownTimer = object : CountDownTimer(duration * tickInterval, tickInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick converts the remaining milliseconds back to whole seconds for the
                // label.
                contentView?.findViewById<DinNumTextView?>(R.id.tvRankTime)?.setText(formatCountdown(millisUntilFinished / tickInterval))
            }

            override fun onFinish() {
                contentView?.findViewById<DinNumTextView?>(R.id.tvRankTime)?.setText(formatCountdown(0))
                // The reload runs updateViews again, which starts the next countdown.
                loadRankData()
            }
        }.start()
    }

    private fun formatCountdown(seconds: Long): String {
        // Splits the seconds into minutes and seconds; for example, 754 gives 12 and 34, shown as
        // "倒计时：12分34秒". Zero or negative input yields the all-zero text.
        val countdownText = if (seconds > 0) {
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            "倒计时：${padTwoDigits(minutes.toInt())}分${padTwoDigits(remainingSeconds.toInt())}秒"
        } else {
            "倒计时：00分00秒"
        }
        return countdownText
    }

    private fun padTwoDigits(number: Int): String {
        // Only values from 0 to 9 get a leading zero, such as 7 becoming "07". Negative values and
        // values from 10 upward are returned unchanged.
        return if (number in 0..9) "0$number" else "$number"
    }

    /**
     * Nickname colours for the highlighted row, one for the overall list and one for the hourly
     * list.
     */
    private val headTopColor = 0xFFFE8700.toInt()
    private val hourRankColor = 0xFFFF3184.toInt()
}
