/*
 * Shows a centered dialog that cannot be cancelled, fetches a recommendation result and shows its
 * two lists in two horizontal RecyclerViews, from which the user can open a room or go back. Each
 * time the dialog is shown, the live stream is muted and requestData runs. On success, both
 * adapters refresh and a delayed checkoutPreViewItem picks the preview card that has settled in
 * view. That position goes into preViewInfo. Binding that card derives a stream id, stops the
 * earlier stream held in lastPreViewInfo and plays the new one in the card. Dismissal unmutes,
 * cancels the request and the pending check, stops the preview stream and resets both records.
 */
package com.welnotix.android.activity.mobile.room

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.SupportRecomendResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.support.sensors.SensorsUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiHostService
import com.welnotix.android.framework.widget.dialog.BaseDialogFragment
import com.welnotix.android.sdk.lib.request.RequestCallback
import com.welnotix.android.sdk.lib.util.LogUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.utils.ZegoApiManager
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager
import com.welnotix.android.widget.NiceImageView
import com.welnotix.android.widget.PreViewVideoPlayer
import com.welnotix.android.widget.common.DinNumTextView
import com.elvedor.android.R

@Suppress("DEPRECATION")
class SupportStarDialogFragment : BaseDialogFragment() {
    /**
     * Holds the latest successful response: first feeds the preview list and second feeds the
     * lower list. While it is null, both adapters report zero items.
     */
    var mRecommendResult: SupportRecomendResult? = null
    /**
     * Tag attached to the request so that onDestory can unregister it by the same value.
     */
    val DialogTAG = "SupportStarDialogFragment"
    /**
     * Bound to the main looper, so the delayed check touches views on the UI thread.
     */
    private val previewCheckHandler = Handler(Looper.getMainLooper())
    private val previewCheckRunnable = Runnable { checkoutPreViewItem() }


    lateinit var mPreviewStarAdapter: PreviewStarAdapter
    lateinit var mStarAdapter: StarAdapter

