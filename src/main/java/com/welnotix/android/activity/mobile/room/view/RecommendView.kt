/*
 * Shows a recommendation block of six live rooms: one featured lead entry plus five smaller room
 * tiles. The lead entry is drawn as a stage card, a pk card or a large room tile, chosen by its
 * extension_type. renderRoomList picks and binds that lead entry, then passes the other five to
 * bindRoomView. bindRoomView fills each tile and wires its long-press follow action and
 * tap-to-enter action. Each render also rebuilds roomViewList2 in display order, and the tap
 * handlers read that list when the user taps.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.welnotix.android.adapter.RoomViewStyle1
import com.welnotix.android.cloudapi.data.Finance
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.control.command.Command
import com.welnotix.android.framework.control.command.CommandCenter
import com.welnotix.android.framework.control.observer.DataChangeNotification
import com.welnotix.android.framework.control.observer.IssueKey
import com.welnotix.android.framework.modules.CommandID
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.framework.utils.UserUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.FollowedStarUtils
import com.welnotix.android.utils.LiveUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog
import com.elvedor.android.R

class RecommendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the five small tiles in display order: two from the right column, then three from the
     * bottom row. Index i shows roomList[i + 1].
     */
    internal var roomViewList: MutableList<RoomViewStyle1>? = null
    internal var bigSignalRoom: RoomViewStyle1? = null
    var bigSignalRoomView: View? = null
    /**
     * Holds the rooms of the latest render in display order, lead entry first. Tap handlers hand
     * this list to LiveUtils.updateRoomList.
     */
    var roomViewList2: MutableList<RoomListResult.Data>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.recommend_view, this, true)
        initRoomViews()
    }

    /**
     * Runs from init, so every slot exists before the first renderRoomList call. Calling it again
     * replaces both lists and rebuilds the tile wrappers.
     */
    fun initRoomViews() {
        roomViewList = ArrayList()
        roomViewList2 = ArrayList()
        val layoutRight = findViewById<LinearLayout>(R.id.layRight)
        val layoutButtom = findViewById<LinearLayout>(R.id.layButtom)
        // Only the even child indices are wrapped (0 and 2 on the right, 0, 2 and 4 at the
        // bottom). The odd-index children are not used as tiles.
        roomViewList?.add(RoomViewStyle1(layoutRight.getChildAt(0)))
        roomViewList?.add(RoomViewStyle1(layoutRight.getChildAt(2)))
        roomViewList?.add(RoomViewStyle1(layoutButtom.getChildAt(0)))
        roomViewList?.add(RoomViewStyle1(layoutButtom.getChildAt(2)))
        roomViewList?.add(RoomViewStyle1(layoutButtom.getChildAt(4)))
        // The large tile sits inside the multiRoom frame, and bigSignalRoom wraps it. It stays
        // null if layStyle1 is not found.
        bigSignalRoomView = findViewById<FrameLayout>(R.id.multiRoom).findViewById(R.id.layStyle1)
        bigSignalRoomView?.apply {
            bigSignalRoom = RoomViewStyle1(this)
        }

    }

    /**
     * Acts only when roomList has exactly six entries. Any other size leaves the current display
     * and roomViewList2 unchanged. trackFlag switches between two sets of tracking codes, for
     * example "A045b010" instead of "A045b017" for the lead card.
     */
    fun renderRoomList(roomList: List<RoomListResult.Data>, trackFlag : Boolean = false) {
        if (roomList.size == 6) {
            // extension_type 1 shows only the stage card, -1 shows only the large tile, and any
            // other value shows only the pk card.
            if (roomList[0].extension_type == 1) {
                findViewById<RoomCardViewStageSqua>(R.id.stageView).visibility = View.VISIBLE
                bigSignalRoomView?.let { it.visibility = View.GONE }
                findViewById<RoomCardViewStageSqua>(R.id.stageView).bindRoomData(roomList[0], if(trackFlag) "A045b010" else "A045b017")
                findViewById<RoomCardViewPkSqua>(R.id.pkView).visibility = View.GONE
            } else if (roomList[0].extension_type == -1) {
                findViewById<RoomCardViewStageSqua>(R.id.stageView).visibility = View.GONE
                findViewById<RoomCardViewPkSqua>(R.id.pkView).visibility = View.GONE
                bigSignalRoomView?.let { it.visibility = View.VISIBLE }
                // Binding with position -1 selects the large title, topic and location sizes in
                // bindRoomView. No case of the ref switch matches -1, so ref stays empty for this
                // tile.
                roomList[0]?.let { data->
                    bindRoomView(data, bigSignalRoom,-1, false,true)
                }
            } else {
                bigSignalRoomView?.let { it.visibility = View.GONE }
                findViewById<RoomCardViewStageSqua>(R.id.stageView).visibility = View.GONE
                findViewById<RoomCardViewPkSqua>(R.id.pkView).visibility = View.VISIBLE
                findViewById<RoomCardViewPkSqua>(R.id.pkView).bindData(roomList[0], if(trackFlag) "A045b010" else "A045b017")
            }

            // Cleared and refilled on each six-entry render, so handlers bound earlier see the new
            // rooms when they read it.
            roomViewList2?.clear()
            val bigSignalRoomData = roomList[0]
            bigSignalRoomData?.let {
                roomViewList2?.add(bigSignalRoomData)
            }

            // 第二个房间单独设置比例
            roomViewList?.get(1)?.setAspectRatio(1.08f)

            // With six entries, i runs from 0 to 4 and reads indices 1 to 5, so the loop never
            // goes past the end of roomList.
            for (i in 0..4) {
                roomList[i + 1]?.let {
                    bindRoomView(it, roomViewList?.get(i),i, trackFlag,false)
                    if (roomViewList?.get(i) != null
                            && roomViewList2 != null) {
                        roomViewList2?.add(it)
                    }
                }

            }
        }
    }

    /**
     * Does nothing when style is null. position -1 means the large tile; 0 to 4 index the small
     * tiles and pick the tracking ref.
     */
    private fun bindRoomView(data: RoomListResult.Data, style: RoomViewStyle1?, position: Int, trackFlag : Boolean, showCorner: Boolean) {
        // 只有大房间组件显示角标。
        if (style != null) {
            if (showCorner) {
                style.bindCorner(data.corner_v6,data.strip_url_v5)
            }
            // These hide calls run on every bind, after any corner binding, so a reused tile does
            // not keep state from a previous room.
            style.setHeadTagVisibility(View.GONE)
            style.setCornerVisibility(View.GONE)
            if (style.preViewPlayer != null) {
                style.setPreViewVisibility(View.GONE)
            }
            style.setLiveNum(data.isLive, data.heat)
            style.bindTopic(data)
            style.setLiveStateVisible(data.isLive)
            val roomSize = ShowConfig.getRoomImageSize()

            // A logged-in user who already follows the room, or owns it, gets the remove-favorite
            // dialog. Otherwise the follow command is sent, but only when liveType differs from
            // LiveCommonData.defaultPlayType. A logged-out user gets a toast and a PLEASE_LOGIN
            // notification.
            style.roomView.setOnLongClickListener(View.OnLongClickListener {
                if (UserUtils.isLoggedIn()) {
                    if (FollowedStarUtils.isFollowedOrSelf(data.xyStarId)) {
                        RemoveFavoriteRoomDialog.show(style.context, data.nickName, data.xyStarId)
                    } else if (data.liveType != LiveCommonData.defaultPlayType) {
                        CommandCenter.getInstance().sendCommand(Command(CommandID.ADD_FAV_STAR, style.context, data.id, data.nickName, data.picUrl, data.coverUrl, data.realVisitorCount, data.followers, data.isLive, Finance()))
                    }
                } else {
                    PromptUtils.showToast("请先登录再关注主播！")
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PLEASE_LOGIN)
                }
                // Returning true consumes the long press, so the tap listener does not fire as
                // well.
                true
            })

            // 封面
            var coverUrl = data.getAppCoverUrl()
            // The app cover is preferred, and coverUrl is used only when the app cover is empty.
            if (StringUtils.isEmpty(coverUrl)) {
                coverUrl = data.coverUrl
            }
            ImageUtils.loadImageOptional(style.roomImage, coverUrl,
                    roomSize, roomSize, R.drawable.img_room_def, true)

            // 主题
            if (position == -1) {
                // The large tile uses a bigger title and topic style, and a 13f location size
                // instead of 10f.
                style.setTitleText(data.nickName)
                style.setTopicStyle(14.0f, 22)
            } else {
                style.setSingleLineTitle(data.nickName)
                style.setTopicStyle(9.0f, 14, 2)
            }
            // A missing location or city shows as an empty string.
            val address = data!!.location?.city ?: ""
            style.setLocationWithSize(address,if(position == -1) 13f else 10f)

            // 点击打开直播间
            var ref = ""
            // Maps each small-tile slot to its own tracking code. For example, position 2 with
            // trackFlag false gives "A045b020".
            when (position) {
                0 -> {
                    ref = if (trackFlag) "A045b011" else "A045b018"
                }
                1 -> {
                    ref = if (trackFlag) "A045b012" else "A045b019"
                }
                2 -> {
                    ref = if (trackFlag) "A045b013" else "A045b020"
                }
                3 -> {
                    ref = if (trackFlag) "A045b014" else "A045b021"
                }
                4 -> {
                    ref = if (trackFlag) "A045b015" else "A045b022"
                }
                else -> {}
            }
            style.roomView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // roomViewList2 is read when the tap happens, not when the handler is bound,
                    // so it reflects the latest six-entry render.
                    val roomList = roomViewList2
                    if (roomList != null) {
                        LiveUtils.updateRoomList(data.isLive, data.id, roomList)
                    }
                    SensorsAutoTrackUtils.getInstance().trackElementClick(ref)
                    ShowUtils.enterLiveRoomFromData(this@RecommendView.getContext(), data, null)
                }
            })
        }
    }
}
