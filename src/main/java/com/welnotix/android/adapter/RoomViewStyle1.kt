/*
 * Binds one room card's child views from room list data: the constructor looks up each child view
 * once from roomView, and each setter or bind method then writes text, visibility, images or
 * layout rules onto those views. The stage-info block and the location text share one place on the
 * card. setStageInfo hides the location, while setLocation, setLocationWithSize and setStageName
 * hide the stage info, so whichever runs last wins. bindCorner likewise shows either the corner
 * strip or the head tag image, never both.
 */
package com.welnotix.android.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnotix.android.adapter.multiple_view.CardTopicView
import com.welnotix.android.cloudapi.result.RoomListResult
import com.welnotix.android.framework.modules.live.LiveCommonData
import com.welnotix.android.framework.utils.DisplayUtils
import com.welnotix.android.framework.utils.ImageUtils
import com.welnotix.android.sdk.lib.util.StringUtils
import com.welnotix.android.widget.PreViewVideoPlayer
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioRelativeLayout
import com.elvedor.android.R

internal class RoomViewStyle1(val roomView: View) {
    val roomImage: ImageView = roomView.findViewById<View>(R.id.id_room_image) as ImageView
    private val headTagImage: ImageView = roomView.findViewById(R.id.id_room_head_tag) as ImageView
    private val liveNumText: TextView = roomView.findViewById(R.id.tvLiveNum) as TextView
    /**
     * titleText and topicView are nullable because findViewById gives null when the layout lacks
     * these ids, so every use of them goes through a safe call.
     */
    private var titleText: TextView? = roomView.findViewById<View>(R.id.id_title_text) as TextView?
    val preViewPlayer: PreViewVideoPlayer? = roomView.findViewById<View>(R.id.id_room_live_preview) as PreViewVideoPlayer?

    val context: Context
        get() = this.roomView.context

    val paint: Paint

    private val liveStateLayout: RelativeLayout = roomView.findViewById(R.id.live_state) as RelativeLayout
    private val locationText: TextView = roomView.findViewById(R.id.id_location) as TextView
    private val aspectRatioLayout: FixedAspectRatioRelativeLayout = roomView.findViewById<View>(R.id.rlContent) as FixedAspectRatioRelativeLayout
    private var topicView: CardTopicView? = roomView.findViewById<View>(R.id.market_card_topic_view) as CardTopicView?

    init {
        // Paint.textSize is in raw pixels, so this is 13 px, not scaled by DisplayUtils.
        this.paint = Paint()
        paint.textSize = 13f
    }

    fun bindCorner(data: RoomListResult.Data.CornerV6?, headTag: String?) {
        // Both are hidden first so a view bound before never keeps its earlier corner or tag.
        setHeadTagVisibility(View.GONE)
        setCornerVisibility(View.GONE)
        if (data != null) {
            // The corner is shown only when the text and all three image URLs are non-empty. If
            // data is non-null but any field is empty, neither the corner nor the head tag is
            // shown.
            if (!TextUtils.isEmpty(data.text) && !TextUtils.isEmpty(data.left_img) && !TextUtils.isEmpty(data.middle_img) && !TextUtils.isEmpty(data.right_img)) {
                setCornerVisibility(View.VISIBLE)
                roomView.findViewById<TextView>(R.id.tvCorer).text = data.text
                // The middle image width is the measured text width plus 0.5, truncated, so a text
                // measuring 41.7 px gives 42.
                val width: Float = this.roomView.findViewById<TextView>(R.id.tvCorer).paint.measureText(data.text) + 0.5f
                // The left and right images get Int.MAX_VALUE as width, and all three get a height
                // of 20 scaled by autoSizeInt.
                ImageUtils.loadImageSized(this.roomView.findViewById(R.id.imgLeft), data.left_img,
                        Int.MAX_VALUE, DisplayUtils.autoSizeInt(20), 0)
                ImageUtils.loadImageSized(this.roomView.findViewById(R.id.imgMiddle), data.middle_img,
                        width.toInt(), DisplayUtils.autoSizeInt(20), 0)
                ImageUtils.loadImageSized(this.roomView.findViewById(R.id.imgRight), data.right_img,
                        Int.MAX_VALUE, DisplayUtils.autoSizeInt(20), 0)
            }
        } else {
            setHeadTagVisibility(View.VISIBLE)
            // The head tag is loaded at 93 by 20, both scaled by autoSizeInt.
            ImageUtils.loadImageSized(this.headTagImage, headTag, DisplayUtils.autoSizeInt(93), DisplayUtils.autoSizeInt(20), 0)
        }
    }

    fun setCornerVisibility(visibility: Int) {
        this.roomView.findViewById<LinearLayout>(R.id.llCorer).visibility = visibility
    }

    fun setHeadTagVisibility(visibility: Int) {
        headTagImage.visibility = visibility
    }

