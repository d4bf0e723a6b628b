/*
 * Shows a room's recommendation slot as a ViewAnimator that switches among children 0 to 3 and
 * drives it from server data and app-wide notifications. Construction inflates the layout,
 * registers this view for six IssueKeys and, when the feature is enabled, fetches the current
 * recommendation. onDataChanged turns later notifications into fetches, tip windows, dialogs or a
 * start request. Each fetched result is stored in data, stamped with initTime and rendered by
 * updateViews, which fills images and tip text, restarts the countdown and picks the banner or
 * idle child. Clicks re-fetch and open a dialog chosen by the displayed child, and release (also
 * run on ISSUE_ROOM_ONDESTORY) undoes the registration and drops requests and posted callbacks.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.annotation.RequiresApi
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.data.ShenHaoCongfig
import com.welnotix.android.cloudapi.data.ShenhaoRequestInfo
import com.welnotix.android.cloudapi.result.ShenHaoMessageResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV2Service
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.JSONUtils
import com.welnotix.android.sdk.lib.util.PropertiesUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.utils.sendGiftWithCallback
import com.welnotix.android.widget.Beauty.ui.CircleImageView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.common.countdown.CountdownView
import com.welnotix.android.widget.dialog.shenhao.ShenHaoTipWindow
import com.welnotix.android.widget.dialog.shenhao.ShenhaoFightDialog
import com.welnotix.android.widget.dialog.shenhao.ShenhaoKickOutDialog
import com.welnotix.android.widget.dialog.shenhao.ShenhaoResultDialog
import com.welnotix.android.widget.dialog.shenhao.StartRecommendDialog
import com.elvedor.android.R
import kotlin.math.max

/**
 * Children are indexed by role: 0 default, 1 none (shown when data.none is set or the countdown
 * ends), 2 banner and 3 idle. The show methods, onMeasure and handleContentClick all key off these
 * indices.
 */
class RoomRecommendView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) : ViewAnimator(context, attrs), OnDataChangeObserver {
    /**
     * Every request in this class is tagged with this value, so RetrofitManager.unregister(TAG) in
     * release targets both the info fetch and the start request.
     */
    val TAG: String = this::class.java.simpleName

    //神好推荐的数据
    var data: ShenHaoMessageResult? = null
    /**
     * Posted by showBannerView to move from the banner to the idle child 3000 ms later. It is
     * removed before each re-post and in release.
     */
    var task: Runnable = Runnable {
        showIdleView()
    }
    /**
     * Posted on each attach to re-render the held data without the banner.
     */
    private val updateTask: Runnable = Runnable {
        updateViews(false)
    }
    /**
     * Read once at construction. Its duration fills both success tip strings, and a null config
     * passes null for that argument.
     */
    var mShenHaoConfig: ShenHaoCongfig? = PropertiesUtils.getShenHaoConfig()

    init {
        // Inflating with attachToRoot true makes the layout's top-level views the indexed children
        // of this animator.
        LayoutInflater.from(context).inflate(R.layout.room_recommend_layout, this, true)

        // All six keys registered here are handled in onDataChanged, and release removes this
        // observer from them in one call.
        DataChangeNotification.getInstance().registerObserver(
            IssueKey.ISSUE_SHENHAO_RECOMMED_REFRESH, this
        )

        DataChangeNotification.getInstance()
            .registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)

        DataChangeNotification.getInstance().registerObserver(
            IssueKey.ISSUE_SHENHAO_RECOMMED_REQUEST, this
        )

        DataChangeNotification.getInstance().registerObserver(
            IssueKey.ISSUE_SHENHAO_RECOMMED_KICK_OUT, this
        )

        DataChangeNotification.getInstance().registerObserver(
            IssueKey.ISSUE_SHENHAO_RECOMMED_SHOW_KICK_OUT_DIALOG, this
        )

        DataChangeNotification.getInstance().registerObserver(
            IssueKey.ISSUE_SHENHAO_RECOMMED_START, this
        )

