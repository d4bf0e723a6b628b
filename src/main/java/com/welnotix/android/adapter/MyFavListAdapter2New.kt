/*
 * Binds favourite-room entries to two row layouts: item type 0 is a full room row and item type 1
 * is a summary row counting rooms that are not live. For each full row, convert fills the avatar,
 * name, viewer or expiry text, star level and a room-type badge picked by
 * multi_room_extension_type, then attaches the click and long-press listeners. A click passes a
 * chain of guard checks, records an analytics event, builds a StarRoomInfo and opens the room,
 * reading roomList and the mode flags at that moment. A long press either removes a manager,
 * removes a favourite or adds a favourite, depending on item type and follow state. Flags read in
 * convert (showUnliveCount, isGuildMode) only affect rows bound after they change.
 */
package com.welnotix.android.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.activity.mobile.show.MyLiveInfoActivity
import com.welnotix.android.cloudapi.data.FavStarInfo
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.base.ActivityManager
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.support.sensors.SensorsConfig
import com.welnotix.android.framework.utils.AppUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.LevelUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.framework.widget.dialog.StandardDialog
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog
import com.welnotix.android.widget.live.LevelSpanUtils
import com.elvedor.android.R

/**
 * 我的收藏列表AdapterNew
 */
class MyFavListAdapter2New() : BaseMultiItemQuickAdapter<FavStarInfo, BaseViewHolder>(null) {
    /**
     * Room list handed to LiveUtils.updateRoomList on every row click; it may stay null if the
     * host never sets it.
     */
    private var roomList: List<RoomListResult.Data>? = null
    //是否管理员模式点击直播间
    var isManageMode = false
    //是否公会模式点击直播间
    var isGuildMode = false
    //是否显示未开播人数
    private var showUnliveCount = false
    //页面来源
    var sourcePage = ""
    //是否收藏房间列表、是否舞台房列表（收藏的舞台房页设置；本适配器尚不据此区分）
    private var collectMode = false
    private var stageMode = false

    /**
     * Maps itemType 1 to the summary layout and itemType 0 to the room row layout; convert
     * branches on the same two values, so any other itemType gets no binding.
     */
    init {
        addItemType(1, R.layout.layout_my_star_unshow_item)
        addItemType(0, R.layout.layout_my_star_list_item)
    }

    /**
     * Only stores the reference; rows already bound pick up the new list on their next click,
     * because the click listener reads the field when it runs.
     */
    fun setRoomList(data: List<RoomListResult.Data>?) {
        this.roomList = data
    }

    /**
     * Read in convert, so rows already bound keep their footer state until they are rebound.
     */
    fun setShowUnliveCount(showUnliveCount: Boolean) {
        this.showUnliveCount = showUnliveCount
    }

    fun setCollectMode(collectMode: Boolean) {
        this.collectMode = collectMode
    }

    fun setStageMode(stageMode: Boolean) {
        this.stageMode = stageMode
    }

