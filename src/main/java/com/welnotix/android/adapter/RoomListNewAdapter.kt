/*
 * Supplies a room-list grid for a RecyclerView, where the rows are the rooms from mResult plus an
 * optional banner carousel at the top and an optional image tile near position 6. Three
 * calculations must agree: getAdapterItemCount sizes the list, onGetItemType picks a view type for
 * each position, and onGetRoomData or toDataPosition turn a list position back into a data index
 * by removing the header, banner and extra-tile slots. Binding only wires click handling. A click
 * on a room records tracking state, updates the room list and opens the live room.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welnotix.android.activity.StarListActivity
import com.welnotix.android.adapter.multiple_view.RoomViewAction
import com.welnotix.android.cloudapi.result.BannerResult
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.rank.RoomListType
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.utils.CheckUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.banner.SimpleImageBanner
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder
import com.elvedor.android.R

/**
 * Returns 0 rows while mResult is null, so no other method is reached before data exists.
 */
class RoomListNewAdapter(mContext: Context) : BaseRoomAdapter() {

    private val context: Context = mContext

    /**
     * View-type ids for the two full-width non-room rows, created in onExtendCreateView and marked
     * full-span in isFullItem.
     */
    private val imgBannerViewType = 13
    private val bannerViewType = 14
    /**
     * Counted as a row only when it holds at least one item, per hasBanner.
     */
    var bannerResult: BannerResult? = null

    private var pageId: String? = null
    /**
     * When true, the tile at position 6 becomes the image banner, and later positions shift down
     * by one data index.
     */
    var extraItemEnabled = false
    /**
     * Used as the view type only when a position has no room data and this value is 7 or 8;
     * otherwise such positions fall back to type 6.
     */
    var extraItemType = 0
    // 点击进入直播间时写入埋点配置的频道类型
    private var channelType: SensorsConfig.VideoChannelType? = null

    fun setPageId(pageId: String) {
        this.pageId = pageId
    }

    fun setChannelType(videoChannelType: SensorsConfig.VideoChannelType) {
        channelType = videoChannelType
    }

    override fun getAdapterItemCount(): Int {
        return if (mResult == null) {
            0
        } else {
            // One slot is added beyond the data list for the extra item and one for the banner.
            mResult!!.getDataList().size + (if (extraItemEnabled) 1 else 0) + (if (hasBanner()) 1 else 0)
        }
    }

    private fun hasBanner(): Boolean {
        return bannerResult != null && !CheckUtils.isCollectionEmpty(bannerResult!!.getDataList())
    }

    /**
     * The checks run in order: the extra tile at position 6 wins over the banner, and the banner
     * wins over room data. With a custom header, positions 0 and 1 both report the banner type;
     * without one, only position 0 does. Rooms with mHuDongRoomType 3, extension_type 1 to 3, or
     * the two-star PK case get the 4:3 layout, and every other room gets 1:1.
     */
    override fun onGetItemType(position: Int): Int {
        if (extraItemEnabled && position == 6) {
            return imgBannerViewType
        } else if (hasBanner()) {
            if (customHeaderView != null) {
                if (position == 1 || position == 0) {
                    return bannerViewType
                }
            } else {
                if (position == 0) {
                    return bannerViewType
                }
            }
        }

        val roomData: RoomListResult.Data? = onGetRoomData(position)
        return roomData?.let {
            return when {
                it.getmHuDongRoomType() == 3 -> {
                    getRoom4_3MultipleType(it)
                }
                it.getExtension_type() in 1..3 -> {
                    getRoom4_3MultipleType(it)
                }
                // Two co-hosted stars in a room of the PK extension type (LiveCommonData.pkRoomType).
                it.getExtension_type() == LiveCommonData.pkRoomType && it.multiRoomStarDataList.size == 2 -> {
                    getRoom4_3MultipleType(it)
                }
                else -> {
                    getRoom1_1MultipleType(it)
                }
            }
        } ?: if (extraItemType == 7 || extraItemType == 8) {
            extraItemType
        } else {
            6
        }
    }

    override fun isFullItem(type: Int): Boolean {
        return type == imgBannerViewType || type == bannerViewType || super.isFullRoomType(type)
    }

    /**
     * Landscape rooms get a 1.33 aspect ratio and take the full row (return true). Other rooms get
     * 1. Positions with no room data also have their margin turned off.
     */
    override fun checkPositionFullItem(viewHolder: RecyclerView.ViewHolder?, position: Int): Boolean {
        val roomViewHolderStyle = viewHolder as? BaseRoomAdapter.RoomViewHolderStyle1
        onGetRoomData(position)?.let {
            val isLandscapeRoom = it.extension_type == LiveCommonData.landscapeRoomType
            roomViewHolderStyle?.roomAction?.run {
                if (isLandscapeRoom) {
                    setAspectRatio(1.33f)
                } else {
                    setAspectRatio(1f)
                }
            }
            return isLandscapeRoom
        }
        roomViewHolderStyle?.roomAction?.setMargin(false)
        roomViewHolderStyle?.roomAction?.setAspectRatio(1f)
        return false
    }

