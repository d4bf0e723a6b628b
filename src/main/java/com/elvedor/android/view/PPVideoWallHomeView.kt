/*
 * Runs a vertical, timer-driven wall of video-wall messages and plays a fireworks animation each
 * time a page is selected. A one-second CountDownTimer drives everything: when the adapter reports
 * no messages it drains PPDataManager or asks the host for more. It also counts the shown
 * message's time down and pages forward at zero. Pushed messages arrive through an observer that
 * exists only between attach and detach and are inserted at the current page. The type of the
 * shown message picks between an underlined show-video link, whose tap fetches client params and
 * opens the wall web page, and a lock countdown label.
 */
package com.elvedor.android.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.PPVideoWallMessage
import com.welnotix.android.cloudapi.data.PickParamsResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.elvedor.android.PPAPIService
import com.elvedor.android.PPConstant
import com.elvedor.android.R
import com.elvedor.android.activity.CommonWebActivity
import com.elvedor.android.adapter.PPVideoWallItemAdapter
import com.elvedor.android.base.PPDataManager
import com.zhpan.bannerview.provider.ReflectLayoutManager

/**
 * 首页视频墙
 */
class PPVideoWallHomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing this view as parent attaches the inflated layout; init reads the lazy value first,
     * so its child lookups resolve.
     */
    private val root: View by lazy { inflate(context, R.layout.pp_layout_video_wall_home, this) }

    private lateinit var viewPager: ViewPager2
    private val textShowVideo: TextView
    private val textLockTime: TextView

    /**
     * Set from the layout in init and used by pageChangeCallback whenever a page is selected.
     */
    private lateinit var fireworksView: LottieAnimationView

    private val adapter = PPVideoWallItemAdapter()

    /**
     * Marks every pushed message instant and inserts it at the current page index; registration
     * happens only in onAttachedToWindow, after init has assigned viewPager.
     */
    private val messageObserver = object : OnDataChangeObserver {
        override fun onDataChanged(key: IssueKey?, arg: Any?) {
            if (key == IssueKey.PP_VIDEO_WALL_MESSAGE && arg is PPVideoWallMessage) {
                arg.instantMessage = true
                adapter.putMessage(viewPager.currentItem, arg)
            }
        }
    }

    // Ticks once per second for practically forever
    private val timer = object : CountDownTimer(Integer.MAX_VALUE * 1000L, 1000L) {
        // Int.MAX_VALUE times 1000L is evaluated as Long, so the duration does not overflow.
        override fun onTick(millisUntilFinished: Long) {
            onTimeTask()
        }

        override fun onFinish() {
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Runs for every selected page, including ones chosen by setCurrentItem in onTimeTask. A
        // missing item skips the animation.
        override fun onPageSelected(position: Int) {
            val item = adapter.getMessage(position)

            if (item != null) {
                // Type 1 loops the fireworks until another selection changes repeatCount; other
                // types play it once, since repeatCount 0 means no repeats.
                if (item.type == 1) {
                    fireworksView.repeatCount = ValueAnimator.INFINITE
                } else {
                    fireworksView.repeatCount = 0
                }
                fireworksView.playAnimation()
            }
        }
    }

    /**
     * The host's hook for loading more messages; when it is null the call is skipped, but
     * dataRequested is still set.
     */
    private var requestDataListener: (() -> Unit)? = null

    /**
     * Keeps the listener from being called on back-to-back ticks while a load is pending; reset
     * when a drained batch is added.
     */
    private var dataRequested = false
    init {
        viewPager = root.findViewById<ViewPager2>(R.id.pager_video_wall)
        textShowVideo = root.findViewById<TextView>(R.id.text_show_video)
        textLockTime = root.findViewById<TextView>(R.id.text_lock_time)

        fireworksView = root.findViewById<LottieAnimationView>(R.id.lottie_fireworks)

        // Assigning flags replaces every paint flag, clearing anti-aliasing, so the next line
        // turns it back on.
        textShowVideo.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        textShowVideo.paint.isAntiAlias = true
        textShowVideo.setOnClickListener { onShowVideoClick() }

        ReflectLayoutManager.reflectLayoutManager(viewPager, 500)
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager.setPageTransformer(PageTransformer())
        // Swiping is disabled, leaving onTimeTask as the only code that changes the page.
        viewPager.isUserInputEnabled = false

        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_VIDEO_WALL_MESSAGE, messageObserver)

        // start() restarts the countdown on each attach, so ticking resumes after a detach.
        timer.start()
    }

    override fun onDetachedFromWindow() {
        DataChangeNotification.getInstance().unregisterObserver(messageObserver)
        // Cancelling the timer keeps onTimeTask from running against a detached pager.
        timer.cancel()

        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)

        super.onDetachedFromWindow()

    }

    fun setRequestDataListener(block: () -> Unit) {
        requestDataListener = block
    }

    /**
     * Trace with an empty adapter and nothing queued: the first tick calls the listener and sets
     * the flag. The second finds the flag set, adds the empty list and clears the flag. So while
     * nothing arrives, the listener fires every other second.
     */
    private fun onTimeTask() {
        val index = viewPager.currentItem
        if (adapter.getMessageCount() == 0) {
            val messages = PPDataManager.drainVideoWallMessages()
            if (messages.isEmpty() && !dataRequested) {
                requestDataListener?.invoke()
                dataRequested = true
            } else {
                adapter.addMessages(messages)
                dataRequested = false
            }
        }

        // Uses the index captured at the start of the tick, so after an advance the labels below
        // still show this item's type and time.
        val item = adapter.getMessage(index)
        if (item != null) {
            // Null time is treated as 0. A message with time 2 ticks to 1, then 0, and on the
            // third tick the pager moves to index + 1.
            if ( (item.time ?: 0L) > 0L) {
                item.time = (item.time ?: 0L) - 1
            } else {
                adapter.removeMessagesUpTo(index)
                viewPager.setCurrentItem(index + 1, true)
            }

            if (item.type == 1) {
                textLockTime.visibility = View.VISIBLE
                textShowVideo.visibility = View.GONE

                // This text has no spaces: for time 7 it is four characters, and the span from 2
                // to 3 colours only the digit. For time 12 the span covers both digits.
                val sp = SpannableString("锁屏${item.time}秒")
                sp.setSpan(ForegroundColorSpan(Color.parseColor("#FFD028")), 2, sp.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                textLockTime.text = sp
            } else {
                textLockTime.visibility = View.GONE
                textShowVideo.visibility = View.VISIBLE
            }

            // Asks for more while the last message is still on screen, so new data can arrive
            // before the wall empties.
            if (adapter.getMessageCount() == 1 && !dataRequested) {
                requestDataListener?.invoke()
                dataRequested = true
            }

        }
    }

    private fun onShowVideoClick() {
        requestPickParams()

    }

    private class PageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Alpha depends on distance from the centre: 1 at position 0, 0.5 at ±0.25, 0 at ±0.5
            // and beyond. Neighbouring pages therefore fade into each other during the scroll.
            if (position < -0.5 || position > 0.5) {
                page.alpha = 0.0f
            } else if (position < 0) {
                page.alpha = 1 + position * 2
            } else {
                page.alpha = 1 - position * 2
            }

        }
    }

    /**
     * Requests client params for the current user. A successful reply always opens the wall page
     * after storing be_on_tv in UserUtils.realNameChecked.
     */
    private fun requestPickParams() {
        val baseUrl = APIConfig.getPPAPIHost()
        val apiService = RetrofitManager.getApiService(baseUrl, PPAPIService::class.java)

        apiService.getClientParams(UserUtils.getAccessToken(), UserUtils.getUserId().toString())
            .setTag("MainActivity")
            .setClass(PickParamsResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // The cast throws ClassCastException if a non-null result of a different type
                    // is delivered.
                    handleSuccess(result as PickParamsResult?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    handleFailure(result as PickParamsResult?)
                }


                private fun handleSuccess(result: PickParamsResult?) {
                    val ppResult = result?.data
                    // A missing result, missing data or missing field all store false.
                    UserUtils.realNameChecked = ppResult?.be_on_tv ?: false

                    CommonWebActivity.startCommonWebActivity(context, PPConstant.wallUrl)


                }

                // A failed request leaves the view unchanged and opens nothing.
                private fun handleFailure(result: PickParamsResult?) {


                }
            })
    }
}