    /**
     * preViewInfo is the card chosen to play, and lastPreViewInfo keeps the card before it so its
     * stream can be stopped. Both are assigned in onActivityCreated, so reading them before then
     * throws.
     */
    lateinit var preViewInfo: PreviewData
    lateinit var lastPreViewInfo: PreviewData
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        preViewInfo = PreviewData()
        lastPreViewInfo = PreviewData()
        // Back-press cancel and outside-touch cancel are both off, so the dialog closes only
        // through the dismiss calls in the close, back and item click handlers.
        setCancelable(false)
        dialog?.apply {
            this.setCanceledOnTouchOutside(false)
            val localWindow = window
            localWindow?.apply {
                this.setGravity(Gravity.CENTER)
                // Zero dim and a transparent background leave the screen behind the dialog
                // visible. The window size is scaled from a base of 341 by 376 through
                // DisplayUtils.autoSizeInt.
                this.setDimAmount(0.0f)
                this.setBackgroundDrawable(ColorDrawable(0x00000000))
                this.setLayout(DisplayUtils.autoSizeInt(341), DisplayUtils.autoSizeInt(376))
            }

            // Data is loaded on every show, not when the view is created. The mute set here is
            // undone in onDestory.
            setOnShowListener(object : DialogInterface.OnShowListener {
                override fun onShow(dialog: DialogInterface?) {
                    StreamPlayerManager.setMuted(true)
                    SensorsUtils.getInstance().trackScreenDepTitle("Atc126", SensorsConfig.lastEventName)
                    requestData()
                }
            })

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_support_star, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.ivDialogClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc126b003")
                dismiss()
            }
        })
        // Unlike the close icon, this button also posts ISSUE_USER_GOING_2_LEAVE_ROOM after
        // dismissing, so observers of that key can react.
        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc126b004")
                dismiss()
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_GOING_2_LEAVE_ROOM)

            }
        })
        // The adapters are created here, and requestData dereferences them from the show listener,
        // so this must run first. Only the preview list gets the listener that re-runs the play
        // check.
        requireView().findViewById<RecyclerView>(R.id.mPreviewRecyclerView).apply {
            this.layoutManager = LinearLayoutManager(this@SupportStarDialogFragment.context, RecyclerView.HORIZONTAL, false)
            this@SupportStarDialogFragment.mPreviewStarAdapter = PreviewStarAdapter()
            requireView().findViewById<RecyclerView>(R.id.mPreviewRecyclerView).adapter = this@SupportStarDialogFragment.mPreviewStarAdapter
            requireView().findViewById<RecyclerView>(R.id.mPreviewRecyclerView).addOnScrollListener(onScrollListener)
        }

        // The lower list never plays a stream. Its scroll listener only records an event when
        // scrolling stops.
        requireView().findViewById<RecyclerView>(R.id.mStarRecyclerView).apply {
            this.layoutManager = LinearLayoutManager(this@SupportStarDialogFragment.context, RecyclerView.HORIZONTAL, false)
            this@SupportStarDialogFragment.mStarAdapter = StarAdapter()
            requireView().findViewById<RecyclerView>(R.id.mStarRecyclerView).adapter = this@SupportStarDialogFragment.mStarAdapter
            requireView().findViewById<RecyclerView>(R.id.mStarRecyclerView).addOnScrollListener(secondScrollListener)
        }


    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // All three dismiss paths end here, which releases the stream, the request and the pending
        // check.
        onDestory()
    }

    fun onDestory() {
        StreamPlayerManager.setMuted(false)
        // Drops the pending delayed preview check, so it cannot run after dismissal.
        previewCheckHandler.removeCallbacks(previewCheckRunnable)
        // Cancels the request by tag, so a late response does not refresh the adapters after
        // dismissal.
        RetrofitManager.unregister(DialogTAG)
        // Stops the stream of the currently chosen card. The records are then reset, so the next
        // show starts with no card playing.
        StreamPlayerManager.stopStream(preViewInfo.streamId)
        resetPreViewInfo()
    }

    fun requestData() {
        val url = APIConfig.getCryoliteApiV6Url()
        // retry(3) is applied to the call. Failure is not handled beyond the empty callback below.
        RetrofitManager.getApiService(url, ApiHostService::class.java).liveRecommend().retry(3)
                .setTag(DialogTAG)
                .enqueue(object : RequestCallback<SupportRecomendResult> {
                    override fun onRequestSuccess(result: SupportRecomendResult?) {
                        result?.apply {
                            // Storing the result is what changes the item counts, because both
                            // adapters read this field directly instead of keeping their own copy.
                            this@SupportStarDialogFragment.mRecommendResult = this
                            this@SupportStarDialogFragment.mPreviewStarAdapter.notifyDataSetChanged()
                            this@SupportStarDialogFragment.mStarAdapter.notifyDataSetChanged()
                            // Both lists jump back to the start. The check is posted 800 ms later
                            // instead of being called now, so the layout manager reports positions
                            // for the new items.
                            requireView().findViewById<RecyclerView?>(R.id.mPreviewRecyclerView)?.scrollToPosition(0)
                            requireView().findViewById<RecyclerView?>(R.id.mStarRecyclerView)?.scrollToPosition(0)
                            previewCheckHandler.postDelayed(previewCheckRunnable, 800)
                        }
                    }

                    // A failed request leaves the previous result and both lists unchanged.
                    override fun onRequestFailure(result: SupportRecomendResult?) {
                    }

                })


    }


    /**
     * 检查是否有播放项目
     */
    private fun checkoutPreViewItem() {
        // The view is null once the fragment's view is gone, so a late run returns here instead of
        // throwing from requireView.
        if (view?.findViewById<RecyclerView?>(R.id.mPreviewRecyclerView) == null) {
            return
        }
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.mPreviewRecyclerView).layoutManager as LinearLayoutManager
        // A fully visible card wins. A value of -1 means no card is fully visible, for example
        // when two cards are each partly shown.
        var showPosition: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (showPosition < 0) {
            val first = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()
            // With a scale of one and first = 0, offset is 270 - 132 = 138. A scroll offset of 150
            // therefore picks the last visible card, while 100 keeps the first.
            val mCurrItemWidth = DisplayUtils.autoSizeInt(270)
            val mItemDecorationNormal = DisplayUtils.autoSizeInt(264)
            val offset = (mCurrItemWidth * (first + 1) - mItemDecorationNormal / 2)
            val scrolled = requireView().findViewById<RecyclerView>(R.id.mPreviewRecyclerView).computeHorizontalScrollOffset()
            showPosition = if (scrolled > offset) {
                end
            } else {
                first
            }
        }

        // Logs the chosen position at error level on every check, including checks that then
        // return early.
        LogUtils.error("previewItem", "showPosition：${showPosition}")
        if (showPosition >= 0) {
            // Landing again on the card already chosen returns here, so an idle stop on that card
            // does not restart its stream.
            if (preViewInfo.position == showPosition) {
                return
            }
            // The old card is copied before preViewInfo moves. Binding the new card then stops
            // lastPreViewInfo.streamId.
            lastPreViewInfo.position = preViewInfo.position
            lastPreViewInfo.streamId = preViewInfo.streamId

            preViewInfo.position = showPosition
            // A full refresh rebinds every visible card: the chosen card starts playing and the
            // others hide their players.
            mPreviewStarAdapter.notifyDataSetChanged()
        }
    }

    private fun resetPreViewInfo() {
        // -1 matches no adapter position, so after a reset no card counts as playing and the next
        // check always selects one.
        preViewInfo.position = -1
        preViewInfo.streamId = ""
        lastPreViewInfo.position = -1
        lastPreViewInfo.streamId = ""
    }

    inner class PreviewStarAdapter : BaseRecyclerViewAdapter() {

        override fun getAdapterItemCount(): Int {
            return mRecommendResult?.first?.size ?: 0
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return PreViewStarViewHolder(LayoutInflater.from(context).inflate(R.layout.item_preview_star, parent, false))
        }

        override fun onExtendBindView(holder: RecyclerView.ViewHolder?, position: Int) {
            val viewHolder = holder as PreViewStarViewHolder
            // get(position) stays in range because the item count comes from the same list.
            val data = mRecommendResult?.first?.get(position)
            holder.itemView.apply {
                data?.apply {
                    // A missing location shows the fixed fallback label instead of a city.
                    if (location == null) {
                        findViewById<TextView>(R.id.tvCity).text = "么么星球"
                    } else {
                        findViewById<TextView>(R.id.tvCity).text = this.location.city
                    }
                    findViewById<TextView>(R.id.tvNickName).text = this.nickName

                    ImageUtils.loadImage(findViewById<NiceImageView>(R.id.ivBg), this.coverUrl, R.drawable.default_room_user)
                    // The test is strictly greater, so a heat of 10000 still goes through
                    // formatCount, while 10001 goes through formatTenThousand with a trailing w.
                    if (this.heat > 10000) {
                        findViewById<DinNumTextView>(R.id.tvLiveNum).text = "${StringUtils.formatTenThousand(this.heat.toLong())}w"
                    } else {
                        findViewById<DinNumTextView>(R.id.tvLiveNum).text = StringUtils.formatCount(this.heat.toLong())
                    }
                    if (position == preViewInfo.position) {
                        // The stream id is picked in this order: xyStarId when liveType equals
                        // defaultPlayType and xyStarId is positive, else stream_alias for
                        // landscapeRoomType, else id when positive. Otherwise it stays empty and
                        // nothing plays. For example, the default type with xyStarId 0 falls
                        // through to the later checks.
                        var stream: String = ""
                        if (this.liveType == LiveCommonData.defaultPlayType && this.xyStarId > 0) {
                            stream = this.xyStarId.toString()
                        } else if (this.extension_type == LiveCommonData.landscapeRoomType) {
                            stream = this.stream_alias
                        } else if (this.id > 0) {
                            stream = this.id.toString()
                        }
                        preViewInfo.streamId = stream

                        // The previous card's stream is stopped here, when the new card binds, not
                        // in checkoutPreViewItem.
                        if (lastPreViewInfo.streamId.isNotEmpty()) {
                            StreamPlayerManager.stopStream(this@SupportStarDialogFragment.lastPreViewInfo.streamId)
                        }
                        // Playback starts only when the item layout has the player view and a
                        // stream id was derived.
                        if (findViewById<PreViewVideoPlayer?>(R.id.id_player) != null
                                && preViewInfo.streamId.isNotEmpty()) {
                            findViewById<PreViewVideoPlayer>(R.id.id_player).visibility = View.VISIBLE
                            ZegoApiManager.getInstance().liveRoom.startPlayingStream(this@SupportStarDialogFragment.preViewInfo.streamId, findViewById<PreViewVideoPlayer>(R.id.id_player))
                        }

                    } else {
                        findViewById<PreViewVideoPlayer>(R.id.id_player).visibility = View.GONE
                    }

                    // A click dismisses first, which runs onDestory and stops the preview. It then
                    // opens BroadCastRoomActivity with a StarRoomInfo built from the item, with
                    // xyStarId passed as both id arguments.
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc126t01l+${StringUtils.formatIndex(position)}")
                            dismiss()
                            val model = StarRoomInfo(true, this@apply.xyStarId, this@apply.xyStarId, this@apply.picUrl, this@apply.coverUrl, this@apply.nickName, 0, 0, "", 0, 0, 0, this@apply.vtype, this@apply.liveType, null, this@apply.extension_type)
                            ShowUtils.startRoomActivity(context, model, BroadCastRoomActivity::class.java)
                        }
                    })


                }
            }


        }

        /**
         * No item in this list spans the full row.
         */
        override fun isFullItem(viewType: Int): Boolean {
            return false
        }

        inner class PreViewStarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }


    inner class StarAdapter : BaseRecyclerViewAdapter() {
        override fun getAdapterItemCount(): Int {
            return mRecommendResult?.second?.size ?: 0
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            return StarViewHolder(LayoutInflater.from(context).inflate(R.layout.item_under_support_star, parent, false))
        }

        override fun onExtendBindView(holder: RecyclerView.ViewHolder?, position: Int) {
            // Binds the same city, nickname and cover fields as the preview card but has no heat
            // or player, and clicks open the room the same way.
            var viewHolder = holder as StarViewHolder
            var data = mRecommendResult?.second?.get(position)
            holder.itemView.apply {
                data?.apply {
                    if (location == null) {
                        findViewById<TextView>(R.id.tvStarCity).text = "么么星球"
                    } else {
                        findViewById<TextView>(R.id.tvStarCity).text = this.location.city
                    }
                    findViewById<TextView>(R.id.tvStarNickName).text = this.nickName
                    ImageUtils.loadImage(findViewById<NiceImageView>(R.id.ivStarBg), this.coverUrl, R.drawable.default_room_user)
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The event name carries the item index formatted by formatIndex, so
                            // each position records a distinct value.
                            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc126t02l+${StringUtils.formatIndex(position)}")
                            dismiss()
                            val model = StarRoomInfo(true, this@apply.xyStarId, this@apply.xyStarId, this@apply.picUrl, this@apply.coverUrl, this@apply.nickName, 0, 0, "", 0, 0, 0, this@apply.vtype, this@apply.liveType, null, this@apply.extension_type)
                            ShowUtils.startRoomActivity(context, model, BroadCastRoomActivity::class.java)
                        }
                    })
                }

            }
        }


        /**
         * No item in this list spans the full row either.
         */
        override fun isFullItem(viewType: Int): Boolean {
            return false
        }

        inner class StarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * A mutable pair in which -1 and empty are the unset values that resetPreViewInfo restores.
     */
    inner class PreviewData {
        /**
         * 当前播放的position
         */
        var position: Int = -1

        /**
         * 当前的streamId
         */
        var streamId: String = ""
    }


    /**
     * Member properties are initialized when the fragment is constructed, so this listener exists
     * before onViewCreated registers it, even though it is declared later.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE//当不滚动时
                -> {
                    // Each stop of the preview list records an event and re-runs the play check at
                    // once, without the 800 ms delay used after loading.
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc126b001")
                    checkoutPreViewItem()
                }
            }
        }
    }
    private val secondScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE//当不滚动时
                -> {
                    // The lower list only records its own event on stop and leaves the preview
                    // choice untouched.
                    SensorsAutoTrackUtils.getInstance().trackElementClick("Atc126b002")
                }
            }
        }
    }

}
