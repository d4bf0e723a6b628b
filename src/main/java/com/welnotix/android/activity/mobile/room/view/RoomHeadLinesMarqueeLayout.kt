/*
 * Shows the star's headline ranking and hourly ranking as two badges that a marquee cycles
 * through, fetches both from the server, and refreshes them on room events. startScrolling starts
 * a chain in which loadHourLines requests the hourly rank and each of its outcomes then calls
 * loadHeadLines, so the two requests run in order. Each response goes through obtainRankView,
 * which caches one view per ranking and adds both as children only once both ranks are set, and
 * then through bindRankView, which picks the background art and count text. The rank fields,
 * cached views and request timestamp are shared by these callbacks and by onDataChanged.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.cloudapi.PublicAPI
import com.welnotix.android.cloudapi.result.HeadlineStarsResult
import com.welnotix.android.fragment.live.LiveTopRankDialogFragment
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.widget.MarqueeLayout
import com.elvedor.android.R

class RoomHeadLinesMarqueeLayout(context: Context?, attrs: AttributeSet?) : MarqueeLayout(context, attrs), OnDataChangeObserver {

    /**
     * Cached badge views; obtainRankView reuses them while they are non-null, and onDataChanged
     * restyles them in place.
     */
    private var headLinesView: View? = null
    private var hourLinesView: View? = null
    /**
     * While true, bindRankView never picks the 'full' ranked art; the banner event sets it for a
     * timed period.
     */
    private var defaultStyle = false

    /**
     * Time of the last hour-ranking request in ms; zero lets the next loadHourLines pass its 10 s
     * throttle.
     */
    var currTime: Long = 0
    private var refreshIntervalMs: Long = 5 * 60 * 1000 // 5min刷新一次
    /**
     * -1 means not yet known; obtainRankView adds the views only after both ranks differ from -1.
     */
    private var headRank: Long = 0
    private var hourRank: Long = 0
    private val minRequestIntervalMs: Long = 10 * 1000

    init {
        setBackgroundColor(Color.TRANSPARENT)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_ROOM_ONDESTORY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.MESSAGE_PARSE_GIFT_NOTIFY, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIST_REFRESH, this)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SHENHAO_RECOMMED_REFRESH_BANNER, this)
        headRank = -1L
        hourRank = -1L
    }

    fun isDefaultStyle(): Boolean {
        return defaultStyle
    }

    fun setDefaultStyle(defaultStyle: Boolean) {
        this.defaultStyle = defaultStyle
    }

    fun startScrolling() {
        currTime = 0
        removeAllViews()
        setDelayTime(4000)
        // Dropping the headline view forces a fresh inflate, while the cached hour view is kept.
        headLinesView = null
        // Starts the hour-then-headline chain; the zeroed currTime above means this call is never
        // throttled.
        loadHourLines()
    }

    private fun bindRankView(view: View?, result: HeadlineStarsResult, isHeAnim: Boolean) {
        val star = result.starRank ?: return
        val background: Int
        // Only ranks 1 to 5 get the 'full' art and the real number, and only outside default
        // style. For example, ranking 3 on a headline result with isHeAnim false gives
        // bg_head_lines_full and text 3, while ranking 0 or 7 falls to the else branch and shows
        // 5+.
        if (star.ranking != 0L && star.ranking <= 5 && !defaultStyle) {
            // isHeAnim selects the _open variants, and isHeadTop selects headline or hour art.
            background = if (isHeAnim) {
                if (result.isHeadTop) R.drawable.bg_head_lines_full_open else R.drawable.bg_hour_lines_full_open
            } else {
                if (result.isHeadTop) R.drawable.bg_head_lines_full else R.drawable.bg_hour_lines_full
            }
            view?.findViewById<TextView>(R.id.tvHeadCount)?.text = star.ranking.toString()
        } else {
            background = if (isHeAnim) {
                if (result.isHeadTop) R.drawable.bg_head_lines_open else R.drawable.bg_hour_lines_open
            } else {
                if (result.isHeadTop) R.drawable.bg_head_lines else R.drawable.bg_hour_lines
            }
            view?.findViewById<TextView>(R.id.tvHeadCount)?.text = "5+"
        }
        view?.findViewById<ImageView>(R.id.imgBg)?.setBackgroundResource(background)
    }

    fun release() {
        // Cancelling the handler's messages also drops the pending 5-minute refresh and any
        // pending banner reset, so nothing reloads after release.
        removeAllViews()
        stopMarquee()
        handler?.removeCallbacksAndMessages(null)
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    private fun obtainRankView(isHeAnim: Boolean, result: HeadlineStarsResult): View {
        var view: View? = if (isHeAnim) headLinesView else hourLinesView
        // A new view is inflated without attaching it (attachToRoot false). Hour views get the
        // hour background and logo, and headline views keep the layout's defaults.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_base_header_lines, this, false)
            if (!isHeAnim) {
                view.findViewById<ImageView>(R.id.imgBg).setBackgroundResource(R.drawable.bg_hour_lines)
                view.findViewById<ImageView>(R.id.imgLogo).setImageResource(R.drawable.icon_hour_lines)
            }
            this.stopMarquee()
            this.collectChildViews()
            this.startMarquee()
        }
        // The tag records which ranking the view shows; R.id.data below holds the latest result
        // for it.
        view?.tag = isHeAnim
        // The listener goes on the whole layout, not the badge, and is replaced on every call. It
        // opens the top-rank dialog only when the host activity is a BroadCastRoomActivity.
        this.setOnClickListener {
            ActivityManager.getActivity(context)?.let { activity ->
                if (activity !is BroadCastRoomActivity) return@setOnClickListener
                val topRankDialogFragment = LiveTopRankDialogFragment()
                topRankDialogFragment.show(activity.supportFragmentManager, LiveTopRankDialogFragment::class.java.simpleName)
                SensorsAutoTrackUtils.getInstance().trackElementClick("A087b030")
            }
        }
        view?.setTag(R.id.data, result)
        if (isHeAnim) {
            headLinesView = view
        } else {
            hourLinesView = view
        }
        // Both views are added once both ranks are known; the better-ranked one comes first
        if (headLinesView != null && headLinesView?.parent == null && hourLinesView != null && hourLinesView?.parent == null && headRank != -1L && hourRank != -1L) {
            // A lower number wins. For example, headRank 3 and hourRank 7 add the headline view
            // first, while a tie puts the hour view first. The parent checks above stop a later
            // response from adding a view a second time.
            if (headRank < hourRank) {
                addView(headLinesView)
                addView(hourLinesView)
            } else {
                addView(hourLinesView)
                addView(headLinesView)
            }
        }
        return view!!
    }

    private fun loadHeadLines() {
        // The second argument true asks for the headline ranking; loadHourLines passes false.
        PublicAPI.requestHeadlineStars(LiveCommonData.getStarId(), true).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(result: BaseResult?) {
                handleFailure(result as HeadlineStarsResult?)
            }

            override fun onRequestSuccess(result: BaseResult?) {
                handleSuccess(result as HeadlineStarsResult?)
            }

            private fun handleSuccess(result: HeadlineStarsResult?) {
                if (result == null) return
                val star = result.starRank ?: return
                result.isHeadTop = true
                // An unranked 0 becomes 100, so the headline badge sorts after a ranked hourly
                // badge.
                headRank = if (star.ranking == 0L) 100 else star.ranking
                val view = obtainRankView(true, result)
                if (view == null) return
                result.isHeadTop = true
                bindRankView(view, result, false)
                // Recollects the children and restarts scrolling, since this response, the last in
                // the chain, may just have added both views.
                collectChildViews()
                startMarquee()
            }

            private fun handleFailure(result: HeadlineStarsResult?) {
                // On failure the response is ignored and a blank result with ranking 100 is shown,
                // which renders as 5+ and still sets headRank so the views can be added.
                val results = HeadlineStarsResult()
                results.isHeadTop = true
                val star = results.starRank
                star.ranking = 100
                headRank = 100
                val view = obtainRankView(true, results)
                bindRankView(view, results, false)
            }
        })
    }

    private fun loadHourLines() {
        // Throttle: a call within 10 s of the last request returns early. A gift 7 s after the
        // previous request is dropped, while one at 12 s goes through.
        if (System.currentTimeMillis() - currTime < minRequestIntervalMs) {
            return
        }
        currTime = System.currentTimeMillis()
        // Cancels everything this view posted earlier, including a pending banner reset, so only
        // the refresh posted below stays queued.
        handler?.removeCallbacksAndMessages(null)
        PublicAPI.requestHeadlineStars(LiveCommonData.getStarId(), false).enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestFailure(result: BaseResult?) {
                handleFailure(result as HeadlineStarsResult?)
            }

            override fun onRequestSuccess(result: BaseResult?) {
                handleSuccess(result as HeadlineStarsResult?)
            }

            private fun handleSuccess(result: HeadlineStarsResult?) {
                if (result == null) return
                val star = result.starRank ?: return
                result.isHeadTop = false
                // Unlike the headline rank, an hourly 0 is stored as 0.
                hourRank = star.ranking
                val view = obtainRankView(false, result)
                result.isHeadTop = false
                bindRankView(view, result, false)
                // The headline request starts only after the hour response, so hourRank is already
                // set when the views are ordered.
                loadHeadLines()
            }

            private fun handleFailure(result: HeadlineStarsResult?) {
                val results = HeadlineStarsResult()
                results.isHeadTop = false
                val star = results.starRank
                // Failure fallback: rank 10 shows 5+ and still lets both views be added in order.
                star.ranking = 10
                val view = obtainRankView(false, results)
                hourRank = 10
                bindRankView(view, results, false)
                loadHeadLines()
            }
        })
        // Five minutes later the headline ranking is reloaded, whether or not the request above
        // has answered.
        postDelayed({
            loadHeadLines()
        }, refreshIntervalMs)
    }

    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        if (IssueKey.MESSAGE_PARSE_GIFT_NOTIFY == issue) {
            // Each gift message asks for a fresh hour ranking, subject to the 10 s throttle.
            loadHourLines()
        } else if (IssueKey.ISSUE_LIST_REFRESH == issue) {
            if (data !is HeadlineStarsResult) return
            // Applies the pushed result to whichever badge is on screen, using the _open art
            // through isHeAnim true.
            val view = getChildAt(displayedChild)
            if (view != null) {
                view.setTag(R.id.data, data)
                bindRankView(view, data, true)
            }
        } else if (IssueKey.ISSUE_SHENHAO_RECOMMED_REFRESH_BANNER == issue) {
            // Banner mode: both badges drop to plain art, and ranked art is blocked until the
            // delay ends.
            defaultStyle = true
            headLinesView?.findViewById<ImageView>(R.id.imgBg)?.setBackgroundResource(R.drawable.bg_head_lines)
            hourLinesView?.findViewById<ImageView>(R.id.imgBg)?.setBackgroundResource(R.drawable.bg_hour_lines)
            // data must print as a whole number of milliseconds, because toLong throws otherwise.
            // When the delay ends, the throttle and default style are cleared and the
            // hour-then-headline chain reloads.
            postDelayed({
                currTime = 0
                defaultStyle = false
                loadHourLines()
            }, data.toString().toLong())
        }
    }
}