    fun setLiveNum(liveStatus: Boolean, onLineCount: Int) {
        if (liveStatus) {
            // Only counts strictly above 10000 take the formatTenThousand branch with a "w"
            // suffix. 25000 takes it, while 10000 itself goes through formatCount.
            if (onLineCount > 10000) {
                this.liveNumText.text = StringUtils.formatTenThousand(onLineCount.toLong()) + "w"
            } else {
                this.liveNumText.text = StringUtils.formatCount(onLineCount.toLong())
            }
        } else {
            // When not live the text is cleared, whatever onLineCount holds.
            this.liveNumText.text = ""
        }
    }

    fun setStageName(stageName: String) {
        this.titleText?.text = stageName
        // INVISIBLE keeps the stage-info block's space, unlike the GONE used by setLocation.
        this.roomView.findViewById<View>(R.id.rlStageInfo).visibility = View.INVISIBLE
    }

    fun setPreViewVisibility(visibility: Int) {
        preViewPlayer?.visibility = visibility
    }

    fun setLiveStateVisible(isVisible: Boolean) {
        if (isVisible) {
            liveStateLayout.visibility = View.VISIBLE
        } else {
            liveStateLayout.visibility = View.GONE
        }
    }

    fun setLocation(location: String?) {
        // A null or empty location falls back to a fixed placeholder text.
        locationText.text = (if (TextUtils.isEmpty(location)) "么么星球" else location)
        locationText.visibility = View.VISIBLE
        this.roomView.findViewById<View>(R.id.rlStageInfo).visibility = View.GONE
    }

    fun hideLocation() {
        this.locationText.visibility = View.INVISIBLE
    }

    fun setTitleText(title: String?) {
        this.titleText?.text = title
    }

    fun setSingleLineTitle(title: String?) {
        this.titleText?.text = title
        // One line and a 10 sp size stay set on the view for later setTitleText calls.
        this.titleText?.maxLines = 1
        this.titleText?.textSize = 10F
    }

    /**
     * Picks the title source in order: data.title in the topic view, then the nickname in the
     * topic view for the default play type, then the nickname in the plain title text with the
     * topic view removed. setTopicDrawable runs before this choice, even when the topic view ends
     * up hidden.
     */
    fun bindTopic(data: RoomListResult.Data) {
        topicView?.setTopicDrawable(data)
        this.titleText?.visibility = View.INVISIBLE
        topicView?.visibility = View.VISIBLE
        var anchorId = R.id.market_card_topic_view
        if (!TextUtils.isEmpty(data.title)) {
            topicView?.setTopicText(data.title)
        } else if (data.liveType == LiveCommonData.defaultPlayType) {
            topicView?.setTopicText(data.nickName)
        } else {
            anchorId = R.id.id_title_text
            topicView?.visibility = View.GONE
            titleText?.visibility = View.VISIBLE
            titleText?.text = data.nickName
        }
        // The location text is placed above whichever view is shown. addRule replaces any earlier
        // ABOVE anchor, so rebinding moves it.
        val lp = locationText.layoutParams
        if (lp is RelativeLayout.LayoutParams) {
            lp.addRule(RelativeLayout.ABOVE, anchorId)
        }
    }

    /**
     * 调整话题图标和话题文字的尺寸
     */
    fun setTopicStyle(textSize: Float, iconSize: Int, lineSpacing: Int = 6) {
        // Does nothing when the layout has no topic view.
        topicView?.setTopicTextSize(textSize, lineSpacing)
        topicView?.setIconSize(iconSize)
    }

    /**
     * 设置位置文字及其大小
     */
    fun setLocationWithSize(location: String?, textSize: Float = 10f) {
        locationText.text = (if (TextUtils.isEmpty(location)) "么么星球" else location)
        locationText.visibility = View.VISIBLE
        this.roomView.findViewById<View>(R.id.rlStageInfo).visibility = View.GONE
        // Same as setLocation, plus a text size in sp.
        locationText.textSize = textSize
    }

    fun setStageInfo(stageInfo: RoomListResult.ShowInfoData?) {
        if (stageInfo == null) {
            // A null stageInfo leaves both the stage block and the location as they were.
            return
        }
        this.roomView.findViewById<View>(R.id.rlStageInfo).visibility = View.VISIBLE
        this.roomView.findViewById<TextView>(R.id.tvStage).text = stageInfo.title
        // id_location is the same view as locationText, so this hides the location.
        this.roomView.findViewById<TextView>(R.id.id_location).visibility = View.GONE
    }

    fun setAspectRatio(ratio: Float) {
        aspectRatioLayout?.setAspectRatio(ratio)
    }

    fun refreshAspectRatio() {
        aspectRatioLayout?.refreshAspectRatio()
    }

    fun setRecyclerTopMargin(need: Boolean) {
        // Only changes the margin when the root is laid out by a RecyclerView; other params are
        // left untouched.
        val lp = roomView.layoutParams
        if (lp is RecyclerView.LayoutParams) {
            // Setting 0 when need is false clears a margin set by an earlier bind.
            lp.topMargin = if (need) DisplayUtils.autoSizeInt(4) else 0
        }
    }
}
