/*
 * Shows a dialog that slides in from the right edge and lists the GM plan for the current room,
 * loaded from the V4 API for the current user id. Each show() fetches the list again and starts
 * watching for follow successes, and dismiss() undoes both and cancels the countdown. After a
 * load, the first item with status 2 and a positive keep_time gets a one-second countdown that
 * writes the time left back into that item and redraws its row. When the countdown finishes, the
 * list is fetched again.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.result.GMPlanResult
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.control.observer.OnDataChangeObserver
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.utils.retrofit.NetCallBack
import com.welnotix.android.framework.utils.retrofit.RetrofitManager
import com.welnotix.android.framework.utils.retrofit.apiservice.ApiV4Service
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.sdk.lib.util.CountDownWorker
import com.welnotix.android.sdk.lib.util.DateUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.R
import kotlinx.android.synthetic.main.room_gm_plan_slide_dialog.*
import java.text.SimpleDateFormat
import java.util.Date

class RoomGmSlidePlanDialog @JvmOverloads constructor(context: Context?) :
    BaseDialog(context, R.layout.room_gm_plan_slide_dialog, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.RIGHT),
    OnDataChangeObserver {

    /**
     * Tags each plan request so that dismiss() can unregister it with RetrofitManager under the
     * same key.
     */
    val TAG: String = javaClass.simpleName
    var mCountWorker: CountDownWorker? = null
    /**
     * Adapter position of the item being counted down; onTick redraws only this row.
     */
    var mStartingIndex: Int = 0
    /**
     * The same object instance that the adapter holds, because the mData setter copies references,
     * so writing keep_time here changes what that row shows.
     */
    var mGmCountDownItem: GMPlanResult.Items? = null
    lateinit var mAdapter: GmPlanAdapter

    init {
        val window = window
        val lp = window?.attributes
        // A dim amount of zero leaves the screen behind the panel at full brightness.
        lp?.dimAmount = 0f
        window?.setWindowAnimations(R.style.EnterRightAnimationDialog)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        mAdapter = GmPlanAdapter()
        recyclerView.adapter = mAdapter
        //防止刷新闪动bug
        val itemAnimator = recyclerView.itemAnimator
        itemAnimator?.addDuration = 0
        itemAnimator?.changeDuration = 0
        itemAnimator?.moveDuration = 0
        itemAnimator?.removeDuration = 0
        // With change animations off, the once-a-second notifyItemChanged redraws the row in place
        // instead of cross-fading it.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
    }

    override fun show() {
        super.show()
        // Registered on every show and removed in dismiss(), so each visible dialog holds exactly
        // one registration.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ADD_FOLLOWING_SUCCESS, this)
        getGmPlan()
        tvBrokerName?.text = LiveCommonData.getRoomName()
        SensorsAutoTrackUtils.getInstance().trackElementClick("A087b051")
    }

    override fun dismiss() {
        super.dismiss()
        DataChangeNotification.getInstance().unregisterObserver(this)
        // Pairs with setTag(TAG) in getGmPlan.
        RetrofitManager.unregister(TAG)
        mCountWorker?.cancel()
        SensorsAutoTrackUtils.getInstance().trackElementClick("A087b052")
    }

    fun getGmPlan() {
        val url = APIConfig.getCryoliteApiV4Url()
        RetrofitManager.getApiService(
            url,
            ApiV4Service::class.java
        ).getGmRoomPlan(LiveCommonData.getCurrentUserId()).setTag(TAG).enqueue(
            object : NetCallBack<GMPlanResult>() {
                // A null failure result is ignored; otherwise a toast appears only when
                // handleResultCode returns false and the server message is non-empty.
                override fun onRequestFailure(result: GMPlanResult?) {
                    if (result != null) {
                        if (!AppUtils.handleResultCode(result.code) && !TextUtils.isEmpty(result.serverMsg)) {
                            PromptUtils.showToast(result.serverMsg)
                        }
                    }
                }

                override fun onRequestSuccess(result: GMPlanResult?) {
                    // A null or empty result keeps the current list and any running countdown.
                    if (result != null && result.items.isNotEmpty()) {
                        mAdapter.mData = result.items
                        mAdapter.notifyDataSetChanged()
                        // forEachIndexed is inline, so this return leaves onRequestSuccess, and
                        // only the first match starts a countdown. For example, statuses [3, 2, 2]
                        // with positive keep_time pick index 1.
                        result.items.forEachIndexed { index, item ->
                            if (item.status == 2 && item.keep_time > 0L) {
                                mStartingIndex = index
                                mGmCountDownItem = item
                                startCountTime()
                                return
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Cancels any running count first. The worker is created once and reused, so later runs take
     * their length from the start(millisInFuture) argument rather than from the constructor.
     */
    private fun startCountTime() {
        mCountWorker?.cancel()
        // With no counted item, the duration falls back to 0 ms.
        val millisInFuture = mGmCountDownItem?.keep_time ?: 0L
        if (mCountWorker == null) {
            mCountWorker = object : CountDownWorker(millisInFuture, 1000) {
                override fun onFinish() {
                    // Refetching can pick the next live item and call startCountTime again, which
                    // chains countdowns across plan slots.
                    getGmPlan()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Stores the remaining milliseconds so the next bind shows them; for example,
                    // 65000 ms becomes 65 seconds in onExtendBindView.
                    mGmCountDownItem?.keep_time = millisUntilFinished
                    mAdapter?.notifyItemChanged(mStartingIndex)
                }
            }
        }
        mCountWorker?.start(millisInFuture)

    }

    /**
     * After a follow succeeds elsewhere, every row is rebound so isFollowedOrSelf hides the follow
     * button where it now applies.
     */
    override fun onDataChanged(issue: IssueKey?, data: Any?) {
        when (issue) {
            IssueKey.ADD_FOLLOWING_SUCCESS -> {
                mAdapter?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    /**
     * Holds its own copy of the plan list and binds each plan into an item_gm_plan row.
     */
    inner class GmPlanAdapter : BaseRecyclerViewAdapter() {

        private val dataList = mutableListOf<GMPlanResult.Items>()

        /**
         * The setter clears the list and copies the given items, so later changes to the caller's
         * list don't reach the adapter. The getter returns the backing list itself.
         */
        var mData: MutableList<GMPlanResult.Items>
            get() = dataList
            set(data) {
                this.dataList.clear()
                this.dataList.addAll(data)
            }

        override fun getAdapterItemCount(): Int {
            return this.dataList.size
        }

        override fun onExtendCreateView(
            parent: ViewGroup?,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val convertView = LayoutInflater.from(parent?.context).inflate(
                R.layout.item_gm_plan,
                parent,
                false
            )
            return GmPlanViewHolder(convertView)
        }

        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            val item = dataList[position]
            // A cast failure here would mean a holder that onExtendCreateView did not create.
            val holder = viewHolder as GmPlanViewHolder
            holder.itemView.findViewById<TextView>(R.id.tvTitle)?.text = item.topic
            holder.itemView.findViewById<TextView>(R.id.tvGmName)?.text =
                StringUtils.truncate(item.nick_name, 8)
            ImageUtils.loadImage(
                holder.itemView.findViewById<RoundImageView>(R.id.rivHead),
                item.pic_url,
                R.drawable.default_room_user
            )
            // The follow button is hidden for stars that are already followed and for the user's
            // own id, and shown otherwise, because recycled rows may carry either state.
            if (FollowedStarUtils.isFollowedOrSelf(item.star_id)) {
                holder.itemView.findViewById<FrameLayout>(R.id.layoutFollow)?.visibility = View.GONE
            } else {
                holder.itemView.findViewById<FrameLayout>(R.id.layoutFollow)?.visibility =
                    View.VISIBLE
            }
            // A click does nothing unless the user is logged in. Otherwise the button is hidden
            // before the command runs, and the ADD_FOLLOWING_SUCCESS notification later refreshes
            // all rows.
            holder.itemView.findViewById<FrameLayout>(R.id.layoutFollow)?.setOnClickListener {
                if (UserUtils.isLoggedIn()) {
                    PromptUtils.showToast(R.string.committing)
                    holder.itemView.findViewById<FrameLayout>(R.id.layoutFollow)?.visibility =
                        View.GONE
                    // The same pic_url is passed twice, and a fresh empty Finance is passed with
                    // it.
                    CommandCenter.getInstance().execute(
                        Command(
                            CommandID.ADD_FAV_STAR,
                            holder.itemView.context,
                            item.star_id,
                            item.nick_name,
                            item.pic_url,
                            item.pic_url,
                            LiveCommonData.getApiType(),
                            LiveCommonData.getStarFollowersCount(),
                            LiveCommonData.isVisible(),
                            Finance()
                        )
                    )
                    SensorsAutoTrackUtils.getInstance().trackElementClick("A087b053")
                }
            }
            // The status decides the countdown text: 1 shows start_time as epoch milliseconds
            // formatted HH:mm in the default time zone, 2 shows the time left, and 3 shows fixed
            // text. Any other status sets nothing on this view.
            when (item.status) {
                1 -> {
                    val sdf = SimpleDateFormat("HH:mm")
                    val date = Date(item.start_time)
                    holder.itemView.findViewById<DinNumTextView>(R.id.tvCountDown)
                        ?.setText(sdf.format(date))
                    holder.itemView.findViewById<DinNumTextView>(R.id.tvCountDown)
                        ?.setTextColor(Color.parseColor("#ff292929"))
                }
                2 -> {
                    // Integer division drops partial seconds, so 90500 ms becomes 90 seconds
                    // before DateUtils.formatSeconds.
                    val keepTimeSeconds = item.keep_time / 1000
                    holder.itemView.findViewById<DinNumTextView>(R.id.tvCountDown)
                        ?.setText(DateUtils.formatSeconds(keepTimeSeconds.toInt()))
                    holder.itemView.findViewById<DinNumTextView>(R.id.tvCountDown)
                        ?.setTextColor(Color.parseColor("#fffe0034"))
                }
                3 -> {
                    holder.itemView.findViewById<DinNumTextView>(R.id.tvCountDown)
                        ?.setText("已结束")
                    holder.itemView.findViewById<DinNumTextView>(R.id.tvCountDown)
                        ?.setTextColor(Color.parseColor("#ff292929"))
                }
            }

        }

        override fun isFullItem(type: Int): Boolean {
            return true
        }

        inner class GmPlanViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView)
    }
}
