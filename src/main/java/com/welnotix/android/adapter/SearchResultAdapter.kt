/*
 * Feeds a RecyclerView with a mixed search list (section headers, room entries, user entries and
 * an optional bottom item), all kept in the single items list. Callers fill it through
 * bindSearchResult for the combined page, or through addStars, addRooms, addUsers and addRoomList
 * for one category. Each of those also sets type, which later picks the click-tracking id.
 * getItemViewType maps each item to a view type: headers, users and the bottom item get holders
 * built here, while room items go through the BaseRoomAdapter path that reads them via
 * onGetRoomData. Binding the last row while hasMore is true asks loadMoreListener for the next
 * page.
 */
package com.welnotix.android.adapter

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.family.FamilyDetailsActivity
import com.welnotix.android.cloudapi.config.VipType
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.cloudapi.result.SearchResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.dialog.UserInfoDialogNew
import com.welnotix.android.widget.live.LevelSpanUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder
import com.elvedor.android.R

class SearchResultAdapter : BaseRoomAdapter() {
    /**
     * Heterogeneous backing list. Entries are TypeData, room data, user info or whatever the stars
     * and rooms lists contain, and getItemViewType tells them apart by runtime class.
     */
    var items: MutableList<Any> = ArrayList()
    /**
     * Set to the list size right after star items are added, and again after a truncated room
     * block. On the combined page (type 0), room clicks at positions below it use one tracking
     * prefix and those at or after it use another.
     */
    var relateStartIndex = 0
    /**
     * 0 means the combined page, 1 stars, 2 rooms, 3 users and 4 a plain room list. The last add
     * call decides the value, and it only feeds the tracking ids.
     */
    var type = 0
    /**
     * View-type ids compared in getItemViewType, onExtendCreateView and onExtendBindView, so they
     * must not collide with the room view types the base adapter returns.
     */
    val HEADER = 31
    val BOTTOM = 32
    val USER = 33
    var loadMoreListener: LoadMoreListener? = null
    /**
     * When true, binding the last row triggers loadMoreListener. addBottomItem clears it.
     */
    var hasMore = false

