/*
 * Shows stars followed by regular users as one list of rows, each with an avatar, a name and a
 * level badge. A tap on a row opens ConversationActivity, with that user's name, id, picture and
 * role passed as extras. For each bind, the base adapter's position goes through getDataPosition,
 * and then fillItem picks from starList or from userList, offset by the star count. Both lists are
 * dereferenced with !! when counting and binding, so they must be non-null by then. Headers get a
 * plain holder, and no footer holder is created.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welnotix.android.activity.friend.ConversationActivity
import com.welnotix.android.cloudapi.config.UserRole
import com.welnotix.android.cloudapi.result.FriendListResult
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.widget.live.LevelSpanUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder
import com.elvedor.android.R

/**
 * Both lists are nullable in the constructor, but every read below asserts them non-null.
 */
class FriendListAdapter(
  private val context: Context,
  private var starList: List<FriendListResult.User>?,
  private var userList: List<FriendListResult.User>?
) : BaseRecyclerViewAdapter() {

  /**
   * Caches the measured sticky header height; 0 means it has not been measured yet, so
   * newHeaderHolder measures it at most once.
   */
  private var headerHeight = 0

  /** Layout id of a sticky header to measure in newHeaderHolder; 0 (the default) means none. */
  var stickHeaderView: Int = 0

  /**
   * Only swaps the two list references; the row count and contents follow them on the next count
   * and bind.
   */
  fun updateLists(starlist: List<FriendListResult.User>, userlist: List<FriendListResult.User>) {
    starList = starlist
    userList = userlist
  }

  override fun onExtendCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.layout_recycler_universal_line_item, parent, false)
    return ViewHolder(view)
  }

  override fun getAdapterItemCount(): Int {
    // The row count is the two list sizes added; for example, 3 stars and 5 users give 8 rows.
    return starList!!.size + userList!!.size
  }

  override fun newHeaderHolder(view: View): RecyclerView.ViewHolder {
    // Measuring happens only when a header layout id is set, the height is still 0 and the view
    // sits in a staggered grid.
    if (stickHeaderView > 0 && headerHeight == 0) {
      if (view.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
        val header = View.inflate(view.context, stickHeaderView, null)
        // A width spec of 0 and an UNSPECIFIED height spec let the header report its natural
        // height with no parent limit.
        header.measure(
          0,
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        headerHeight = header.measuredHeight
      }
    }
    return UltimateRecyclerviewViewHolder<Any>(view)
  }

  override fun onExtendBindView(holder: RecyclerView.ViewHolder, position0: Int) {
    // The adapter position is mapped through getDataPosition before being used as an index into
    // the combined lists.
    val position = getDataPosition(position0)
    holder as ViewHolder
    val context = holder.context
    fillItem(context, holder.starHolder, position)
  }


  private fun fillItem(context: Context, holder: StarItemHolder, i: Int) {
    var user: FriendListResult.User? = null
    // Indices below the star count read starList, and the rest read userList shifted down; with 3
    // stars, i = 4 reads userList[1].
    if (i < starList!!.size) {
      user = starList!![i]
    } else {
      val userIndex = i - starList!!.size
      user = userList!![userIndex]
    }
    // These values are captured at bind time, so the click listener sends the user bound to this
    // row at that moment.
    val name = user.nickName
    val id = user.id
    val pic: String? = user.pic
    val roleType = user.role.getValue()

    // Time and message texts are hidden for every row, whatever the role.
    holder.timeText.visibility = View.GONE
    holder.messageText.visibility = View.GONE

    ImageUtils.loadImageSized(
      holder.coverImage,
      user.pic,
      DisplayUtils.autoSizeInt(40),
      DisplayUtils.autoSizeInt(40),
      R.drawable.default_user_bg
    )

    holder.titleText.text = user.nickName
    // Stars get their level from finance.beanCountTotal and a visible mic icon, while other roles
    // use finance.coinSpendTotal. In both cases finance must be non-null.
    if (user.role == UserRole.STAR) {
      val info = LevelUtils.getStarLevelInfo(user.finance!!.beanCountTotal)
      LevelSpanUtils.setStarLevel(context, holder.levelText, info!!.getLevel().toInt(), DisplayUtils.autoSizeInt(14), 10)
      holder.micImage.visibility = View.VISIBLE
      holder.timeText.visibility = View.GONE
    } else {
      val info = LevelUtils.getUserLevelInfo(user.finance!!.coinSpendTotal)
      LevelSpanUtils.setLevelText(context, holder.levelText, info!!.getLevel().toInt(), DisplayUtils.autoSizeInt(14), 10)
      holder.micImage.visibility = View.GONE
    }

    // Setting the listener on every bind replaces the one left from the row's previous user when
    // views are recycled.
    holder.rootView.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        val intent = Intent(context, ConversationActivity::class.java)
        intent.putExtra("from_user_name", name)
        intent.putExtra("from_user_id", id)
        intent.putExtra("from_user_pic_url", pic)
        intent.putExtra("from_user_role_type", roleType)
        context.startActivity(intent)
      }
    })
  }

  override fun newFooterHolder(view: View): RecyclerView.ViewHolder? {
    return null
  }


  /**
   * Returns -1 for every position.
   */
  override fun generateHeaderId(position: Int): Long {
    return -1
  }


  /**
   * Returns true for every view type.
   */
  override fun isFullItem(type: Int): Boolean {
    return true
  }

  /**
   * Wraps a StarItemHolder built over the same item view, which fillItem fills in.
   */
  inner class ViewHolder(itemView: View) : UltimateRecyclerviewViewHolder<Any>(itemView) {

    val starHolder: StarItemHolder

    init {
      starHolder = StarItemHolder(itemView)
    }
  }

}