    /**
     * Binds one row: the type 0 branch fills the room row and wires listeners, and the type 1
     * branch fills the summary row.
     */
    override fun convert(holder: BaseViewHolder, item: FavStarInfo) {
        if (item.itemType == 0) {
            ImageUtils.loadImage(holder.getView<ImageView>(R.id.head), item.userPicUrl, DisplayUtils.dpToPx(72), DisplayUtils.dpToPx(72), R.drawable.default_star_img)
            holder.setText(R.id.nick_name, item.nickName)
            // A row counts as live when either isShowing or isLive is set; the same pair is
            // checked again below for the badge and the live animation.
            if (item.isShowing || item.isLive) {
                holder.setGone(R.id.pic_live, true)
                //只针对守护做处理
                if (item.type == 1) {//守护直播间并且没有过期
                    val nowTime = System.currentTimeMillis()
                    if (item.expireTime > nowTime) {
                        // Whole days left, rounded down by integer division, e.g. an expiry 2.5
                        // days ahead gives 2.
                        var days = (item.expireTime - nowTime) / (24 * 60 * 60 * 1000)
                        // Clamps to at least one day, so an expiry 3 hours ahead shows "1天到期"
                        // rather than 0.
                        if (days < 1) days = 1
                        holder.setText(R.id.watch_num, StringUtils.formatCount(item.visitorCount.toLong()) + "人正在观看 | " + days + "天到期")
                    } else {
                        holder.setText(R.id.watch_num, StringUtils.formatCount(item.visitorCount.toLong()) + "人正在观看")
                    }
                } else {
                    holder.setText(R.id.watch_num, StringUtils.formatCount(item.visitorCount.toLong()) + "人正在观看")
                }
            } else {
                // Rows that are not live show a status text built from the last live timestamp
                // instead of the viewer count.
                holder.setText(R.id.watch_num, FollowedStarUtils.getLiveStatusText(item.isShowing || item.isLive, item.timestamp))
                holder.setGone(R.id.pic_live, false)
            }
            holder.setGone(R.id.tvRecommend, item.isRecommend)
            // The star level comes from the item's finance data, and the level span is drawn 15dp
            // high only when the layout has a star_level_layout view.
            val financeLevelInfo = LevelUtils.getStarLevelInfo(item.finance)
            val bidLevel = financeLevelInfo.getLevel().toInt()
            val starLevelLayout = holder.getView<TextView>(R.id.star_level_layout)
            if (starLevelLayout != null) {
                LevelSpanUtils.setStarLevel(context, starLevelLayout, bidLevel, DisplayUtils.dpToPx(15), 10)
            }

            // The position is read once here and captured by the listener, so the analytics index
            // stays at the bind-time position until the row is rebound.
            bindItemClick(holder, item, holder.adapterPosition)
            bindLongClick(holder, item)

            val tvRoomType = holder.getView<TextView>(R.id.tvRoomType)
            // Chooses the room-type badge text, background and colour, and the visibility of the
            // program line and live animation, by multi-room extension type; unknown values only
            // touch the program line.
            when (item.multi_room_extension_type) {
                0 -> {//普通房间
                    //多人房标识
                    tvRoomType.visibility = View.GONE
                    holder.setTextColor(R.id.tvRoomType, ContextCompat.getColor(context, R.color.white))
                    //节目名称
                    holder.setGone(R.id.tvProgram, false)
                    holder.setGone(R.id.tvRoomType, false)
                    //直播状态
                    holder.setGone(R.id.waveIV, false)
                    holder.setGone(R.id.animation_ll, false)
                    holder.setGone(R.id.star_level_layout, true)
                }
                1 -> {//多人·舞台房
                    // The stage badge depends on the live state and is left out of the shown state
                    // in guild mode.
                    holder.setGone(R.id.tvRoomType, (item.isShowing || item.isLive) && !isGuildMode)
                    tvRoomType.text = "多人·舞台房"
                    holder.setTextColor(R.id.tvRoomType, ContextCompat.getColor(context, R.color.white))
                    tvRoomType.setBackgroundResource(R.drawable.bg_stage_icon)
                    //节目名称
                    val isShow = item.program.isNullOrEmpty()
                    holder.setGone(R.id.tvProgram, !isShow)
                    if (!item.program.isNullOrEmpty()) {
                        holder.setText(R.id.tvProgram, "当前节目：" + item.program)
                    }
                    //直播状态
                    holder.setGone(R.id.waveIV, !(item.isShowing || item.isLive))
                    holder.setGone(R.id.animation_ll, !(item.isShowing || item.isLive))
                    holder.setGone(R.id.pic_live, false)
                    //公会模式特殊处理
                    if (isGuildMode) {
                        holder.setGone(R.id.watch_num, true)
                        holder.setText(R.id.watch_num, "公会名称：" + item.nickName)
                    }
                }
                2 -> { //多人·神豪厅
                    tvRoomType.text = "多人·神豪厅"
                    holder.setGone(R.id.tvRoomType, item.isShowing || item.isLive)
                    tvRoomType.setBackgroundResource(R.drawable.bg_multi_icon)
                    holder.setTextColor(R.id.tvRoomType, ContextCompat.getColor(context, R.color.white))
                    //节目名称
                    holder.setGone(R.id.tvProgram, false)
                    //直播状态
                    holder.setGone(R.id.waveIV, false)
                    holder.setGone(R.id.animation_ll, false)
                }
                3 -> {//多人·PK房
                    tvRoomType.text = "多人·PK房"
                    holder.setGone(R.id.tvRoomType, item.isShowing || item.isLive)
                    tvRoomType.setBackgroundResource(R.drawable.bg_pk_icon)
                    holder.setTextColor(R.id.tvRoomType, ContextCompat.getColor(context, R.color.color_F8D375))
                    //节目名称
                    holder.setGone(R.id.tvProgram, false)
                    //直播状态
                    holder.setGone(R.id.waveIV, false)
                    holder.setGone(R.id.animation_ll, false)
                }
                else -> {
                    holder.setGone(R.id.tvProgram, false)
                }
            }

            // Only the last row gets the footer, e.g. with 12 items the row at position 11 shows
            // "共12个未开播".
            if (showUnliveCount && holder.adapterPosition == data.size - 1) {
                holder.setGone(R.id.tvAllUnliveStar, true)
                holder.setText(R.id.tvAllUnliveStar, "共${data.size}个未开播")
            } else {
                holder.setGone(R.id.tvAllUnliveStar, false)
            }

        } else if (item.itemType == 1) {
            // Registers the summary row's child view for the adapter's child-click callback; this
            // runs on each bind of a type 1 row.
            addChildClickViewIds(R.id.layAllStar)
            // The not-live count is totalSize minus onlineSize, e.g. total 20 with 5 online gives
            // "（15/20)".
            holder.setText(R.id.tvStar, "查看未开播主播（" + (item.totalSize - item.onlineSize) + "/" + item.totalSize + ")")
        }
    }

