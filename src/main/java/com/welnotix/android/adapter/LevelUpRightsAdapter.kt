/*
 * Lists level privileges, each row showing a name, a description, an icon and an unlock label.
 * Data arrives through updatePrivileges, which redraws the whole list, and getItemCount treats a
 * null list as empty. A privilege with level -1 is a special entry: it shows a fixed drawable,
 * never shows the unlock label, and is the only row whose tap reaches itemClickListener.
 */
package com.welnotix.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.result.PrivilegeInfo
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

class LevelUpRightsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var privileges: MutableList<PrivilegeInfo>? = null
  var itemClickListener: OnItemClickListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createItemViewHolder(parent, viewType)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
    bindPrivilege(holder as LevelUpRightsAdapter.ViewHolder, position)
  }

  fun updatePrivileges(privileges: MutableList<PrivilegeInfo>?) {
    this.privileges = privileges
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    if (privileges != null) {
      return privileges!!.size
    } else {
      return 0
    }
  }


  /**
   * The second parameter receives the view type from onCreateViewHolder, not a position, and it is
   * not used.
   */
  fun createItemViewHolder(parent: ViewGroup, position: Int): LevelUpRightsAdapter.ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.layout_level_right_item, parent, false)
    return ViewHolder(view)
  }

  fun bindPrivilege(holder: ViewHolder, position: Int) {
    // A null list or an out-of-range position returns before anything is set, so the row keeps
    // whatever it showed before.
    if (privileges == null || position >= privileges!!.size) {
      return
    }
    val privilege = privileges!![position]
    val itemView = holder.itemView
    val title = itemView.findViewById<TextView>(R.id.prerogative_title)
    title.setText(privilege.name)

    val info = itemView.findViewById<TextView>(R.id.prerogative_info)
    info.setText(privilege.desc)

    if (privilege.level == -1L) {
      val image = itemView.findViewById<RoundImageView>(R.id.prerogative_image)
      image.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.pic_all_rights))
    } else {
      // Unlocked privileges use the active icon URL and locked ones the plain icon URL, with
      // default_gift_icon2 as the fallback.
      val url = if (!privilege.locked) privilege.mActiveIconUrl else privilege.mIconUrl
      val image = itemView.findViewById<RoundImageView>(R.id.prerogative_image)
      ImageUtils.loadImage(image, url, R.drawable.default_gift_icon2)
    }

    val tvUnlock = itemView.findViewById<RoundTextView>(R.id.tv_level_info)
    // The unlock label shows only for locked privileges whose level is not -1.
    tvUnlock.visibility = if (privilege.locked && privilege.level != -1L) View.VISIBLE else View.GONE
    val unLock = itemView.findViewById<RoundTextView>(R.id.tv_level_info)
    // The level is formatted into the label; level 5 gives "Lv.5" followed by the fixed suffix.
    unLock.text = String.format("Lv.%s解锁", privilege.level)

    // Taps on rows other than level -1 do nothing, and with no listener set, -1 taps do nothing
    // either.
    itemView.setOnClickListener {
      if (privilege.level == -1L) {
        itemClickListener?.onclick()
      }
    }
  }

  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  interface OnItemClickListener {
    fun onclick()
  }

}