        // Child 0 stays shown until a result is rendered.
        showDefaultView()
        setInAnimation(context, R.anim.enter_from_right)
        setOutAnimation(context, R.anim.exit_from_left)
        // When the countdown reaches zero, the code sends a feed message if the current user id
        // equals the room id. It then shows a tip to the recommending user and switches to child
        // 1. Setting none afterwards makes later updateViews calls keep child 1 until a fetched
        // result replaces data.
        val v: CountdownView? = findViewById(R.id.count_down_view)
        v?.setOnCountdownEndListener(object :
            com.welnotix.android.widget.common.countdown.CountdownView.OnCountdownEndListener {
            override fun onEnd(countdownView: com.welnotix.android.widget.common.countdown.CountdownView?) {
                if (LiveCommonData.getCurrentUserId() == data?.room?.id) {
                    DataChangeNotification.getInstance()
                        .notifyObservers(IssueKey.PUBLIC_SHENHAO_FEED_MESSAGE, "神壕推荐已结束")
                }
                if (data?.user?.id == UserUtils.getUserId()) {
                    context?.let {
                        // The tip is anchored below the none text, 5 scaled units down.
                        ShenHaoTipWindow(it, tip = "您的神豪推荐已结束")
                            .showAsDropDown(
                                findViewById(R.id.shenhao_none_tv),
                                0,
                                DisplayUtils.autoSizeInt(5)
                            )
                    }
                }
                showNoneView()
                data?.none = true
            }
        })

        // The first fetch passes isRefresh false, so its result lands on the idle child rather
        // than the banner.
        if (PropertiesUtils.isShenhaoRecommendEnabled()) {
            requestShenhaoInfo2(null, isRefresh = false, isShenHao = false)
        }

        // All three clickable areas share one handler. Which dialog opens depends on the child
        // shown at click time.
        findViewById<RoundTextView>(R.id.shenhao_none_tv).setOnClickListener {
            handleContentClick()
        }

        findViewById<RoundRelativeLayout>(R.id.count_down_layout).setOnClickListener {
            handleContentClick()
        }

