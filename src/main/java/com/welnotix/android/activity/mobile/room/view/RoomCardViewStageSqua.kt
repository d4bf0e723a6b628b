/*
 * Renders one room as a square card, filling its cover, title, topic, corner badge, audience
 * count, live marker and up to five star avatars from a RoomListResult.Data. bindRoomData is the
 * single entry point: it calls the private setters in turn and installs a click handler that opens
 * the broadcast room or shows a toast. Every child lookup goes through findCachedView, which
 * memoizes findViewById results in a lazily created map. clearCache empties that map so later
 * lookups search the hierarchy again.
 */
package com.welnotix.android.activity.mobile.room.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity
import com.welnotix.android.adapter.multiple_view.CardTopicView
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.cloudapi.result.StarRoomInfo
import com.welnotix.android.framework.ShowConfig
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.ModifyFitCenterImageRoundView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R
import java.util.HashMap

class RoomCardViewStageSqua : RelativeLayout {

    /**
     * Maps a view id to its found child. It is created on the first findCachedView call and filled
     * only by that method.
     */
    private var viewCache: HashMap<Int, View?>? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Inflating with attachToRoot true makes the layout's children descendants of this card,
        // which is what lets findViewById in findCachedView reach them.
        LayoutInflater.from(context).inflate(R.layout.item_room_card_stage_1, this, true)
    }

    /**
     * The title falls back to nickName when it is null or empty. The cover prefers appCoverUrl
     * unless StringUtils reports it empty. The same picSize is passed as both width and height to
     * the loader.
     */
    fun bindRoomData(roomData: RoomListResult.Data, clickId: String) {
        setStars(roomData)
        updateCornerTags(roomData.corner_v6, roomData.strip_url_v5)
        updateLiveNum(roomData.isLive, roomData.heat)
        setLiveState(roomData.isLive)
        val picSize = ShowConfig.getRoomImageSize()
        bindCardTopicView(this, roomData)
        setRoomTheme(if (!roomData.title.isNullOrEmpty()) roomData.title else roomData.nickName)
        val url = if (StringUtils.isEmpty(roomData.appCoverUrl)) roomData.coverUrl else roomData.appCoverUrl
        ImageUtils.loadImageOptional(findCachedView(R.id.id_room_image) as ModifyFitCenterImageRoundView?, url, picSize, picSize, R.drawable.img_room_def, true)

        // The listener reads isShowing when the card is tapped, from the roomData object captured
        // at bind time. Each bind replaces the previous listener.
        setOnClickListener {
            if (roomData.isShowing) {
                // Both id fields are filled from roomData.id and both picture fields from
                // roomData.picUrl. The three zero values and the empty string are passed as they
                // stand.
                val starRoomInfo = StarRoomInfo(
                    roomData.isLive,
                    roomData.id,
                    roomData.id,
                    roomData.picUrl,
                    roomData.picUrl,
                    roomData.nickName,
                    0,
                    0,
                    "",
                    roomData.getmVisitorCount(),
                    0,
                    roomData.followers,
                    roomData.vtype,
                    roomData.liveType,
                    roomData.finance,
                    roomData.extension_type
                )
                ShowUtils.startRoomActivity(this@RoomCardViewStageSqua.context, starRoomInfo, BroadCastRoomActivity::class.java)
                SensorsAutoTrackUtils.getInstance().trackElementClick(clickId)
            } else {
                PromptUtils.showToast("当前房间未开播，看看其他房间吧...")
            }
        }
    }

    /**
     * Each line does its own lookup, and the cache turns the second and third into map hits. The
     * topic text becomes empty when showInfo or its title is null.
     */
    private fun bindCardTopicView(view: RoomCardViewStageSqua, roomData: RoomListResult.Data) {
        (view.findCachedView(R.id.cardTopic) as CardTopicView?)?.setTopicDrawable(roomData)
        (view.findCachedView(R.id.cardTopic) as CardTopicView?)?.setTopicTextSize(14f, 2)
        (view.findCachedView(R.id.cardTopic) as CardTopicView?)?.setTopicText(roomData.showInfo?.title ?: "")
    }


    /**
     * Both badge containers are hidden first, so after a rebind only the branch taken below can
     * show one. If corner is non-null but any of its four fields is empty, neither badge appears.
     */
    private fun updateCornerTags(corner: RoomListResult.Data.CornerV6?, stripUrl: String?) {
        setStarHeadTagVisibility(View.GONE)
        setStarTagVisibility(View.GONE)

        if (corner != null) {
            if (!TextUtils.isEmpty(corner.text) && !TextUtils.isEmpty(corner.left_img) && !TextUtils.isEmpty(corner.middle_img) && !TextUtils.isEmpty(corner.right_img)) {
                setStarTagVisibility(View.VISIBLE)
                (findCachedView(R.id.tvCorer) as TextView).text = corner.text
                // The middle image is sized to the measured text width plus 0.5, truncated by
                // toInt. For example, a width of 37.6 gives 38.1 and then 38.
                val textWidth = (findCachedView(R.id.tvCorer) as TextView).paint.measureText(corner.text) + 0.5f
                ImageUtils.loadImageSized(findCachedView(R.id.imgLeft) as ImageView?, corner.left_img, Int.MAX_VALUE, DisplayUtils.autoSizeInt(20), 0)
                ImageUtils.loadImageSized(findCachedView(R.id.imgMiddle) as ImageView?, corner.middle_img, textWidth.toInt(), DisplayUtils.autoSizeInt(20), 0)
                ImageUtils.loadImageSized(findCachedView(R.id.imgRight) as ImageView?, corner.right_img, Int.MAX_VALUE, DisplayUtils.autoSizeInt(20), 0)
            }
        } else {
            setStarHeadTagVisibility(View.VISIBLE)
            // 没有角标数据时显示条带图
            ImageUtils.loadImageSized(findCachedView(R.id.id_room_head_tag) as ImageView?, stripUrl, DisplayUtils.autoSizeInt(93), DisplayUtils.autoSizeInt(20), 0)
        }


    }

    /**
     * The non-null cast requires llCorer to exist in the inflated layout.
     */
    private fun setStarTagVisibility(visibility: Int) {
        (findCachedView(R.id.llCorer) as LinearLayout).visibility = visibility
    }

    private fun setStarHeadTagVisibility(visibility: Int) {
        (findCachedView(R.id.id_room_head_tag) as ImageView).visibility = visibility
    }

    /**
     * The threshold is strict. A heat of 10000 goes through formatNumber, while 10001 goes through
     * formatTenThousand with a "w" suffix. A room that is not live gets empty text.
     */
    private fun updateLiveNum(isLive: Boolean, num: Int) {
        if (isLive) {
            if (num > 10000) {
                (findCachedView(R.id.tvLiveNum) as DinNumTextView).text = "${StringUtils.formatTenThousand(num.toLong())}w"
            } else {
                (findCachedView(R.id.tvLiveNum) as DinNumTextView).text = StringUtils.formatNumber(num.toLong())
            }
        } else {
            (findCachedView(R.id.tvLiveNum) as DinNumTextView).text = ""
        }
    }

    private fun setLiveState(isLive: Boolean) {
        if (isLive) {
            (findCachedView(R.id.live_state) as RoundRelativeLayout).visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.live_state) as RoundRelativeLayout).visibility = View.GONE
        }
    }

    private fun setRoomTheme(roomTheme: String?) {
        val tvRoomTheme = findCachedView(R.id.tvRoomTheme) as TextView?
        tvRoomTheme?.text = roomTheme
    }

    /**
     * Stars map to the five avatar slots by list position. Entries past the fifth, and entries
     * whose pic is null, load nothing.
     */
    private fun setStars(roomData: RoomListResult.Data) {
        val stars = roomData.multiRoomStarDataList
        val starList = mutableListOf<RoundImageView?>(
            findCachedView(R.id.imStar1) as RoundImageView?,
            findCachedView(R.id.imStar2) as RoundImageView?,
            findCachedView(R.id.imStar3) as RoundImageView?,
            findCachedView(R.id.imStar4) as RoundImageView?,
            findCachedView(R.id.imStar5) as RoundImageView?
        )
        stars.forEachIndexed { index, star ->
            val path = star.pic
            if (path != null && index < starList.size) {
                ImageUtils.loadImageSized(starList[index], path, DisplayUtils.autoSizeInt(24), DisplayUtils.autoSizeInt(24), R.drawable.default_star_img)
            }
        }
    }

    /**
     * HashMap.get returns null both for an absent id and for a stored null. Because of that, an id
     * that findViewById could not resolve is searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * The map itself is kept, and later lookups refill it from findViewById.
     */
    fun clearCache() {
        viewCache?.clear()
    }

}
