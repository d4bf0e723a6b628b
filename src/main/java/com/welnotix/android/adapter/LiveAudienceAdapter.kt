/*
 * Shows a live room's audience as user rows and footer text rows, mixed in one items list.
 * setItems replaces the list and redraws everything, and getItemViewType picks the footer type
 * from each element's class. A user row gets its avatar, nickname and two level badges, and a tap
 * on the avatar opens the user's panel and records a tracking event. isDarkMode selects the dark
 * footer layout and restyles user rows, so it should be set before rows are created and bound.
 */
package com.welnotix.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.data.Audience
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.FooterItem
import com.welnotix.android.widget.NiceImageView
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R

// View types: 11 is a footer row, 6 an audience row, 2 a position past the data.
class LiveAudienceAdapter : BaseRecyclerViewAdapter() {

  /**
   * Elements are expected to be Audience.User or FooterItem; any other type is counted but binds
   * nothing.
   */
  val items: MutableList<Any> = mutableListOf()
  var isDarkMode: Boolean = false

  fun setItems(value: List<Any>) {
    items.clear()
    items.addAll(value)
    notifyDataSetChanged()
  }

  override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
    // Every view type other than 11, including 6 and 2, inflates the audience row layout.
    val view = LayoutInflater.from(parent?.context)
      .inflate(
        when (viewType) {
          11 -> {
            if (isDarkMode)
              R.layout.rank_footer_item_dark
            else
              R.layout.rank_footer_item
          }
          else -> R.layout.live_audience_item
        }, parent, false
      )
    return LiveAudienceViewHolder(view)
  }

  override fun getAdapterItemCount(): Int = items.size

  override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
    // The raw position indexes items directly here; getItemViewType maps positions at or past the
    // list size to 2, which would fall into this branch.
    if (getItemViewType(position) != 11) {
      val user = items[position]
      // Rows whose element is not an Audience.User are left as inflated.
      if (user is Audience.User) {
        viewHolder as LiveAudienceViewHolder
        viewHolder.itemView.apply {

          // A tap on the avatar opens the user's panel and tracks an element id. The id is built
          // from a fixed prefix and StringUtils.formatPosition(position).
          this.findViewById<NiceImageView>(R.id.rivHead).setOnClickListener {
            UserInfoDialogNew(this.context).showOperatePanel(user)
            SensorsAutoTrackUtils.getInstance()
              .trackElementClick("A149t05l" + StringUtils.formatPosition(position))
          }
          ImageUtils.loadImage(
            this.findViewById<NiceImageView>(R.id.rivHead),
            user.picUrl,
            R.drawable.default_user_bg
          )
          this.findViewById<TextView>(R.id.tvNickName).text = user.nickName
          // One level lookup from coinSpendTotal drives both the level badge and the digital level
          // badge below.
          val rankInfo = LevelUtils.getUserLevelInfo(user.finance.coinSpendTotal)
          LevelSpanUtils.setLevelText(
            this.context,
            this.findViewById(R.id.tvLevelIcon),
            rankInfo.getLevel().toInt(), DisplayUtils.autoSizeInt(14), 10
          )
          LevelSpanUtils.setDefaultLevelText(
            this.context,
            this.findViewById(R.id.tvDigitalIcon), rankInfo.getDigitalLevel().toInt()
          )

          // Only the dark styling is applied here: the level icon is hidden, the name turns white
          // and the background becomes transparent. Light styling is whatever the layout inflates.
          if (isDarkMode) {
            this.findViewById<TextView>(R.id.tvLevelIcon).visibility = View.GONE
            this.findViewById<TextView>(R.id.tvNickName)
              .setTextColor(
                ContextCompat.getColor(this.context, R.color.white)
              )
            this.findViewById<ConstraintLayout>(R.id.LayParent)
              .setBackgroundColor(
                ContextCompat.getColor(this.context, com.elvedor.android.R.color.transparent)
              )
          }
        }
      }
    } else {
      (items[position] as? FooterItem)?.apply {
        (viewHolder as LiveAudienceViewHolder).itemView.findViewById<TextView>(R.id.tvRankFoot).text =
          text
      }
    }
  }

  /**
   * Positions past the data map to 2, FooterItem elements to 11 and all else to 6; with 4 items,
   * position 4 gives 2.
   */
  override fun getItemViewType(position: Int): Int {
    return when {
      position >= items.size -> 2
      (items[position] is FooterItem) -> 11
      else -> 6
    }
  }

  /**
   * A plain holder: child views are looked up by id on each bind instead of being cached.
   */
  inner class LiveAudienceViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)

  /**
   * Returns true for every view type.
   */
  override fun isFullItem(type: Int): Boolean {
    return true
  }

}