    // A section header (or the bottom item) in the result list
    class TypeData {
        var title: String = ""
        var total = 0
        var category = 0
        var isSetHasMore = true
        /**
         * 0 marks a normal section header, and BOTTOM marks the bottom item. getItemViewType
         * checks this before treating the object as a header.
         */
        var itemType = 0
    }
    /**
     * Headers, users, the bottom item and full-width room types span the whole row; anything else
     * is laid out by the base adapter's rules.
     */
    override fun isFullItem(itemType: Int): Boolean {
        if (isFullRoomType(itemType)) {
            return true
        }
        return itemType == HEADER || itemType == BOTTOM || itemType == USER
    }
    /**
     * Builds the combined page in a fixed order: stars, rooms, then users. type is forced to 0
     * afterwards, overriding whatever the add calls set, so room clicks use the combined-page
     * tracking ids.
     */
    fun bindSearchResult(data: SearchResult) {
        addStars(data.stars, true)
        addRooms(data.rooms, true)
        addUsers(data.users, true)
        type = 0
    }
    /**
     * Appends the end-of-list marker and stops further load-more requests. It reuses the users
     * header title.
     */
    fun addBottomItem() {
        hasMore = false
        val typeData = TypeData()
        typeData.title = "用户"
        typeData.itemType = BOTTOM
        items.add(typeData)
    }
    /**
     * With isIndex, adds a header carrying the full total, then at most two items. For example,
     * with 5 stars on an empty list, items becomes header plus 2 stars, and relateStartIndex is 3.
     * Without isIndex, all items are appended with no header. Null or empty input changes nothing,
     * not even type.
     */
    fun addStars(data: SearchResult.StarsList?, isIndex: Boolean) {
        if (data != null && !CheckUtils.isCollectionEmpty(data.items)) {
            type = 1
            if (isIndex) {
                val typeData = TypeData()
                typeData.title = "主播"
                typeData.category = 1
                typeData.total = data.total
                items.add(typeData)

                if (data.items!!.size > 2) {
                    items.addAll(data.items!!.subList(0, 2))
                    relateStartIndex = items.size
                } else {
                    items.addAll(data.items!!)
                    relateStartIndex = items.size
                }
            } else {
                items.addAll(data.items!!)
                relateStartIndex = items.size
            }
        }
    }
    /**
     * Same header-plus-two layout as addStars, but type becomes 2 only when every room item is
     * added. A truncated index block keeps the previous type and instead moves relateStartIndex
     * past the rooms.
     */
    fun addRooms(data: SearchResult.StarsList?, isIndex: Boolean) {
        if (data != null && !CheckUtils.isCollectionEmpty(data.items)) {
            if (isIndex) {
                val typeData = TypeData()
                typeData.title = "直播"
                typeData.category = 2
                typeData.total = data.total
                items.add(typeData)

                if (data.items!!.size > 2) {
                    items.addAll(data.items!!.subList(0, 2))
                    relateStartIndex = items.size
                } else {
                    type = 2
                    items.addAll(data.items!!)
                }
            } else {
                type = 2
                items.addAll(data.items!!)
            }
        }
    }
    /**
     * Appends rooms with no header and sets type 4, so their clicks track as "A140L" plus the
     * 1-based position.
     */
    fun addRoomList(roomList: List<RoomListResult.Data>) {
        items.addAll(roomList)
        type = 4
    }
    /**
     * Unlike stars and rooms, users are never truncated: the header, when isIndex is set, is
     * followed by every user, and type becomes 3.
     */
    fun addUsers(data: SearchResult.UsersData?, isIndex: Boolean) {
        if (data != null && !CheckUtils.isCollectionEmpty(data.items)) {
            if (isIndex) {
                val typeData = TypeData()
                typeData.title = "用户"
                typeData.category = 3
                typeData.total = data.total
                items.add(typeData)
            }
            type = 3
            items.addAll(data.items!!)
        }
    }
    interface LoadMoreListener {
        fun onLoadMore()
    }
    class TitleViewHolder(layout: View) :
        UltimateRecyclerviewViewHolder<String?>(layout) {
        fun bindData(typeData: TypeData) {
            val title = view.findViewById<TextView>(R.id.tvTitle)
            title.text = typeData.title
            view.findViewById<View>(R.id.tvTitle).visibility = View.VISIBLE
            view.setPadding(DisplayUtils.autoSizeInt(16),
                0, DisplayUtils.autoSizeInt(16), 0)
            view.visibility = View.VISIBLE
            view.findViewById<View>(R.id.tvRight).visibility = View.VISIBLE
            // The arrow and count appear only when total exceeds the two items shown inline, for
            // example total 5 shows "5" and the arrow.
            view.findViewById<View>(R.id.img).visibility = if (typeData.total > 2) View.VISIBLE else View.INVISIBLE
            view.findViewById<View>(R.id.tvRight).visibility = if (typeData.total > 2) View.VISIBLE else View.INVISIBLE
            val tvRight = view.findViewById<DinNumTextView>(R.id.tvRight)
            tvRight.text = typeData.total.toString()
            // The click listener is attached only for expandable sections. It broadcasts the
            // section's category through DataChangeNotification so an observer can switch to that
            // category's result page.
            if (typeData.isSetHasMore && typeData.total > 2) {
                view.setOnClickListener {
                    SensorsAutoTrackUtils.getInstance()
                        .trackViewElementClick(view, "A142b00" + (7 + typeData.category))
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SEARCH_RESULT_INDEX, typeData.category)
                }
            }
        }

    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.get(position)
        // Checked before the generic TypeData branch, because the bottom item is also a TypeData.
        if (item is TypeData && item.itemType == BOTTOM) {
            return BOTTOM
        }
        return if (item is TypeData) {
            HEADER
        } else if (item is SearchResult.UsersData.UserInfo) {
            USER
        } else if (item is RoomListResult.Data) {
            getRoom1_1MultipleType(item)
        } else {
            6
        }
    }

    /**
     * Room view types are not created here. Any viewType other than HEADER or USER reaching this
     * method gets the bottom layout.
     */
    override fun onExtendCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        if (viewType == HEADER) {
            return TitleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.search_content_header, parent, false)
            )
        }
        return if (viewType == USER) {
            UserInfoiewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_user_search, parent, false)
            )
        } else BottomViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_bottom_search, parent, false)
        )
    }

    override fun onExtendBindView(
        holder: RecyclerView.ViewHolder,
        itemType: Int,
        position: Int
    ) {
        if (itemType == HEADER) {
            val titleData = holder as TitleViewHolder
            titleData.bindData(items.get(position) as TypeData)
        } else if (itemType == USER) {
            val userData = holder as UserInfoiewHolder
            userData.bindUser(items.get(position) as SearchResult.UsersData.UserInfo, position, type)
        } else if (holder is RoomViewHolderStyle1) {
            val roomData = items.get(position) as RoomListResult.Data
            holder.roomAction.rootLayout
                .setOnClickListener { view: View? ->
                    ShowUtils.enterLiveRoomFromData(
                        holder.roomAction.rootLayout.context, roomData, null)
                    // Example for the combined page: header at 0, stars at 1 and 2, so
                    // relateStartIndex is 3. Tapping position 1 tracks "A142t01L2", and a room at
                    // position 4 tracks "A142t02L5".
                    if (type == 0) {
                        if (position < relateStartIndex) {
                            SensorsAutoTrackUtils.getInstance()
                                .trackViewElementClick(
                                    holder.roomAction.rootLayout,
                                    "A142t01L" + (position + 1)
                                )
                        } else {
                            SensorsAutoTrackUtils.getInstance()
                                .trackViewElementClick(
                                    holder.roomAction.rootLayout,
                                    "A142t02L" + (position + 1)
                                )
                        }
                    } else if (type > 0 && type < 4) {
                        SensorsAutoTrackUtils.getInstance()
                            .trackViewElementClick(
                                holder.roomAction.rootLayout,
                                "A142t0" + (type + 3) + "L" + (position + 1)
                            )
                    } else {
                        SensorsAutoTrackUtils.getInstance()
                            .trackViewElementClick(
                                holder.roomAction.rootLayout,
                                "A140L" + (position + 1)
                            )
                    }
                }
        }
    }

    /**
     * Holder for the bottom item. Nothing in onExtendBindView sets its title, so it shows the
     * inflated layout as is.
     */
    class BottomViewHolder(layout: View) :
        UltimateRecyclerviewViewHolder<String?>(layout) {
        fun bindTitle(title: String) {
            val blockTitle = view.findViewById<TextView>(R.id.tvTitle)
            blockTitle.text = title
        }
    }
    class UserInfoiewHolder(layout: View) :
        UltimateRecyclerviewViewHolder<String?>(layout) {
        /**
         * Fills one user row: level text from the finance value, nickname, avatar with a default
         * image, a VIP icon hidden only for VipType.NONE, and an optional family badge.
         */
        fun bindUser(user: SearchResult.UsersData.UserInfo, position: Int, type: Int) {
            val levelInfo =
                LevelUtils.getUserLevelInfo(user.finance)
            LevelSpanUtils.setLevelText(
                context,
                view.findViewById<TextView>(R.id.tvLevel),
                levelInfo.level.toInt(),
                DisplayUtils.autoSizeInt(14),
                12
            )
            val nickName = view.findViewById<TextView>(R.id.tvNickName)
            nickName.text = user.nickname
            val imgHeader = view.findViewById<RoundImageView>(R.id.imgHeader)
            ImageUtils.loadImage(imgHeader, user.pic, R.drawable.default_user_bg)
            if (user.vip == VipType.NONE.value) {
                view.findViewById<View>(R.id.imgVipIconImage).visibility = View.GONE
            } else {
                view.findViewById<View>(R.id.imgVipIconImage).visibility = View.VISIBLE
            }
            // The badge is hidden and its listener cleared first, so a recycled row never keeps
            // the previous user's family badge.
            view.findViewById<View>(R.id.imgUserFamily).visibility = View.GONE
            view.findViewById<View>(R.id.imgUserFamily).setOnClickListener(null)
            user.family?.let { family ->
                view.findViewById<View>(R.id.imgUserFamily).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.imgUserFamily).setOnClickListener {
                    val intent = Intent(context, FamilyDetailsActivity::class.java)
                    intent.putExtra("family_id", user.family.familyId)
                    intent.putExtra("family_name", user.family.familyName)
                    context.startActivity(intent)
                }
                // A weekSupport of exactly 1 gets the highlighted background and text colour;
                // every other value gets the grey style.
                if (family.weekSupport == 1) {
                    view.findViewById<TextView>(R.id.imgUserFamily).setBackgroundResource(R.drawable.icon_game_family)
                    view.findViewById<TextView>(R.id.imgUserFamily)
                        .setTextColor(Color.parseColor("#FFC107"))
                } else {
                    view.findViewById<TextView>(R.id.imgUserFamily)
                        .setTextColor(Color.parseColor("#46505E"))
                    view.findViewById<TextView>(R.id.imgUserFamily)
                        .setBackgroundResource(R.drawable.icon_game_family_grey)
                }
                view.findViewById<TextView>(R.id.imgUserFamily).text = family.badgeName
            }
            view.setOnClickListener {
                // The card needs only the user's id and name; the rest loads inside the dialog.
                val info = com.welnotix.android.cloudapi.data.ChatUserInfo()
                info.id = user.id
                info.name = user.nickname
                SensorsAutoTrackUtils.getInstance()
                    .trackViewElementClick(view,  if (type == 0) "A142t03L" + (getPosition() + 1) else "A142t04" + (getPosition() + 1))
                UserInfoDialogNew(context).showOperatePanel(info, true)
            }
        }

    }

    override fun onGetItemType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // This fires on every bind of the last row while hasMore stays true, so the listener sees
        // a request each time that row is rebound.
        if (hasMore && position == itemCount - 1) {
            if (loadMoreListener != null) {
                loadMoreListener!!.onLoadMore()
            }
        }
    }

    /**
     * The cast assumes the position holds RoomListResult.Data; any other item there makes it throw
     * a ClassCastException.
     */
    override fun onGetRoomData(position: Int): RoomListResult.Data? {
        return items.get(position) as RoomListResult.Data
    }

}
