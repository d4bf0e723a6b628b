/*
 * Turns a list of love-group entries into full-width RecyclerView rows, each with a cover image, a
 * name, a level badge, a live flag and an intimacy progress bar with its value. The caller stores
 * the list through setItems, and the base adapter then uses getAdapterItemCount and
 * onExtendBindView to fill rows. Tapping a row records a tracking event and opens a live room,
 * using the extension room instead when ShowUtils.checkInMultiRoom accepts the item.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.result.LoveGroupListResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

/**
 * @Package: com.welnotix.android.adapter
 * @Description: 密友团
 */
class MyLoveGroupAdapter(private val mContext: Context) : BaseRecyclerViewAdapter() {

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_fav_love_group_item, null)
        return ViewHolder(rootView)
    }

    override fun onExtendBindView(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list leaves the row unbound; the position must still lie within
        // getAdapterItemCount.
        val item = items?.get(position) ?: return
        ImageUtils.loadImageSized(holder.itemView.findViewById<RoundImageView>(R.id.star_cover), item.getPic(),
                DisplayUtils.autoSizeInt( 72),
                DisplayUtils.autoSizeInt( 72),
                R.drawable.default_star_img)
        holder.itemView.findViewById<TextView>(R.id.star_name)?.text = item.getNickName()
        holder.itemView.findViewById<RelativeLayout>(R.id.img_user_level)
                ?.setBackgroundResource(LevelUtils.getLevelBackground(item.getLevel().toLong()))

        holder.itemView.findViewById<TextView>(R.id.txt_user_level)?.text = "${item.getLevel()} ${item.getGroupName()}"
        val hasLive = item.isLive()
        holder.itemView.findViewById<ImageView>(R.id.id_live_flag)?.visibility = if (hasLive) View.VISIBLE else View.GONE
        val progressbarLayoutParams = holder.itemView.findViewById<RoundTextView>(R.id.level_progressbar)?.layoutParams
        // Both values are cut to Int before the integer division, so for intimate 30.9, top 120
        // and autoSizeInt(100) = 100 the width is 30 * 100 / 120 = 25.
        progressbarLayoutParams?.width = item.getIntimate().toInt() * DisplayUtils.autoSizeInt(100) / item.getIntimateTop().toInt()
        holder.itemView.findViewById<RoundTextView>(R.id.level_progressbar)?.layoutParams = progressbarLayoutParams
        // Shows current and top intimacy with one decimal each, as in "30.9/120.0".
        holder.itemView.findViewById<TextView>(R.id.level_detail)?.text = "${formatIntimate(item.getIntimate())}/${formatIntimate(item.getIntimateTop())}"

        holder.itemView.setOnClickListener {
            // Uses the position captured at bind time, formatted with the "000" pattern, as the
            // suffix of the tracking id.
            val mClickSourceStr = StringUtils.formatNumber("000", position.toLong())
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.LOVE_GROUP.value
            SensorsAutoTrackUtils.getInstance().setViewProperties2(it, "A085t01l" + mClickSourceStr, item.getGroupId())
            // By default the group id serves as both room id and star id.
            val starRoomInfo = StarRoomInfo(true, item.getGroupId(), item.getGroupId(), item.getPic(), "", item.getNickName(), 0, 0, "", 0, 0, 0, 0, 0, null)
            // For multi-room items, the room and star ids are replaced by the extension room id,
            // and the room is marked live.
            if (ShowUtils.checkInMultiRoom(item)) {
                val targetId = item.getExtension_room_id()
                starRoomInfo.setExtensionType(item.getMulti_room_extension_type())
                starRoomInfo.setmRoomId(targetId)
                starRoomInfo.setmStarId(targetId)
                starRoomInfo.setmIsLive(true)
            }
            ShowUtils.enterLiveRoom(mContext, starRoomInfo)

        }
    }

    override fun getAdapterItemCount(): Int {
        return items?.size ?: 0
    }

    override fun isFullItem(viewType: Int): Boolean {
        return true
    }

    /**
     * Stays null until setItems is called, and the count is zero while it is null; setItems does
     * not notify the adapter itself.
     */
    private var items: List<LoveGroupListResult.Data>? = null

    fun setItems(items: List<LoveGroupListResult.Data>?) {
        this.items = items
    }

    /* 保留1位小数 */
    private fun formatIntimate(intimate: Double): String {
        // Scales by ten, rounds, then divides back, so 12.345 becomes 123.45, then 123, then 12.3.
        return (java.lang.Math.round(intimate * 10.0) / 10.0).toString() + ""
    }

    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
