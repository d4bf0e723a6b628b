/*
 * Shows a ranked list in which each row has a rank badge, a nickname, and the gift image and count
 * from the entry's first award. updateData swaps in a new list and refreshes everything.
 * onCreateView inflates a row into a TopTenViewHolder. onBindViewHolder casts the holder to that
 * type and passes it to bindItem. Header and footer holders are built as null, so only item rows
 * come from this adapter, and the cast relies on every bound holder being a TopTenViewHolder.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.cloudapi.data.Message
import com.welnotix.android.cloudapi.result.GiftListResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.utils.GiftUtils
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.welnotix.android.widget.refresh.UltimateRecyclerViewAdapter
import com.elvedor.android.R

/**
 * 十大排行 适配器
 */
class TopTenAdapter(var context: Context) : UltimateRecyclerViewAdapter() {

    /**
     * Starts empty, so the adapter reports zero items until updateData assigns a list.
     */
    var mData: List<Message.TopTenRankBean.ItemsBean> = ArrayList()


    override fun newFooterHolder(view: View?): RecyclerView.ViewHolder? {
        return createFooterHolder(view)
    }

    override fun newHeaderHolder(view: View?): RecyclerView.ViewHolder? {
        return createHeaderHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as TopTenViewHolder, position)
    }

    override fun onCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return createTopTenViewHolder(parent, viewType)
    }

    override fun getAdapterItemCount(): Int {
        // The count is read straight from mData, so it always matches the list last assigned by
        // updateData.
        return mData.size

    }

    /**
     * Every position returns the same header id of -1.
     */
    override fun generateHeaderId(position: Int): Long {
        return -1
    }

    /**
     * 创建一个ViewHolder
     */
    fun createTopTenViewHolder(parent: ViewGroup?, viewType: Int): TopTenViewHolder {
        // The row is inflated with the adapter's own context rather than the parent's, and is not
        // attached to the parent yet.
        val itemView = LayoutInflater.from(context).inflate(R.layout.game_top_ten_item, parent, false)
        return TopTenViewHolder(itemView)
    }

    inner class TopTenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    /**
     * Fills one row from mData[position]: it picks a rank badge, sets the nickname, and shows the
     * first award's gift picture and count.
     */
    fun bindItem(vh: TopTenViewHolder, position: Int) {
        super.onBindViewHolder(vh, position)
        vh.itemView.let {
            val bean = mData[position]
            val rank = bean.rank
            // Both badges are hidden first because holders are recycled. Without this, a row that
            // once showed the rank 1 image would keep it after being rebound to rank 5.
            vh.itemView.findViewById<RoundTextView>(R.id.tvTopNum).setVisibility(View.GONE)
            vh.itemView.findViewById<ImageView>(R.id.ivTopNum).setVisibility(View.GONE)
            // Ranks 1, 2 and 3 get medal images and -1 gets the last-hit image. Any other value,
            // such as 7 or 0, shows its number as text, for example "7".
            when (rank) {
                1 -> {
                    vh.itemView.findViewById<ImageView>(R.id.ivTopNum).setVisibility(View.VISIBLE)
                    vh.itemView.findViewById<ImageView>(R.id.ivTopNum).setImageResource(R.drawable.game_top1)
                }
                2 -> {
                    vh.itemView.findViewById<ImageView>(R.id.ivTopNum).setVisibility(View.VISIBLE)
                    vh.itemView.findViewById<ImageView>(R.id.ivTopNum).setImageResource(R.drawable.game_top2)
                }
                3 -> {
                    vh.itemView.findViewById<ImageView>(R.id.ivTopNum).setVisibility(View.VISIBLE)
                    vh.itemView.findViewById<ImageView>(R.id.ivTopNum).setImageResource(R.drawable.game_top3)
                }
                -1 -> {
                    vh.itemView.findViewById<ImageView>(R.id.ivTopNum).setVisibility(View.VISIBLE)
                    vh.itemView.findViewById<ImageView>(R.id.ivTopNum).setImageResource(R.drawable.game_top_lasthit)
                }
                else -> {
                    vh.itemView.findViewById<RoundTextView>(R.id.tvTopNum).setVisibility(View.VISIBLE)
                    vh.itemView.findViewById<RoundTextView>(R.id.tvTopNum).setText(rank.toString())
                }
            }
            vh.itemView.findViewById<TextView>(R.id.tvNickname).setText(bean.nickname)
            val awards = bean.awards
            // Only the first award is shown. A null or empty awards list falls back to the default
            // gift icon and "x 0".
            if (awards != null && awards.size > 0) {
                val winBean = awards[0]
                // If no gift matches the id, gift is null, and loadImage receives a null URL along
                // with the default icon resource.
                val gift: GiftListResult.Gift? = GiftUtils.getGiftById(winBean.gift_id)
                ImageUtils.loadImage(vh.itemView.findViewById<ImageView>(R.id.ivGift), gift?.picUrl, R.drawable.default_gift_icon2)
                // A count of 3 shows as "x 3".
                vh.itemView.findViewById<TextView>(R.id.tvGiftNum).setText("x " + winBean.count.toString())
            } else {
                vh.itemView.findViewById<ImageView>(R.id.ivGift).setImageResource(R.drawable.default_gift_icon2)
                vh.itemView.findViewById<TextView>(R.id.tvGiftNum).setText("x 0")
            }
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, then redraws every row.
     */
    fun updateData(data: List<Message.TopTenRankBean.ItemsBean>) {
        mData = data
        notifyDataSetChanged()
    }

    fun createFooterHolder(view: View?): TopTenViewHolder? {
        // No footer holder is created.
        return null
    }

    fun createHeaderHolder(view: View?): TopTenViewHolder? {
        // No header holder is created.
        return null
    }
}
