/*
 * Shows a ranked list of guilds in a RecyclerView. replaceData fills the shared items list and
 * triggers a full refresh, getAdapterItemCount reports its size, and onExtendBindView fills each
 * row from the item at that position. A row shows a rank badge or rank text, the guild and master
 * names, a level derived from the master's spending and a score. Tapping a row opens the guild's
 * detail page in BannerActivity.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.BannerActivity
import com.welnotix.android.cloudapi.config.APIConfig
import com.welnotix.android.cloudapi.result.MasterBean
import com.welnotix.android.cloudapi.result.SocietyRoomRankResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R

/**
 * The context is kept for two things: building the level text and starting the detail activity on
 * click.
 */
class SocietyRankRecyclerAdapter(var context: Context) : BaseRecyclerViewAdapter() {


    /**
     * This list is the only data source, and binding indexes straight into it, so change it
     * through replaceData to keep the adapter notified.
     */
    var items = mutableListOf<SocietyRoomRankResult.ItemsBean>()


    override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        return SocietyRankViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.society_rank_item, parent, false))
    }

    override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Ranks 1 to 3 get a drawable badge and other ranks get text. Every branch sets both
        // visibilities because a recycled row may still show the other form.
        if (item.rank == 1) {
            viewHolder.itemView.findViewById<ImageView>(R.id.order_img).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.order).visibility = View.GONE
            ImageUtils.loadCachedResource(viewHolder.itemView.findViewById<ImageView>(R.id.order_img),R.drawable.rank_group1)
        }else if (item.rank == 2) {
            viewHolder.itemView.findViewById<ImageView>(R.id.order_img).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.order).visibility = View.GONE
            ImageUtils.loadCachedResource(viewHolder.itemView.findViewById<ImageView>(R.id.order_img),R.drawable.rank_group2)
        } else if (item.rank  == 3) {
            viewHolder.itemView.findViewById<ImageView>(R.id.order_img).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<TextView>(R.id.order).visibility = View.GONE
            ImageUtils.loadCachedResource(viewHolder.itemView.findViewById<ImageView>(R.id.order_img),R.drawable.rank_group3)
        } else {
            viewHolder.itemView.findViewById<ImageView>(R.id.order_img).visibility = View.GONE
            viewHolder.itemView.findViewById<TextView>(R.id.order).visibility = View.VISIBLE

            // For example, rank 7 gives "NO.7" and rank 150 gives "NO.99+". Ranks of 0 or below
            // also land here, as "NO.0" for example.
            var numStr = "NO."+item.rank
            if (item.rank > 99) {
                numStr = "NO.99+"
            }
            viewHolder.itemView.findViewById<TextView>(R.id.order).text = numStr
        }

        viewHolder.itemView.findViewById<TextView>(R.id.tvSoceityName).text = item.gonghui_name
        viewHolder.itemView.findViewById<TextView>(R.id.tvMonsterName).text = item.master.nickname


        val finance: MasterBean.FinanceBean = item.master.finance
        // The level is computed on the client from the master's total coin spend rather than read
        // from the item.
        val userLevelInfo: LevelUtils.UserLevelInfo = LevelUtils.getUserLevelInfo(finance.coin_spend_total)
        val level: Long = userLevelInfo.level
        // The Long level is narrowed to Int for the span helper.
        LevelSpanUtils.setLevelText(context, viewHolder.itemView.findViewById<TextView>(R.id.tvUserLevel) , level.toInt()
                , DisplayUtils.autoSizeInt(12), 12)




        // A score of zero or below shows "-" instead of a formatted number.
        var lemon = if (item.score > 0) StringUtils.formatNumber(item.score) else "-"
        viewHolder.itemView.findViewById<DinNumTextView>(R.id.tvLemon).text =  lemon + "柠檬"

        // The listener is replaced on each bind and captures this item, so a recycled row opens
        // the guild it currently shows.
        viewHolder.itemView.setOnClickListener {


            val intent = Intent(context, BannerActivity::class.java)
            intent.putExtra("title", "军团详情")
            intent.putExtra("show_action_bar", false)
            // The detail URL joins the H5 base, the current access token and the guild id into the
            // query string.
            intent.putExtra("click_url", APIConfig.getH5Url() + "app/ultraman/guild/info?access_token=" + UserUtils.getAccessToken() + "&id=" + item.gonghui_id)
            context.startActivity(intent)
        }

    }

    /**
     * Every view type spans the full row width.
     */
    override fun isFullItem(type: Int): Boolean {
        return true
    }

    override fun getAdapterItemCount(): Int {
        return items.size

    }


    /**
     * The list is cleared and refilled in place, and then the whole list is redrawn.
     */
    fun replaceData(data: List<SocietyRoomRankResult.ItemsBean>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * The holder keeps no view references, so binding looks up each view by id every time.
     */
    inner class SocietyRankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
