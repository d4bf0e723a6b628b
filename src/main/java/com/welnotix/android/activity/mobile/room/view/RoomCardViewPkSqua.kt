/*
 * Renders one room card for a list: bindData fills up to four star avatars, a corner tag, the heat
 * count, the live badge and the topic, then sets a click that opens the room. Each child is found
 * once through findCachedView and reused on later binds. Every bind overwrites the previous room's
 * values and click listener, so a reused card acts only on the last room bound to it.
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
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.framework.utils.PromptUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.utils.ShowUtils
import com.welnotix.android.widget.common.DinNumTextView
import com.welnotix.android.widget.common.RoundImageView
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout
import com.elvedor.android.R

open class RoomCardViewPkSqua : RelativeLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        // Attaches the card layout to this view, so findCachedView finds the children directly.
        LayoutInflater.from(context).inflate(R.layout.item_room_card_pk_1_1, this, true)
    }

    fun bindData(roomData: RoomListResult.Data, clickId: String) {
        setStars(roomData)
        setCornerTags(roomData)
        setLiveNum(roomData)
        setLiveState(roomData.isLive)

        // All three lookups return the same cached topic view; the nullable type lets a layout
        // without it skip these calls.
        val cardTopicView = findCachedView<CardTopicView?>(R.id.cardTopic)
        cardTopicView?.setTopicDrawable(roomData)
        val cardTopicTextView = findCachedView<CardTopicView?>(R.id.cardTopic)
        cardTopicTextView?.setTopicTextSize(13f,2)

        val cardTopicViewText = findCachedView<CardTopicView?>(R.id.cardTopic)
        cardTopicViewText?.setTopicText(roomData.showInfo?.title?:"")

        if (StringUtils.isEmpty(roomData.appCoverUrl)) {
            roomData.coverUrl
        }

        // The listener is replaced on each bind and reads roomData when tapped, not when bound.
        setOnClickListener {
            roomData.run {
                // A room that is not showing only gets a toast; no room is opened and no click is
                // tracked.
                if (!isShowing) {
                    PromptUtils.showToast("当前房间未开播，看看其他房间吧...")
                    return@setOnClickListener
                }
                // The arguments are positional, so their order must match the StarRoomInfo
                // constructor; id and picUrl each fill two places.
                val starRoomInfo = StarRoomInfo(
                    isLive,
                    id, id,
                    picUrl,
                    picUrl,
                    nickName, 0, 0,
                    "", getmVisitorCount(), 0, followers,
                    vtype,
                    liveType,
                    finance,
                    extension_type
                )
                ShowUtils.startRoomActivity(context, starRoomInfo, BroadCastRoomActivity::class.java)
                // clickId comes from the caller, so each list can track clicks under its own
                // element id.
                SensorsAutoTrackUtils.getInstance().trackElementClick(clickId)
            }
        }
    }

    private fun setCornerTags(data: RoomListResult.Data) {
        //角标默认隐藏
        setStarHeadTagVisibility(View.GONE)
        setStarTagVisibility(View.GONE)
        // The elvis branch runs only when corner_v6 is null, since the inner run ends in an if
        // without else and returns Unit; a corner with any empty field therefore leaves both tags
        // hidden.
        data.corner_v6?.run {
            if ((!TextUtils.isEmpty(text))
                && (!TextUtils.isEmpty(left_img))
                && (!TextUtils.isEmpty(middle_img))
                && (!TextUtils.isEmpty(right_img))
            ) {
                setStarTagVisibility(View.VISIBLE)
                val tvCorer: TextView = findCachedView(R.id.tvCorer) as TextView
                tvCorer.text = text
                // The middle image is as wide as the text plus half a pixel, truncated by toInt;
                // text measuring 41.7 px gives 42.2, so 42.
                val cornerWidth = tvCorer.paint.measureText(text) + 0.5f
                // The end caps get Int.MAX_VALUE as width and share the 20-unit height with the
                // middle part.
                ImageUtils.loadImageSized(
                    findCachedView(R.id.imgLeft) as ImageView,
                    left_img,
                    Int.MAX_VALUE,
                    DisplayUtils.autoSizeInt(20),
                    0
                )
                ImageUtils.loadImageSized(
                    findCachedView(R.id.imgMiddle) as ImageView,
                    middle_img,
                    cornerWidth.toInt(),
                    DisplayUtils.autoSizeInt(20),
                    0
                )
                ImageUtils.loadImageSized(
                    findCachedView(R.id.imgRight) as ImageView,
                    right_img,
                    Int.MAX_VALUE,
                    DisplayUtils.autoSizeInt(20),
                    0
                )
            }
        } ?: run {
            // Without corner data the plain head tag is shown instead, sized 93 by 20 units.
            setStarHeadTagVisibility(View.VISIBLE)
            ImageUtils.loadImageSized(
                findCachedView(R.id.id_room_head_tag) as ImageView,
                data.strip_url_v5,
                DisplayUtils.autoSizeInt(93),
                DisplayUtils.autoSizeInt(20),
                0
            )
        }
    }

    /**
     * 角标
     */
    private fun setStarTagVisibility(visibility: Int) {
        val llCorer = findCachedView(R.id.llCorer) as LinearLayout
        llCorer.visibility = visibility
    }

    private fun setStarHeadTagVisibility(visibility: Int) {
        val idRoomHeadTag = findCachedView(R.id.id_room_head_tag) as ImageView
        idRoomHeadTag.visibility = visibility
    }

    private fun setLiveNum(roomData: RoomListResult.Data) {
        if (roomData.isLive) {
            // Only heat above 10000 goes through formatTenThousand with a "w" suffix; exactly
            // 10000 is shown as 10000.
            if (roomData.heat > 10000) {
                val tvLiveNum = findCachedView(R.id.tvLiveNum) as DinNumTextView
                tvLiveNum.text = StringUtils.formatTenThousand(roomData.heat.toLong()) + "w"
            } else {
                val tvLiveNum = findCachedView(R.id.tvLiveNum) as DinNumTextView
                tvLiveNum.text = roomData.heat.toString()
            }
        } else {
            // A room that is not live shows no number, which also clears a count left by an
            // earlier bind.
            val tvLiveNum = findCachedView(R.id.tvLiveNum) as DinNumTextView
            tvLiveNum.text = ""
        }
    }

    private fun setLiveState(isLive: Boolean) {
        if (isLive) {
            (findCachedView(R.id.live_state) as RoundRelativeLayout).visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.live_state) as RoundRelativeLayout).visibility = View.GONE
        }
    }

    /**
     * The four slots follow the layout's star1 to star4 order.
     */
    private fun setStars(roomData: RoomListResult.Data) {
        val multiRoomStarDataList: MutableList<RoomListResult.MultiRoomStarData>? =
            roomData.multiRoomStarDataList
        val roundImages: MutableList<RoundImageView> = ArrayList()
        roundImages.add(findCachedView(R.id.star1) as RoundImageView)
        roundImages.add(findCachedView(R.id.star2) as RoundImageView)
        roundImages.add(findCachedView(R.id.star3) as RoundImageView)
        roundImages.add(findCachedView(R.id.star4) as RoundImageView)

        var i = 0

        // multiRoomStarDataList must not be null here. The index counts every entry, so an entry
        // without a picture leaves its slot unloaded and entries past the fourth are skipped; with
        // pictures at entries 0, 2 and 5, slots 0 and 2 load and entry 5 is dropped.
        for (data in multiRoomStarDataList!!) {
            data.pic?.let {
                if (i < roundImages.size) {
                    // Each avatar is requested at 24 by 24 units.
                    ImageUtils.loadImageSized(
                        roundImages[i],
                        it,
                        DisplayUtils.autoSizeInt(24),
                        DisplayUtils.autoSizeInt(24),
                        R.drawable.default_star_img
                    )
                }
            }
            i++
        }
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Caches each child lookup by id in a map made on first use; a missing id stores null and is
     * looked up again on the next call.
     */
    fun <T : View?> findCachedView(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view as T
    }

    /**
     * Clear this after the card's children are replaced so stale views are not returned.
     */
    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }
}
