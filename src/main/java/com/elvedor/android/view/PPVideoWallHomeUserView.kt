/*
 * Shows a vertical wall of video-wall messages, paging forward from a one-second timer rather than
 * from swipes. Messages reach the adapter two ways: each tick pulls a batch from PPDataManager
 * when the adapter reports none, and an observer registered only while attached inserts pushed
 * messages at the current page. Each tick counts the shown message's time down, advances at zero,
 * and switches between a lock-countdown label and a show-video link by message type. Tapping the
 * link fetches client params, then opens the wall web page.
 */
package com.elvedor.android.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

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
import com.elvedor.android.adapter.PPVideoWallItemUserAdapter
import com.elvedor.android.base.PPDataManager
import com.zhpan.bannerview.provider.ReflectLayoutManager

class PPVideoWallHomeUserView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflating with this view as parent attaches the layout to it; init reads this lazy value
     * first, so the findViewById calls there find their children.
     */
    private val root: View by lazy { inflate(context, R.layout.pp_layout_video_wall_user_home, this) }

    private lateinit var viewPager: ViewPager2
    private val textShowVideo: TextView
    private val textLockTime: TextView

    private val adapter = PPVideoWallItemUserAdapter()

    /**
     * Flags each pushed message as instant and gives it to the adapter at the page now shown;
     * viewPager is set in init, before onAttachedToWindow can register this observer.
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
        // The duration is Int times Long, computed as Long, so 2147483647 × 1000 ms does not
        // overflow.
        override fun onTick(millisUntilFinished: Long) {
            onTimeTask()
        }

        override fun onFinish() {
        }
    }

    /**
     * Supplied by the host and called when more messages are wanted; if it is null, nothing is
     * called, but dataRequested is still set.
     */
    private var requestDataListener: (() -> Unit)? = null

    /**
     * Stops the listener firing on consecutive ticks while a load is pending; cleared whenever a
     * drained batch is added.
     */
    private var dataRequested = false
    init {
        viewPager = root.findViewById<ViewPager2>(R.id.pager_video_wall)
        textShowVideo = root.findViewById<TextView>(R.id.text_show_video)
        textLockTime = root.findViewById<TextView>(R.id.text_lock_time)

        textShowVideo.setOnClickListener { onShowVideoClick() }

        ReflectLayoutManager.reflectLayoutManager(viewPager, 500)
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager.setPageTransformer(PageTransformer())
        // With swiping off, page changes come only from setCurrentItem in onTimeTask.
        viewPager.isUserInputEnabled = false

        viewPager.adapter = adapter

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DataChangeNotification.getInstance().registerObserver(IssueKey.PP_VIDEO_WALL_MESSAGE, messageObserver)

        // start() restarts the countdown, so ticking resumes each time the view is reattached.
        timer.start()
    }

    override fun onDetachedFromWindow() {
        DataChangeNotification.getInstance().unregisterObserver(messageObserver)
        // Cancelling stops onTimeTask from touching the pager while detached.
        timer.cancel()

        super.onDetachedFromWindow()
    }

    fun setRequestDataListener(block: () -> Unit) {
        requestDataListener = block
    }

    /**
     * When the adapter is empty and the drain stays empty, the first tick calls the listener and
     * sets the flag. The next tick takes the else branch, appends the empty list and clears the
     * flag, so the listener fires every second tick until data arrives.
     */
    private fun onTimeTask() {
        val index = viewPager.currentItem
        if (adapter.getMessageCount() == 0) {
            val messages = PPDataManager.drainVideoWallMessages()
            if (messages.isEmpty() && !dataRequested) {
                requestDataListener?.invoke()
                dataRequested = true
            } else {
                adapter.appendMessages(messages)
                dataRequested = false
            }
        }

        // The item comes from the index read at the start of the tick, so after an advance the
        // labels below still describe that item.
        val item = adapter.getMessage(index)
        if (item != null) {
            // A null time counts as 0. With time 3, three ticks bring it to 0 and the fourth tick
            // moves the pager on.
            if ( (item.time ?: 0L) > 0L) {
                item.time = (item.time ?: 0L) - 1
            } else {
                adapter.removeMessagesUpTo(index)
                viewPager.setCurrentItem(index + 1, true)
            }

            if (item.type == 1) {
                textLockTime.visibility = View.VISIBLE
                textShowVideo.visibility = View.GONE

                // For time 5 the text is six characters; the span covers indices 2 to 4: the
                // spaces around the digit, everything but the two-character prefix and the last
                // character.
                val sp = SpannableString("锁屏 ${item.time} 秒")
                sp.setSpan(ForegroundColorSpan(Color.parseColor("#FFD028")), 2, sp.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                textLockTime.text = sp
            } else {
                textLockTime.visibility = View.GONE
                textShowVideo.visibility = View.VISIBLE
            }

            // Requests more while one message is still showing, so the wall need not run empty;
            // the flag prevents a call on every tick.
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
            // Alpha falls linearly from 1 at the centre to 0 at half a page away: position 0.25 or
            // -0.25 gives 0.5, and anything past ±0.5 gives 0, so pages crossfade as the pager
            // scrolls.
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
     * Fetches client params with the user's token and id. On success the result sets only
     * UserUtils.realNameChecked; the wall page opens whatever that flag is.
     */
    private fun requestPickParams() {
        val baseUrl = APIConfig.getPPAPIHost()
        val apiService = RetrofitManager.getApiService(baseUrl, PPAPIService::class.java)

        apiService.getClientParams(UserUtils.getAccessToken(), UserUtils.getUserId().toString())
            .setTag("MainActivity")
            .setClass(PickParamsResult::class.java)
            .enqueue(object : RequestCallback<BaseResult> {
                override fun onRequestSuccess(result: BaseResult?) {
                    // The cast throws ClassCastException if a non-null result of another type
                    // arrives.
                    handleSuccess(result as PickParamsResult?)
                }

                override fun onRequestFailure(result: BaseResult?) {
                    handleFailure(result as PickParamsResult?)
                }


                private fun handleSuccess(result: PickParamsResult?) {
                    val ppResult = result?.data
                    // A null result, null data or null be_on_tv all leave realNameChecked false.
                    UserUtils.realNameChecked = ppResult?.be_on_tv ?: false

                    CommonWebActivity.startCommonWebActivity(context, PPConstant.wallUrl)


                }

                // Failure has no visible effect: no page opens and nothing is shown.
                private fun handleFailure(result: PickParamsResult?) {


                }
            })
    }
}