    /**
     * The checks run in order and each one ends the click with a toast: first an active mic link,
     * then already being inside this room, then a guild room that is not live.
     */
    fun bindItemClick(holder: BaseViewHolder, item: FavStarInfo, position: Int) {
        holder.getView<View>(R.id.parent).setOnClickListener { view: View ->
            // 连麦中不做任何处理: a user in a mic link gets the toast and stays. (The tree keeps no
            // separate "link pending" state, so only the linked case is checked.)
            if (LiveCommonData.isAlreadyLinkMic()) {
                PromptUtils.showToast("当前正在连麦，不能进行此操作")
                return@setOnClickListener
            }
            //判断是否已在该直播间
            if (item.roomId == LiveCommonData.getRoomId()) {
                // Matching the room id is not enough: the toast is shown only while a
                // BroadCastRoomActivity is still alive; otherwise entry continues.
                if (ActivityManager.instance().hasActivity(BroadCastRoomActivity::class.java)) {
                    PromptUtils.showToast("您已在该直播间...")
                    return@setOnClickListener
                }
            }
            //公会未开播不允许进入房间
            if (isGuildMode && !item.isLive) {
                PromptUtils.showToast("当前房间未开播，看看其他房间吧...")
                return@setOnClickListener
            }
            val type: String
            // Picks the analytics type code and the last-event channel by item.type; types 3 and 4
            // and the default all differ in code, while 4 and the default share the FAV channel.
            when (item.type) {
                1 -> {
                    type = "A046t01l"
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.GUARD.getValue()
                }
                2 -> {
                    type = "A047t01l"
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.MANAGER.getValue()
                }
                3 -> {
                    type = "A088l"
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.MY_LIVE_FAV.getValue()
                }
                4 -> {
                    type = "A045t02l"
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.FAV.getValue()
                }
                else -> {
                    type = "A045t01l"
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.FAV.getValue()
                }
            }

            // The element id is the type code followed by the position formatted with the "000"
            // pattern, and it is tracked together with the room id.
            val sensorsPosition = StringUtils.formatNumber("000", position.toLong())
            val sensorsID = type + sensorsPosition
            SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(view, sensorsID, item.roomId)
            //我的收藏
            val starRoomInfo = StarRoomInfo(item.isLive,
                    item.roomId,
                    item.starId,
                    item.userPicUrl,
                    item.roomPicUrl,
                    item.nickName,
                    0,
                    0,
                    "",
                    item.visitorCount,
                    LevelUtils.getStarLevelInfo(item.finance?.beanCountTotal
                            ?: 0L).getLevel().toInt(),
                    item.followers,
                    item.vtype,
                    item.liveType,
                    item.finance,
                    item.extension_type)

            // For a multi-room entry the room and star ids are both replaced by extension_room_id,
            // and the entry is forced to live, so navigation targets the extension room.
            if (ShowUtils.checkInMultiRoom(item)) {
                val extension_room_id = item.extension_room_id
                starRoomInfo.setExtensionType(item.multi_room_extension_type)
                starRoomInfo.setmLiveType(item.liveType)
                starRoomInfo.setmRoomId(extension_room_id)
                starRoomInfo.setmStarId(extension_room_id)
                starRoomInfo.setmIsLive(true)
            }

            // Runs before navigation, using the clicked item's live flag and room id against the
            // list given to setRoomList.
            LiveUtils.updateRoomList(item.isLive, item.roomId, roomList)
            val activityCur = ActivityManager.instance().getCurrentActivity()
            // When the current screen is MyLiveInfoActivity, observers of ISSUE_RESET_SCROLL_DATA
            // are notified before the room opens.
            if (activityCur is MyLiveInfoActivity) {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_RESET_SCROLL_DATA)
            }
            // Manage mode forces extension type 1 and starts BroadCastRoomActivity directly;
            // otherwise the room goes through the general enterLiveRoom path.
            if (isManageMode) {
                starRoomInfo.setExtensionType(1)
                ShowUtils.startRoomActivity(context, starRoomInfo, BroadCastRoomActivity::class.java)
            } else {
                ShowUtils.enterLiveRoom(context, starRoomInfo)
            }

            // The page event is sent only when a source page was set; its name is the page joined
            // to the position string with "+".
            if (sourcePage.isNotEmpty()){
                SensorsAutoTrackUtils.getInstance().trackEvent(sourcePage + "+" + StringUtils.intToString(position))
            }

        }
    }

    /**
     * Recommended rows and type 1 rows get a listener that consumes the long press and does
     * nothing; other rows get the action listener.
     */
    fun bindLongClick(holder: BaseViewHolder, item: FavStarInfo) {
        if (item.isRecommend || item.type == 1) {
            holder.getView<View>(R.id.parent).setOnLongClickListener { true }
        } else {
            holder.getView<View>(R.id.parent).setOnLongClickListener {
                // Users who are not logged in are sent to login; every path returns true, so the
                // long press never falls through to the click listener.
                if (UserUtils.isLoggedIn()) {
                    if (item.isRecommend) {
                        return@setOnLongClickListener true
                    }
                    // Type 2 entries offer manager removal; others offer favourite removal when
                    // the star is followed or is the user, and otherwise add the star as a
                    // favourite through a command.
                    if (item.type == 2) {
                        showRemoveManagerDialog(item.nickName, item.starId)
                    } else {
                        if (FollowedStarUtils.isFollowedOrSelf(item.starId)) {
                            RemoveFavoriteRoomDialog.show(context, item.nickName, item.starId)
                        } else {
                            CommandCenter.getInstance().execute(Command(
                                    CommandID.ADD_FAV_STAR,
                                    context,
                                    item.starId,
                                    item.nickName,
                                    item.roomPicUrl,
                                    item.userPicUrl,
                                    item.visitorCount,
                                    item.followers,
                                    item.isLive,
                                    item.finance
                            ))
                        }
                    }
                } else {
                    AppUtils.startLoginActivity(context)
                }
                true
            }
        }
    }

    /**
     * Formats the removal prompt with the name and bolds its first occurrence; only the confirm
     * button sends the removal command for manageId, and cancel just closes.
     */
    private fun showRemoveManagerDialog(name: String, manageId: Long) {
        val dialog = StandardDialog(context)
        val title = context.getString(R.string.remove_manage_star)
        val str = String.format(title, name)
        val ss = SpannableString(str)
        ss.setSpan(StyleSpan(Typeface.BOLD), str.indexOf(name), str.indexOf(name) + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog.setMainContentText(ss)
        dialog.setConfirmText(context.getString(R.string.remove_manage))
        dialog.setCancelText(context.getString(R.string.cancle_text))
        dialog.setConfirmListener(View.OnClickListener { CommandCenter.getInstance().execute(Command(CommandID.REQUEST_REMOVE_MY_MANAGE_STAR, manageId)) })
        dialog.setCancelListener(View.OnClickListener { })
        dialog.show()
    }

    companion object
}
