/*
 * Inflates a topic badge whose header, decoration and background images are picked from the room's
 * extension_type and stream_id, then lays them out at scaled sizes. The constructor fills
 * iconDatas once; selectIconData reads it and setTopicDrawable pushes the chosen drawables into
 * child views. Every child lookup goes through findCachedViewById, which keeps the views it has
 * found in viewCache.
 */
package com.welnotix.android.adapter.multiple_view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.modules.live.shenHaoRoomMode
import com.welnotix.android.framework.utils.DisplayUtils
import com.elvedor.android.R

/**
 * Topic label with header, decoration and background icons chosen by room type.
 */
class CardTopicView: FrameLayout {
    /**
     * A linked map keeps insertion order; if two of the room constants share a value, the later
     * entry replaces the earlier one.
     */
    val iconDatas: MutableMap<Int, IconData> = linkedMapOf()
    private var viewCache: HashMap<Int, View?>? = null

    data class IconData(val header: Int,
                        val dec: Int,
                        val background: Int)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.card_topic_view, this)

        // extension_type 1 is a stage (grid) room, as RecommendView reads it; 2 is the big-R room
        // (shenHaoRoomMode in LiveRoomConfig).
        iconDatas[LiveCommonData.landscapeRoomType] =
            IconData(R.drawable.icon_stage_topic_header, R.drawable.icon_stage_topic_dec, R.drawable.icon_stage_topic_bg)
        iconDatas[LiveCommonData.audioRoomMode] =
            IconData(R.drawable.icon_topic_pk_header, R.drawable.icon_topic_pk_dec, R.drawable.icon_topic_pk_bg)//PK
        iconDatas[shenHaoRoomMode] =
            IconData(R.drawable.icon_bigr_topic_header, R.drawable.icon_bigr_topic_dec, R.drawable.icon_bigr_topic_bg)
        // The music room's extension_type value is defined nowhere in this tree, so its icon set
        // (icon_music_topic_*) is not registered and such rooms get the fallback below.

        iconDatas[LiveCommonData.unsetRoomId] =
            IconData(R.drawable.icon_item_topic_header, R.drawable.icon_item_topic_dec, R.drawable.icon_item_topic_bg)//道具
    }

    /**
     * The unsetRoomId entry must stay in iconDatas, because both the stream_id branch and the
     * final fallback dereference it with !!.
     */
    fun selectIconData(roomData: RoomListResult.Data): IconData {
        // A room of the default type whose stream is neither mixed audio nor co-hosting uses the audioRoomMode icons
        if (roomData.extension_type == LiveCommonData.unsetRoomId && !TextUtils.isEmpty(roomData.stream_id)) {
            if (!roomData.stream_id.contains("audio_mix")
                    && !roomData.stream_id.contains("user2star_lian_mai")) {
                return iconDatas[LiveCommonData.audioRoomMode]!!
            }
        }

        // A default-type room whose stream_id contains either substring falls through to here and
        // gets the unsetRoomId icons.
        val iconData = iconDatas[roomData.extension_type]
        if (iconData != null) {
            return iconData
        }

        return iconDatas[LiveCommonData.unsetRoomId]!!
    }

    fun setTopicDrawable(icon: IconData) {
        this.findCachedViewById<ImageView>(R.id.ivTopicHeader)!!.setImageResource(icon.header)
        this.findCachedViewById<ImageView>(R.id.imgDec)!!.setImageResource(icon.dec)
        this.findCachedViewById<ImageView>(R.id.imgBg)!!.setImageResource(icon.background)
    }

    /**
     * Each call also resets text size to 14, padding to the default 6 and icon size to 22, so
     * earlier custom sizes are overwritten.
     */
    fun setTopicDrawable(roomData: RoomListResult.Data) {
        val icon = selectIconData(roomData)
        setTopicDrawable(icon)
        setTopicTextSize(14f)
        setIconSize(22)
    }

    fun setTopicText(topic: String) {
        this.findCachedViewById<TextView>(R.id.tvTopic)!!.setText(topic)
    }

    /**
     * Right padding is twice the left: with paddingHor 6 and p = autoSizeInt(6), padding is p on
     * the left and 2p on the right.
     */
    fun setTopicTextSize(textSize: Float, paddingHor: Int = 6) {
        this.findCachedViewById<TextView>(R.id.tvTopic)!!.setTextSize(textSize)
        val padding = DisplayUtils.autoSizeInt(paddingHor)
        this.findCachedViewById<TextView>(R.id.tvTopic)!!
                .setPadding(padding, 0, padding * 2, 0)
    }

    /**
     * Only fields of the existing layoutParams are changed, so the new sizes take effect on the
     * next layout pass.
     */
    fun setIconSize(iconSize: Int) {
        val itemHeight = DisplayUtils.autoSizeInt(iconSize)
        this.findCachedViewById<ImageView>(R.id.ivTopicHeader)!!.layoutParams.height = itemHeight
        this.findCachedViewById<ImageView>(R.id.ivTopicHeader)!!.layoutParams.width = itemHeight
        this.findCachedViewById<ImageView>(R.id.imgDec)!!.layoutParams.height = itemHeight
        this.findCachedViewById<ImageView>(R.id.imgDec)!!.layoutParams.width = itemHeight
        // imgBg gets only a height; its width keeps whatever the layout set.
        this.findCachedViewById<ImageView>(R.id.imgBg)!!.layoutParams.height = itemHeight
    }

    /**
     * Builds the cache lazily on first use, so it has no cost until a child is looked up.
     */
    fun <T : View> findCachedViewById(pid: Int): T? {
        if (this.viewCache == null) {
            this.viewCache = HashMap<Int, View?>()
        }
        var view: View? = this.viewCache!![pid]
        // A missing id is stored as null and then searched again on every call, because null is
        // treated as a cache miss.
        if (view == null) {
            view = this.findViewById(pid)
            this.viewCache!![pid] = view
        }
        // The cast is unchecked, so asking for the wrong T fails with a ClassCastException where
        // the caller uses the result.
        return view as T?
    }

    /**
     * Needed whenever child views are replaced, or the cache would keep returning the detached old
     * instances.
     */
    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }
}
