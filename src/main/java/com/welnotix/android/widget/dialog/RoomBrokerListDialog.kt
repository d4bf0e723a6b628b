/*
 * Shows a right-anchored dialog that lists rooms from a BrokerStarListResult and lets the viewer
 * switch to one of them. The init block sets up dismissal, a vertical RecyclerView and status-bar
 * spacing. bindData then replaces the adapter's list and redraws it. Each row marks the room whose
 * star id matches LiveCommonData.getStarId(). Tapping a row either shows a toast, or builds a
 * StarRoomInfo, enters that room and closes the dialog.
 */
package com.welnotix.android.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.welnotix.android.adapter.BaseRecyclerViewAdapter
import com.welnotix.android.cloudapi.result.BrokerStarListResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.widget.dialog.BaseDialog
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.common.RoundImageView
import com.elvedor.android.R

class RoomBrokerListDialog(context: Context?) :
    BaseDialog(context, R.layout.room_broker_list_dialog, -1, -1, Gravity.RIGHT) {

    /**
     * Created once in init; it is nullable, so bindData reaches it through safe calls.
     */
    var mAdapter: BrokerListAdapter? = null

    init {
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        window?.attributes?.dimAmount = 0f
        window?.setWindowAnimations(R.style.EnterRightAnimationDialog)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        // A tap anywhere on the root dismisses the dialog, while rows consume their own taps
        // through their click listeners.
        findViewById<ConstraintLayout>(R.id.dialogRoot).setOnClickListener {
            dismiss()
        }
        setCancelable(true)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        mAdapter = BrokerListAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Builds the immersion bar for this dialog and passes the stub view as its title bar, so
        // the stub keeps content clear of the status bar.
        ImmersionBar.with(
            ActivityManager.getActivity(context),
            this
        ).titleBar(findViewById(R.id.stub)).init()
    }


    /**
     * Call this after construction. It swaps the whole list rather than merging, so an empty
     * result leaves no rows.
     */
    fun bindData(result: BrokerStarListResult) {
        findViewById<TextView>(R.id.tvBrokerName).text = "官方推荐"
        mAdapter?.mData = result.getmRoomList()
        mAdapter?.notifyDataSetChanged()
    }

    inner class BrokerListAdapter : BaseRecyclerViewAdapter() {

        /**
         * Starts empty, so the item count is zero until bindData runs.
         */
        var mData: List<BrokerStarListResult.Data> = ArrayList()
        /**
         * Every view type spans the full width.
         */
        override fun isFullItem(type: Int): Boolean {
            return true
        }

        override fun getAdapterItemCount(): Int {
            return mData.size
        }

        override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.room_broker_item, parent, false)
            return BrokerListViewHolder(view)
        }

        /**
         * Views are looked up by id on each bind, because BrokerListViewHolder caches nothing.
         */
        override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
            val data = mData[position]
            val holder = viewHolder as BrokerListViewHolder
            val itemView = holder.itemView
            // Both branches set visibility because a recycled row keeps the state from its
            // previous item.
            if (data.xy_star_id == LiveCommonData.getStarId()) {
                itemView.findViewById<ImageView>(R.id.ivBrokerSel).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.ivBrokerSel).visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.tvName).text = data.nick_name
            ImageUtils.loadImage(
                itemView.findViewById<RoundImageView>(R.id.ivHead),
                data.app_pic_url,
                R.drawable.default_room_user
            )
            itemView.setOnClickListener {
                // The first check blocks switching entirely; only after it passes is the tapped
                // room compared with the current one.
                if (LiveCommonData.isGiftOpen()) {
                    PromptUtils.showToast("当前正在连麦，不能进行此操作")
                } else if (data.xy_star_id == LiveCommonData.getStarId()) {
                    PromptUtils.showToast("已经在当前直播间")
                } else {
                    // Set before enterLiveRoom, so the value is already in place when the new room
                    // is entered.
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.BROKER_LIST.value
                    // The star id fills both the second and third arguments, and the other fields
                    // are left empty or zero.
                    val info = StarRoomInfo(true, data.xy_star_id, data.xy_star_id, data.app_pic_url, "", "", 0, 0, "", 0, 0, 0L, 0, data.live_type, null)
                    info.mStarId = data.xy_star_id
                    info.mStarId = data.xy_star_id
                    info.mNickName = data.nick_name
                    info.previewId = LiveCommonData.getCurrentUserId()
                    ShowUtils.enterLiveRoom(itemView.context, info)
                    // The tracking call below still runs after dismissal, using itemView and
                    // info.roomId, which stay valid.
                    dismiss()
                    // 数据统计上报埋点
                    SensorsAutoTrackUtils.getInstance().setViewProperties2(
                        itemView,
                        "Atc039b003",
                        info.roomId
                    )
                }
            }
        }

        inner class BrokerListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

}
