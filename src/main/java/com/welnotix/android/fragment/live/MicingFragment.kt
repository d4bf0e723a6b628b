/*
 * Shows a live room's connected mic list with a ticking duration per row, an animation chosen by
 * each row's status, and a hang-up button. Every load goes through onRefresh, which calls
 * requestMicList. On success, handleSuccess sets each row's starting duration, gives the list to
 * the adapter and starts a one-second timer. The timer adds time to the rows and triggers "time"
 * partial rebinds. Observer issues and hang-up results reload the list, and onDestroyView cancels
 * tagged requests, stops the timer and unregisters the observer.
 */
package com.welnotix.android.fragment.live

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.LianmaiV3UserInfo
import com.welnotix.android.cloudapi.result.MicRequestResult
import com.welnotix.android.framework.base.BaseFragment
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.baseUi.UiAlertDialog
import com.welnotix.android.sdk.lib.request.BaseResult
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.TimeUtils
import com.welnotix.android.utils.requestBrokeWheat
import com.welnotix.android.widget.refresh.UltimateRecyclerView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.elvedor.android.R
import kotlinx.android.synthetic.main.empty_mic_request.view.*
import kotlinx.android.synthetic.main.fragment_micing.*
import kotlinx.android.synthetic.main.item_mic_ing.view.*
import java.util.Timer
import java.util.TimerTask

/**
 * The fragment is both the refresh listener and the data observer, so both a pull to refresh and a
 * live event end in the same list request.
 */
class MicingFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_micing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mUltimateRecyclerView.setLayoutManager(LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false))
        mUltimateRecyclerView.setEmptyView(R.layout.empty_mic_request, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY)
        mUltimateRecyclerView.setRecylerViewBackgroundColor(resources.getColor(R.color.transparent))
        mUltimateRecyclerView.emptyView.tvMicEmptyText.text = getString(R.string.empty_mic_ing)
        adapter = MicingAdapter()
        mUltimateRecyclerView.adapter = adapter
        mUltimateRecyclerView.setEnableRefresh(false)
        // onRefresh, registered here, is the only caller of requestMicList, so every load in this
        // fragment, including the first one started just below, goes through this listener.
        mUltimateRecyclerView.setDefaultOnRefreshListener(this)
        mUltimateRecyclerView.setRefreshing(true)
        mUltimateRecyclerView.autoRefresh()
        val observer = this
        // Each of these five issues is handled in onDataChanged by reloading the list. They are
        // removed together in onDestroyView through unregisterObserver(this).
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_BROKE_V3, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_MIC_MUTE_V3, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_MICING_REFRESH, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_MIXFlow_V3, observer)
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_END_V3, observer)
    }

    override fun onRefresh() {
        requestMicList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both the list request and the hang-up request are tagged with TAG, so this one call
        // covers both kinds.
        RetrofitManager.unregister(TAG)
        // Stopping the timer here keeps ticks from posting adapter updates after the view is gone.
        stopTimer()
        DataChangeNotification.getInstance().unregisterObserver(this)
    }

    /**
     * This is set in onViewCreated. The timer task reads it from another path, so it must be set
     * before any load completes.
     */
    lateinit var adapter: MicingAdapter

    inner class MicingAdapter : BaseRecyclerViewAdapter() {
        /**
         * This holds the same list instance as the last successful result's connected_list.
         * MicTimeTask compares references to drop ticks for a replaced list. Null gives zero rows.
         */
        var connectedList: List<LianmaiV3UserInfo>? = null

        var svgaParser: SVGAParser = SVGAParser(context)

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_mic_ing, parent, false)
            return MicRequestViewHolder(view)
        }

        override fun isFullItem(type: Int) = true

        override fun getAdapterItemCount(): Int =connectedList?.size ?: 0

        /**
         * An empty payload list means a full bind. A "time" payload rewrites only tvTime, so a
         * tick does not reload the avatar or touch the animations. For example, 65000 ms becomes
         * 65 seconds before formatting, and a missing row shows 0.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                val payload = payloads[0]
                if (payload is String) {
                    val info = connectedList?.get(position)
                    if (payload == "time") {
                        holder.itemView?.apply {
                            val time = if (info != null) info.micingDuration else 0L
                            tvTime.text = TimeUtils.formatSecondsMmSs((time / 1000).toInt())
                        }
                    }
                }
            }
        }

        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            // The row info can be null. Then only the avatar placeholder and a zero time are
            // shown, and no status branch runs.
            val info = connectedList?.get(position)
            viewHolder?.itemView?.apply {
                ImageUtils.loadImage(rivHead, info?.pic_url, R.drawable.default_room_user)
                tvNickName.text = info?.nickname

                val time = info?.micingDuration ?: 0L
                info?.run {
                    // Only status 0 (on mic) and 1 (connecting) change these views. Any other
                    // status leaves whatever a previous bind set on this recycled view.
                    if (status == 0) {
                        layoutSmallCircle.setVisibility(View.VISIBLE)
                        layoutConnecting.setVisibility(View.GONE)
                        // When mic_mute is 1, the muted icon takes the place of the connected
                        // animation.
                        if (mic_mute == 1) {
                            ivMicClose.setVisibility(View.VISIBLE)
                            sivConnected.setVisibility(View.GONE)
                        } else {
                            ivMicClose.setVisibility(View.GONE)
                            sivConnected.setVisibility(View.VISIBLE)
                            // 播放svga/mic_online.svga动画
                            if (!sivConnected.isAnimating) {
                                svgaParser.parse("svga/mic_online.svga", object : SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        val drawable = SVGADrawable(videoItem)
                                        sivConnected.setImageDrawable(drawable)
                                        sivConnected.setLoops(0)
                                        sivConnected.startAnimation()
                                    }

                                    override fun onError() {
                                    }
                                })
                            }
                        }
                    } else if (status == 1) {
                        layoutSmallCircle.setVisibility(View.GONE)
                        layoutConnecting.setVisibility(View.VISIBLE)

                        ivMicClose.setVisibility(View.GONE)
                        sivConnected.setVisibility(View.GONE)
                        // This uses the same guard as the connected animation, applied to the
                        // connecting one.
                        if (!sivConnecting.isAnimating) {
                            // 播放svga/wait_loading.svga动画
                            svgaParser.parse("svga/wait_loading.svga", object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    val drawable = SVGADrawable(videoItem)
                                    sivConnecting.setImageDrawable(drawable)
                                    sivConnecting.setLoops(0)
                                    sivConnecting.startAnimation()
                                }

                                override fun onError() {
                                }
                            })
                        }
                    }
                }

                // micingDuration is in milliseconds, so it is cut to whole seconds before
                // formatting.
                tvTime.text = TimeUtils.formatSecondsMmSs((time / 1000).toInt())

                // The hang-up button asks for confirmation first. Only the positive button sends a
                // request, using the current user's id and this row's user_id.
                tvClose.setOnClickListener {
                    val dialog = UiAlertDialog(context)
                    dialog.setMessage("正在和${info?.nickname}连麦，真的要挂断吗？")
                    dialog.setPositiveButton("断开", DialogInterface.OnClickListener { dialog1, which ->
                        if (dialog1 != null) {
                            dialog1.dismiss()
                        }

                        val jumpId = LiveCommonData.getCurrentUserId()
                        // info!! throws if the row info was null at bind time. A null request from
                        // requestBrokeWheat means nothing is sent.
                        val mRequest = requestBrokeWheat(true, jumpId, info!!.user_id)
                        if (mRequest != null) {
                            mRequest.setTag(TAG)
                            // Tagging with TAG lets onDestroyView cover this request as well. The
                            // request is retried up to three times.
                            mRequest.retry(3)
                            mRequest.enqueue(object : RequestCallback<BaseResult> {
                                override fun onRequestSuccess(result: BaseResult?) {
                                    PromptUtils.showToast("已经挂断与" + info!!.nickname + "的连麦")

                                    // Success and failure both reload the list, so the row
                                    // reflects the server's state either way.
                                    requireView().findViewById<UltimateRecyclerView>(R.id.mUltimateRecyclerView).autoRefresh()
                                }

                                override fun onRequestFailure(result: BaseResult?) {
                                    PromptUtils.showToast("挂断与" + info!!.nickname + "的连麦失败")
                                    mUltimateRecyclerView?.autoRefresh()
                                }
                            })

                        }
                    })
                    dialog.show()
                }
            }
        }

        /**
         * Both animations are stopped so the recycled holder reports not animating, and the next
         * bind starts the animation that fits its status.
         */
        override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
            super.onViewRecycled(viewHolder)
            viewHolder.itemView?.apply {
                sivConnected?.stopAnimation(true)
                sivConnected?.clearAnimation()
                sivConnecting?.stopAnimation(true)
                sivConnecting?.clearAnimation()
            }
        }

        inner class MicRequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    }

    val TAG: String = javaClass.simpleName
    companion object {
        fun newInstance() = MicingFragment()
    }

    /**
     * Null means no tick loop is active. MicTimeTask also checks this on the handler thread to
     * ignore ticks queued after a stop.
     */
    var mTimer: Timer? = null
    /**
     * A no-argument Handler posts to the Looper of the thread that constructs the fragment, so
     * ticks run there and not on the Timer thread.
     */
    var mHandler: Handler = Handler()
    /**
     * The previous timer is stopped first, so only one tick loop runs. The first tick comes after
     * 1000 ms, then one every 1000 ms.
     */
    private fun startTimer(result: MicRequestResult) {
        stopTimer()
        mTimer = Timer()
        mTimer?.schedule(MicTimeTask(result), 1000, 1000)
    }

    private fun stopTimer() {
        mTimer?.cancel()

        mTimer = null
        // A null token removes every pending post on this handler, including ticks already queued
        // by the cancelled timer.
        mHandler.removeCallbacksAndMessages(null)
    }

    // 每秒为每个连麦用户累加时长并刷新时间显示
    inner class MicTimeTask(var result: MicRequestResult) : TimerTask() {
        /**
         * Runs on the Timer's thread and only posts. The check inside the post drops the tick if
         * the timer was stopped or the adapter now holds a different list.
         */
        override fun run() {
            mHandler.post {
                if (mTimer == null || adapter.connectedList !== result.connected_list) return@post
                result.connected_list.forEachIndexed { index: Int, connectInfo: LianmaiV3UserInfo ->
                    connectInfo.micingDuration += 1000
                    adapter?.notifyItemChanged(index, "time")
                }
            }
        }
    }

    private fun requestMicList() {
        // The current user id is sent as a string. setClass names the type the result is parsed
        // into, which is why the callbacks can cast to MicRequestResult. It is retried up to three
        // times.
        val mRequest = RetrofitManager.getApiService(APIConfig.getCryoliteApiV1Url(), ApiHostService::class.java).getMicingList(LiveCommonData.getCurrentUserId().toString()).setTag(TAG)
                .setClass(MicRequestResult::class.java)
                .retry(3)
        mRequest?.enqueue(object : RequestCallback<BaseResult> {
            override fun onRequestSuccess(tResult: BaseResult?) {
                handleSuccess(tResult as MicRequestResult?)
            }

            override fun onRequestFailure(result: BaseResult?) {
                handleFailure(result as MicRequestResult?)
            }
        })
    }

    /**
     * Starting durations come from server times. For example, current_timestamp 1000000 and
     * connected_timestamp 940000 give 60000, shown as 60 seconds. A null result changes nothing,
     * so any earlier list and timer stay.
     */
    private fun handleSuccess(result: MicRequestResult?) {
        result?.run {
            connected_list.forEach {
                it.micingDuration = current_timestamp - it.connected_timestamp
            }
            adapter?.connectedList = result.connected_list
            adapter?.notifyDataSetChanged()
            startTimer(this)
        }
    }

    private fun handleFailure(result: MicRequestResult?) {
        // Only the refresh indicator and a toast change. The earlier list and its timer stay as
        // they were.
        mUltimateRecyclerView?.setRefreshing(false)
        PromptUtils.showToast("连麦列表加载失败")
    }

    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            // All five registered issues reload the full list. Any other issue is ignored.
            IssueKey.ISSUE_LIANMAI_BROKE_V3, IssueKey.ISSUE_LIANMAI_MIXFlow_V3, IssueKey.ISSUE_LIANMAI_MICING_REFRESH, IssueKey.ISSUE_LIANMAI_END_V3,IssueKey.ISSUE_LIANMAI_MIC_MUTE_V3-> {
                mUltimateRecyclerView?.autoRefresh()
            }
            else -> {}
        }
    }
}