    override fun onExtendCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return when {
            viewType == imgBannerViewType -> {
                val inflate = LayoutInflater.from(parent.context).inflate(R.layout.layout_img_banner, parent, false)
                ImgBannerViewHolder(inflate)
            }
            viewType == bannerViewType -> {
                val inflate = LayoutInflater.from(parent.context).inflate(R.layout.banner_layout, parent, false)
                BannerViewHolder(inflate)
            }
            else -> null
        }
    }

    /**
     * getDataPosition gives the starting index, and the slots are then removed in order. Example
     * with the extra tile on and a banner: 8 becomes 7 (past the tile), then 6 (banner). An index
     * outside the list, or an element that is not RoomListResult.Data, yields null.
     */
    override fun onGetRoomData(position: Int): RoomListResult.Data? {
        var pos = getDataPosition(position)
        if (extraItemEnabled && pos > 6) pos -= 1
        if (hasBanner()) pos -= 1
        if (mResult != null && pos >= 0 && pos < mResult!!.getDataList().size) {
            val any = mResult!!.getDataList()[pos]
            if (any is RoomListResult.Data) {
                return any
            }
        }
        return null
    }

    override fun onExtendBindView(viewHolder: RecyclerView.ViewHolder, viewType: Int, position: Int) {
        // With a header, the valid positions are 1 to adapterItemCount, because the header takes
        // position 0. Without a header, they are 0 to adapterItemCount - 1.
        val lessThan = if (customHeaderView != null) {
            position <= adapterItemCount
        } else {
            position < adapterItemCount
        }
        val moreThan = if (customHeaderView != null) {
            position > 0
        } else {
            true
        }
        if (position >= itemCount || !lessThan || !moreThan) {
            return
        }
        val pos = toDataPosition(position)
        if (viewHolder is ImgBannerViewHolder) {
            // 图片Banner，无特殊处理
        } else if (viewHolder is BaseRoomAdapter.RoomViewHolderStyle1) {
            // Only room holders read data here. The image-banner and banner holders set themselves
            // up when they are created.
            val roomData = (mResult as RoomListResult).getDataList()[pos] as RoomListResult.Data?
            val baseViewHolder = viewHolder as UltimateRecyclerviewViewHolder<*>
            val roomViewAction = viewHolder.roomAction
            bindRoomClick(baseViewHolder, roomViewAction, roomData, pos)
        }
    }

    /**
     * Example with a header, the extra tile and a banner: position 9 minus the header is 8, which
     * is past 6 so it becomes 7, and the banner makes it 6.
     */
    private fun toDataPosition(position: Int): Int {
        var pos = position
        if (customHeaderView != null) {
            pos -= 1
        }
        // 减去额外坑位和Banner
        if (extraItemEnabled && pos > 6) pos -= 1
        if (hasBanner()) pos -= 1
        return pos
    }

    /**
     * The listener captures roomData and position at bind time. Before the room is opened, it
     * hides the search input and applies the channel type. After the room is opened, it sets the
     * pending event name from the corner and asks for the search history to be saved.
     */
    private fun bindRoomClick(baseViewHolder: UltimateRecyclerviewViewHolder<*>, roomViewAction: RoomViewAction, roomData: RoomListResult.Data?, position: Int) {
        roomViewAction.rootLayout.setOnClickListener {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SEARCH_HIDE_INPUT)
            applyChannelType()
            if (!StringUtils.isEmpty(pageId)) {
                // The location is the one-based data index formatted with the "000" pattern, so
                // data index 4 yields location 5. It is used only when a pageId has been set.
                val location = StringUtils.formatNumber("000", (position + 1).toLong())
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(it, pageId + "l+" + location, roomData!!.id)
            }
            roomData?.let {
                // Updates the room list from this room's live state before ShowUtils opens the
                // room.
                LiveUtils.updateRoomList(it.isLive, it.id, result.dataList as List<RoomListResult.Data>?)
            }
            ShowUtils.enterLiveRoomFromData(context, roomData, null)

            roomData?.run {
                if (corner != null) {
                    SensorsConfig.setPendingEventName(corner.name)
                }
            }
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SEARCH_HISTORY_SAVE)
        }
    }

    /**
     * Does nothing until setChannelType has been called, so an earlier lastEventName stays in
     * place.
     */
    private fun applyChannelType() {
        channelType?.let {
            SensorsConfig.lastEventName = it.value
        }
    }

    inner class ImgBannerViewHolder(layout: View) : UltimateRecyclerviewViewHolder<String>(layout) {
        init {
            layout.findViewById<View>(R.id.id_img_banner).setOnClickListener {
                val intent = Intent(context, StarListActivity::class.java)
                intent.putExtra("intent_room_type", RoomListType.RECOMMEND_STAR)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Built only for bannerViewType, which onGetItemType returns only while hasBanner() holds, so
     * bannerResult has items here. It is read once at construction and not re-read on later binds.
     */
    inner class BannerViewHolder(bannerlayout: View) : UltimateRecyclerviewViewHolder<BannerResult>(bannerlayout) {
        private val bannerView :SimpleImageBanner = bannerlayout.findViewById<View>(R.id.id_banner) as SimpleImageBanner
        init {
            bannerView.setButtonId("A012b" + bannerResult?.categoryId + "n03l+")
            // 检查数量
            if (bannerResult != null && bannerResult!!.getDataList().size > 8) {
                val subList = bannerResult!!.getDataList().subList(0, 8)
                bannerResult?.setDataList(subList)
            }

            // With one banner there is nothing to rotate, so auto-scroll is switched off.
            if (bannerResult?.getDataList()?.size!! <= 1) {
                bannerView.setAutoScrollEnable(false)
                bannerView.setScrollState(true, false)
            } else {
                bannerView.setScrollState(true, true)
            }

            bannerView.setSource(bannerResult).startScroll()
        }
    }
}