        findViewById<RoundRelativeLayout>(R.id.show_success_layout).setOnClickListener {
            handleContentClick()
        }
    }

    /**
     * Fetches the current recommendation with up to three retries. kickOutId, when set, shows a
     * kick-out dialog for that room. isRefresh makes updateViews pick the banner over idle.
     * isShenHao goes straight to handleContentClick after rendering and skips both the dialog and
     * the change broadcast.
     */
    private fun requestShenhaoInfo2(
        kickOutId: Long?, isRefresh: Boolean, isShenHao: Boolean,
    ) {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV2Url(), ApiV2Service::class.java)
            .requestShenhaoInfo()
            .setTag(TAG).retry(3).enqueue(object : NetCallBack<ShenHaoMessageResult>() {
                private fun handleResult(result: ShenHaoMessageResult?) {
                    // True when no data was held yet or the new result differs by equals. For
                    // example, the first fetch after construction always counts as changed and
                    // broadcasts REFRESH_DIALOG.
                    val changed = data?.let { it != result } ?: true
                    data = result
                    // Stamps the arrival time so updateViews can subtract elapsed time from
                    // duration. Because initTime is set just now, the countdown starts from nearly
                    // the full duration of the fetched result.
                    data?.initTime = System.currentTimeMillis()
                    updateViews(isRefresh)

                    if (isShenHao) {
                        // handleContentClick issues another fetch with isShenHao false, so this
                        // path does not repeat itself.
                        handleContentClick()
                        return
                    }

                    // A kick-out request shows its dialog instead of the change broadcast, even
                    // when the data changed.
                    if (kickOutId != null) {
                        ShenhaoKickOutDialog(
                            this@RoomRecommendView.context,
                            data = data,
                            // Shown here only for the room this view sits in (see ShenHaoTipWindow).
                            isInRoom = true,
                            roomId = kickOutId
                        ).show()
                    } else if (changed) {
                        DataChangeNotification.getInstance()
                            .notifyObservers(
                                IssueKey.ISSUE_SHENHAO_RECOMMED_REFRESH_DIALOG, data
                            )
                    }
                }

                override fun onRequestSuccess(result: ShenHaoMessageResult?) {
                    handleResult(result)
                }

                private fun handleFailure(result: ShenHaoMessageResult?) {
                    // A null failure result keeps the data already held. updateViews does
                    // nothing on null data, so the displayed child stays as it was.
                    data = result ?: data
                    updateViews(false)
                }

                override fun onRequestFailure(result: ShenHaoMessageResult?) {
                    handleFailure(result)
                }
            })
    }

    /**
     * Posts the start request with the user's access token. Type 1 finishes here with the success
     * dialog and a refresh fetch that shows the banner. Any other type then sends recomGiftCount
     * of the gift named by data.giftId to the current star, and the result dialog reports the
     * outcome of that gift send.
     */
    private fun startRecommend(info: ShenhaoRequestInfo) {
        RetrofitManager.getApiService(APIConfig.getCryoliteApiV2Url(), ApiV2Service::class.java)
            .startShenhaoRecommend(info, UserUtils.getAccessToken()).retry(3)
            .setTag(TAG).enqueue(object : NetCallBack<BaseResult>() {
                override fun onRequestSuccess(result: BaseResult?) {
                    val priv = info.recomType.toInt() == 1
                    if (priv) {
                        showResultDialog(true)
                        requestShenhaoInfo2(null, true, false)
                        return
                    }
                    val starId = LiveCommonData.getStarId()
                    // With no data or no giftId, the lookup uses id -1.
                    val gift = GiftUtils.getGiftById((data?.giftId ?: -1).toLong())
                    sendGiftWithCallback(starId, gift, info.recomGiftCount, object :
                        RequestCallback<BaseResult> {
                        override fun onRequestSuccess(result: BaseResult?) {
                            showResultDialog(true)
                        }

                        override fun onRequestFailure(result: BaseResult?) {
                            showResultDialog(false)
                        }
                    })
                }

                override fun onRequestFailure(result: BaseResult?) {
                    showResultDialog(false)
                }

                // After the base handling, an error body that parses to a BaseResult carrying a
                // serverMsg is shown to the user as a toast.
                override fun onError(error: String) {
                    super.onError(error)
                    if (!StringUtils.isEmpty(error)) {
                        val baseResult = JSONUtils.fromJson3(error, BaseResult::class.java)
                        if (baseResult?.serverMsg != null) {
                            PromptUtils.showToast(baseResult.serverMsg)
                        }
                    }
                }
            })
    }

    /**
     * These are the sizes used when a dimension is WRAP_CONTENT. The width is recomputed from the
     * displayed child on every measure; the height stays 40 scaled units unless reassigned.
     */
    var defaultWidth: Int = DisplayUtils.autoSizeInt(100)
    var defaultHeight: Int = DisplayUtils.autoSizeInt(40)

    /**
     * super.onMeasure measures the children first, and the measured size is then replaced for each
     * WRAP_CONTENT dimension. If neither dimension wraps, super's result stands.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        when (displayedChild) {
            0 -> {
                defaultWidth = DisplayUtils.autoSizeInt(85)
            }
            1 -> {
                defaultWidth = DisplayUtils.autoSizeInt(85)
            }
            2 -> {
                defaultWidth = DisplayUtils.autoSizeInt(230)
            }
            3 -> {
                defaultWidth = DisplayUtils.autoSizeInt(115)
            }
            else -> {
                defaultWidth = DisplayUtils.autoSizeInt(100)
            }
        }
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        //高度mode
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        //高度size
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // For example, the banner (child 2) with both dimensions wrapping measures 230 by 40
        // scaled units. With a fixed height, heightSize from the spec is kept instead.
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(defaultWidth, defaultHeight)
        } else if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(defaultWidth, heightSize)
        } else if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, defaultHeight)
        }
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Refreshes the views 1 s after attach with whatever data is already held. release removes
        // this callback.
        postOnAnimationDelayed(updateTask, 1000)
    }

    /**
     * 刷新数据
     * Duration 单位 为 秒
     */
    fun updateViews(isShowBanner: Boolean) {
        // A none result shows child 1 and touches nothing else. Otherwise the code loads images,
        // sets the tip text, restarts the countdown and then switches to the banner or idle child.
        data?.apply {
            if (none) {
                showNoneView()
            } else {
                ImageUtils.loadImage(
                    findViewById<CircleImageView>(R.id.recommed_user_head2),
                    user?.pic,
                    R.drawable.shenhao_default_avatar
                )

                ImageUtils.loadImage(
                    findViewById<CircleImageView>(R.id.recommed_user_head),
                    user?.pic,
                    R.drawable.shenhao_default_avatar
                )

                ImageUtils.loadImage(
                    findViewById<RoundImageView>(R.id.recommend_star_head2),
                    room?.pic,
                    R.drawable.shenhao_default_avatar
                )
                ImageUtils.loadImage(
                    findViewById<RoundImageView>(R.id.recommend_star_head),
                    room?.pic,
                    R.drawable.shenhao_default_avatar
                )
                ImageUtils.loadImage(
                    findViewById<ImageView>(R.id.recommed_gift),
                    GiftUtils.getGiftPicUrl(giftId ?: 0),
                    R.drawable.shenhao_default_avatar
                )
                // For a missing user, the secret avatar is set on both heads after the load calls.
                if (user == null) {
                    findViewById<CircleImageView>(R.id.recommed_user_head2)?.apply {
                        setImageResource(R.drawable.shenhao_secret_people_avatar)
                    }
                    findViewById<CircleImageView>(R.id.recommed_user_head)?.apply {
                        setImageResource(R.drawable.shenhao_secret_people_avatar)
                    }
                }
                // recomType 1 hides the send label and the gift and uses the private tip. Every
                // other value, including null, shows them with the gift tip.
                if (recomType != null && recomType.toInt() == 1) {
                    findViewById<TextView>(R.id.send)?.apply {
                        visibility = View.GONE
                    }
                    findViewById<ImageView>(R.id.recommed_gift)?.apply {
                        visibility = View.GONE
                    }
                    findViewById<TextView>(R.id.recommend_success_tip)?.apply {
                        text = resources.getString(
                            R.string.shenhao_pri_success_tip,
                            mShenHaoConfig?.duration
                        )
                    }
                } else {
                    findViewById<TextView>(R.id.send)?.apply {
                        visibility = View.VISIBLE
                    }
                    findViewById<ImageView>(R.id.recommed_gift)?.apply {
                        visibility = View.VISIBLE
                    }
                    findViewById<TextView>(R.id.recommend_success_tip)?.apply {
                        // Passes one less than recomGiftCount. The verb depends on the child shown
                        // before this update switches it: 开启 only when child 1 is showing, 刷新
                        // otherwise.
                        text = resources.getString(
                            R.string.shenhao_success_tip,
                            recomGiftCount?.minus(1),
                            if (displayedChild == 1) "开启" else "刷新",
                            mShenHaoConfig?.duration
                        )
                    }
                }

                findViewById<CountdownView>(R.id.count_down_view)?.apply {
                    // Remaining ms equals duration in seconds times 1000, minus the time since
                    // initTime. For example, duration 600 with initTime 1000 ms ago (the attach
                    // refresh) gives 599000. A null duration goes negative and is clamped to 0,
                    // and a null initTime counts no elapsed time.
                    val interval = (duration?.times(1000) ?: 0L) - (System.currentTimeMillis() - (initTime ?: System.currentTimeMillis()))
                    this.start(max(0L, interval))
                }
                // Only refresh fetches show the banner; the banner then falls back to idle through
                // task.
                if (isShowBanner) {
                    showBannerView()
                } else {
                    showIdleView()
                }
            }
        }
    }

    /**
     * Always starts a fresh fetch, then acts at once on the data already held; with no data, only
     * the fetch happens. Child 1 opens the start dialog, children 2 and 3 open the fight dialog,
     * and child 0 does nothing.
     */
    private fun handleContentClick() {
        requestShenhaoInfo2(null, isRefresh = false, isShenHao = false)
        if (data != null) {
            when (displayedChild) {
                1 -> {
                    showStartDialog()
                    SensorsAutoTrackUtils.getInstance().trackElementClick("A087b032")
                }
                2 -> {
                    showFightDialog()
                    // The tracked element id depends on whether the current tip text contains 倒计时.
                    if (findViewById<TextView>(R.id.recommend_success_tip).text.isNotEmpty() && findViewById<TextView>(
                            R.id.recommend_success_tip
                        ).text.contains("倒计时")
                    ) {
                        SensorsAutoTrackUtils.getInstance().trackElementClick("A087b034")
                    } else {
                        SensorsAutoTrackUtils.getInstance().trackElementClick("A087b033")
                    }
                }
                3 -> {
                    showFightDialog()
                    if (findViewById<TextView>(R.id.recommend_success_tip).text.isNotEmpty() && findViewById<TextView>(
                            R.id.recommend_success_tip
                        ).text.contains("倒计时")
                    ) {
                        SensorsAutoTrackUtils.getInstance().trackElementClick("A087b034")
                    } else {
                        SensorsAutoTrackUtils.getInstance().trackElementClick("A087b033")
                    }
                }
                else -> {

                }
            }
        }
    }

    private fun showStartDialog() {
        // Without an access token, a click on child 1 does nothing beyond the fetch.
        if (UserUtils.hasAccessToken()) {
            StartRecommendDialog(context, R.layout.shenhao_pay_dialog, data = data).show()
        }
    }

    private fun showFightDialog() {
        ShenhaoFightDialog(context, data = data).show()
    }

    /**
     * Broadcasts RESULT before showing the dialog, for either outcome.
     */
    private fun showResultDialog(isSuccess: Boolean) {
        DataChangeNotification.getInstance()
            .notifyDataChanged(IssueKey.ISSUE_SHENHAO_RECOMMED_RESULT)
        ShenhaoResultDialog(context, success = isSuccess).show()
    }

    fun showDefaultView() {
        // Assigns only when different, so ViewAnimator does not replay the in animation on the
        // child already shown. showNoneView and showIdleView follow the same rule.
        if (displayedChild != 0) {
            displayedChild = 0
        }
    }

    private fun showNoneView() {
        if (displayedChild != 1) {
            displayedChild = 1
        }
    }

    private fun showBannerView() {
        // Below Jelly Bean, where postOnAnimationDelayed is unavailable, the banner is skipped and
        // idle is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (displayedChild != 2) {
                displayedChild = 2
            }
            // Sends 3500 ms (3000 + 500) as the payload, while the view itself returns to idle
            // after 3000 ms.
            DataChangeNotification.getInstance()
                .notifyObservers(
                    IssueKey.ISSUE_SHENHAO_RECOMMED_REFRESH_BANNER,
                    3000L + 500
                )
            // Removing first keeps only one pending switch, so back-to-back banners each get the
            // full 3000 ms from the latest call.
            removeCallbacks(task)
            postOnAnimationDelayed(task, 3000)
        } else {
            showIdleView()
        }
    }

    private fun showIdleView() {
        if (displayedChild != 3) {
            displayedChild = 3
        }
    }

    /**
     * Cancels requests tagged with TAG and unregisters this observer from every key. It also drops
     * the pending idle switch and the pending refresh posted on attach.
     */
    fun release() {
        RetrofitManager.unregister(TAG)
        DataChangeNotification.getInstance().unregisterObserver(this)
        removeCallbacks(task)
        removeCallbacks(updateTask)
    }

    /**
     * Payloads of the wrong type are dropped by the as? casts, and keys not listed here do
     * nothing.
     */
    override fun onDataChanged(issueKey: IssueKey?, value: Any?) {
        when (issueKey) {
            IssueKey.ISSUE_SHENHAO_RECOMMED_REFRESH -> {
                // A payload of true opens the dialog for the displayed child after the fetch. Any
                // other payload just refreshes and shows the banner.
                requestShenhaoInfo2(
                    null,
                    isRefresh = true,
                    isShenHao = (value as? Boolean) ?: false
                )
            }
            IssueKey.ISSUE_ROOM_ONDESTORY -> release()
            IssueKey.ISSUE_SHENHAO_RECOMMED_KICK_OUT -> {
                (value as? Message.ShenhaoKickout)?.let {
                    // The tip is anchored below the countdown area, 2 scaled units down.
                    ShenHaoTipWindow(context, shenhaoKickout = it).showAsDropDown(
                        findViewById(R.id.count_down_layout),
                        0,
                        DisplayUtils.autoSizeInt(2)
                    )
                }
            }
            IssueKey.ISSUE_SHENHAO_RECOMMED_SHOW_KICK_OUT_DIALOG -> {
                (value as? Long)?.let {
                    // The Long payload becomes kickOutId, which is passed as roomId to the
                    // kick-out dialog.
                    requestShenhaoInfo2(it, isRefresh = false, isShenHao = false)
                }
            }
            IssueKey.ISSUE_SHENHAO_RECOMMED_START -> {
                handleContentClick()
            }
            IssueKey.ISSUE_SHENHAO_RECOMMED_REQUEST -> {
                (value as? ShenhaoRequestInfo)?.let {
                    // Only a ShenhaoRequestInfo payload starts a recommendation.
                    startRecommend(it)
                }
            }
            else -> {
            }
        }
    }
}
