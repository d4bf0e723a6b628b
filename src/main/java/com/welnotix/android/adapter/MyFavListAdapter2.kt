/*
 * Binds a RecyclerView list of stars, one full-width row per FavStarInfo, and handles taps and
 * long presses on each row. The host supplies favStarList for the rows and, through
 * setRoomDataList, a room list that a tap passes to LiveUtils.updateRoomList before entering a
 * room. onExtendBindView fills the avatar, name, viewer or status text, recommend badge and level
 * span. It then installs fresh click and long-click listeners that capture that row's FavStarInfo.
 * A tap records tracking data and opens the room in a way chosen by isManageMode, while a long
 * press depends on login state, row type and follow state.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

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
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog
import com.welnotix.android.widget.live.LevelSpanUtils
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder
import com.elvedor.android.R

class MyFavListAdapter2(private val mContext: Context) : BaseRecyclerViewAdapter() {
    /**
     * Read only when a row is tapped. Nulls are dropped before the list goes to
     * LiveUtils.updateRoomList, and a null list is passed on as null.
     */
    private var roomDataList: List<RoomListResult.Data?>? = null

    /**
     * Only stores the reference and redraws nothing; the list is read on later taps.
     */
    fun setRoomDataList(roomDataList: List<RoomListResult.Data?>?) {
        this.roomDataList = roomDataList
    }

    /**
     * When true, a tap opens BroadCastRoomActivity directly with extension type 1 instead of going
     * through ShowUtils.enterLiveRoom.
     */
    var isManageMode: Boolean = false
    /**
     * The getter replaces a null backing field with an empty ArrayList and keeps it. After
     * favStarList = null, readers see an empty list and the item count becomes 0. Assigning does
     * not notify the adapter.
     */
    var favStarList: List<FavStarInfo?>? = null
        get() {
            if (field == null) {
                field = ArrayList<FavStarInfo?>()
            }
            return field
        }
        set

    override fun newHeaderHolder(view: View?): androidx.recyclerview.widget.RecyclerView.ViewHolder? {
        return buildHeaderHolder(view)
    }

    /**
     * Always returns null, so newHeaderHolder supplies no header holder.
     */
    fun buildHeaderHolder(view: View?): MyFavListAdapter2.ViewHolder? {
        return null
    }


    override fun getAdapterItemCount(): Int {
        return if (favStarList != null) {
            favStarList!!.size
        } else {
            0
        }
    }

    override fun onExtendCreateView(
        parent: ViewGroup?,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Each row inflates layout_my_star_list_item with no parent. The holder keeps no view
        // references, so binding looks every child view up by id.
        return ViewHolder(
            LayoutInflater.from(this.mContext).inflate(R.layout.layout_my_star_list_item, null)
        )
    }


    override fun onExtendBindView(vh: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (favStarList == null) return
        // The adapter position goes through getDataPosition before indexing favStarList. A null
        // entry returns early, leaving the row as it was last bound.
        val info = favStarList!![getDataPosition(position)] ?: return

        ImageUtils.loadImageSized(
            vh.itemView.findViewById<RoundImageView>(R.id.star_cover),
            info.userPicUrl, DisplayUtils.autoSizeInt(72),
            DisplayUtils.autoSizeInt(72), R.drawable.default_star_img
        )

        (vh.itemView.findViewById<View?>(R.id.star_name) as TextView).text = info.nickName
        // Live rows show the formatted viewer count. Other rows show the status text that
        // FollowedStarUtils builds from isLive and timestamp.
        if (info.isLive) {
            // Live guard entries also show the days left before expiry, at least one
            if (info.type == TYPE_GUARD) {
                val currTime = System.currentTimeMillis()
                if (info.expireTime > currTime) {
                    // Whole days are truncated. With 80 hours left the result is 3; with 20 hours
                    // left it is 0, which the next check raises to 1.
                    var timeDays = ((info.expireTime - currTime) / ONE_DAY_MILLIS).toInt()
                    if (timeDays < 1) {
                        timeDays = 1
                    }
                    (vh.itemView.findViewById<View?>(R.id.star_timestamp) as TextView).text = StringUtils.formatCount(
                        info.visitorCount.toLong()
                    ) + "人正在观看 | " + timeDays + "天到期"
                } else {
                    (vh.itemView.findViewById<View?>(R.id.star_timestamp) as TextView).text = StringUtils.formatCount(
                        info.visitorCount.toLong()
                    ) + "人正在观看"
                }
            } else {
                (vh.itemView.findViewById<View?>(R.id.star_timestamp) as TextView).text = StringUtils.formatCount(
                    info.visitorCount.toLong()
                ) + "人正在观看"
            }
        } else {
            (vh.itemView.findViewById<View?>(R.id.star_timestamp) as TextView).text =
                FollowedStarUtils.getLiveStatusText(info.isLive, info.timestamp)
        }

        (vh.itemView.findViewById<View?>(R.id.recommend) as ImageView).visibility =
            if (info.isRecommend) View.VISIBLE else View.GONE


        // The level comes from LevelUtils.getStarLevelInfo applied to info.finance and is drawn at
        // an auto-sized 15.
        vh.itemView.findViewById<TextView>(R.id.img_user_level).apply {
            LevelSpanUtils.setStarLevel(
                this@MyFavListAdapter2.mContext,
                this, LevelUtils.getStarLevelInfo(info.finance).level
                    .toInt(),
                DisplayUtils
                    .autoSizeInt(15), 10
            )
        }

        // Listeners are replaced on every bind because holders are recycled. Each closure captures
        // this row's info and the raw adapter position, not the data index.
        vh.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The guards run in this order, and each one returns before any tracking,
                // room-list update or navigation: a blocked room switch returns silently, while an
                // active link-mic or the same room already open shows a toast.
                // (The tree keeps no separate "room switch blocked" state; only the link-mic case
                // below is checked.)
                if (LiveCommonData.isAlreadyLinkMic()) {
                    PromptUtils.showToast("当前正在连麦，不能进行此操作")
                    return
                }
                if ((info.roomId == LiveCommonData.getRoomId() && ActivityManager.instance()
                        .hasActivityOf(BroadCastRoomActivity::class.java))
                ) {
                    PromptUtils.showToast("您已在该直播间...")
                    return
                }
                var id: String? = ""
                // Each type picks a tracking id prefix and a channel stored in
                // SensorsConfig.lastEventName. TYPE_NONE and any unknown type fall to the else
                // branch, which shares the FAV channel with TYPE_FAV but uses its own prefix.
                when (info.type) {
                    TYPE_MANAGER -> {
                        id = "A047t01l"
                        SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.MANAGER.value
                    }

                    TYPE_GUARD -> {
                        id = "A046t01l"
                        SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.GUARD.value
                    }

                    TYPE_MY_LIVE_FAV -> {
                        id = "A088l"
                        SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.MY_LIVE_FAV.value
                    }

                    TYPE_FAV -> {
                        id = "A045t02l"
                        SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.FAV.value
                    }

                    else -> {
                        id = "A045t01l"
                        SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.FAV.value
                    }
                }
                // The view's tracking id is the prefix followed by the adapter position formatted
                // with the "000" pattern, sent together with the room id.
                SensorsAutoTrackUtils.getInstance().setViewProperties2(
                    v,
                    id + StringUtils.formatNumber("000", position.toLong()), info.roomId
                )
                // Here the level is computed from finance.beanCountTotal, or from 0 when finance
                // is null; the row binding passes finance itself instead.
                val starRoomInfo = StarRoomInfo(
                    info.isLive,
                    info.roomId,
                    info.starId,
                    info.userPicUrl,
                    info.roomPicUrl,
                    info.nickName,
                    0,
                    0,
                    "",
                    info.visitorCount,
                    LevelUtils.getStarLevelInfo(if (info.finance != null) info.finance!!.beanCountTotal else 0L).level
                        .toInt(),
                    info.followers,
                    info.vtype,
                    info.liveType,
                    info.finance,
                    info.extension_type
                )
                val isExtension: Boolean = ShowUtils.checkInMultiRoom(info)
                // For a star in a multi-room, the target is redirected. Room id and star id both
                // become extension_room_id, the room is marked live, and the multi-room extension
                // type is applied.
                if (isExtension) {
                    starRoomInfo.setExtensionType(info.multi_room_extension_type)
                    starRoomInfo.setmRoomId(info.extension_room_id)
                    starRoomInfo.setmStarId(info.extension_room_id)
                    starRoomInfo.setmIsLive(true)
                }

                // Runs before the activity check and navigation, with the current isLive and
                // roomId of the tapped row.
                LiveUtils.updateRoomList(info.isLive, info.roomId, roomDataList?.filterNotNull())
                val activity = ActivityManager.instance().topActivity

                // When the top activity is MyLiveInfoActivity, observers of
                // ISSUE_RESET_SCROLL_DATA are notified before the room opens.
                if (activity != null && activity is MyLiveInfoActivity) {
                    DataChangeNotification.getInstance()
                        .notifyDataChanged(IssueKey.ISSUE_RESET_SCROLL_DATA)
                }

                if (this@MyFavListAdapter2.isManageMode) {
                    // Overrides any extension type set by the multi-room branch above.
                    starRoomInfo.setExtensionType(1)
                    ShowUtils.startRoomActivity(
                        this@MyFavListAdapter2.mContext, starRoomInfo,
                        BroadCastRoomActivity::class.java
                    )
                } else {
                    ShowUtils.enterLiveRoom(this@MyFavListAdapter2.mContext, starRoomInfo)
                }
            }
        })

        // Recommended and guard entries swallow long clicks
        if (info.isRecommend || info.type == TYPE_GUARD) {
            vh.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    return true
                }
            })
        } else {
            // Always consumes the long press. Logged-out users are sent to login. For logged-in
            // users, managers get the remove-manager dialog, and stars accepted by
            // FollowedStarUtils.isFollowedOrSelf get the remove-favorite dialog. Any other star is
            // added through the ADD_FAV_STAR command with its profile fields.
            vh.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    if (UserUtils.isLoggedIn()) {
                        if (info.isRecommend) {
                            return true
                        }

                        if (info.type == TYPE_MANAGER) {
                            showRemoveManagerDialog(info.nickName, info.starId)
                        } else if (FollowedStarUtils.isFollowedOrSelf(info.starId)) {
                            RemoveFavoriteRoomDialog.show(
                                this@MyFavListAdapter2.mContext,
                                info.nickName,
                                info.starId
                            )
                        } else {
                            CommandCenter.getInstance().execute(
                                com.welnotix.android.framework.control.command.Command(
                                    CommandID.ADD_FAV_STAR,
                                    this@MyFavListAdapter2.mContext,
                                    info.starId,
                                    info.nickName,
                                    info.roomPicUrl,
                                    info.userPicUrl,
                                    info.visitorCount,
                                    info.followers,
                                    info.isLive,
                                    info.finance
                                )
                            )
                        }
                    } else {
                        AppUtils.startLoginActivity(this@MyFavListAdapter2.mContext)
                    }
                    return true
                }
            })
        }
    }

    /**
     * Builds a confirm dialog whose message is R.string.remove_manage_star formatted with the
     * nickname. Only the confirm button sends REQUEST_REMOVE_MY_MANAGE_STAR for starId. The cancel
     * listener adds no action of its own.
     */
    private fun showRemoveManagerDialog(nickName: String, starId: Long) {
        val dialog: StandardDialog = StandardDialog(this.mContext)
        var str = this.mContext.getString(R.string.remove_manage_star)
        str = String.format(str, nickName)
        // The bold span below covers the first occurrence of the nickname in the formatted text.
        val spannableString = SpannableString(str)
        // Show the star's nickname in bold inside the message
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            str.indexOf(nickName),
            str.indexOf(nickName) + nickName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialog.setMainContentText(spannableString)
        dialog.setConfirmText(this.mContext.getString(R.string.remove_manage))
        dialog.setCancelText(this.mContext.getString(R.string.cancle_text))
        dialog.setConfirmListener(object : View.OnClickListener {
            override fun onClick(arg0: View) {
                CommandCenter.getInstance().execute(Command(CommandID.REQUEST_REMOVE_MY_MANAGE_STAR, starId))
            }
        })

        dialog.setCancelListener(object : View.OnClickListener {
            override fun onClick(v: View) {
            }
        })

        dialog.show()
    }

    /**
     * Returns true for every view type, whatever type is passed.
     */
    override fun isFullItem(type: Int): Boolean {
        return true
    }

    /**
     * Holds no view fields. onExtendBindView finds each child view by id at every bind.
     */
    class ViewHolder(itemView: View) : UltimateRecyclerviewViewHolder<Any?>(itemView)

    companion object {
        /**
         * Values of FavStarInfo.type. Only GUARD, MANAGER, MY_LIVE_FAV and FAV get their own
         * branches in the tap handler, and only GUARD and MANAGER change binding or long-press
         * behaviour.
         */
        const val TYPE_NONE: Int = 0
        const val TYPE_GUARD: Int = 1
        const val TYPE_MANAGER: Int = 2
        const val TYPE_MY_LIVE_FAV: Int = 3
        const val TYPE_FAV: Int = 4
        /**
         * 86,400,000 ms, used to turn the time left before a guard expires into whole days.
         */
        private const val ONE_DAY_MILLIS: Long = 24L * 60 * 60 * 1000
    }
}
