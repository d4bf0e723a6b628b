/*
 * Shows a top-three PK ranking where each user is drawn with an MVP, other or self layout.
 * getItemViewType picks MVP for users flagged isMvp and otherwise the adapter-wide role;
 * onExtendCreateView maps that type to a layout and onExtendBindView fills its views. setUsers
 * copies the given users and pads the list with placeholder users up to three entries before a
 * full refresh, so three slots stay on screen even when fewer users are given.
 */
package com.welnotix.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.cloudapi.result.LianMaiRankResult
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.helper.OnItemClickListener
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundTextView
import com.elvedor.android.R

/**
 * role is the view type for every non-MVP row and defaults to the self type.
 */
class RoomPkTop3Adapter(var role: Int = selfViewType()) : BaseRecyclerViewAdapter() {
    /**
     * Entries may be null; a null entry takes the role type and loads the default avatar.
     */
    private val users = ArrayList<LianMaiRankResult.User?>()
    var itemClickListener: OnItemClickListener? = null

    override fun getItemViewType(position: Int): Int {
        val user = users[position]
        if (user != null && user.isMvp) {
            return mvpViewType()
        }
        return role
    }

    override fun getItemCount(): Int {
        return users.size
    }

    /**
     * Any view type other than MVP or other falls back to the self layout.
     */
    override fun onExtendCreateView(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val layoutRes = when {
            viewType == mvpViewType() -> {
                R.layout.room_pk_top3_mvp_item
            }
            viewType == otherViewType() -> {
                R.layout.room_pk_top3_other_item
            }
            else -> {
                R.layout.room_pk_top3_self_item
            }
        }

        val view = LayoutInflater.from(parent?.context).inflate(layoutRes, parent, false)
        return RoomPkTop3ViewHolder(view)
    }

    override fun onExtendBindView(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = users[position]

        val type = getItemViewType(position)
        val viewHolader = holder as RoomPkTop3ViewHolder
        // The listener keeps the position from bind time, not the holder's current position.
        viewHolader.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                itemClickListener?.onItemClick(position, holder)
            }
        })
        when (type) {
            selfViewType() -> {
                val rank =
                    viewHolader.itemView.findViewById<RoundTextView>(R.id.tvSelfRank)
                // Ranks are 1-based, so position 0 shows 1.
                rank.text = (position + 1).toString()

                // Placeholder users hide their rank number, while the avatar view still loads with
                // the default image as fallback.
                if (item != null && item.isPlaceHolder) {
                    viewHolader.itemView.findViewById<RoundTextView>(R.id.tvSelfRank).visibility =
                        View.GONE
                } else {
                    viewHolader.itemView.findViewById<RoundTextView>(R.id.tvSelfRank).visibility =
                        View.VISIBLE
                }

                ImageUtils.loadImage(
                    viewHolader.itemView.findViewById<RoundImageView>(R.id.rivSelf),
                    item?.avatar,
                    R.drawable.default_room_user
                )
            }
            otherViewType() -> {
                viewHolader.itemView.findViewById<RoundTextView>(R.id.tvOtherRank).text =
                    (position + 1).toString()
                if (item != null && item.isPlaceHolder) {
                    viewHolader.itemView.findViewById<RoundTextView>(R.id.tvOtherRank).visibility =
                        View.GONE
                } else {
                    viewHolader.itemView.findViewById<RoundTextView>(R.id.tvOtherRank).visibility =
                        View.VISIBLE
                }
                ImageUtils.loadImage(
                    viewHolader.itemView.findViewById<RoundImageView>(R.id.rivOther),
                    item?.avatar,
                    R.drawable.default_room_user
                )
            }
            // MVP rows fill only the avatar and show no rank number.
            mvpViewType() -> {
                ImageUtils.loadImage(
                    viewHolader.itemView.findViewById<RoundImageView>(R.id.rivMvp),
                    item?.avatar,
                    R.drawable.default_room_user
                )
            }
        }
    }

    /**
     * A null list is left unchanged because of the safe call.
     */
    private fun fillPlaceholders(users: ArrayList<LianMaiRankResult.User?>?, count: Int) {
        for (i in 0 until count) {
            val user = LianMaiRankResult.User()
            user.setPlaceHolder(true)
            users?.add(user)
        }
    }

    fun setUsers(users: ArrayList<LianMaiRankResult.User>?) {
        this.users.clear()
        users?.let {
            this.users.addAll(it)
        }
        // Example: null or empty input gets 3 placeholders, 1 user gets 2, giving 3 rows; 3 or
        // more users get none.
        if (this.users.size == 0) {
            fillPlaceholders(this.users, 3)
        } else if (this.users.size == 1) {
            fillPlaceholders(this.users, 2)
        } else if (this.users.size == 2) {
            fillPlaceholders(this.users, 1)
        }

        notifyDataSetChanged()
    }

    /**
     * Unlike setUsers, this leaves zero rows, with no placeholders.
     */
    fun clearUsers() {
        users.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns true for every view type.
     */
    override fun isFullItem(type: Int): Boolean {
        return true
    }

    inner class RoomPkTop3ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
